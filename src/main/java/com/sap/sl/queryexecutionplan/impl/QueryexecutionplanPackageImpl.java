package com.sap.sl.queryexecutionplan.impl;

import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.queryexecutionplan.AttributeOlapQueryObject;
import com.sap.sl.queryexecutionplan.AttributeType;
import com.sap.sl.queryexecutionplan.CalendarPeriod;
import com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject;
import com.sap.sl.queryexecutionplan.ColumnProperty;
import com.sap.sl.queryexecutionplan.ComparisonOperator;
import com.sap.sl.queryexecutionplan.DataProviderListType;
import com.sap.sl.queryexecutionplan.DataProviderValues;
import com.sap.sl.queryexecutionplan.DataSource;
import com.sap.sl.queryexecutionplan.DimensionOlapQueryObject;
import com.sap.sl.queryexecutionplan.FlatRelationalQueryObject;
import com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject;
import com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject;
import com.sap.sl.queryexecutionplan.JobProperties;
import com.sap.sl.queryexecutionplan.MeasureOlapQueryObject;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.ObjectType;
import com.sap.sl.queryexecutionplan.OlapQueryObject;
import com.sap.sl.queryexecutionplan.OperatorNode;
import com.sap.sl.queryexecutionplan.OperatorType;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryexecutionplan.QueryObject;
import com.sap.sl.queryexecutionplan.QueryexecutionplanFactory;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;
import com.sap.sl.queryexecutionplan.RelationalQueryObject;
import com.sap.sl.queryexecutionplan.Status;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 * @generated
 */
public class QueryexecutionplanPackageImpl extends EPackageImpl implements QueryexecutionplanPackage {

	private EClass queryExecutionPlanEClass = null;

	private EClass queryExecutionPlanNodeEClass = null;

	private EClass operatorNodeEClass = null;

	private EClass nativeQueryNodeEClass = null;

	private EClass queryObjectEClass = null;

	private EClass relationalQueryObjectEClass = null;

	private EClass flatRelationalQueryObjectEClass = null;

	private EClass hierarchicalRelationalQueryObjectEClass = null;

	private EClass calendarRelationalQueryObjectEClass = null;

	private EClass calendarPeriodEClass = null;

	private EClass olapQueryObjectEClass = null;

	private EClass dimensionOlapQueryObjectEClass = null;

	private EClass hierarchyOlapQueryObjectEClass = null;

	private EClass attributeOlapQueryObjectEClass = null;

	private EClass measureOlapQueryObjectEClass = null;

	private EClass dataSourceEClass = null;

	private EClass dataProviderValuesEClass = null;

	private EClass jobPropertiesEClass = null;

	private EEnum statusEEnum = null;

	private EEnum operatorTypeEEnum = null;

	private EEnum attributeTypeEEnum = null;

	private EEnum columnPropertyEEnum = null;

	private EEnum dataProviderListTypeEEnum = null;

	private EEnum objectTypeEEnum = null;

	private EEnum comparisonOperatorEEnum = null;

	private QueryexecutionplanPackageImpl() {
		super(eNS_URI, QueryexecutionplanFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	/**
	 * Creates, registers and initializes the <b>Package</b> for this model, and for any others upon
	 * which it depends.
	 */
	public static QueryexecutionplanPackage init() {
		if (isInited)
			return (QueryexecutionplanPackage) EPackage.Registry.INSTANCE.getEPackage(QueryexecutionplanPackage.eNS_URI);

		QueryexecutionplanPackageImpl thePackage = (QueryexecutionplanPackageImpl) (EPackage.Registry.INSTANCE.get(eNS_URI) instanceof QueryexecutionplanPackageImpl
				? EPackage.Registry.INSTANCE.get(eNS_URI)
				: new QueryexecutionplanPackageImpl());

		isInited = true;

		// Initialize simple dependencies
		ParameterPackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(QueryexecutionplanPackage.eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getQueryExecutionPlan() {
		return queryExecutionPlanEClass;
	}

	@Override
	public EAttribute getQueryExecutionPlan_Status() {
		return (EAttribute) queryExecutionPlanEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getQueryExecutionPlan_UniverseIdentifier() {
		return (EAttribute) queryExecutionPlanEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getQueryExecutionPlan_UniverseOverloadsApplied() {
		return (EAttribute) queryExecutionPlanEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getQueryExecutionPlan_QueryExecPlanTree() {
		return (EReference) queryExecutionPlanEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getQueryExecutionPlan_DataSource() {
		return (EReference) queryExecutionPlanEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getQueryExecutionPlan_DataProviderValues() {
		return (EReference) queryExecutionPlanEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getQueryExecutionPlan_Parameters() {
		return (EReference) queryExecutionPlanEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EReference getQueryExecutionPlan_JobProperties() {
		return (EReference) queryExecutionPlanEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EClass getQueryExecutionPlanNode() {
		return queryExecutionPlanNodeEClass;
	}

	@Override
	public EAttribute getQueryExecutionPlanNode_Identifier() {
		return (EAttribute) queryExecutionPlanNodeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getQueryExecutionPlanNode_ResultBusinessObjects() {
		return (EAttribute) queryExecutionPlanNodeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getQueryExecutionPlanNode_ResultAliasNames() {
		return (EAttribute) queryExecutionPlanNodeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getQueryExecutionPlanNode_ResultBusinessObjectsVisibilities() {
		return (EAttribute) queryExecutionPlanNodeEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getQueryExecutionPlanNode_HierarchicalNode() {
		return (EAttribute) queryExecutionPlanNodeEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getQueryExecutionPlanNode_GroupingObjectIndex() {
		return (EAttribute) queryExecutionPlanNodeEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getQueryExecutionPlanNode_GroupingIds() {
		return (EAttribute) queryExecutionPlanNodeEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getQueryExecutionPlanNode_GroupingValues() {
		return (EAttribute) queryExecutionPlanNodeEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getQueryExecutionPlanNode_GroupingBaseIndex() {
		return (EAttribute) queryExecutionPlanNodeEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EAttribute getQueryExecutionPlanNode_SpecificContext() {
		return (EAttribute) queryExecutionPlanNodeEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EAttribute getQueryExecutionPlanNode_ResultBusinessObjectsColumnProperties() {
		return (EAttribute) queryExecutionPlanNodeEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EReference getQueryExecutionPlanNode_Parent() {
		return (EReference) queryExecutionPlanNodeEClass.getEStructuralFeatures().get(11);
	}

	@Override
	public EClass getOperatorNode() {
		return operatorNodeEClass;
	}

	@Override
	public EAttribute getOperatorNode_OperatorType() {
		return (EAttribute) operatorNodeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getOperatorNode_CommonColumns() {
		return (EAttribute) operatorNodeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getOperatorNode_Children() {
		return (EReference) operatorNodeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getNativeQueryNode() {
		return nativeQueryNodeEClass;
	}

	@Override
	public EAttribute getNativeQueryNode_NativeQueryString() {
		return (EAttribute) nativeQueryNodeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getNativeQueryNode_Custom() {
		return (EAttribute) nativeQueryNodeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getNativeQueryNode_ExecutableQueryString() {
		return (EAttribute) nativeQueryNodeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getNativeQueryNode_QueryObjects() {
		return (EReference) nativeQueryNodeEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getQueryObject() {
		return queryObjectEClass;
	}

	@Override
	public EAttribute getQueryObject_Identifier() {
		return (EAttribute) queryObjectEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getQueryObject_Name() {
		return (EAttribute) queryObjectEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getRelationalQueryObject() {
		return relationalQueryObjectEClass;
	}

	@Override
	public EClass getFlatRelationalQueryObject() {
		return flatRelationalQueryObjectEClass;
	}

	@Override
	public EAttribute getFlatRelationalQueryObject_ColumnIndex() {
		return (EAttribute) flatRelationalQueryObjectEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getHierarchicalRelationalQueryObject() {
		return hierarchicalRelationalQueryObjectEClass;
	}

	@Override
	public EAttribute getHierarchicalRelationalQueryObject_CaptionIndex() {
		return (EAttribute) hierarchicalRelationalQueryObjectEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getHierarchicalRelationalQueryObject_DepthIndex() {
		return (EAttribute) hierarchicalRelationalQueryObjectEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getHierarchicalRelationalQueryObject_OrdinalIndex() {
		return (EAttribute) hierarchicalRelationalQueryObjectEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getHierarchicalRelationalQueryObject_ParentUniqueNameIndex() {
		return (EAttribute) hierarchicalRelationalQueryObjectEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getHierarchicalRelationalQueryObject_UniqueNameIndex() {
		return (EAttribute) hierarchicalRelationalQueryObjectEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getCalendarRelationalQueryObject() {
		return calendarRelationalQueryObjectEClass;
	}

	@Override
	public EReference getCalendarRelationalQueryObject_CalendarPeriods() {
		return (EReference) calendarRelationalQueryObjectEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getCalendarPeriod() {
		return calendarPeriodEClass;
	}

	@Override
	public EAttribute getCalendarPeriod_StartPeriod() {
		return (EAttribute) calendarPeriodEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getCalendarPeriod_EndPeriod() {
		return (EAttribute) calendarPeriodEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getOlapQueryObject() {
		return olapQueryObjectEClass;
	}

	@Override
	public EAttribute getOlapQueryObject_AxisOrdinal() {
		return (EAttribute) olapQueryObjectEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getOlapQueryObject_HierarchyOrdinal() {
		return (EAttribute) olapQueryObjectEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getOlapQueryObject_NativeUniqueName() {
		return (EAttribute) olapQueryObjectEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getDimensionOlapQueryObject() {
		return dimensionOlapQueryObjectEClass;
	}

	@Override
	public EClass getHierarchyOlapQueryObject() {
		return hierarchyOlapQueryObjectEClass;
	}

	@Override
	public EAttribute getHierarchyOlapQueryObject_OverFetchStatement() {
		return (EAttribute) hierarchyOlapQueryObjectEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getAttributeOlapQueryObject() {
		return attributeOlapQueryObjectEClass;
	}

	@Override
	public EAttribute getAttributeOlapQueryObject_AttributeType() {
		return (EAttribute) attributeOlapQueryObjectEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getAttributeOlapQueryObject_TupleOrdinal() {
		return (EAttribute) attributeOlapQueryObjectEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getMeasureOlapQueryObject() {
		return measureOlapQueryObjectEClass;
	}

	@Override
	public EAttribute getMeasureOlapQueryObject_TupleOrdinal() {
		return (EAttribute) measureOlapQueryObjectEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getDataSource() {
		return dataSourceEClass;
	}

	@Override
	public EAttribute getDataSource_DataSourceTypeId() {
		return (EAttribute) dataSourceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDataSource_MaxRowsRetrieved() {
		return (EAttribute) dataSourceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getDataSource_MaxRetrievalTimeInSeconds() {
		return (EAttribute) dataSourceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getDataSource_BeginSQL() {
		return (EAttribute) dataSourceEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getDataSource_ExecutableBeginSQL() {
		return (EAttribute) dataSourceEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getDataProviderValues() {
		return dataProviderValuesEClass;
	}

	@Override
	public EAttribute getDataProviderValues_DataProviderReference() {
		return (EAttribute) dataProviderValuesEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDataProviderValues_ListType() {
		return (EAttribute) dataProviderValuesEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getDataProviderValues_Values() {
		return (EAttribute) dataProviderValuesEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getDataProviderValues_ObjectType() {
		return (EAttribute) dataProviderValuesEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getDataProviderValues_ComparisonOperator() {
		return (EAttribute) dataProviderValuesEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getDataProviderValues_Identifier() {
		return (EAttribute) dataProviderValuesEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EClass getJobProperties() {
		return jobPropertiesEClass;
	}

	@Override
	public EAttribute getJobProperties_BoDateFormat() {
		return (EAttribute) jobPropertiesEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getJobProperties_DbDateFormat() {
		return (EAttribute) jobPropertiesEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getJobProperties_NumericSeparator() {
		return (EAttribute) jobPropertiesEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EEnum getStatus() {
		return statusEEnum;
	}

	@Override
	public EEnum getOperatorType() {
		return operatorTypeEEnum;
	}

	@Override
	public EEnum getAttributeType() {
		return attributeTypeEEnum;
	}

	@Override
	public EEnum getColumnProperty() {
		return columnPropertyEEnum;
	}

	@Override
	public EEnum getDataProviderListType() {
		return dataProviderListTypeEEnum;
	}

	@Override
	public EEnum getObjectType() {
		return objectTypeEEnum;
	}

	@Override
	public EEnum getComparisonOperator() {
		return comparisonOperatorEEnum;
	}

	@Override
	public QueryexecutionplanFactory getQueryexecutionplanFactory() {
		return (QueryexecutionplanFactory) getEFactoryInstance();
	}

	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		queryExecutionPlanEClass = createEClass(QUERY_EXECUTION_PLAN);
		createEAttribute(queryExecutionPlanEClass, QUERY_EXECUTION_PLAN__STATUS);
		createEAttribute(queryExecutionPlanEClass, QUERY_EXECUTION_PLAN__UNIVERSE_IDENTIFIER);
		createEAttribute(queryExecutionPlanEClass, QUERY_EXECUTION_PLAN__UNIVERSE_OVERLOADS_APPLIED);
		createEReference(queryExecutionPlanEClass, QUERY_EXECUTION_PLAN__QUERY_EXEC_PLAN_TREE);
		createEReference(queryExecutionPlanEClass, QUERY_EXECUTION_PLAN__DATA_SOURCE);
		createEReference(queryExecutionPlanEClass, QUERY_EXECUTION_PLAN__DATA_PROVIDER_VALUES);
		createEReference(queryExecutionPlanEClass, QUERY_EXECUTION_PLAN__PARAMETERS);
		createEReference(queryExecutionPlanEClass, QUERY_EXECUTION_PLAN__JOB_PROPERTIES);

		queryExecutionPlanNodeEClass = createEClass(QUERY_EXECUTION_PLAN_NODE);
		createEAttribute(queryExecutionPlanNodeEClass, QUERY_EXECUTION_PLAN_NODE__IDENTIFIER);
		createEAttribute(queryExecutionPlanNodeEClass, QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS);
		createEAttribute(queryExecutionPlanNodeEClass, QUERY_EXECUTION_PLAN_NODE__RESULT_ALIAS_NAMES);
		createEAttribute(queryExecutionPlanNodeEClass, QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS_VISIBILITIES);
		createEAttribute(queryExecutionPlanNodeEClass, QUERY_EXECUTION_PLAN_NODE__HIERARCHICAL_NODE);
		createEAttribute(queryExecutionPlanNodeEClass, QUERY_EXECUTION_PLAN_NODE__GROUPING_OBJECT_INDEX);
		createEAttribute(queryExecutionPlanNodeEClass, QUERY_EXECUTION_PLAN_NODE__GROUPING_IDS);
		createEAttribute(queryExecutionPlanNodeEClass, QUERY_EXECUTION_PLAN_NODE__GROUPING_VALUES);
		createEAttribute(queryExecutionPlanNodeEClass, QUERY_EXECUTION_PLAN_NODE__GROUPING_BASE_INDEX);
		createEAttribute(queryExecutionPlanNodeEClass, QUERY_EXECUTION_PLAN_NODE__SPECIFIC_CONTEXT);
		createEAttribute(queryExecutionPlanNodeEClass, QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS_COLUMN_PROPERTIES);
		createEReference(queryExecutionPlanNodeEClass, QUERY_EXECUTION_PLAN_NODE__PARENT);

		operatorNodeEClass = createEClass(OPERATOR_NODE);
		createEAttribute(operatorNodeEClass, OPERATOR_NODE__OPERATOR_TYPE);
		createEAttribute(operatorNodeEClass, OPERATOR_NODE__COMMON_COLUMNS);
		createEReference(operatorNodeEClass, OPERATOR_NODE__CHILDREN);

		nativeQueryNodeEClass = createEClass(NATIVE_QUERY_NODE);
		createEAttribute(nativeQueryNodeEClass, NATIVE_QUERY_NODE__NATIVE_QUERY_STRING);
		createEAttribute(nativeQueryNodeEClass, NATIVE_QUERY_NODE__CUSTOM);
		createEAttribute(nativeQueryNodeEClass, NATIVE_QUERY_NODE__EXECUTABLE_QUERY_STRING);
		createEReference(nativeQueryNodeEClass, NATIVE_QUERY_NODE__QUERY_OBJECTS);

		queryObjectEClass = createEClass(QUERY_OBJECT);
		createEAttribute(queryObjectEClass, QUERY_OBJECT__IDENTIFIER);
		createEAttribute(queryObjectEClass, QUERY_OBJECT__NAME);

		relationalQueryObjectEClass = createEClass(RELATIONAL_QUERY_OBJECT);

		flatRelationalQueryObjectEClass = createEClass(FLAT_RELATIONAL_QUERY_OBJECT);
		createEAttribute(flatRelationalQueryObjectEClass, FLAT_RELATIONAL_QUERY_OBJECT__COLUMN_INDEX);

		hierarchicalRelationalQueryObjectEClass = createEClass(HIERARCHICAL_RELATIONAL_QUERY_OBJECT);
		createEAttribute(hierarchicalRelationalQueryObjectEClass, HIERARCHICAL_RELATIONAL_QUERY_OBJECT__CAPTION_INDEX);
		createEAttribute(hierarchicalRelationalQueryObjectEClass, HIERARCHICAL_RELATIONAL_QUERY_OBJECT__DEPTH_INDEX);
		createEAttribute(hierarchicalRelationalQueryObjectEClass, HIERARCHICAL_RELATIONAL_QUERY_OBJECT__ORDINAL_INDEX);
		createEAttribute(hierarchicalRelationalQueryObjectEClass, HIERARCHICAL_RELATIONAL_QUERY_OBJECT__PARENT_UNIQUE_NAME_INDEX);
		createEAttribute(hierarchicalRelationalQueryObjectEClass, HIERARCHICAL_RELATIONAL_QUERY_OBJECT__UNIQUE_NAME_INDEX);

		calendarRelationalQueryObjectEClass = createEClass(CALENDAR_RELATIONAL_QUERY_OBJECT);
		createEReference(calendarRelationalQueryObjectEClass, CALENDAR_RELATIONAL_QUERY_OBJECT__CALENDAR_PERIODS);

		calendarPeriodEClass = createEClass(CALENDAR_PERIOD);
		createEAttribute(calendarPeriodEClass, CALENDAR_PERIOD__START_PERIOD);
		createEAttribute(calendarPeriodEClass, CALENDAR_PERIOD__END_PERIOD);

		olapQueryObjectEClass = createEClass(OLAP_QUERY_OBJECT);
		createEAttribute(olapQueryObjectEClass, OLAP_QUERY_OBJECT__AXIS_ORDINAL);
		createEAttribute(olapQueryObjectEClass, OLAP_QUERY_OBJECT__HIERARCHY_ORDINAL);
		createEAttribute(olapQueryObjectEClass, OLAP_QUERY_OBJECT__NATIVE_UNIQUE_NAME);

		dimensionOlapQueryObjectEClass = createEClass(DIMENSION_OLAP_QUERY_OBJECT);

		hierarchyOlapQueryObjectEClass = createEClass(HIERARCHY_OLAP_QUERY_OBJECT);
		createEAttribute(hierarchyOlapQueryObjectEClass, HIERARCHY_OLAP_QUERY_OBJECT__OVER_FETCH_STATEMENT);

		attributeOlapQueryObjectEClass = createEClass(ATTRIBUTE_OLAP_QUERY_OBJECT);
		createEAttribute(attributeOlapQueryObjectEClass, ATTRIBUTE_OLAP_QUERY_OBJECT__ATTRIBUTE_TYPE);
		createEAttribute(attributeOlapQueryObjectEClass, ATTRIBUTE_OLAP_QUERY_OBJECT__TUPLE_ORDINAL);

		measureOlapQueryObjectEClass = createEClass(MEASURE_OLAP_QUERY_OBJECT);
		createEAttribute(measureOlapQueryObjectEClass, MEASURE_OLAP_QUERY_OBJECT__TUPLE_ORDINAL);

		dataSourceEClass = createEClass(DATA_SOURCE);
		createEAttribute(dataSourceEClass, DATA_SOURCE__DATA_SOURCE_TYPE_ID);
		createEAttribute(dataSourceEClass, DATA_SOURCE__MAX_ROWS_RETRIEVED);
		createEAttribute(dataSourceEClass, DATA_SOURCE__MAX_RETRIEVAL_TIME_IN_SECONDS);
		createEAttribute(dataSourceEClass, DATA_SOURCE__BEGIN_SQL);
		createEAttribute(dataSourceEClass, DATA_SOURCE__EXECUTABLE_BEGIN_SQL);

		dataProviderValuesEClass = createEClass(DATA_PROVIDER_VALUES);
		createEAttribute(dataProviderValuesEClass, DATA_PROVIDER_VALUES__DATA_PROVIDER_REFERENCE);
		createEAttribute(dataProviderValuesEClass, DATA_PROVIDER_VALUES__LIST_TYPE);
		createEAttribute(dataProviderValuesEClass, DATA_PROVIDER_VALUES__VALUES);
		createEAttribute(dataProviderValuesEClass, DATA_PROVIDER_VALUES__OBJECT_TYPE);
		createEAttribute(dataProviderValuesEClass, DATA_PROVIDER_VALUES__COMPARISON_OPERATOR);
		createEAttribute(dataProviderValuesEClass, DATA_PROVIDER_VALUES__IDENTIFIER);

		jobPropertiesEClass = createEClass(JOB_PROPERTIES);
		createEAttribute(jobPropertiesEClass, JOB_PROPERTIES__BO_DATE_FORMAT);
		createEAttribute(jobPropertiesEClass, JOB_PROPERTIES__DB_DATE_FORMAT);
		createEAttribute(jobPropertiesEClass, JOB_PROPERTIES__NUMERIC_SEPARATOR);

		statusEEnum = createEEnum(STATUS);
		operatorTypeEEnum = createEEnum(OPERATOR_TYPE);
		attributeTypeEEnum = createEEnum(ATTRIBUTE_TYPE);
		columnPropertyEEnum = createEEnum(COLUMN_PROPERTY);
		dataProviderListTypeEEnum = createEEnum(DATA_PROVIDER_LIST_TYPE);
		objectTypeEEnum = createEEnum(OBJECT_TYPE);
		comparisonOperatorEEnum = createEEnum(COMPARISON_OPERATOR);
	}

	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		operatorNodeEClass.getESuperTypes().add(this.getQueryExecutionPlanNode());
		nativeQueryNodeEClass.getESuperTypes().add(this.getQueryExecutionPlanNode());
		relationalQueryObjectEClass.getESuperTypes().add(this.getQueryObject());
		flatRelationalQueryObjectEClass.getESuperTypes().add(this.getRelationalQueryObject());
		hierarchicalRelationalQueryObjectEClass.getESuperTypes().add(this.getRelationalQueryObject());
		calendarRelationalQueryObjectEClass.getESuperTypes().add(this.getFlatRelationalQueryObject());
		olapQueryObjectEClass.getESuperTypes().add(this.getQueryObject());
		dimensionOlapQueryObjectEClass.getESuperTypes().add(this.getOlapQueryObject());
		hierarchyOlapQueryObjectEClass.getESuperTypes().add(this.getOlapQueryObject());
		attributeOlapQueryObjectEClass.getESuperTypes().add(this.getOlapQueryObject());
		measureOlapQueryObjectEClass.getESuperTypes().add(this.getOlapQueryObject());

		initEClass(queryExecutionPlanEClass, QueryExecutionPlan.class, "QueryExecutionPlan", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getQueryExecutionPlan_Status(), this.getStatus(), "status", null, 0, 1, QueryExecutionPlan.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getQueryExecutionPlan_UniverseIdentifier(), ecorePackage.getEString(), "universeIdentifier", null, 0, 1, QueryExecutionPlan.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getQueryExecutionPlan_UniverseOverloadsApplied(), ecorePackage.getEBoolean(), "universeOverloadsApplied", null, 0, 1, QueryExecutionPlan.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getQueryExecutionPlan_QueryExecPlanTree(), this.getQueryExecutionPlanNode(), null, "queryExecPlanTree", null, 0, 1, QueryExecutionPlan.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getQueryExecutionPlan_DataSource(), this.getDataSource(), null, "dataSource", null, 0, 1, QueryExecutionPlan.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getQueryExecutionPlan_DataProviderValues(), this.getDataProviderValues(), null, "dataProviderValues", null, 0, -1, QueryExecutionPlan.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getQueryExecutionPlan_Parameters(), ParameterPackage.eINSTANCE.getParameter(), null, "parameters", null, 0, -1, QueryExecutionPlan.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getQueryExecutionPlan_JobProperties(), this.getJobProperties(), null, "jobProperties", null, 0, 1, QueryExecutionPlan.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(queryExecutionPlanNodeEClass, QueryExecutionPlanNode.class, "QueryExecutionPlanNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getQueryExecutionPlanNode_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, QueryExecutionPlanNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getQueryExecutionPlanNode_ResultBusinessObjects(), ecorePackage.getEString(), "resultBusinessObjects", null, 0, -1, QueryExecutionPlanNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getQueryExecutionPlanNode_ResultAliasNames(), ecorePackage.getEString(), "resultAliasNames", null, 0, -1, QueryExecutionPlanNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getQueryExecutionPlanNode_ResultBusinessObjectsVisibilities(), ecorePackage.getEBooleanObject(), "resultBusinessObjectsVisibilities", null, 0, -1, QueryExecutionPlanNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getQueryExecutionPlanNode_HierarchicalNode(), ecorePackage.getEBoolean(), "hierarchicalNode", null, 0, 1, QueryExecutionPlanNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getQueryExecutionPlanNode_GroupingObjectIndex(), ecorePackage.getEInt(), "groupingObjectIndex", null, 0, 1, QueryExecutionPlanNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getQueryExecutionPlanNode_GroupingIds(), ecorePackage.getEIntegerObject(), "groupingIds", null, 0, -1, QueryExecutionPlanNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getQueryExecutionPlanNode_GroupingValues(), ecorePackage.getEIntegerObject(), "groupingValues", null, 0, -1, QueryExecutionPlanNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getQueryExecutionPlanNode_GroupingBaseIndex(), ecorePackage.getEInt(), "groupingBaseIndex", null, 0, 1, QueryExecutionPlanNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getQueryExecutionPlanNode_SpecificContext(), ecorePackage.getEString(), "specificContext", null, 0, 1, QueryExecutionPlanNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getQueryExecutionPlanNode_ResultBusinessObjectsColumnProperties(), this.getColumnProperty(), "resultBusinessObjectsColumnProperties", null, 0, -1, QueryExecutionPlanNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getQueryExecutionPlanNode_Parent(), this.getOperatorNode(), this.getOperatorNode_Children(), "parent", null, 0, 1, QueryExecutionPlanNode.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(operatorNodeEClass, OperatorNode.class, "OperatorNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getOperatorNode_OperatorType(), this.getOperatorType(), "operatorType", null, 0, 1, OperatorNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getOperatorNode_CommonColumns(), ecorePackage.getEString(), "commonColumns", null, 0, -1, OperatorNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getOperatorNode_Children(), this.getQueryExecutionPlanNode(), this.getQueryExecutionPlanNode_Parent(), "children", null, 0, -1, OperatorNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(nativeQueryNodeEClass, NativeQueryNode.class, "NativeQueryNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getNativeQueryNode_NativeQueryString(), ecorePackage.getEString(), "nativeQueryString", null, 0, 1, NativeQueryNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getNativeQueryNode_Custom(), ecorePackage.getEBoolean(), "custom", null, 0, 1, NativeQueryNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getNativeQueryNode_ExecutableQueryString(), ecorePackage.getEString(), "executableQueryString", null, 0, 1, NativeQueryNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getNativeQueryNode_QueryObjects(), this.getQueryObject(), null, "queryObjects", null, 0, -1, NativeQueryNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(queryObjectEClass, QueryObject.class, "QueryObject", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getQueryObject_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, QueryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getQueryObject_Name(), ecorePackage.getEString(), "name", null, 0, 1, QueryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(relationalQueryObjectEClass, RelationalQueryObject.class, "RelationalQueryObject", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(flatRelationalQueryObjectEClass, FlatRelationalQueryObject.class, "FlatRelationalQueryObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getFlatRelationalQueryObject_ColumnIndex(), ecorePackage.getEInt(), "columnIndex", null, 0, 1, FlatRelationalQueryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(hierarchicalRelationalQueryObjectEClass, HierarchicalRelationalQueryObject.class, "HierarchicalRelationalQueryObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getHierarchicalRelationalQueryObject_CaptionIndex(), ecorePackage.getEInt(), "captionIndex", null, 0, 1, HierarchicalRelationalQueryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getHierarchicalRelationalQueryObject_DepthIndex(), ecorePackage.getEInt(), "depthIndex", null, 0, 1, HierarchicalRelationalQueryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getHierarchicalRelationalQueryObject_OrdinalIndex(), ecorePackage.getEInt(), "ordinalIndex", null, 0, 1, HierarchicalRelationalQueryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getHierarchicalRelationalQueryObject_ParentUniqueNameIndex(), ecorePackage.getEInt(), "parentUniqueNameIndex", null, 0, 1, HierarchicalRelationalQueryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getHierarchicalRelationalQueryObject_UniqueNameIndex(), ecorePackage.getEInt(), "uniqueNameIndex", null, 0, 1, HierarchicalRelationalQueryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(calendarRelationalQueryObjectEClass, CalendarRelationalQueryObject.class, "CalendarRelationalQueryObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getCalendarRelationalQueryObject_CalendarPeriods(), this.getCalendarPeriod(), null, "calendarPeriods", null, 0, -1, CalendarRelationalQueryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(calendarPeriodEClass, CalendarPeriod.class, "CalendarPeriod", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getCalendarPeriod_StartPeriod(), ecorePackage.getEString(), "startPeriod", null, 0, 1, CalendarPeriod.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getCalendarPeriod_EndPeriod(), ecorePackage.getEString(), "endPeriod", null, 0, 1, CalendarPeriod.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(olapQueryObjectEClass, OlapQueryObject.class, "OlapQueryObject", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getOlapQueryObject_AxisOrdinal(), ecorePackage.getEInt(), "axisOrdinal", null, 0, 1, OlapQueryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getOlapQueryObject_HierarchyOrdinal(), ecorePackage.getEInt(), "hierarchyOrdinal", null, 0, 1, OlapQueryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getOlapQueryObject_NativeUniqueName(), ecorePackage.getEString(), "nativeUniqueName", null, 0, 1, OlapQueryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(dimensionOlapQueryObjectEClass, DimensionOlapQueryObject.class, "DimensionOlapQueryObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(hierarchyOlapQueryObjectEClass, HierarchyOlapQueryObject.class, "HierarchyOlapQueryObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getHierarchyOlapQueryObject_OverFetchStatement(), ecorePackage.getEString(), "overFetchStatement", null, 0, 1, HierarchyOlapQueryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(attributeOlapQueryObjectEClass, AttributeOlapQueryObject.class, "AttributeOlapQueryObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getAttributeOlapQueryObject_AttributeType(), this.getAttributeType(), "attributeType", null, 0, 1, AttributeOlapQueryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getAttributeOlapQueryObject_TupleOrdinal(), ecorePackage.getEInt(), "tupleOrdinal", null, 0, 1, AttributeOlapQueryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(measureOlapQueryObjectEClass, MeasureOlapQueryObject.class, "MeasureOlapQueryObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getMeasureOlapQueryObject_TupleOrdinal(), ecorePackage.getEInt(), "tupleOrdinal", null, 0, 1, MeasureOlapQueryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(dataSourceEClass, DataSource.class, "DataSource", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getDataSource_DataSourceTypeId(), ecorePackage.getEString(), "dataSourceTypeId", null, 0, 1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getDataSource_MaxRowsRetrieved(), ecorePackage.getELong(), "maxRowsRetrieved", null, 0, 1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getDataSource_MaxRetrievalTimeInSeconds(), ecorePackage.getELong(), "maxRetrievalTimeInSeconds", null, 0, 1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getDataSource_BeginSQL(), ecorePackage.getEString(), "beginSQL", null, 0, 1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getDataSource_ExecutableBeginSQL(), ecorePackage.getEString(), "executableBeginSQL", null, 0, 1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(dataProviderValuesEClass, DataProviderValues.class, "DataProviderValues", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getDataProviderValues_DataProviderReference(), ecorePackage.getEString(), "dataProviderReference", null, 0, 1, DataProviderValues.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getDataProviderValues_ListType(), this.getDataProviderListType(), "listType", null, 0, 1, DataProviderValues.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getDataProviderValues_Values(), ecorePackage.getEString(), "values", null, 0, -1, DataProviderValues.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getDataProviderValues_ObjectType(), this.getObjectType(), "objectType", null, 0, 1, DataProviderValues.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getDataProviderValues_ComparisonOperator(), this.getComparisonOperator(), "comparisonOperator", null, 0, 1, DataProviderValues.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getDataProviderValues_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, DataProviderValues.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(jobPropertiesEClass, JobProperties.class, "JobProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getJobProperties_BoDateFormat(), ecorePackage.getEString(), "boDateFormat", null, 0, 1, JobProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getJobProperties_DbDateFormat(), ecorePackage.getEString(), "dbDateFormat", null, 0, 1, JobProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getJobProperties_NumericSeparator(), ecorePackage.getEString(), "numericSeparator", null, 0, 1, JobProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEEnum(statusEEnum, Status.class, "Status"); //$NON-NLS-1$
		addEEnumLiteral(statusEEnum, Status.SUCCESS);
		addEEnumLiteral(statusEEnum, Status.OK);
		addEEnumLiteral(statusEEnum, Status.GENERATED);
		addEEnumLiteral(statusEEnum, Status.WARNING);
		addEEnumLiteral(statusEEnum, Status.ERROR);
		addEEnumLiteral(statusEEnum, Status.NEED_PROMPT);
		addEEnumLiteral(statusEEnum, Status.NEED_CONTEXT);
		addEEnumLiteral(statusEEnum, Status.NEED_SUBSTITUTION);
		addEEnumLiteral(statusEEnum, Status.CANCEL);

		initEEnum(operatorTypeEEnum, OperatorType.class, "OperatorType"); //$NON-NLS-1$
		addEEnumLiteral(operatorTypeEEnum, OperatorType.UNION);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.UNION_ALL);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.INTERSECT);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.MINUS);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.INNER_JOIN);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.FULL_OUTER_JOIN);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.MULTIPLE_FLOWS);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.GROUPING_SET);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.UNFLATTEN);

		initEEnum(attributeTypeEEnum, AttributeType.class, "AttributeType"); //$NON-NLS-1$
		addEEnumLiteral(attributeTypeEEnum, AttributeType.REGULAR);
		addEEnumLiteral(attributeTypeEEnum, AttributeType.DISPLAY);
		addEEnumLiteral(attributeTypeEEnum, AttributeType.UNIQUE_NAME);
		addEEnumLiteral(attributeTypeEEnum, AttributeType.PRIMARY_KEY);
		addEEnumLiteral(attributeTypeEEnum, AttributeType.FOREIGN_KEY);
		addEEnumLiteral(attributeTypeEEnum, AttributeType.DIMENSION_PROPERTY);
		addEEnumLiteral(attributeTypeEEnum, AttributeType.CURRENCY);
		addEEnumLiteral(attributeTypeEEnum, AttributeType.UNIT);
		addEEnumLiteral(attributeTypeEEnum, AttributeType.SCALING_FACTOR);
		addEEnumLiteral(attributeTypeEEnum, AttributeType.FORMATTED_VALUE);

		initEEnum(columnPropertyEEnum, ColumnProperty.class, "ColumnProperty"); //$NON-NLS-1$
		addEEnumLiteral(columnPropertyEEnum, ColumnProperty.FLAT_COLUMN);
		addEEnumLiteral(columnPropertyEEnum, ColumnProperty.HIERARCHY_KEY);
		addEEnumLiteral(columnPropertyEEnum, ColumnProperty.HIERARCHY_CAPTION);
		addEEnumLiteral(columnPropertyEEnum, ColumnProperty.HIERARCHY_PARENT_KEY);
		addEEnumLiteral(columnPropertyEEnum, ColumnProperty.HIERARCHY_DEPTH);
		addEEnumLiteral(columnPropertyEEnum, ColumnProperty.HIERARCHY_ORDINAL);

		initEEnum(dataProviderListTypeEEnum, DataProviderListType.class, "DataProviderListType"); //$NON-NLS-1$
		addEEnumLiteral(dataProviderListTypeEEnum, DataProviderListType.LOV);
		addEEnumLiteral(dataProviderListTypeEEnum, DataProviderListType.MIN);
		addEEnumLiteral(dataProviderListTypeEEnum, DataProviderListType.MAX);

		initEEnum(objectTypeEEnum, ObjectType.class, "ObjectType"); //$NON-NLS-1$
		addEEnumLiteral(objectTypeEEnum, ObjectType.DIMENSION);
		addEEnumLiteral(objectTypeEEnum, ObjectType.MEASURE);
		addEEnumLiteral(objectTypeEEnum, ObjectType.ATTRIBUTE);
		addEEnumLiteral(objectTypeEEnum, ObjectType.DIMENSION_ATTRIBUTE);
		addEEnumLiteral(objectTypeEEnum, ObjectType.HIERARCHY);
		addEEnumLiteral(objectTypeEEnum, ObjectType.LEVEL);
		addEEnumLiteral(objectTypeEEnum, ObjectType.GROUPING_ID);
		addEEnumLiteral(objectTypeEEnum, ObjectType.CHARACTER);
		addEEnumLiteral(objectTypeEEnum, ObjectType.NUMERIC);
		addEEnumLiteral(objectTypeEEnum, ObjectType.DATE);

		initEEnum(comparisonOperatorEEnum, ComparisonOperator.class, "ComparisonOperator"); //$NON-NLS-1$
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.EQUAL);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.NOT_EQUAL);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.GREATER);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.GREATER_OR_EQUAL);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.LESS);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.LESS_OR_EQUAL);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.BETWEEN);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.NOT_BETWEEN);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.IN_LIST);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.NOT_IN_LIST);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.IS_NULL);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.NOT_IS_NULL);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.LIKE);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.NOT_LIKE);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.BOTH);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.EXCEPT);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.NULL);

		createResource(eNS_URI);
	}

}
