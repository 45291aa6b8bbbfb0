package com.sap.datafederator.designerV3.model.ui.util;

import com.sap.datafederator.designerV3.model.ModelEntity;
import com.sap.datafederator.designerV3.model.ui.UIDatasourceContext;
import com.sap.datafederator.designerV3.model.ui.UIFederationView;
import com.sap.datafederator.designerV3.model.ui.UIModelEntity;
import com.sap.datafederator.designerV3.model.ui.UIPositionedEntity;
import com.sap.datafederator.designerV3.model.ui.UISourceTable;
import com.sap.datafederator.designerV3.model.ui.UiPackage;

import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.sap.datafederator.designerV3.model.ui.UiPackage
 * @generated
 */
public class UiAdapterFactory extends AdapterFactoryImpl {
  /**
   * The cached model package.
   * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
   * @generated
   */
  protected static UiPackage modelPackage;

  /**
   * Creates an instance of the adapter factory.
   * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
   * @generated
   */
  public UiAdapterFactory() {
    if (modelPackage == null) {
      modelPackage = UiPackage.eINSTANCE;
    }
  }

  /**
   * Returns whether this factory is applicable for the type of the object.
   * <!-- begin-user-doc -->
   * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
   * <!-- end-user-doc -->
   * @return whether this factory is applicable for the type of the object.
   * @generated
   */
  public boolean isFactoryForType(Object object) {
    if (object == modelPackage) {
      return true;
    }
    if (object instanceof EObject) {
      return ((EObject)object).eClass().getEPackage() == modelPackage;
    }
    return false;
  }

  /**
   * The switch that delegates to the <code>createXXX</code> methods.
   * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
   * @generated
   */
  protected UiSwitch<Adapter> modelSwitch =
    new UiSwitch<Adapter>() {
      @Override
      public Adapter caseUIModelEntity(UIModelEntity object) {
        return createUIModelEntityAdapter();
      }

      @Override
      public Adapter caseUIFederationView(UIFederationView object) {
        return createUIFederationViewAdapter();
      }

      @Override
      public Adapter caseUISourceTable(UISourceTable object) {
        return createUISourceTableAdapter();
      }

      @Override
      public Adapter caseUIPositionedEntity(UIPositionedEntity object) {
        return createUIPositionedEntityAdapter();
      }

      @Override
      public Adapter caseModelToUIModelEntityMap(Map.Entry<ModelEntity, UIModelEntity> object) {
        return createModelToUIModelEntityMapAdapter();
      }

      @Override
      public Adapter caseUIDatasourceContext(UIDatasourceContext object) {
        return createUIDatasourceContextAdapter();
      }

      @Override
      public Adapter caseModelEntity(ModelEntity object) {
        return createModelEntityAdapter();
      }

      @Override
      public Adapter defaultCase(EObject object) {
        return createEObjectAdapter();
      }
    };

  /**
   * Creates an adapter for the <code>target</code>.
   * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
   * @param target the object to adapt.
   * @return the adapter for the <code>target</code>.
   * @generated
   */
	public Adapter createAdapter(Notifier target) {
    return modelSwitch.doSwitch((EObject)target);
  }


  /**
   * Creates a new adapter for an object of class '<em>UI Model Entity</em>'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
	 * @see com.sap.datafederator.designerV3.model.ui.UIModelEntity
   * @generated
   */
  public Adapter createUIModelEntityAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '<em>UI Federation View</em>'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
	 * @see com.sap.datafederator.designerV3.model.ui.UIFederationView
   * @generated
   */
  public Adapter createUIFederationViewAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '<em>UI Source Table</em>'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
	 * @see com.sap.datafederator.designerV3.model.ui.UISourceTable
   * @generated
   */
  public Adapter createUISourceTableAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '<em>UI Positioned Entity</em>'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
	 * @see com.sap.datafederator.designerV3.model.ui.UIPositionedEntity
   * @generated
   */
  public Adapter createUIPositionedEntityAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '<em>Model To UI Model Entity Map</em>'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see java.util.Map.Entry
   * @generated
   */
  public Adapter createModelToUIModelEntityMapAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '<em>UI Datasource Context</em>'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
	 * @see com.sap.datafederator.designerV3.model.ui.UIDatasourceContext
   * @generated
   */
  public Adapter createUIDatasourceContextAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.sap.datafederator.designerV3.model.ModelEntity <em>Entity</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.datafederator.designerV3.model.ModelEntity
   * @generated
   */
  public Adapter createModelEntityAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for the default case.
   * <!-- begin-user-doc -->
   * This default implementation returns null.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @generated
   */
  public Adapter createEObjectAdapter() {
    return null;
  }

} //UiAdapterFactory
