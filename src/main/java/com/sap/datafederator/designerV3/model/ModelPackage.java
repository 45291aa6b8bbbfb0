package com.sap.datafederator.designerV3.model;

import com.sap.datafederator.designerV3.model.impl.ModelPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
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
 * @see com.sap.datafederator.designerV3.model.ModelFactory
 * @model kind="package"
 * @generated
 */
public interface ModelPackage extends EPackage {
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "model";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http://com.sap.datafederator.designerV3.model";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "model";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	ModelPackage eINSTANCE = ModelPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.sap.datafederator.designerV3.model.impl.ModelEntityImpl <em>Entity</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.datafederator.designerV3.model.impl.ModelEntityImpl
	 * @see com.sap.datafederator.designerV3.model.impl.ModelPackageImpl#getModelEntity()
	 * @generated
	 */
	int MODEL_ENTITY = 0;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int MODEL_ENTITY__NAME = 0;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int MODEL_ENTITY__DESCRIPTION = 1;

	/**
	 * The number of structural features of the '<em>Entity</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int MODEL_ENTITY_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.sap.datafederator.designerV3.model.impl.TargetSchemaImpl <em>Target Schema</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.datafederator.designerV3.model.impl.TargetSchemaImpl
	 * @see com.sap.datafederator.designerV3.model.impl.ModelPackageImpl#getTargetSchema()
	 * @generated
	 */
	int TARGET_SCHEMA = 1;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TARGET_SCHEMA__NAME = MODEL_ENTITY__NAME;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TARGET_SCHEMA__DESCRIPTION = MODEL_ENTITY__DESCRIPTION;

	/**
	 * The feature id for the '<em><b>Views</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TARGET_SCHEMA__VIEWS = MODEL_ENTITY_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Datasource Contexts</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TARGET_SCHEMA__DATASOURCE_CONTEXTS = MODEL_ENTITY_FEATURE_COUNT + 1;

	/**
	 * The feature id for the '<em><b>Model To UI Map</b></em>' map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TARGET_SCHEMA__MODEL_TO_UI_MAP = MODEL_ENTITY_FEATURE_COUNT + 2;

	/**
	 * The feature id for the '<em><b>Ui Model Entities</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TARGET_SCHEMA__UI_MODEL_ENTITIES = MODEL_ENTITY_FEATURE_COUNT + 3;

	/**
	 * The number of structural features of the '<em>Target Schema</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TARGET_SCHEMA_FEATURE_COUNT = MODEL_ENTITY_FEATURE_COUNT + 4;

	/**
	 * The meta object id for the '{@link com.sap.datafederator.designerV3.model.Type <em>Type</em>}' enum.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.datafederator.designerV3.model.Type
	 * @see com.sap.datafederator.designerV3.model.impl.ModelPackageImpl#getType()
	 * @generated
	 */
	int TYPE = 2;

	/**
	 * The meta object id for the '{@link com.sap.datafederator.designerV3.model.InputColumnType <em>Input Column Type</em>}' enum.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.datafederator.designerV3.model.InputColumnType
	 * @see com.sap.datafederator.designerV3.model.impl.ModelPackageImpl#getInputColumnType()
	 * @generated
	 */
	int INPUT_COLUMN_TYPE = 3;


	/**
	 * Returns the meta object for class '{@link com.sap.datafederator.designerV3.model.ModelEntity <em>Entity</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Entity</em>'.
	 * @see com.sap.datafederator.designerV3.model.ModelEntity
	 * @generated
	 */
	EClass getModelEntity();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.datafederator.designerV3.model.ModelEntity#getName <em>Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.sap.datafederator.designerV3.model.ModelEntity#getName()
	 * @see #getModelEntity()
	 * @generated
	 */
	EAttribute getModelEntity_Name();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.datafederator.designerV3.model.ModelEntity#getDescription <em>Description</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Description</em>'.
	 * @see com.sap.datafederator.designerV3.model.ModelEntity#getDescription()
	 * @see #getModelEntity()
	 * @generated
	 */
	EAttribute getModelEntity_Description();

	/**
	 * Returns the meta object for class '{@link com.sap.datafederator.designerV3.model.TargetSchema <em>Target Schema</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Target Schema</em>'.
	 * @see com.sap.datafederator.designerV3.model.TargetSchema
	 * @generated
	 */
	EClass getTargetSchema();

	/**
	 * Returns the meta object for the containment reference list '{@link com.sap.datafederator.designerV3.model.TargetSchema#getViews <em>Views</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Views</em>'.
	 * @see com.sap.datafederator.designerV3.model.TargetSchema#getViews()
	 * @see #getTargetSchema()
	 * @generated
	 */
	EReference getTargetSchema_Views();

	/**
	 * Returns the meta object for the containment reference list '{@link com.sap.datafederator.designerV3.model.TargetSchema#getDatasourceContexts <em>Datasource Contexts</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Datasource Contexts</em>'.
	 * @see com.sap.datafederator.designerV3.model.TargetSchema#getDatasourceContexts()
	 * @see #getTargetSchema()
	 * @generated
	 */
	EReference getTargetSchema_DatasourceContexts();

	/**
	 * Returns the meta object for the map '{@link com.sap.datafederator.designerV3.model.TargetSchema#getModelToUIMap <em>Model To UI Map</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the map '<em>Model To UI Map</em>'.
	 * @see com.sap.datafederator.designerV3.model.TargetSchema#getModelToUIMap()
	 * @see #getTargetSchema()
	 * @generated
	 */
	EReference getTargetSchema_ModelToUIMap();

	/**
	 * Returns the meta object for the containment reference list '{@link com.sap.datafederator.designerV3.model.TargetSchema#getUiModelEntities <em>Ui Model Entities</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Ui Model Entities</em>'.
	 * @see com.sap.datafederator.designerV3.model.TargetSchema#getUiModelEntities()
	 * @see #getTargetSchema()
	 * @generated
	 */
	EReference getTargetSchema_UiModelEntities();

	/**
	 * Returns the meta object for enum '{@link com.sap.datafederator.designerV3.model.Type <em>Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Type</em>'.
	 * @see com.sap.datafederator.designerV3.model.Type
	 * @generated
	 */
	EEnum getType();

	/**
	 * Returns the meta object for enum '{@link com.sap.datafederator.designerV3.model.InputColumnType <em>Input Column Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Input Column Type</em>'.
	 * @see com.sap.datafederator.designerV3.model.InputColumnType
	 * @generated
	 */
	EEnum getInputColumnType();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	ModelFactory getModelFactory();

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
	interface Literals {
		/**
		 * The meta object literal for the '{@link com.sap.datafederator.designerV3.model.impl.ModelEntityImpl <em>Entity</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.datafederator.designerV3.model.impl.ModelEntityImpl
		 * @see com.sap.datafederator.designerV3.model.impl.ModelPackageImpl#getModelEntity()
		 * @generated
		 */
		EClass MODEL_ENTITY = eINSTANCE.getModelEntity();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute MODEL_ENTITY__NAME = eINSTANCE.getModelEntity_Name();

		/**
		 * The meta object literal for the '<em><b>Description</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute MODEL_ENTITY__DESCRIPTION = eINSTANCE.getModelEntity_Description();

		/**
		 * The meta object literal for the '{@link com.sap.datafederator.designerV3.model.impl.TargetSchemaImpl <em>Target Schema</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.datafederator.designerV3.model.impl.TargetSchemaImpl
		 * @see com.sap.datafederator.designerV3.model.impl.ModelPackageImpl#getTargetSchema()
		 * @generated
		 */
		EClass TARGET_SCHEMA = eINSTANCE.getTargetSchema();

		/**
		 * The meta object literal for the '<em><b>Views</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference TARGET_SCHEMA__VIEWS = eINSTANCE.getTargetSchema_Views();

		/**
		 * The meta object literal for the '<em><b>Datasource Contexts</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference TARGET_SCHEMA__DATASOURCE_CONTEXTS = eINSTANCE.getTargetSchema_DatasourceContexts();

		/**
		 * The meta object literal for the '<em><b>Model To UI Map</b></em>' map feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference TARGET_SCHEMA__MODEL_TO_UI_MAP = eINSTANCE.getTargetSchema_ModelToUIMap();

		/**
		 * The meta object literal for the '<em><b>Ui Model Entities</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference TARGET_SCHEMA__UI_MODEL_ENTITIES = eINSTANCE.getTargetSchema_UiModelEntities();

		/**
		 * The meta object literal for the '{@link com.sap.datafederator.designerV3.model.Type <em>Type</em>}' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.datafederator.designerV3.model.Type
		 * @see com.sap.datafederator.designerV3.model.impl.ModelPackageImpl#getType()
		 * @generated
		 */
		EEnum TYPE = eINSTANCE.getType();

		/**
		 * The meta object literal for the '{@link com.sap.datafederator.designerV3.model.InputColumnType <em>Input Column Type</em>}' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.datafederator.designerV3.model.InputColumnType
		 * @see com.sap.datafederator.designerV3.model.impl.ModelPackageImpl#getInputColumnType()
		 * @generated
		 */
		EEnum INPUT_COLUMN_TYPE = eINSTANCE.getInputColumnType();

	}

} //ModelPackage
