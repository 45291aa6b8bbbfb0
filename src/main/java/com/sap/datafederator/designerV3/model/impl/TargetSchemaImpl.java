package com.sap.datafederator.designerV3.model.impl;

import com.sap.datafederator.designerV3.model.ModelEntity;
import com.sap.datafederator.designerV3.model.ModelPackage;
import com.sap.datafederator.designerV3.model.TargetSchema;
import com.sap.datafederator.designerV3.model.basetable.view.View;
import com.sap.datafederator.designerV3.model.context.ContextPackage;
import com.sap.datafederator.designerV3.model.context.DatasourceContext;
import com.sap.datafederator.designerV3.model.ui.UIModelEntity;
import com.sap.datafederator.designerV3.model.ui.UiPackage;
import com.sap.datafederator.designerV3.model.ui.impl.ModelToUIModelEntityMapImpl;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectWithInverseEList;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Target Schema</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.datafederator.designerV3.model.impl.TargetSchemaImpl#getViews <em>Views</em>}</li>
 * </ul>
 *
 * @generated
 */
public class TargetSchemaImpl extends ModelEntityImpl implements TargetSchema {
  /**
   * The cached value of the '{@link #getViews() <em>Views</em>}' containment reference list.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getViews()
   * @generated
   * @ordered
   */
  protected EList<View<?>> views;
  /**
   * The cached value of the '{@link #getDatasourceContexts() <em>Datasource Contexts</em>}' containment
   * reference list.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getDatasourceContexts()
   * @generated
   * @ordered
   */
  protected EList<DatasourceContext> datasourceContexts;

  /**
   * The cached value of the '{@link #getModelToUIMap() <em>Model To UI Map</em>}' map.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getModelToUIMap()
   * @generated
   * @ordered
   */
  protected EMap<ModelEntity, UIModelEntity> modelToUIMap;

  /**
   * The cached value of the '{@link #getUiModelEntities() <em>Ui Model Entities</em>}' containment reference list.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getUiModelEntities()
   * @generated
   * @ordered
   */
  protected EList<UIModelEntity> uiModelEntities;

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected TargetSchemaImpl() {
    super();
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return ModelPackage.Literals.TARGET_SCHEMA;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public EList<View<?>> getViews() {
    if (views == null) {
      views =
          new EObjectWithInverseEList<View<?>>(View.class, this, 2, 6);
    }
    return views;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public EList<DatasourceContext> getDatasourceContexts() {
    if (datasourceContexts == null) {
      datasourceContexts =
          new EObjectWithInverseEList<DatasourceContext>(DatasourceContext.class, this, ModelPackage.TARGET_SCHEMA__DATASOURCE_CONTEXTS, ContextPackage.DATASOURCE_CONTEXT__TARGET_SCHEMA);
    }
    return datasourceContexts;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public EMap<ModelEntity, UIModelEntity> getModelToUIMap() {
    if (modelToUIMap == null) {
      modelToUIMap =
          new EcoreEMap<ModelEntity, UIModelEntity>(UiPackage.Literals.MODEL_TO_UI_MODEL_ENTITY_MAP,
              ModelToUIModelEntityMapImpl.class, this, 4);
    }
    return modelToUIMap;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public EList<UIModelEntity> getUiModelEntities() {
    if (uiModelEntities == null) {
      uiModelEntities =
          new EObjectWithInverseEList<UIModelEntity>(UIModelEntity.class, this, ModelPackage.TARGET_SCHEMA__UI_MODEL_ENTITIES, UiPackage.UI_MODEL_ENTITY__TARGET_SCHEMA);
    }
    return uiModelEntities;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @SuppressWarnings("unchecked")
  @Override
  public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case ModelPackage.TARGET_SCHEMA__VIEWS:
        return ((InternalEList<InternalEObject>) (InternalEList<?>) getViews()).basicAdd(otherEnd, msgs);
      case ModelPackage.TARGET_SCHEMA__DATASOURCE_CONTEXTS:
        return ((InternalEList<InternalEObject>) (InternalEList<?>) getDatasourceContexts()).basicAdd(
            otherEnd, msgs);
      case ModelPackage.TARGET_SCHEMA__UI_MODEL_ENTITIES:
        return ((InternalEList<InternalEObject>) (InternalEList<?>) getUiModelEntities()).basicAdd(otherEnd,
            msgs);
    }
    return super.eInverseAdd(otherEnd, featureID, msgs);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case ModelPackage.TARGET_SCHEMA__VIEWS:
        return ((InternalEList<?>) getViews()).basicRemove(otherEnd, msgs);
      case ModelPackage.TARGET_SCHEMA__DATASOURCE_CONTEXTS:
        return ((InternalEList<?>) getDatasourceContexts()).basicRemove(otherEnd, msgs);
      case ModelPackage.TARGET_SCHEMA__UI_MODEL_ENTITIES:
        return ((InternalEList<?>) getUiModelEntities()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case ModelPackage.TARGET_SCHEMA__VIEWS:
        return getViews();
      case ModelPackage.TARGET_SCHEMA__DATASOURCE_CONTEXTS:
        return getDatasourceContexts();
      case ModelPackage.TARGET_SCHEMA__MODEL_TO_UI_MAP:
        if (coreType) {
          return getModelToUIMap();
        } else {
          return getModelToUIMap().map();
        }
      case ModelPackage.TARGET_SCHEMA__UI_MODEL_ENTITIES:
        return getUiModelEntities();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case ModelPackage.TARGET_SCHEMA__VIEWS:
        getViews().clear();
        getViews().addAll((Collection<? extends View<?>>) newValue);
        return;
      case ModelPackage.TARGET_SCHEMA__DATASOURCE_CONTEXTS:
        getDatasourceContexts().clear();
        getDatasourceContexts().addAll((Collection<? extends DatasourceContext>) newValue);
        return;
      case ModelPackage.TARGET_SCHEMA__MODEL_TO_UI_MAP:
        ((EStructuralFeature.Setting) getModelToUIMap()).set(newValue);
        return;
      case ModelPackage.TARGET_SCHEMA__UI_MODEL_ENTITIES:
        getUiModelEntities().clear();
        getUiModelEntities().addAll((Collection<? extends UIModelEntity>) newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case ModelPackage.TARGET_SCHEMA__VIEWS:
        getViews().clear();
        return;
      case ModelPackage.TARGET_SCHEMA__DATASOURCE_CONTEXTS:
        getDatasourceContexts().clear();
        return;
      case ModelPackage.TARGET_SCHEMA__MODEL_TO_UI_MAP:
        getModelToUIMap().clear();
        return;
      case ModelPackage.TARGET_SCHEMA__UI_MODEL_ENTITIES:
        getUiModelEntities().clear();
        return;
    }
    super.eUnset(featureID);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case ModelPackage.TARGET_SCHEMA__VIEWS:
        return views != null && !views.isEmpty();
      case ModelPackage.TARGET_SCHEMA__DATASOURCE_CONTEXTS:
        return datasourceContexts != null && !datasourceContexts.isEmpty();
      case ModelPackage.TARGET_SCHEMA__MODEL_TO_UI_MAP:
        return modelToUIMap != null && !modelToUIMap.isEmpty();
      case ModelPackage.TARGET_SCHEMA__UI_MODEL_ENTITIES:
        return uiModelEntities != null && !uiModelEntities.isEmpty();
    }
    return super.eIsSet(featureID);
  }

} //TargetSchemaImpl
