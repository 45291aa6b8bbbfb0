package com.sap.datafederator.designerV3.model.basetable.view;

import com.sap.datafederator.designerV3.model.basetable.view.impl.ViewPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface ViewPackage extends EPackage {
	/**
	 * The package name.
	 * 
	 * @generated
	 */
	String eNAME = "view";

	/**
	 * The package namespace URI.
	 * 
	 * @generated
	 */
	String eNS_URI = "http://com.sap.datafederator.designer.modelV3.basetable.view";

	/**
	 * The package namespace name.
	 * 
	 * @generated
	 */
	String eNS_PREFIX = eNAME;

	/**
	 * The singleton instance of the package.
	 * 
	 * @generated
	 */
	ViewPackage eINSTANCE = ViewPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.sap.datafederator.designerV3.model.basetable.view.impl.ViewColumnImpl <em>Column</em>}' class.
	 * 
	 * @see com.sap.datafederator.designerV3.model.basetable.view.impl.ViewColumnImpl
	 * @see com.sap.datafederator.designerV3.model.basetable.view.impl.ViewPackageImpl#getViewColumn()
	 * @generated
	 */
	int VIEW_COLUMN = 0;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc --> 
	 * 
	 * @generated
	 * @ordered
	 */
	int VIEW_COLUMN__NAME = 0;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc --> 
	 * 
	 * @generated
	 * @ordered
	 */
	int VIEW_COLUMN__DESCRIPTION = 1;

	/**
	 * The feature id for the '<em><b>Type</b></em>' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int VIEW_COLUMN__TYPE = 2;

	/**
	 * The feature id for the '<em><b>Input</b></em>' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int VIEW_COLUMN__INPUT = 3;

	/**
	 * The feature id for the '<em><b>Table</b></em>' container reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int VIEW_COLUMN__TABLE = 4;

	/**
	 * The feature id for the '<em><b>Referencial Dependencies</b></em>' reference list. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int VIEW_COLUMN__REFERENCIAL_DEPENDENCIES = 5;

	/**
	 * The feature id for the '<em><b>Formula</b></em>' containment reference. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @generated
	 * @ordered
	 */
	int VIEW_COLUMN__FORMULA = 6;

	/**
	 * The number of structural features of the '<em>Column</em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int VIEW_COLUMN_FEATURE_COUNT = 7;

	/**
	 * The meta object id for the '{@link com.sap.datafederator.designerV3.model.basetable.view.impl.ViewImpl <em>View</em>}' class.
	 * 
	 * @see com.sap.datafederator.designerV3.model.basetable.view.impl.ViewImpl
	 * @see com.sap.datafederator.designerV3.model.basetable.view.impl.ViewPackageImpl#getView()
	 * @generated
	 */
	int VIEW = 1;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc --> 
	 * 
	 * @generated
	 * @ordered
	 */
	int VIEW__NAME = 0;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc --> 
	 * 
	 * @generated
	 * @ordered
	 */
	int VIEW__DESCRIPTION = 1;

	/**
	 * The feature id for the '<em><b>Columns</b></em>' containment reference list. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int VIEW__COLUMNS = 2;

	/**
	 * The feature id for the '<em><b>Primary Key Constraint</b></em>' reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int VIEW__PRIMARY_KEY_CONSTRAINT = 3;

	/**
	 * The feature id for the '<em><b>Foreign Key Constraints</b></em>' containment reference list. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int VIEW__FOREIGN_KEY_CONSTRAINTS = 4;

	/**
	 * The feature id for the '<em><b>Post Filter</b></em>' containment reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int VIEW__POST_FILTER = 5;

	/**
	 * The feature id for the '<em><b>Target Schema</b></em>' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int VIEW__TARGET_SCHEMA = 6;

	/**
	 * The number of structural features of the '<em>View</em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int VIEW_FEATURE_COUNT = 7;

	/**
	 * The meta object id for the '{@link com.sap.datafederator.designerV3.model.basetable.view.impl.FilterImpl <em>Filter</em>}' class.
	 * 
	 * @see com.sap.datafederator.designerV3.model.basetable.view.impl.FilterImpl
	 * @see com.sap.datafederator.designerV3.model.basetable.view.impl.ViewPackageImpl#getFilter()
	 * @generated
	 */
	int FILTER = 2;

	/**
	 * The feature id for the '<em><b>Formula</b></em>' containment reference. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FILTER__FORMULA = 0;

	/**
	 * The number of structural features of the '<em>Filter</em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FILTER_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.sap.datafederator.designerV3.model.basetable.view.impl.PreFilterImpl <em>Pre Filter</em>}' class.
	 * 
	 * @see com.sap.datafederator.designerV3.model.basetable.view.impl.PreFilterImpl
	 * @see com.sap.datafederator.designerV3.model.basetable.view.impl.ViewPackageImpl#getPreFilter()
	 * @generated
	 */
	int PRE_FILTER = 3;

	/**
	 * The feature id for the '<em><b>Formula</b></em>' containment reference. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @generated
	 * @ordered
	 */
	int PRE_FILTER__FORMULA = FILTER__FORMULA;

	/**
	 * The feature id for the '<em><b>Mapping Input Alias Owner</b></em>' container reference. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int PRE_FILTER__MAPPING_INPUT_ALIAS_OWNER = FILTER_FEATURE_COUNT + 0;

	/**
	 * The number of structural features of the '<em>Pre Filter</em>' class. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @generated
	 * @ordered
	 */
	int PRE_FILTER_FEATURE_COUNT = FILTER_FEATURE_COUNT + 1;

	/**
	 * The meta object id for the '{@link com.sap.datafederator.designerV3.model.basetable.view.impl.PostFilterImpl <em>Post Filter</em>}' class.
	 * 
	 * @see com.sap.datafederator.designerV3.model.basetable.view.impl.PostFilterImpl
	 * @see com.sap.datafederator.designerV3.model.basetable.view.impl.ViewPackageImpl#getPostFilter()
	 * @generated
	 */
	int POST_FILTER = 4;

	/**
	 * The feature id for the '<em><b>Formula</b></em>' containment reference. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @generated
	 * @ordered
	 */
	int POST_FILTER__FORMULA = FILTER__FORMULA;

	/**
	 * The number of structural features of the '<em>Post Filter</em>' class. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @generated
	 * @ordered
	 */
	int POST_FILTER_FEATURE_COUNT = FILTER_FEATURE_COUNT + 0;

	/**
	 * The meta object id for the '{@link com.sap.datafederator.designerV3.model.basetable.view.impl.MappingInputAliasImpl <em>Mapping Input Alias</em>}' class.
	 * 
	 * @see com.sap.datafederator.designerV3.model.basetable.view.impl.MappingInputAliasImpl
	 * @see com.sap.datafederator.designerV3.model.basetable.view.impl.ViewPackageImpl#getMappingInputAlias()
	 * @generated
	 */
	int MAPPING_INPUT_ALIAS = 5;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc --> 
	 * 
	 * @generated
	 * @ordered
	 */
	int MAPPING_INPUT_ALIAS__NAME = 0;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc --> 
	 * 
	 * @generated
	 * @ordered
	 */
	int MAPPING_INPUT_ALIAS__DESCRIPTION = 1;

	/**
	 * The feature id for the '<em><b>View</b></em>' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int MAPPING_INPUT_ALIAS__VIEW = 2;

	/**
	 * The feature id for the '<em><b>Owner View</b></em>' container reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int MAPPING_INPUT_ALIAS__OWNER_VIEW = 3;

	/**
	 * The feature id for the '<em><b>Prefilter</b></em>' containment reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int MAPPING_INPUT_ALIAS__PREFILTER = 4;

	/**
	 * The feature id for the '<em><b>Distinct</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc --> 
	 * 
	 * @generated
	 * @ordered
	 */
	int MAPPING_INPUT_ALIAS__DISTINCT = 5;

	/**
	 * The feature id for the '<em><b>Kernel</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc --> 
	 * 
	 * @generated
	 * @ordered
	 */
	int MAPPING_INPUT_ALIAS__KERNEL = 6;

	/**
	 * The number of structural features of the '<em>Mapping Input Alias</em>' class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int MAPPING_INPUT_ALIAS_FEATURE_COUNT = 7;

	/**
	 * The meta object id for the '{@link com.sap.datafederator.designerV3.model.basetable.view.impl.MappingInputImpl <em>Mapping Input</em>}' class.
	 * 
	 * @see com.sap.datafederator.designerV3.model.basetable.view.impl.MappingInputImpl
	 * @see com.sap.datafederator.designerV3.model.basetable.view.impl.ViewPackageImpl#getMappingInput()
	 * @generated
	 */
	int MAPPING_INPUT = 6;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc --> 
	 * 
	 * @generated
	 * @ordered
	 */
	int MAPPING_INPUT__NAME = VIEW__NAME;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc --> 
	 * 
	 * @generated
	 * @ordered
	 */
	int MAPPING_INPUT__DESCRIPTION = VIEW__DESCRIPTION;

	/**
	 * The feature id for the '<em><b>Columns</b></em>' containment reference list. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int MAPPING_INPUT__COLUMNS = VIEW__COLUMNS;

	/**
	 * The feature id for the '<em><b>Primary Key Constraint</b></em>' reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int MAPPING_INPUT__PRIMARY_KEY_CONSTRAINT = VIEW__PRIMARY_KEY_CONSTRAINT;

	/**
	 * The feature id for the '<em><b>Foreign Key Constraints</b></em>' containment reference list. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int MAPPING_INPUT__FOREIGN_KEY_CONSTRAINTS = VIEW__FOREIGN_KEY_CONSTRAINTS;

	/**
	 * The feature id for the '<em><b>Post Filter</b></em>' containment reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int MAPPING_INPUT__POST_FILTER = VIEW__POST_FILTER;

	/**
	 * The feature id for the '<em><b>Target Schema</b></em>' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int MAPPING_INPUT__TARGET_SCHEMA = VIEW__TARGET_SCHEMA;

	/**
	 * The number of structural features of the '<em>Mapping Input</em>' class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int MAPPING_INPUT_FEATURE_COUNT = VIEW_FEATURE_COUNT + 0;

	/**
	 * The meta object id for the '{@link com.sap.datafederator.designerV3.model.basetable.view.impl.FederationViewImpl <em>Federation View</em>}' class.
	 * 
	 * @see com.sap.datafederator.designerV3.model.basetable.view.impl.FederationViewImpl
	 * @see com.sap.datafederator.designerV3.model.basetable.view.impl.ViewPackageImpl#getFederationView()
	 * @generated
	 */
	int FEDERATION_VIEW = 7;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc --> 
	 * 
	 * @generated
	 * @ordered
	 */
	int FEDERATION_VIEW__NAME = MAPPING_INPUT__NAME;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc --> 
	 * 
	 * @generated
	 * @ordered
	 */
	int FEDERATION_VIEW__DESCRIPTION = MAPPING_INPUT__DESCRIPTION;

	/**
	 * The feature id for the '<em><b>Columns</b></em>' containment reference list. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FEDERATION_VIEW__COLUMNS = MAPPING_INPUT__COLUMNS;

	/**
	 * The feature id for the '<em><b>Primary Key Constraint</b></em>' reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FEDERATION_VIEW__PRIMARY_KEY_CONSTRAINT = MAPPING_INPUT__PRIMARY_KEY_CONSTRAINT;

	/**
	 * The feature id for the '<em><b>Foreign Key Constraints</b></em>' containment reference list. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FEDERATION_VIEW__FOREIGN_KEY_CONSTRAINTS = MAPPING_INPUT__FOREIGN_KEY_CONSTRAINTS;

	/**
	 * The feature id for the '<em><b>Post Filter</b></em>' containment reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FEDERATION_VIEW__POST_FILTER = MAPPING_INPUT__POST_FILTER;

	/**
	 * The feature id for the '<em><b>Target Schema</b></em>' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FEDERATION_VIEW__TARGET_SCHEMA = MAPPING_INPUT__TARGET_SCHEMA;

	/**
	 * The feature id for the '<em><b>Merge Strategy</b></em>' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FEDERATION_VIEW__MERGE_STRATEGY = MAPPING_INPUT_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Inputs</b></em>' containment reference list. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FEDERATION_VIEW__INPUTS = MAPPING_INPUT_FEATURE_COUNT + 1;

	/**
	 * The feature id for the '<em><b>Visible</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc --> 
	 * 
	 * @generated
	 * @ordered
	 */
	int FEDERATION_VIEW__VISIBLE = MAPPING_INPUT_FEATURE_COUNT + 2;

	/**
	 * The number of structural features of the '<em>Federation View</em>' class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int FEDERATION_VIEW_FEATURE_COUNT = MAPPING_INPUT_FEATURE_COUNT + 3;

	/**
	 * The meta object id for the '{@link com.sap.datafederator.designerV3.model.basetable.view.impl.ProxyTableImpl <em>Proxy Table</em>}' class.
	 * 
	 * @see com.sap.datafederator.designerV3.model.basetable.view.impl.ProxyTableImpl
	 * @see com.sap.datafederator.designerV3.model.basetable.view.impl.ViewPackageImpl#getProxyTable()
	 * @generated
	 */
	int PROXY_TABLE = 8;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc --> 
	 * 
	 * @generated
	 * @ordered
	 */
	int PROXY_TABLE__NAME = MAPPING_INPUT__NAME;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc --> 
	 * 
	 * @generated
	 * @ordered
	 */
	int PROXY_TABLE__DESCRIPTION = MAPPING_INPUT__DESCRIPTION;

	/**
	 * The feature id for the '<em><b>Columns</b></em>' containment reference list. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int PROXY_TABLE__COLUMNS = MAPPING_INPUT__COLUMNS;

	/**
	 * The feature id for the '<em><b>Primary Key Constraint</b></em>' reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int PROXY_TABLE__PRIMARY_KEY_CONSTRAINT = MAPPING_INPUT__PRIMARY_KEY_CONSTRAINT;

	/**
	 * The feature id for the '<em><b>Foreign Key Constraints</b></em>' containment reference list. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int PROXY_TABLE__FOREIGN_KEY_CONSTRAINTS = MAPPING_INPUT__FOREIGN_KEY_CONSTRAINTS;

	/**
	 * The feature id for the '<em><b>Post Filter</b></em>' containment reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int PROXY_TABLE__POST_FILTER = MAPPING_INPUT__POST_FILTER;

	/**
	 * The feature id for the '<em><b>Target Schema</b></em>' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int PROXY_TABLE__TARGET_SCHEMA = MAPPING_INPUT__TARGET_SCHEMA;

	/**
	 * The feature id for the '<em><b>Table</b></em>' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int PROXY_TABLE__TABLE = MAPPING_INPUT_FEATURE_COUNT + 0;

	/**
	 * The number of structural features of the '<em>Proxy Table</em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int PROXY_TABLE_FEATURE_COUNT = MAPPING_INPUT_FEATURE_COUNT + 1;

	/**
	 * The meta object id for the '{@link com.sap.datafederator.designerV3.model.basetable.view.impl.MappingViewImpl <em>Mapping View</em>}' class.
	 * 
	 * @see com.sap.datafederator.designerV3.model.basetable.view.impl.MappingViewImpl
	 * @see com.sap.datafederator.designerV3.model.basetable.view.impl.ViewPackageImpl#getMappingView()
	 * @generated
	 */
	int MAPPING_VIEW = 9;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc --> 
	 * 
	 * @generated
	 * @ordered
	 */
	int MAPPING_VIEW__NAME = VIEW__NAME;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc --> 
	 * 
	 * @generated
	 * @ordered
	 */
	int MAPPING_VIEW__DESCRIPTION = VIEW__DESCRIPTION;

	/**
	 * The feature id for the '<em><b>Columns</b></em>' containment reference list. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int MAPPING_VIEW__COLUMNS = VIEW__COLUMNS;

	/**
	 * The feature id for the '<em><b>Primary Key Constraint</b></em>' reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int MAPPING_VIEW__PRIMARY_KEY_CONSTRAINT = VIEW__PRIMARY_KEY_CONSTRAINT;

	/**
	 * The feature id for the '<em><b>Foreign Key Constraints</b></em>' containment reference list. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int MAPPING_VIEW__FOREIGN_KEY_CONSTRAINTS = VIEW__FOREIGN_KEY_CONSTRAINTS;

	/**
	 * The feature id for the '<em><b>Post Filter</b></em>' containment reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int MAPPING_VIEW__POST_FILTER = VIEW__POST_FILTER;

	/**
	 * The feature id for the '<em><b>Target Schema</b></em>' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int MAPPING_VIEW__TARGET_SCHEMA = VIEW__TARGET_SCHEMA;

	/**
	 * The feature id for the '<em><b>Source Relationships</b></em>' containment reference list. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int MAPPING_VIEW__SOURCE_RELATIONSHIPS = VIEW_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Inputs</b></em>' containment reference list. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int MAPPING_VIEW__INPUTS = VIEW_FEATURE_COUNT + 1;

	/**
	 * The feature id for the '<em><b>Owner View</b></em>' container reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int MAPPING_VIEW__OWNER_VIEW = VIEW_FEATURE_COUNT + 2;

	/**
	 * The feature id for the '<em><b>Active</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc --> 
	 * 
	 * @generated
	 * @ordered
	 */
	int MAPPING_VIEW__ACTIVE = VIEW_FEATURE_COUNT + 3;

	/**
	 * The number of structural features of the '<em>Mapping View</em>' class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int MAPPING_VIEW_FEATURE_COUNT = VIEW_FEATURE_COUNT + 4;

	/**
	 * Returns the meta object for class '{@link com.sap.datafederator.designerV3.model.basetable.view.ViewColumn <em>Column</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Column</em>'.
	 * @see com.sap.datafederator.designerV3.model.basetable.view.ViewColumn
	 * @generated
	 */
	EClass getViewColumn();

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.datafederator.designerV3.model.basetable.view.ViewColumn#getFormula <em>Formula</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the containment reference '<em>Formula</em>'.
	 * @see com.sap.datafederator.designerV3.model.basetable.view.ViewColumn#getFormula()
	 * @see #getViewColumn()
	 * @generated
	 */
	EReference getViewColumn_Formula();

	/**
	 * Returns the meta object for class '{@link com.sap.datafederator.designerV3.model.basetable.view.View <em>View</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>View</em>'.
	 * @see com.sap.datafederator.designerV3.model.basetable.view.View
	 * @generated
	 */
	EClass getView();

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.datafederator.designerV3.model.basetable.view.View#getPostFilter <em>Post Filter</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the containment reference '<em>Post Filter</em>'.
	 * @see com.sap.datafederator.designerV3.model.basetable.view.View#getPostFilter()
	 * @see #getView()
	 * @generated
	 */
	EReference getView_PostFilter();

	/**
	 * Returns the meta object for the reference '{@link com.sap.datafederator.designerV3.model.basetable.view.View#getTargetSchema <em>Target Schema</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the reference '<em>Target Schema</em>'.
	 * @see com.sap.datafederator.designerV3.model.basetable.view.View#getTargetSchema()
	 * @see #getView()
	 * @generated
	 */
	EReference getView_TargetSchema();

	/**
	 * Returns the meta object for class '{@link com.sap.datafederator.designerV3.model.basetable.view.Filter <em>Filter</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Filter</em>'.
	 * @see com.sap.datafederator.designerV3.model.basetable.view.Filter
	 * @generated
	 */
	EClass getFilter();

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.datafederator.designerV3.model.basetable.view.Filter#getFormula <em>Formula</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the containment reference '<em>Formula</em>'.
	 * @see com.sap.datafederator.designerV3.model.basetable.view.Filter#getFormula()
	 * @see #getFilter()
	 * @generated
	 */
	EReference getFilter_Formula();

	/**
	 * Returns the meta object for class '{@link com.sap.datafederator.designerV3.model.basetable.view.PreFilter <em>Pre Filter</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Pre Filter</em>'.
	 * @see com.sap.datafederator.designerV3.model.basetable.view.PreFilter
	 * @generated
	 */
	EClass getPreFilter();

	/**
	 * Returns the meta object for the container reference '{@link com.sap.datafederator.designerV3.model.basetable.view.PreFilter#getMappingInputAliasOwner <em>Mapping Input Alias Owner</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the container reference '<em>Mapping Input Alias Owner</em>'.
	 * @see com.sap.datafederator.designerV3.model.basetable.view.PreFilter#getMappingInputAliasOwner()
	 * @see #getPreFilter()
	 * @generated
	 */
	EReference getPreFilter_MappingInputAliasOwner();

	/**
	 * Returns the meta object for class '{@link com.sap.datafederator.designerV3.model.basetable.view.PostFilter <em>Post Filter</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Post Filter</em>'.
	 * @see com.sap.datafederator.designerV3.model.basetable.view.PostFilter
	 * @generated
	 */
	EClass getPostFilter();

	/**
	 * Returns the meta object for class '{@link com.sap.datafederator.designerV3.model.basetable.view.MappingInputAlias <em>Mapping Input Alias</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Mapping Input Alias</em>'.
	 * @see com.sap.datafederator.designerV3.model.basetable.view.MappingInputAlias
	 * @generated
	 */
	EClass getMappingInputAlias();

	/**
	 * Returns the meta object for the reference '{@link com.sap.datafederator.designerV3.model.basetable.view.MappingInputAlias#getView <em>View</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the reference '<em>View</em>'.
	 * @see com.sap.datafederator.designerV3.model.basetable.view.MappingInputAlias#getView()
	 * @see #getMappingInputAlias()
	 * @generated
	 */
	EReference getMappingInputAlias_View();

	/**
	 * Returns the meta object for the container reference '{@link com.sap.datafederator.designerV3.model.basetable.view.MappingInputAlias#getOwnerView <em>Owner View</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the container reference '<em>Owner View</em>'.
	 * @see com.sap.datafederator.designerV3.model.basetable.view.MappingInputAlias#getOwnerView()
	 * @see #getMappingInputAlias()
	 * @generated
	 */
	EReference getMappingInputAlias_OwnerView();

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.datafederator.designerV3.model.basetable.view.MappingInputAlias#getPrefilter <em>Prefilter</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the containment reference '<em>Prefilter</em>'.
	 * @see com.sap.datafederator.designerV3.model.basetable.view.MappingInputAlias#getPrefilter()
	 * @see #getMappingInputAlias()
	 * @generated
	 */
	EReference getMappingInputAlias_Prefilter();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.datafederator.designerV3.model.basetable.view.MappingInputAlias#isDistinct <em>Distinct</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Distinct</em>'.
	 * @see com.sap.datafederator.designerV3.model.basetable.view.MappingInputAlias#isDistinct()
	 * @see #getMappingInputAlias()
	 * @generated
	 */
	EAttribute getMappingInputAlias_Distinct();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.datafederator.designerV3.model.basetable.view.MappingInputAlias#isKernel <em>Kernel</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Kernel</em>'.
	 * @see com.sap.datafederator.designerV3.model.basetable.view.MappingInputAlias#isKernel()
	 * @see #getMappingInputAlias()
	 * @generated
	 */
	EAttribute getMappingInputAlias_Kernel();

	/**
	 * Returns the meta object for class '{@link com.sap.datafederator.designerV3.model.basetable.view.MappingInput <em>Mapping Input</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Mapping Input</em>'.
	 * @see com.sap.datafederator.designerV3.model.basetable.view.MappingInput
	 * @generated
	 */
	EClass getMappingInput();

	/**
	 * Returns the meta object for class '{@link com.sap.datafederator.designerV3.model.basetable.view.FederationView <em>Federation View</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Federation View</em>'.
	 * @see com.sap.datafederator.designerV3.model.basetable.view.FederationView
	 * @generated
	 */
	EClass getFederationView();

	/**
	 * Returns the meta object for the reference '{@link com.sap.datafederator.designerV3.model.basetable.view.FederationView#getMergeStrategy <em>Merge Strategy</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the reference '<em>Merge Strategy</em>'.
	 * @see com.sap.datafederator.designerV3.model.basetable.view.FederationView#getMergeStrategy()
	 * @see #getFederationView()
	 * @generated
	 */
	EReference getFederationView_MergeStrategy();

	/**
	 * Returns the meta object for the containment reference list '{@link com.sap.datafederator.designerV3.model.basetable.view.FederationView#getInputs <em>Inputs</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the containment reference list '<em>Inputs</em>'.
	 * @see com.sap.datafederator.designerV3.model.basetable.view.FederationView#getInputs()
	 * @see #getFederationView()
	 * @generated
	 */
	EReference getFederationView_Inputs();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.datafederator.designerV3.model.basetable.view.FederationView#isVisible <em>Visible</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Visible</em>'.
	 * @see com.sap.datafederator.designerV3.model.basetable.view.FederationView#isVisible()
	 * @see #getFederationView()
	 * @generated
	 */
	EAttribute getFederationView_Visible();

	/**
	 * Returns the meta object for class '{@link com.sap.datafederator.designerV3.model.basetable.view.ProxyTable <em>Proxy Table</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Proxy Table</em>'.
	 * @see com.sap.datafederator.designerV3.model.basetable.view.ProxyTable
	 * @generated
	 */
	EClass getProxyTable();

	/**
	 * Returns the meta object for the reference '{@link com.sap.datafederator.designerV3.model.basetable.view.ProxyTable#getTable <em>Table</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the reference '<em>Table</em>'.
	 * @see com.sap.datafederator.designerV3.model.basetable.view.ProxyTable#getTable()
	 * @see #getProxyTable()
	 * @generated
	 */
	EReference getProxyTable_Table();

	/**
	 * Returns the meta object for class '{@link com.sap.datafederator.designerV3.model.basetable.view.MappingView <em>Mapping View</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Mapping View</em>'.
	 * @see com.sap.datafederator.designerV3.model.basetable.view.MappingView
	 * @generated
	 */
	EClass getMappingView();

	/**
	 * Returns the meta object for the containment reference list '{@link com.sap.datafederator.designerV3.model.basetable.view.MappingView#getSourceRelationships <em>Source Relationships</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the containment reference list '<em>Source Relationships</em>'.
	 * @see com.sap.datafederator.designerV3.model.basetable.view.MappingView#getSourceRelationships()
	 * @see #getMappingView()
	 * @generated
	 */
	EReference getMappingView_SourceRelationships();

	/**
	 * Returns the meta object for the containment reference list '{@link com.sap.datafederator.designerV3.model.basetable.view.MappingView#getInputs <em>Inputs</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the containment reference list '<em>Inputs</em>'.
	 * @see com.sap.datafederator.designerV3.model.basetable.view.MappingView#getInputs()
	 * @see #getMappingView()
	 * @generated
	 */
	EReference getMappingView_Inputs();

	/**
	 * Returns the meta object for the container reference '{@link com.sap.datafederator.designerV3.model.basetable.view.MappingView#getOwnerView <em>Owner View</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the container reference '<em>Owner View</em>'.
	 * @see com.sap.datafederator.designerV3.model.basetable.view.MappingView#getOwnerView()
	 * @see #getMappingView()
	 * @generated
	 */
	EReference getMappingView_OwnerView();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.datafederator.designerV3.model.basetable.view.MappingView#isActive <em>Active</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Active</em>'.
	 * @see com.sap.datafederator.designerV3.model.basetable.view.MappingView#isActive()
	 * @see #getMappingView()
	 * @generated
	 */
	EAttribute getMappingView_Active();

	/**
	 * Returns the factory that creates the instances of the model. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	ViewFactory getViewFactory();

	/**
	 * <!-- begin-user-doc --> Defines literals for the meta objects that represent
	 * <ul>
	 * <li>each class,</li>
	 * <li>each feature of each class,</li>
	 * <li>each enum,</li>
	 * <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link com.sap.datafederator.designerV3.model.basetable.view.impl.ViewColumnImpl <em>Column</em>}' class.
		 * <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @see com.sap.datafederator.designerV3.model.basetable.view.impl.ViewColumnImpl
		 * @see com.sap.datafederator.designerV3.model.basetable.view.impl.ViewPackageImpl#getViewColumn()
		 * @generated
		 */
		EClass VIEW_COLUMN = eINSTANCE.getViewColumn();

		/**
		 * The meta object literal for the '<em><b>Formula</b></em>' containment reference feature. <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference VIEW_COLUMN__FORMULA = eINSTANCE.getViewColumn_Formula();

		/**
		 * The meta object literal for the '{@link com.sap.datafederator.designerV3.model.basetable.view.impl.ViewImpl <em>View</em>}' class.
		 * <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @see com.sap.datafederator.designerV3.model.basetable.view.impl.ViewImpl
		 * @see com.sap.datafederator.designerV3.model.basetable.view.impl.ViewPackageImpl#getView()
		 * @generated
		 */
		EClass VIEW = eINSTANCE.getView();

		/**
		 * The meta object literal for the '<em><b>Post Filter</b></em>' containment reference feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference VIEW__POST_FILTER = eINSTANCE.getView_PostFilter();

		/**
		 * The meta object literal for the '<em><b>Target Schema</b></em>' reference feature. <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference VIEW__TARGET_SCHEMA = eINSTANCE.getView_TargetSchema();

		/**
		 * The meta object literal for the '{@link com.sap.datafederator.designerV3.model.basetable.view.impl.FilterImpl <em>Filter</em>}' class.
		 * <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @see com.sap.datafederator.designerV3.model.basetable.view.impl.FilterImpl
		 * @see com.sap.datafederator.designerV3.model.basetable.view.impl.ViewPackageImpl#getFilter()
		 * @generated
		 */
		EClass FILTER = eINSTANCE.getFilter();

		/**
		 * The meta object literal for the '<em><b>Formula</b></em>' containment reference feature. <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference FILTER__FORMULA = eINSTANCE.getFilter_Formula();

		/**
		 * The meta object literal for the '{@link com.sap.datafederator.designerV3.model.basetable.view.impl.PreFilterImpl <em>Pre Filter</em>}' class.
		 * <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @see com.sap.datafederator.designerV3.model.basetable.view.impl.PreFilterImpl
		 * @see com.sap.datafederator.designerV3.model.basetable.view.impl.ViewPackageImpl#getPreFilter()
		 * @generated
		 */
		EClass PRE_FILTER = eINSTANCE.getPreFilter();

		/**
		 * The meta object literal for the '<em><b>Mapping Input Alias Owner</b></em>' container reference feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference PRE_FILTER__MAPPING_INPUT_ALIAS_OWNER = eINSTANCE.getPreFilter_MappingInputAliasOwner();

		/**
		 * The meta object literal for the '{@link com.sap.datafederator.designerV3.model.basetable.view.impl.PostFilterImpl <em>Post Filter</em>}' class.
		 * <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @see com.sap.datafederator.designerV3.model.basetable.view.impl.PostFilterImpl
		 * @see com.sap.datafederator.designerV3.model.basetable.view.impl.ViewPackageImpl#getPostFilter()
		 * @generated
		 */
		EClass POST_FILTER = eINSTANCE.getPostFilter();

		/**
		 * The meta object literal for the '{@link com.sap.datafederator.designerV3.model.basetable.view.impl.MappingInputAliasImpl <em>Mapping Input Alias</em>}'
		 * class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @see com.sap.datafederator.designerV3.model.basetable.view.impl.MappingInputAliasImpl
		 * @see com.sap.datafederator.designerV3.model.basetable.view.impl.ViewPackageImpl#getMappingInputAlias()
		 * @generated
		 */
		EClass MAPPING_INPUT_ALIAS = eINSTANCE.getMappingInputAlias();

		/**
		 * The meta object literal for the '<em><b>View</b></em>' reference feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @generated
		 */
		EReference MAPPING_INPUT_ALIAS__VIEW = eINSTANCE.getMappingInputAlias_View();

		/**
		 * The meta object literal for the '<em><b>Owner View</b></em>' container reference feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference MAPPING_INPUT_ALIAS__OWNER_VIEW = eINSTANCE.getMappingInputAlias_OwnerView();

		/**
		 * The meta object literal for the '<em><b>Prefilter</b></em>' containment reference feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference MAPPING_INPUT_ALIAS__PREFILTER = eINSTANCE.getMappingInputAlias_Prefilter();

		/**
		 * The meta object literal for the '<em><b>Distinct</b></em>' attribute feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute MAPPING_INPUT_ALIAS__DISTINCT = eINSTANCE.getMappingInputAlias_Distinct();

		/**
		 * The meta object literal for the '<em><b>Kernel</b></em>' attribute feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute MAPPING_INPUT_ALIAS__KERNEL = eINSTANCE.getMappingInputAlias_Kernel();

		/**
		 * The meta object literal for the '{@link com.sap.datafederator.designerV3.model.basetable.view.impl.MappingInputImpl <em>Mapping Input</em>}'
		 * class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @see com.sap.datafederator.designerV3.model.basetable.view.impl.MappingInputImpl
		 * @see com.sap.datafederator.designerV3.model.basetable.view.impl.ViewPackageImpl#getMappingInput()
		 * @generated
		 */
		EClass MAPPING_INPUT = eINSTANCE.getMappingInput();

		/**
		 * The meta object literal for the '{@link com.sap.datafederator.designerV3.model.basetable.view.impl.FederationViewImpl <em>Federation View</em>}'
		 * class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @see com.sap.datafederator.designerV3.model.basetable.view.impl.FederationViewImpl
		 * @see com.sap.datafederator.designerV3.model.basetable.view.impl.ViewPackageImpl#getFederationView()
		 * @generated
		 */
		EClass FEDERATION_VIEW = eINSTANCE.getFederationView();

		/**
		 * The meta object literal for the '<em><b>Merge Strategy</b></em>' reference feature. <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference FEDERATION_VIEW__MERGE_STRATEGY = eINSTANCE.getFederationView_MergeStrategy();

		/**
		 * The meta object literal for the '<em><b>Inputs</b></em>' containment reference list feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference FEDERATION_VIEW__INPUTS = eINSTANCE.getFederationView_Inputs();

		/**
		 * The meta object literal for the '<em><b>Visible</b></em>' attribute feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute FEDERATION_VIEW__VISIBLE = eINSTANCE.getFederationView_Visible();

		/**
		 * The meta object literal for the '{@link com.sap.datafederator.designerV3.model.basetable.view.impl.ProxyTableImpl <em>Proxy Table</em>}' class.
		 * <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @see com.sap.datafederator.designerV3.model.basetable.view.impl.ProxyTableImpl
		 * @see com.sap.datafederator.designerV3.model.basetable.view.impl.ViewPackageImpl#getProxyTable()
		 * @generated
		 */
		EClass PROXY_TABLE = eINSTANCE.getProxyTable();

		/**
		 * The meta object literal for the '<em><b>Table</b></em>' reference feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @generated
		 */
		EReference PROXY_TABLE__TABLE = eINSTANCE.getProxyTable_Table();

		/**
		 * The meta object literal for the '{@link com.sap.datafederator.designerV3.model.basetable.view.impl.MappingViewImpl <em>Mapping View</em>}' class.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @see com.sap.datafederator.designerV3.model.basetable.view.impl.MappingViewImpl
		 * @see com.sap.datafederator.designerV3.model.basetable.view.impl.ViewPackageImpl#getMappingView()
		 * @generated
		 */
		EClass MAPPING_VIEW = eINSTANCE.getMappingView();

		/**
		 * The meta object literal for the '<em><b>Source Relationships</b></em>' containment reference list feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference MAPPING_VIEW__SOURCE_RELATIONSHIPS = eINSTANCE.getMappingView_SourceRelationships();

		/**
		 * The meta object literal for the '<em><b>Inputs</b></em>' containment reference list feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference MAPPING_VIEW__INPUTS = eINSTANCE.getMappingView_Inputs();

		/**
		 * The meta object literal for the '<em><b>Owner View</b></em>' container reference feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference MAPPING_VIEW__OWNER_VIEW = eINSTANCE.getMappingView_OwnerView();

		/**
		 * The meta object literal for the '<em><b>Active</b></em>' attribute feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute MAPPING_VIEW__ACTIVE = eINSTANCE.getMappingView_Active();

	}

} // ViewPackage
