package com.sap.datafederator.designerV3.model.impl;

import com.sap.datafederator.designerV3.model.ModelEntity;
import com.sap.datafederator.designerV3.model.ModelPackage;
import com.sap.datafederator.designerV3.model.TargetSchema;
import com.sap.datafederator.designerV3.model.basetable.view.View;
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
          new EObjectWithInverseEList<DatasourceContext>(DatasourceContext.class, this, 3, 3);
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
          new EObjectWithInverseEList<UIModelEntity>(UIModelEntity.class, this, 5, 2);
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
      case 2:
        return ((InternalEList<InternalEObject>) (InternalEList<?>) getViews()).basicAdd(otherEnd, msgs);
      case 3:
        return ((InternalEList<InternalEObject>) (InternalEList<?>) getDatasourceContexts()).basicAdd(
            otherEnd, msgs);
      case 5:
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
      case 2:
        return ((InternalEList<?>) getViews()).basicRemove(otherEnd, msgs);
      case 3:
        return ((InternalEList<?>) getDatasourceContexts()).basicRemove(otherEnd, msgs);
      case 5:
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
      case 2:
        return getViews();
      case 3:
        return getDatasourceContexts();
      case 4:
        if (coreType) {
          return getModelToUIMap();
        } else {
          return getModelToUIMap().map();
        }
      case 5:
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
      case 2:
        getViews().clear();
        getViews().addAll((Collection<? extends View<?>>) newValue);
        return;
      case 3:
        getDatasourceContexts().clear();
        getDatasourceContexts().addAll((Collection<? extends DatasourceContext>) newValue);
        return;
      case 4:
        ((EStructuralFeature.Setting) getModelToUIMap()).set(newValue);
        return;
      case 5:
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
      case 2:
        getViews().clear();
        return;
      case 3:
        getDatasourceContexts().clear();
        return;
      case 4:
        getModelToUIMap().clear();
        return;
      case 5:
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
      case 2:
        return views != null && !views.isEmpty();
      case 3:
        return datasourceContexts != null && !datasourceContexts.isEmpty();
      case 4:
        return modelToUIMap != null && !modelToUIMap.isEmpty();
      case 5:
        return uiModelEntities != null && !uiModelEntities.isEmpty();
    }
    return super.eIsSet(featureID);
  }

} //TargetSchemaImpl
