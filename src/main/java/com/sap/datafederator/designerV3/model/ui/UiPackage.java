package com.sap.datafederator.designerV3.model.ui;

import com.sap.datafederator.designerV3.model.ui.impl.UiPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each operation of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.sap.datafederator.designerV3.model.ui.UiFactory
 * @model kind="package"
 * @generated
 */
public interface UiPackage extends EPackage
{
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "ui";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http://com.sap.datafederator.designer.modelV3.ui";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "ui";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	UiPackage eINSTANCE = UiPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.sap.datafederator.designerV3.model.ui.impl.UIModelEntityImpl <em>UI Model Entity</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.datafederator.designerV3.model.ui.impl.UIModelEntityImpl
	 * @see com.sap.datafederator.designerV3.model.ui.impl.UiPackageImpl#getUIModelEntity()
	 * @generated
	 */
	int UI_MODEL_ENTITY = 0;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int UI_MODEL_ENTITY__NAME = 0;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int UI_MODEL_ENTITY__DESCRIPTION = 1;

	/**
	 * The feature id for the '<em><b>Target Schema</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int UI_MODEL_ENTITY__TARGET_SCHEMA = 2;

	/**
	 * The number of structural features of the '<em>UI Model Entity</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int UI_MODEL_ENTITY_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the '{@link com.sap.datafederator.designerV3.model.ui.impl.UIPositionedEntityImpl <em>UI Positioned Entity</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.datafederator.designerV3.model.ui.impl.UIPositionedEntityImpl
	 * @see com.sap.datafederator.designerV3.model.ui.impl.UiPackageImpl#getUIPositionedEntity()
	 * @generated
	 */
	int UI_POSITIONED_ENTITY = 3;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int UI_POSITIONED_ENTITY__NAME = UI_MODEL_ENTITY__NAME;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int UI_POSITIONED_ENTITY__DESCRIPTION = UI_MODEL_ENTITY__DESCRIPTION;

	/**
	 * The feature id for the '<em><b>Target Schema</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int UI_POSITIONED_ENTITY__TARGET_SCHEMA = UI_MODEL_ENTITY__TARGET_SCHEMA;

	/**
	 * The feature id for the '<em><b>Position</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int UI_POSITIONED_ENTITY__POSITION = UI_MODEL_ENTITY_FEATURE_COUNT + 0;

	/**
	 * The number of structural features of the '<em>UI Positioned Entity</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int UI_POSITIONED_ENTITY_FEATURE_COUNT = UI_MODEL_ENTITY_FEATURE_COUNT + 1;

	/**
	 * The meta object id for the '{@link com.sap.datafederator.designerV3.model.ui.impl.UIFederationViewImpl <em>UI Federation View</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.datafederator.designerV3.model.ui.impl.UIFederationViewImpl
	 * @see com.sap.datafederator.designerV3.model.ui.impl.UiPackageImpl#getUIFederationView()
	 * @generated
	 */
	int UI_FEDERATION_VIEW = 1;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int UI_FEDERATION_VIEW__NAME = UI_POSITIONED_ENTITY__NAME;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int UI_FEDERATION_VIEW__DESCRIPTION = UI_POSITIONED_ENTITY__DESCRIPTION;

	/**
	 * The feature id for the '<em><b>Target Schema</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int UI_FEDERATION_VIEW__TARGET_SCHEMA = UI_POSITIONED_ENTITY__TARGET_SCHEMA;

	/**
	 * The feature id for the '<em><b>Position</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int UI_FEDERATION_VIEW__POSITION = UI_POSITIONED_ENTITY__POSITION;

	/**
	 * The feature id for the '<em><b>Model Entity</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int UI_FEDERATION_VIEW__MODEL_ENTITY = UI_POSITIONED_ENTITY_FEATURE_COUNT + 0;

	/**
	 * The number of structural features of the '<em>UI Federation View</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int UI_FEDERATION_VIEW_FEATURE_COUNT = UI_POSITIONED_ENTITY_FEATURE_COUNT + 1;

	/**
	 * The meta object id for the '{@link com.sap.datafederator.designerV3.model.ui.impl.UISourceTableImpl <em>UI Source Table</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.datafederator.designerV3.model.ui.impl.UISourceTableImpl
	 * @see com.sap.datafederator.designerV3.model.ui.impl.UiPackageImpl#getUISourceTable()
	 * @generated
	 */
	int UI_SOURCE_TABLE = 2;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int UI_SOURCE_TABLE__NAME = UI_POSITIONED_ENTITY__NAME;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int UI_SOURCE_TABLE__DESCRIPTION = UI_POSITIONED_ENTITY__DESCRIPTION;

	/**
	 * The feature id for the '<em><b>Target Schema</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int UI_SOURCE_TABLE__TARGET_SCHEMA = UI_POSITIONED_ENTITY__TARGET_SCHEMA;

	/**
	 * The feature id for the '<em><b>Position</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int UI_SOURCE_TABLE__POSITION = UI_POSITIONED_ENTITY__POSITION;

	/**
	 * The feature id for the '<em><b>Model Entity</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int UI_SOURCE_TABLE__MODEL_ENTITY = UI_POSITIONED_ENTITY_FEATURE_COUNT + 0;

	/**
	 * The number of structural features of the '<em>UI Source Table</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int UI_SOURCE_TABLE_FEATURE_COUNT = UI_POSITIONED_ENTITY_FEATURE_COUNT + 1;

	/**
	 * The meta object id for the '{@link com.sap.datafederator.designerV3.model.ui.impl.ModelToUIModelEntityMapImpl <em>Model To UI Model Entity Map</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.datafederator.designerV3.model.ui.impl.ModelToUIModelEntityMapImpl
	 * @see com.sap.datafederator.designerV3.model.ui.impl.UiPackageImpl#getModelToUIModelEntityMap()
	 * @generated
	 */
	int MODEL_TO_UI_MODEL_ENTITY_MAP = 4;

	/**
	 * The feature id for the '<em><b>Key</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int MODEL_TO_UI_MODEL_ENTITY_MAP__KEY = 0;

	/**
	 * The feature id for the '<em><b>Value</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int MODEL_TO_UI_MODEL_ENTITY_MAP__VALUE = 1;

	/**
	 * The number of structural features of the '<em>Model To UI Model Entity Map</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int MODEL_TO_UI_MODEL_ENTITY_MAP_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.sap.datafederator.designerV3.model.ui.impl.UIDatasourceContextImpl <em>UI Datasource Context</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.datafederator.designerV3.model.ui.impl.UIDatasourceContextImpl
	 * @see com.sap.datafederator.designerV3.model.ui.impl.UiPackageImpl#getUIDatasourceContext()
	 * @generated
	 */
	int UI_DATASOURCE_CONTEXT = 5;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int UI_DATASOURCE_CONTEXT__NAME = UI_MODEL_ENTITY__NAME;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int UI_DATASOURCE_CONTEXT__DESCRIPTION = UI_MODEL_ENTITY__DESCRIPTION;

	/**
	 * The feature id for the '<em><b>Target Schema</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int UI_DATASOURCE_CONTEXT__TARGET_SCHEMA = UI_MODEL_ENTITY__TARGET_SCHEMA;

	/**
	 * The feature id for the '<em><b>Color</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int UI_DATASOURCE_CONTEXT__COLOR = UI_MODEL_ENTITY_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Model Entity</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int UI_DATASOURCE_CONTEXT__MODEL_ENTITY = UI_MODEL_ENTITY_FEATURE_COUNT + 1;

	/**
	 * The number of structural features of the '<em>UI Datasource Context</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int UI_DATASOURCE_CONTEXT_FEATURE_COUNT = UI_MODEL_ENTITY_FEATURE_COUNT + 2;

	/**
	 * The meta object id for the '<em>Point</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.datafederator.designerV3.model.ui.Point
	 * @see com.sap.datafederator.designerV3.model.ui.impl.UiPackageImpl#getPoint()
	 * @generated
	 */
	int POINT = 6;

	/**
	 * The meta object id for the '<em>Rectangle</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.datafederator.designerV3.model.ui.Rectangle
	 * @see com.sap.datafederator.designerV3.model.ui.impl.UiPackageImpl#getRectangle()
	 * @generated
	 */
	int RECTANGLE = 7;

	/**
	 * The meta object id for the '<em>Color</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.datafederator.designerV3.model.ui.Color
	 * @see com.sap.datafederator.designerV3.model.ui.impl.UiPackageImpl#getColor()
	 * @generated
	 */
	int COLOR = 8;


	/**
	 * Returns the meta object for class '{@link com.sap.datafederator.designerV3.model.ui.UIModelEntity <em>UI Model Entity</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>UI Model Entity</em>'.
	 * @see com.sap.datafederator.designerV3.model.ui.UIModelEntity
	 * @generated
	 */
	EClass getUIModelEntity();

	/**
	 * Returns the meta object for the reference '{@link com.sap.datafederator.designerV3.model.ui.UIModelEntity#getTargetSchema <em>Target Schema</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Target Schema</em>'.
	 * @see com.sap.datafederator.designerV3.model.ui.UIModelEntity#getTargetSchema()
	 * @see #getUIModelEntity()
	 * @generated
	 */
	EReference getUIModelEntity_TargetSchema();

	/**
	 * Returns the meta object for class '{@link com.sap.datafederator.designerV3.model.ui.UIFederationView <em>UI Federation View</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>UI Federation View</em>'.
	 * @see com.sap.datafederator.designerV3.model.ui.UIFederationView
	 * @generated
	 */
	EClass getUIFederationView();

	/**
	 * Returns the meta object for the reference '{@link com.sap.datafederator.designerV3.model.ui.UIFederationView#getModelEntity <em>Model Entity</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Model Entity</em>'.
	 * @see com.sap.datafederator.designerV3.model.ui.UIFederationView#getModelEntity()
	 * @see #getUIFederationView()
	 * @generated
	 */
	EReference getUIFederationView_ModelEntity();

	/**
	 * Returns the meta object for class '{@link com.sap.datafederator.designerV3.model.ui.UISourceTable <em>UI Source Table</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>UI Source Table</em>'.
	 * @see com.sap.datafederator.designerV3.model.ui.UISourceTable
	 * @generated
	 */
	EClass getUISourceTable();

	/**
	 * Returns the meta object for the reference '{@link com.sap.datafederator.designerV3.model.ui.UISourceTable#getModelEntity <em>Model Entity</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Model Entity</em>'.
	 * @see com.sap.datafederator.designerV3.model.ui.UISourceTable#getModelEntity()
	 * @see #getUISourceTable()
	 * @generated
	 */
	EReference getUISourceTable_ModelEntity();

	/**
	 * Returns the meta object for class '{@link com.sap.datafederator.designerV3.model.ui.UIPositionedEntity <em>UI Positioned Entity</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>UI Positioned Entity</em>'.
	 * @see com.sap.datafederator.designerV3.model.ui.UIPositionedEntity
	 * @generated
	 */
	EClass getUIPositionedEntity();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.datafederator.designerV3.model.ui.UIPositionedEntity#getPosition <em>Position</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Position</em>'.
	 * @see com.sap.datafederator.designerV3.model.ui.UIPositionedEntity#getPosition()
	 * @see #getUIPositionedEntity()
	 * @generated
	 */
	EAttribute getUIPositionedEntity_Position();

	/**
	 * Returns the meta object for class '{@link java.util.Map.Entry <em>Model To UI Model Entity Map</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Model To UI Model Entity Map</em>'.
	 * @see java.util.Map.Entry
	 * @generated
	 */
	EClass getModelToUIModelEntityMap();

	/**
	 * Returns the meta object for the reference '{@link java.util.Map.Entry <em>Key</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Key</em>'.
	 * @see java.util.Map.Entry
	 * @see #getModelToUIModelEntityMap()
	 * @generated
	 */
	EReference getModelToUIModelEntityMap_Key();

	/**
	 * Returns the meta object for the reference '{@link java.util.Map.Entry <em>Value</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Value</em>'.
	 * @see java.util.Map.Entry
	 * @see #getModelToUIModelEntityMap()
	 * @generated
	 */
	EReference getModelToUIModelEntityMap_Value();

	/**
	 * Returns the meta object for class '{@link com.sap.datafederator.designerV3.model.ui.UIDatasourceContext <em>UI Datasource Context</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>UI Datasource Context</em>'.
	 * @see com.sap.datafederator.designerV3.model.ui.UIDatasourceContext
	 * @generated
	 */
	EClass getUIDatasourceContext();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.datafederator.designerV3.model.ui.UIDatasourceContext#getColor <em>Color</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Color</em>'.
	 * @see com.sap.datafederator.designerV3.model.ui.UIDatasourceContext#getColor()
	 * @see #getUIDatasourceContext()
	 * @generated
	 */
	EAttribute getUIDatasourceContext_Color();

	/**
	 * Returns the meta object for the reference '{@link com.sap.datafederator.designerV3.model.ui.UIDatasourceContext#getModelEntity <em>Model Entity</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Model Entity</em>'.
	 * @see com.sap.datafederator.designerV3.model.ui.UIDatasourceContext#getModelEntity()
	 * @see #getUIDatasourceContext()
	 * @generated
	 */
	EReference getUIDatasourceContext_ModelEntity();

	/**
	 * Returns the meta object for data type '{@link com.sap.datafederator.designerV3.model.ui.Point <em>Point</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Point</em>'.
	 * @see com.sap.datafederator.designerV3.model.ui.Point
	 * @generated
	 */
	EDataType getPoint();

	/**
	 * Returns the meta object for data type '{@link com.sap.datafederator.designerV3.model.ui.Rectangle <em>Rectangle</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Rectangle</em>'.
	 * @see com.sap.datafederator.designerV3.model.ui.Rectangle
	 * @generated
	 */
	EDataType getRectangle();

	/**
	 * Returns the meta object for data type '{@link com.sap.datafederator.designerV3.model.ui.Color <em>Color</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Color</em>'.
	 * @see com.sap.datafederator.designerV3.model.ui.Color
	 * @generated
	 */
	EDataType getColor();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	UiFactory getUiFactory();

	/**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each operation of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals
	{
		/**
		 * The meta object literal for the '{@link com.sap.datafederator.designerV3.model.ui.impl.UIModelEntityImpl <em>UI Model Entity</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.datafederator.designerV3.model.ui.impl.UIModelEntityImpl
		 * @see com.sap.datafederator.designerV3.model.ui.impl.UiPackageImpl#getUIModelEntity()
		 * @generated
		 */
		EClass UI_MODEL_ENTITY = eINSTANCE.getUIModelEntity();

		/**
		 * The meta object literal for the '<em><b>Target Schema</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference UI_MODEL_ENTITY__TARGET_SCHEMA = eINSTANCE.getUIModelEntity_TargetSchema();

		/**
		 * The meta object literal for the '{@link com.sap.datafederator.designerV3.model.ui.impl.UIFederationViewImpl <em>UI Federation View</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.datafederator.designerV3.model.ui.impl.UIFederationViewImpl
		 * @see com.sap.datafederator.designerV3.model.ui.impl.UiPackageImpl#getUIFederationView()
		 * @generated
		 */
		EClass UI_FEDERATION_VIEW = eINSTANCE.getUIFederationView();

		/**
		 * The meta object literal for the '<em><b>Model Entity</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference UI_FEDERATION_VIEW__MODEL_ENTITY = eINSTANCE.getUIFederationView_ModelEntity();

		/**
		 * The meta object literal for the '{@link com.sap.datafederator.designerV3.model.ui.impl.UISourceTableImpl <em>UI Source Table</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.datafederator.designerV3.model.ui.impl.UISourceTableImpl
		 * @see com.sap.datafederator.designerV3.model.ui.impl.UiPackageImpl#getUISourceTable()
		 * @generated
		 */
		EClass UI_SOURCE_TABLE = eINSTANCE.getUISourceTable();

		/**
		 * The meta object literal for the '<em><b>Model Entity</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference UI_SOURCE_TABLE__MODEL_ENTITY = eINSTANCE.getUISourceTable_ModelEntity();

		/**
		 * The meta object literal for the '{@link com.sap.datafederator.designerV3.model.ui.impl.UIPositionedEntityImpl <em>UI Positioned Entity</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.datafederator.designerV3.model.ui.impl.UIPositionedEntityImpl
		 * @see com.sap.datafederator.designerV3.model.ui.impl.UiPackageImpl#getUIPositionedEntity()
		 * @generated
		 */
		EClass UI_POSITIONED_ENTITY = eINSTANCE.getUIPositionedEntity();

		/**
		 * The meta object literal for the '<em><b>Position</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute UI_POSITIONED_ENTITY__POSITION = eINSTANCE.getUIPositionedEntity_Position();

		/**
		 * The meta object literal for the '{@link com.sap.datafederator.designerV3.model.ui.impl.ModelToUIModelEntityMapImpl <em>Model To UI Model Entity Map</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.datafederator.designerV3.model.ui.impl.ModelToUIModelEntityMapImpl
		 * @see com.sap.datafederator.designerV3.model.ui.impl.UiPackageImpl#getModelToUIModelEntityMap()
		 * @generated
		 */
		EClass MODEL_TO_UI_MODEL_ENTITY_MAP = eINSTANCE.getModelToUIModelEntityMap();

		/**
		 * The meta object literal for the '<em><b>Key</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference MODEL_TO_UI_MODEL_ENTITY_MAP__KEY = eINSTANCE.getModelToUIModelEntityMap_Key();

		/**
		 * The meta object literal for the '<em><b>Value</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference MODEL_TO_UI_MODEL_ENTITY_MAP__VALUE = eINSTANCE.getModelToUIModelEntityMap_Value();

		/**
		 * The meta object literal for the '{@link com.sap.datafederator.designerV3.model.ui.impl.UIDatasourceContextImpl <em>UI Datasource Context</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.datafederator.designerV3.model.ui.impl.UIDatasourceContextImpl
		 * @see com.sap.datafederator.designerV3.model.ui.impl.UiPackageImpl#getUIDatasourceContext()
		 * @generated
		 */
		EClass UI_DATASOURCE_CONTEXT = eINSTANCE.getUIDatasourceContext();

		/**
		 * The meta object literal for the '<em><b>Color</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute UI_DATASOURCE_CONTEXT__COLOR = eINSTANCE.getUIDatasourceContext_Color();

		/**
		 * The meta object literal for the '<em><b>Model Entity</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference UI_DATASOURCE_CONTEXT__MODEL_ENTITY = eINSTANCE.getUIDatasourceContext_ModelEntity();

		/**
		 * The meta object literal for the '<em>Point</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.datafederator.designerV3.model.ui.Point
		 * @see com.sap.datafederator.designerV3.model.ui.impl.UiPackageImpl#getPoint()
		 * @generated
		 */
		EDataType POINT = eINSTANCE.getPoint();

		/**
		 * The meta object literal for the '<em>Rectangle</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.datafederator.designerV3.model.ui.Rectangle
		 * @see com.sap.datafederator.designerV3.model.ui.impl.UiPackageImpl#getRectangle()
		 * @generated
		 */
		EDataType RECTANGLE = eINSTANCE.getRectangle();

		/**
		 * The meta object literal for the '<em>Color</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.datafederator.designerV3.model.ui.Color
		 * @see com.sap.datafederator.designerV3.model.ui.impl.UiPackageImpl#getColor()
		 * @generated
		 */
		EDataType COLOR = eINSTANCE.getColor();

	}

} //UiPackage
