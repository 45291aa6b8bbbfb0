package com.sap.datafederator.designerV3.model.ui.util;

import com.sap.datafederator.designerV3.model.ModelEntity;
import com.sap.datafederator.designerV3.model.ui.UIDatasourceContext;
import com.sap.datafederator.designerV3.model.ui.UIFederationView;
import com.sap.datafederator.designerV3.model.ui.UIModelEntity;
import com.sap.datafederator.designerV3.model.ui.UIPositionedEntity;
import com.sap.datafederator.designerV3.model.ui.UISourceTable;
import com.sap.datafederator.designerV3.model.ui.UiPackage;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see com.sap.datafederator.designerV3.model.ui.UiPackage
 * @generated
 */
public class UiSwitch<T> {
  /**
   * The cached model package
   * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
   * @generated
   */
  protected static UiPackage modelPackage;

  /**
   * Creates an instance of the switch.
   * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
   * @generated
   */
  public UiSwitch() {
    if (modelPackage == null) {
      modelPackage = UiPackage.eINSTANCE;
    }
  }

  /**
   * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
   * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
   * @return the first non-null result returned by a <code>caseXXX</code> call.
   * @generated
   */
  public T doSwitch(EObject theEObject) {
    return doSwitch(theEObject.eClass(), theEObject);
  }

  /**
   * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
   * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
   * @return the first non-null result returned by a <code>caseXXX</code> call.
   * @generated
   */
  protected T doSwitch(EClass theEClass, EObject theEObject) {
    if (theEClass.eContainer() == modelPackage) {
      return doSwitch(theEClass.getClassifierID(), theEObject);
    }
    else {
      List<EClass> eSuperTypes = theEClass.getESuperTypes();
      return
        eSuperTypes.isEmpty() ?
          defaultCase(theEObject) :
          doSwitch(eSuperTypes.get(0), theEObject);
    }
  }

  /**
   * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
   * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
   * @return the first non-null result returned by a <code>caseXXX</code> call.
   * @generated
   */
  protected T doSwitch(int classifierID, EObject theEObject) {
    switch (classifierID) {
      case UiPackage.UI_MODEL_ENTITY: {
        UIModelEntity uiModelEntity = (UIModelEntity)theEObject;
        T result = caseUIModelEntity(uiModelEntity);
        if (result == null) result = caseModelEntity(uiModelEntity);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case UiPackage.UI_FEDERATION_VIEW: {
        UIFederationView uiFederationView = (UIFederationView)theEObject;
        T result = caseUIFederationView(uiFederationView);
        if (result == null) result = caseUIPositionedEntity(uiFederationView);
        if (result == null) result = caseUIModelEntity(uiFederationView);
        if (result == null) result = caseModelEntity(uiFederationView);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case UiPackage.UI_SOURCE_TABLE: {
        UISourceTable uiSourceTable = (UISourceTable)theEObject;
        T result = caseUISourceTable(uiSourceTable);
        if (result == null) result = caseUIPositionedEntity(uiSourceTable);
        if (result == null) result = caseUIModelEntity(uiSourceTable);
        if (result == null) result = caseModelEntity(uiSourceTable);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case UiPackage.UI_POSITIONED_ENTITY: {
        UIPositionedEntity uiPositionedEntity = (UIPositionedEntity)theEObject;
        T result = caseUIPositionedEntity(uiPositionedEntity);
        if (result == null) result = caseUIModelEntity(uiPositionedEntity);
        if (result == null) result = caseModelEntity(uiPositionedEntity);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case UiPackage.MODEL_TO_UI_MODEL_ENTITY_MAP: {
        Map.Entry<ModelEntity, UIModelEntity> modelToUIModelEntityMap = (Map.Entry<ModelEntity, UIModelEntity>)theEObject;
        T result = caseModelToUIModelEntityMap(modelToUIModelEntityMap);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case UiPackage.UI_DATASOURCE_CONTEXT: {
        UIDatasourceContext uiDatasourceContext = (UIDatasourceContext)theEObject;
        T result = caseUIDatasourceContext(uiDatasourceContext);
        if (result == null) result = caseUIModelEntity(uiDatasourceContext);
        if (result == null) result = caseModelEntity(uiDatasourceContext);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      default: return defaultCase(theEObject);
    }
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>UI Model Entity</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>UI Model Entity</em>'.
	 * @see com.sap.datafederator.designerV3.model.ui.UIModelEntity
   * @generated
   */
  public T caseUIModelEntity(UIModelEntity object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>UI Federation View</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>UI Federation View</em>'.
	 * @see com.sap.datafederator.designerV3.model.ui.UIFederationView
   * @generated
   */
  public T caseUIFederationView(UIFederationView object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>UI Source Table</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>UI Source Table</em>'.
	 * @see com.sap.datafederator.designerV3.model.ui.UISourceTable
   * @generated
   */
  public T caseUISourceTable(UISourceTable object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>UI Positioned Entity</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>UI Positioned Entity</em>'.
	 * @see com.sap.datafederator.designerV3.model.ui.UIPositionedEntity
   * @generated
   */
  public T caseUIPositionedEntity(UIPositionedEntity object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Model To UI Model Entity Map</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Model To UI Model Entity Map</em>'.
   * @see java.util.Map.Entry
   * @generated
   */
  public T caseModelToUIModelEntityMap(Map.Entry<ModelEntity, UIModelEntity> object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>UI Datasource Context</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>UI Datasource Context</em>'.
	 * @see com.sap.datafederator.designerV3.model.ui.UIDatasourceContext
   * @generated
   */
  public T caseUIDatasourceContext(UIDatasourceContext object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '{@link com.sap.datafederator.designerV3.model.ModelEntity <em>Entity</em>}'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Entity</em>'.
   * @see com.sap.datafederator.designerV3.model.ModelEntity
   * @generated
   */
  public T caseModelEntity(ModelEntity object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch, but this is the last case anyway.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public T defaultCase(EObject object) {
    return null;
  }

} //UiSwitch
