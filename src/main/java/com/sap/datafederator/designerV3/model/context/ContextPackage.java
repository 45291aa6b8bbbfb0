package com.sap.datafederator.designerV3.model.context;

import com.sap.datafederator.designerV3.model.context.impl.ContextPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface ContextPackage extends EPackage {
	/**
	 * The package name.
	 */
	String eNAME = "context";

	/**
	 * The package namespace URI.
	 */
	String eNS_URI = "http://com.sap.datafederator.designer.modelV3.context";

	/**
	 * The package namespace name.
	 */
	String eNS_PREFIX = "context";

	/**
	 * The singleton instance of the package.
	 */
	ContextPackage eINSTANCE = ContextPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.sap.datafederator.designerV3.model.context.impl.DatasourceContextImpl <em>Datasource Context</em>}' class.
	 * @see com.sap.datafederator.designerV3.model.context.impl.DatasourceContextImpl
	 * @see com.sap.datafederator.designerV3.model.context.impl.ContextPackageImpl#getDatasourceContext()
	 */
	int DATASOURCE_CONTEXT = 0;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 */
	int DATASOURCE_CONTEXT__NAME = 0;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 */
	int DATASOURCE_CONTEXT__DESCRIPTION = 1;

	/**
	 * The feature id for the '<em><b>Source Id</b></em>' attribute.
	 */
	int DATASOURCE_CONTEXT__SOURCE_ID = 2;

	/**
	 * The feature id for the '<em><b>Target Schema</b></em>' reference.
	 */
	int DATASOURCE_CONTEXT__TARGET_SCHEMA = 3;

	/**
	 * The feature id for the '<em><b>Properties</b></em>' map.
	 */
	int DATASOURCE_CONTEXT__PROPERTIES = 4;

	/**
	 * The feature id for the '<em><b>Table View Contexts</b></em>' reference list.
	 */
	int DATASOURCE_CONTEXT__TABLE_VIEW_CONTEXTS = 5;

	/**
	 * The feature id for the '<em><b>Catalog</b></em>' attribute.
	 */
	int DATASOURCE_CONTEXT__CATALOG = 6;

	/**
	 * The feature id for the '<em><b>Uri</b></em>' attribute.
	 */
	int DATASOURCE_CONTEXT__URI = 7;

	/**
	 * The feature id for the '<em><b>Obsolete</b></em>' attribute.
	 */
	int DATASOURCE_CONTEXT__OBSOLETE = 8;

	/**
	 * The number of structural features of the '<em>Datasource Context</em>' class.
	 */
	int DATASOURCE_CONTEXT_FEATURE_COUNT = 9;

	/**
	 * The meta object id for the '{@link com.sap.datafederator.designerV3.model.context.impl.TableViewContextImpl <em>Table View Context</em>}' class.
	 * @see com.sap.datafederator.designerV3.model.context.impl.TableViewContextImpl
	 * @see com.sap.datafederator.designerV3.model.context.impl.ContextPackageImpl#getTableViewContext()
	 */
	int TABLE_VIEW_CONTEXT = 1;

	/**
	 * The feature id for the '<em><b>Schema Name</b></em>' attribute.
	 */
	int TABLE_VIEW_CONTEXT__SCHEMA_NAME = 0;

	/**
	 * The feature id for the '<em><b>Datasource Context</b></em>' reference.
	 */
	int TABLE_VIEW_CONTEXT__DATASOURCE_CONTEXT = 1;

	/**
	 * The feature id for the '<em><b>Source Table</b></em>' reference.
	 */
	int TABLE_VIEW_CONTEXT__SOURCE_TABLE = 2;

	/**
	 * The feature id for the '<em><b>Table Name</b></em>' attribute.
	 */
	int TABLE_VIEW_CONTEXT__TABLE_NAME = 3;

	/**
	 * The number of structural features of the '<em>Table View Context</em>' class.
	 */
	int TABLE_VIEW_CONTEXT_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '{@link com.sap.datafederator.designerV3.model.context.impl.StringToStringMapImpl <em>String To String Map</em>}' class.
	 * @see com.sap.datafederator.designerV3.model.context.impl.StringToStringMapImpl
	 * @see com.sap.datafederator.designerV3.model.context.impl.ContextPackageImpl#getStringToStringMap()
	 */
	int STRING_TO_STRING_MAP = 2;

	/**
	 * The feature id for the '<em><b>Key</b></em>' attribute.
	 */
	int STRING_TO_STRING_MAP__KEY = 0;

	/**
	 * The feature id for the '<em><b>Value</b></em>' attribute.
	 */
	int STRING_TO_STRING_MAP__VALUE = 1;

	/**
	 * The number of structural features of the '<em>String To String Map</em>' class.
	 */
	int STRING_TO_STRING_MAP_FEATURE_COUNT = 2;

	/**
	 * Returns the meta object for class '{@link com.sap.datafederator.designerV3.model.context.DatasourceContext <em>Datasource Context</em>}'.
	 * @return the meta object for class '<em>Datasource Context</em>'.
	 * @see com.sap.datafederator.designerV3.model.context.DatasourceContext
	 */
	EClass getDatasourceContext();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.datafederator.designerV3.model.context.DatasourceContext#getSourceId <em>Source Id</em>}'.
	 * @return the meta object for the attribute '<em>Source Id</em>'.
	 * @see com.sap.datafederator.designerV3.model.context.DatasourceContext#getSourceId()
	 * @see #getDatasourceContext()
	 */
	EAttribute getDatasourceContext_SourceId();

	/**
	 * Returns the meta object for the reference '{@link com.sap.datafederator.designerV3.model.context.DatasourceContext#getTargetSchema <em>Target Schema</em>}'.
	 * @return the meta object for the reference '<em>Target Schema</em>'.
	 * @see com.sap.datafederator.designerV3.model.context.DatasourceContext#getTargetSchema()
	 * @see #getDatasourceContext()
	 */
	EReference getDatasourceContext_TargetSchema();

	/**
	 * Returns the meta object for the map '{@link com.sap.datafederator.designerV3.model.context.DatasourceContext#getProperties <em>Properties</em>}'.
	 * @return the meta object for the map '<em>Properties</em>'.
	 * @see com.sap.datafederator.designerV3.model.context.DatasourceContext#getProperties()
	 * @see #getDatasourceContext()
	 */
	EReference getDatasourceContext_Properties();

	/**
	 * Returns the meta object for the reference list '{@link com.sap.datafederator.designerV3.model.context.DatasourceContext#getTableViewContexts <em>Table View Contexts</em>}'.
	 * @return the meta object for the reference list '<em>Table View Contexts</em>'.
	 * @see com.sap.datafederator.designerV3.model.context.DatasourceContext#getTableViewContexts()
	 * @see #getDatasourceContext()
	 */
	EReference getDatasourceContext_TableViewContexts();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.datafederator.designerV3.model.context.DatasourceContext#getCatalog <em>Catalog</em>}'.
	 * @return the meta object for the attribute '<em>Catalog</em>'.
	 * @see com.sap.datafederator.designerV3.model.context.DatasourceContext#getCatalog()
	 * @see #getDatasourceContext()
	 */
	EAttribute getDatasourceContext_Catalog();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.datafederator.designerV3.model.context.DatasourceContext#getUri <em>Uri</em>}'.
	 * @return the meta object for the attribute '<em>Uri</em>'.
	 * @see com.sap.datafederator.designerV3.model.context.DatasourceContext#getUri()
	 * @see #getDatasourceContext()
	 */
	EAttribute getDatasourceContext_Uri();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.datafederator.designerV3.model.context.DatasourceContext#isObsolete <em>Obsolete</em>}'.
	 * @return the meta object for the attribute '<em>Obsolete</em>'.
	 * @see com.sap.datafederator.designerV3.model.context.DatasourceContext#isObsolete()
	 * @see #getDatasourceContext()
	 */
	EAttribute getDatasourceContext_Obsolete();

	/**
	 * Returns the meta object for class '{@link com.sap.datafederator.designerV3.model.context.TableViewContext <em>Table View Context</em>}'.
	 * @return the meta object for class '<em>Table View Context</em>'.
	 * @see com.sap.datafederator.designerV3.model.context.TableViewContext
	 */
	EClass getTableViewContext();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.datafederator.designerV3.model.context.TableViewContext#getSchemaName <em>Schema Name</em>}'.
	 * @return the meta object for the attribute '<em>Schema Name</em>'.
	 * @see com.sap.datafederator.designerV3.model.context.TableViewContext#getSchemaName()
	 * @see #getTableViewContext()
	 */
	EAttribute getTableViewContext_SchemaName();

	/**
	 * Returns the meta object for the reference '{@link com.sap.datafederator.designerV3.model.context.TableViewContext#getDatasourceContext <em>Datasource Context</em>}'.
	 * @return the meta object for the reference '<em>Datasource Context</em>'.
	 * @see com.sap.datafederator.designerV3.model.context.TableViewContext#getDatasourceContext()
	 * @see #getTableViewContext()
	 */
	EReference getTableViewContext_DatasourceContext();

	/**
	 * Returns the meta object for the reference '{@link com.sap.datafederator.designerV3.model.context.TableViewContext#getSourceTable <em>Source Table</em>}'.
	 * @return the meta object for the reference '<em>Source Table</em>'.
	 * @see com.sap.datafederator.designerV3.model.context.TableViewContext#getSourceTable()
	 * @see #getTableViewContext()
	 */
	EReference getTableViewContext_SourceTable();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.datafederator.designerV3.model.context.TableViewContext#getTableName <em>Table Name</em>}'.
	 * @return the meta object for the attribute '<em>Table Name</em>'.
	 * @see com.sap.datafederator.designerV3.model.context.TableViewContext#getTableName()
	 * @see #getTableViewContext()
	 */
	EAttribute getTableViewContext_TableName();

	/**
	 * Returns the meta object for class '{@link java.util.Map.Entry <em>String To String Map</em>}'.
	 * @return the meta object for class '<em>String To String Map</em>'.
	 * @see java.util.Map.Entry
	 */
	EClass getStringToStringMap();

	/**
	 * Returns the meta object for the attribute '{@link java.util.Map.Entry <em>Key</em>}'.
	 * @return the meta object for the attribute '<em>Key</em>'.
	 * @see java.util.Map.Entry
	 * @see #getStringToStringMap()
	 */
	EAttribute getStringToStringMap_Key();

	/**
	 * Returns the meta object for the attribute '{@link java.util.Map.Entry <em>Value</em>}'.
	 * @return the meta object for the attribute '<em>Value</em>'.
	 * @see java.util.Map.Entry
	 * @see #getStringToStringMap()
	 */
	EAttribute getStringToStringMap_Value();

	/**
	 * Returns the factory that creates the instances of the model.
	 * @return the factory that creates the instances of the model.
	 */
	ContextFactory getContextFactory();

	/**
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link com.sap.datafederator.designerV3.model.context.impl.DatasourceContextImpl <em>Datasource Context</em>}' class.
		 * @see com.sap.datafederator.designerV3.model.context.impl.DatasourceContextImpl
		 * @see com.sap.datafederator.designerV3.model.context.impl.ContextPackageImpl#getDatasourceContext()
		 */
		EClass DATASOURCE_CONTEXT = eINSTANCE.getDatasourceContext();

		/**
		 * The meta object literal for the '<em><b>Source Id</b></em>' attribute feature.
		 */
		EAttribute DATASOURCE_CONTEXT__SOURCE_ID = eINSTANCE.getDatasourceContext_SourceId();

		/**
		 * The meta object literal for the '<em><b>Target Schema</b></em>' reference feature.
		 */
		EReference DATASOURCE_CONTEXT__TARGET_SCHEMA = eINSTANCE.getDatasourceContext_TargetSchema();

		/**
		 * The meta object literal for the '<em><b>Properties</b></em>' map feature.
		 */
		EReference DATASOURCE_CONTEXT__PROPERTIES = eINSTANCE.getDatasourceContext_Properties();

		/**
		 * The meta object literal for the '<em><b>Table View Contexts</b></em>' reference list feature.
		 */
		EReference DATASOURCE_CONTEXT__TABLE_VIEW_CONTEXTS = eINSTANCE.getDatasourceContext_TableViewContexts();

		/**
		 * The meta object literal for the '<em><b>Catalog</b></em>' attribute feature.
		 */
		EAttribute DATASOURCE_CONTEXT__CATALOG = eINSTANCE.getDatasourceContext_Catalog();

		/**
		 * The meta object literal for the '<em><b>Uri</b></em>' attribute feature.
		 */
		EAttribute DATASOURCE_CONTEXT__URI = eINSTANCE.getDatasourceContext_Uri();

		/**
		 * The meta object literal for the '<em><b>Obsolete</b></em>' attribute feature.
		 */
		EAttribute DATASOURCE_CONTEXT__OBSOLETE = eINSTANCE.getDatasourceContext_Obsolete();

		/**
		 * The meta object literal for the '{@link com.sap.datafederator.designerV3.model.context.impl.TableViewContextImpl <em>Table View Context</em>}' class.
		 * @see com.sap.datafederator.designerV3.model.context.impl.TableViewContextImpl
		 * @see com.sap.datafederator.designerV3.model.context.impl.ContextPackageImpl#getTableViewContext()
		 */
		EClass TABLE_VIEW_CONTEXT = eINSTANCE.getTableViewContext();

		/**
		 * The meta object literal for the '<em><b>Schema Name</b></em>' attribute feature.
		 */
		EAttribute TABLE_VIEW_CONTEXT__SCHEMA_NAME = eINSTANCE.getTableViewContext_SchemaName();

		/**
		 * The meta object literal for the '<em><b>Datasource Context</b></em>' reference feature.
		 */
		EReference TABLE_VIEW_CONTEXT__DATASOURCE_CONTEXT = eINSTANCE.getTableViewContext_DatasourceContext();

		/**
		 * The meta object literal for the '<em><b>Source Table</b></em>' reference feature.
		 */
		EReference TABLE_VIEW_CONTEXT__SOURCE_TABLE = eINSTANCE.getTableViewContext_SourceTable();

		/**
		 * The meta object literal for the '<em><b>Table Name</b></em>' attribute feature.
		 */
		EAttribute TABLE_VIEW_CONTEXT__TABLE_NAME = eINSTANCE.getTableViewContext_TableName();

		/**
		 * The meta object literal for the '{@link com.sap.datafederator.designerV3.model.context.impl.StringToStringMapImpl <em>String To String Map</em>}' class.
		 * @see com.sap.datafederator.designerV3.model.context.impl.StringToStringMapImpl
		 * @see com.sap.datafederator.designerV3.model.context.impl.ContextPackageImpl#getStringToStringMap()
		 */
		EClass STRING_TO_STRING_MAP = eINSTANCE.getStringToStringMap();

		/**
		 * The meta object literal for the '<em><b>Key</b></em>' attribute feature.
		 */
		EAttribute STRING_TO_STRING_MAP__KEY = eINSTANCE.getStringToStringMap_Key();

		/**
		 * The meta object literal for the '<em><b>Value</b></em>' attribute feature.
		 */
		EAttribute STRING_TO_STRING_MAP__VALUE = eINSTANCE.getStringToStringMap_Value();

	}

} //ContextPackage
