package com.sap.sl.queryexecutionplan;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model.
 * @see com.sap.sl.queryexecutionplan.QueryexecutionplanFactory
 * @model kind="package"
 * @generated
 */
public interface QueryexecutionplanPackage extends EPackage {

	String eNAME = "queryexecutionplan"; //$NON-NLS-1$

	String eNS_URI = "http://com.sap.sl.queryexecutionplan"; //$NON-NLS-1$

	String eNS_PREFIX = "queryexecutionplan"; //$NON-NLS-1$

	QueryexecutionplanPackage eINSTANCE = com.sap.sl.queryexecutionplan.impl.QueryexecutionplanPackageImpl.init();

	int QUERY_EXECUTION_PLAN = 0;

	int QUERY_EXECUTION_PLAN__STATUS = 0;

	int QUERY_EXECUTION_PLAN__UNIVERSE_IDENTIFIER = 1;

	int QUERY_EXECUTION_PLAN__UNIVERSE_OVERLOADS_APPLIED = 2;

	int QUERY_EXECUTION_PLAN__QUERY_EXEC_PLAN_TREE = 3;

	int QUERY_EXECUTION_PLAN__DATA_SOURCE = 4;

	int QUERY_EXECUTION_PLAN__DATA_PROVIDER_VALUES = 5;

	int QUERY_EXECUTION_PLAN__PARAMETERS = 6;

	int QUERY_EXECUTION_PLAN__JOB_PROPERTIES = 7;

	int QUERY_EXECUTION_PLAN_FEATURE_COUNT = 8;

	int QUERY_EXECUTION_PLAN_NODE = 1;

	int QUERY_EXECUTION_PLAN_NODE__IDENTIFIER = 0;

	int QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS = 1;

	int QUERY_EXECUTION_PLAN_NODE__RESULT_ALIAS_NAMES = 2;

	int QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS_VISIBILITIES = 3;

	int QUERY_EXECUTION_PLAN_NODE__HIERARCHICAL_NODE = 4;

	int QUERY_EXECUTION_PLAN_NODE__GROUPING_OBJECT_INDEX = 5;

	int QUERY_EXECUTION_PLAN_NODE__GROUPING_IDS = 6;

	int QUERY_EXECUTION_PLAN_NODE__GROUPING_VALUES = 7;

	int QUERY_EXECUTION_PLAN_NODE__GROUPING_BASE_INDEX = 8;

	int QUERY_EXECUTION_PLAN_NODE__SPECIFIC_CONTEXT = 9;

	int QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS_COLUMN_PROPERTIES = 10;

	int QUERY_EXECUTION_PLAN_NODE__PARENT = 11;

	int QUERY_EXECUTION_PLAN_NODE_FEATURE_COUNT = 12;

	int OPERATOR_NODE = 2;

	int OPERATOR_NODE__IDENTIFIER = 0;

	int OPERATOR_NODE__RESULT_BUSINESS_OBJECTS = 1;

	int OPERATOR_NODE__RESULT_ALIAS_NAMES = 2;

	int OPERATOR_NODE__RESULT_BUSINESS_OBJECTS_VISIBILITIES = 3;

	int OPERATOR_NODE__HIERARCHICAL_NODE = 4;

	int OPERATOR_NODE__GROUPING_OBJECT_INDEX = 5;

	int OPERATOR_NODE__GROUPING_IDS = 6;

	int OPERATOR_NODE__GROUPING_VALUES = 7;

	int OPERATOR_NODE__GROUPING_BASE_INDEX = 8;

	int OPERATOR_NODE__SPECIFIC_CONTEXT = 9;

	int OPERATOR_NODE__RESULT_BUSINESS_OBJECTS_COLUMN_PROPERTIES = 10;

	int OPERATOR_NODE__PARENT = 11;

	int OPERATOR_NODE__OPERATOR_TYPE = 12;

	int OPERATOR_NODE__COMMON_COLUMNS = 13;

	int OPERATOR_NODE__CHILDREN = 14;

	int OPERATOR_NODE_FEATURE_COUNT = 15;

	int NATIVE_QUERY_NODE = 3;

	int NATIVE_QUERY_NODE__IDENTIFIER = 0;

	int NATIVE_QUERY_NODE__RESULT_BUSINESS_OBJECTS = 1;

	int NATIVE_QUERY_NODE__RESULT_ALIAS_NAMES = 2;

	int NATIVE_QUERY_NODE__RESULT_BUSINESS_OBJECTS_VISIBILITIES = 3;

	int NATIVE_QUERY_NODE__HIERARCHICAL_NODE = 4;

	int NATIVE_QUERY_NODE__GROUPING_OBJECT_INDEX = 5;

	int NATIVE_QUERY_NODE__GROUPING_IDS = 6;

	int NATIVE_QUERY_NODE__GROUPING_VALUES = 7;

	int NATIVE_QUERY_NODE__GROUPING_BASE_INDEX = 8;

	int NATIVE_QUERY_NODE__SPECIFIC_CONTEXT = 9;

	int NATIVE_QUERY_NODE__RESULT_BUSINESS_OBJECTS_COLUMN_PROPERTIES = 10;

	int NATIVE_QUERY_NODE__PARENT = 11;

	int NATIVE_QUERY_NODE__NATIVE_QUERY_STRING = 12;

	int NATIVE_QUERY_NODE__CUSTOM = 13;

	int NATIVE_QUERY_NODE__EXECUTABLE_QUERY_STRING = 14;

	int NATIVE_QUERY_NODE__QUERY_OBJECTS = 15;

	int NATIVE_QUERY_NODE_FEATURE_COUNT = 16;

	int QUERY_OBJECT = 4;

	int QUERY_OBJECT__IDENTIFIER = 0;

	int QUERY_OBJECT__NAME = 1;

	int QUERY_OBJECT_FEATURE_COUNT = 2;

	int RELATIONAL_QUERY_OBJECT = 5;

	int RELATIONAL_QUERY_OBJECT__IDENTIFIER = 0;

	int RELATIONAL_QUERY_OBJECT__NAME = 1;

	int RELATIONAL_QUERY_OBJECT_FEATURE_COUNT = 2;

	int FLAT_RELATIONAL_QUERY_OBJECT = 6;

	int FLAT_RELATIONAL_QUERY_OBJECT__IDENTIFIER = 0;

	int FLAT_RELATIONAL_QUERY_OBJECT__NAME = 1;

	int FLAT_RELATIONAL_QUERY_OBJECT__COLUMN_INDEX = 2;

	int FLAT_RELATIONAL_QUERY_OBJECT_FEATURE_COUNT = 3;

	int HIERARCHICAL_RELATIONAL_QUERY_OBJECT = 7;

	int HIERARCHICAL_RELATIONAL_QUERY_OBJECT__IDENTIFIER = 0;

	int HIERARCHICAL_RELATIONAL_QUERY_OBJECT__NAME = 1;

	int HIERARCHICAL_RELATIONAL_QUERY_OBJECT__CAPTION_INDEX = 2;

	int HIERARCHICAL_RELATIONAL_QUERY_OBJECT__DEPTH_INDEX = 3;

	int HIERARCHICAL_RELATIONAL_QUERY_OBJECT__ORDINAL_INDEX = 4;

	int HIERARCHICAL_RELATIONAL_QUERY_OBJECT__PARENT_UNIQUE_NAME_INDEX = 5;

	int HIERARCHICAL_RELATIONAL_QUERY_OBJECT__UNIQUE_NAME_INDEX = 6;

	int HIERARCHICAL_RELATIONAL_QUERY_OBJECT_FEATURE_COUNT = 7;

	int CALENDAR_RELATIONAL_QUERY_OBJECT = 8;

	int CALENDAR_RELATIONAL_QUERY_OBJECT__IDENTIFIER = 0;

	int CALENDAR_RELATIONAL_QUERY_OBJECT__NAME = 1;

	int CALENDAR_RELATIONAL_QUERY_OBJECT__COLUMN_INDEX = 2;

	int CALENDAR_RELATIONAL_QUERY_OBJECT__CALENDAR_PERIODS = 3;

	int CALENDAR_RELATIONAL_QUERY_OBJECT_FEATURE_COUNT = 4;

	int CALENDAR_PERIOD = 9;

	int CALENDAR_PERIOD__START_PERIOD = 0;

	int CALENDAR_PERIOD__END_PERIOD = 1;

	int CALENDAR_PERIOD_FEATURE_COUNT = 2;

	int OLAP_QUERY_OBJECT = 10;

	int OLAP_QUERY_OBJECT__IDENTIFIER = 0;

	int OLAP_QUERY_OBJECT__NAME = 1;

	int OLAP_QUERY_OBJECT__AXIS_ORDINAL = 2;

	int OLAP_QUERY_OBJECT__HIERARCHY_ORDINAL = 3;

	int OLAP_QUERY_OBJECT__NATIVE_UNIQUE_NAME = 4;

	int OLAP_QUERY_OBJECT_FEATURE_COUNT = 5;

	int DIMENSION_OLAP_QUERY_OBJECT = 11;

	int DIMENSION_OLAP_QUERY_OBJECT__IDENTIFIER = 0;

	int DIMENSION_OLAP_QUERY_OBJECT__NAME = 1;

	int DIMENSION_OLAP_QUERY_OBJECT__AXIS_ORDINAL = 2;

	int DIMENSION_OLAP_QUERY_OBJECT__HIERARCHY_ORDINAL = 3;

	int DIMENSION_OLAP_QUERY_OBJECT__NATIVE_UNIQUE_NAME = 4;

	int DIMENSION_OLAP_QUERY_OBJECT_FEATURE_COUNT = 5;

	int HIERARCHY_OLAP_QUERY_OBJECT = 12;

	int HIERARCHY_OLAP_QUERY_OBJECT__IDENTIFIER = 0;

	int HIERARCHY_OLAP_QUERY_OBJECT__NAME = 1;

	int HIERARCHY_OLAP_QUERY_OBJECT__AXIS_ORDINAL = 2;

	int HIERARCHY_OLAP_QUERY_OBJECT__HIERARCHY_ORDINAL = 3;

	int HIERARCHY_OLAP_QUERY_OBJECT__NATIVE_UNIQUE_NAME = 4;

	int HIERARCHY_OLAP_QUERY_OBJECT__OVER_FETCH_STATEMENT = 5;

	int HIERARCHY_OLAP_QUERY_OBJECT_FEATURE_COUNT = 6;

	int ATTRIBUTE_OLAP_QUERY_OBJECT = 13;

	int ATTRIBUTE_OLAP_QUERY_OBJECT__IDENTIFIER = 0;

	int ATTRIBUTE_OLAP_QUERY_OBJECT__NAME = 1;

	int ATTRIBUTE_OLAP_QUERY_OBJECT__AXIS_ORDINAL = 2;

	int ATTRIBUTE_OLAP_QUERY_OBJECT__HIERARCHY_ORDINAL = 3;

	int ATTRIBUTE_OLAP_QUERY_OBJECT__NATIVE_UNIQUE_NAME = 4;

	int ATTRIBUTE_OLAP_QUERY_OBJECT__ATTRIBUTE_TYPE = 5;

	int ATTRIBUTE_OLAP_QUERY_OBJECT__TUPLE_ORDINAL = 6;

	int ATTRIBUTE_OLAP_QUERY_OBJECT_FEATURE_COUNT = 7;

	int MEASURE_OLAP_QUERY_OBJECT = 14;

	int MEASURE_OLAP_QUERY_OBJECT__IDENTIFIER = 0;

	int MEASURE_OLAP_QUERY_OBJECT__NAME = 1;

	int MEASURE_OLAP_QUERY_OBJECT__AXIS_ORDINAL = 2;

	int MEASURE_OLAP_QUERY_OBJECT__HIERARCHY_ORDINAL = 3;

	int MEASURE_OLAP_QUERY_OBJECT__NATIVE_UNIQUE_NAME = 4;

	int MEASURE_OLAP_QUERY_OBJECT__TUPLE_ORDINAL = 5;

	int MEASURE_OLAP_QUERY_OBJECT_FEATURE_COUNT = 6;

	int DATA_SOURCE = 15;

	int DATA_SOURCE__DATA_SOURCE_TYPE_ID = 0;

	int DATA_SOURCE__MAX_ROWS_RETRIEVED = 1;

	int DATA_SOURCE__MAX_RETRIEVAL_TIME_IN_SECONDS = 2;

	int DATA_SOURCE__BEGIN_SQL = 3;

	int DATA_SOURCE__EXECUTABLE_BEGIN_SQL = 4;

	int DATA_SOURCE_FEATURE_COUNT = 5;

	int DATA_PROVIDER_VALUES = 16;

	int DATA_PROVIDER_VALUES__DATA_PROVIDER_REFERENCE = 0;

	int DATA_PROVIDER_VALUES__LIST_TYPE = 1;

	int DATA_PROVIDER_VALUES__VALUES = 2;

	int DATA_PROVIDER_VALUES__OBJECT_TYPE = 3;

	int DATA_PROVIDER_VALUES__COMPARISON_OPERATOR = 4;

	int DATA_PROVIDER_VALUES__IDENTIFIER = 5;

	int DATA_PROVIDER_VALUES_FEATURE_COUNT = 6;

	int JOB_PROPERTIES = 17;

	int JOB_PROPERTIES__BO_DATE_FORMAT = 0;

	int JOB_PROPERTIES__DB_DATE_FORMAT = 1;

	int JOB_PROPERTIES__NUMERIC_SEPARATOR = 2;

	int JOB_PROPERTIES_FEATURE_COUNT = 3;

	int STATUS = 18;

	int OPERATOR_TYPE = 19;

	int ATTRIBUTE_TYPE = 20;

	int COLUMN_PROPERTY = 21;

	int DATA_PROVIDER_LIST_TYPE = 22;

	int OBJECT_TYPE = 23;

	int COMPARISON_OPERATOR = 24;

	EClass getQueryExecutionPlan();

	EAttribute getQueryExecutionPlan_Status();

	EAttribute getQueryExecutionPlan_UniverseIdentifier();

	EAttribute getQueryExecutionPlan_UniverseOverloadsApplied();

	EReference getQueryExecutionPlan_QueryExecPlanTree();

	EReference getQueryExecutionPlan_DataSource();

	EReference getQueryExecutionPlan_DataProviderValues();

	EReference getQueryExecutionPlan_Parameters();

	EReference getQueryExecutionPlan_JobProperties();

	EClass getQueryExecutionPlanNode();

	EAttribute getQueryExecutionPlanNode_Identifier();

	EAttribute getQueryExecutionPlanNode_ResultBusinessObjects();

	EAttribute getQueryExecutionPlanNode_ResultAliasNames();

	EAttribute getQueryExecutionPlanNode_ResultBusinessObjectsVisibilities();

	EAttribute getQueryExecutionPlanNode_HierarchicalNode();

	EAttribute getQueryExecutionPlanNode_GroupingObjectIndex();

	EAttribute getQueryExecutionPlanNode_GroupingIds();

	EAttribute getQueryExecutionPlanNode_GroupingValues();

	EAttribute getQueryExecutionPlanNode_GroupingBaseIndex();

	EAttribute getQueryExecutionPlanNode_SpecificContext();

	EAttribute getQueryExecutionPlanNode_ResultBusinessObjectsColumnProperties();

	EReference getQueryExecutionPlanNode_Parent();

	EClass getOperatorNode();

	EAttribute getOperatorNode_OperatorType();

	EAttribute getOperatorNode_CommonColumns();

	EReference getOperatorNode_Children();

	EClass getNativeQueryNode();

	EAttribute getNativeQueryNode_NativeQueryString();

	EAttribute getNativeQueryNode_Custom();

	EAttribute getNativeQueryNode_ExecutableQueryString();

	EReference getNativeQueryNode_QueryObjects();

	EClass getQueryObject();

	EAttribute getQueryObject_Identifier();

	EAttribute getQueryObject_Name();

	EClass getRelationalQueryObject();

	EClass getFlatRelationalQueryObject();

	EAttribute getFlatRelationalQueryObject_ColumnIndex();

	EClass getHierarchicalRelationalQueryObject();

	EAttribute getHierarchicalRelationalQueryObject_CaptionIndex();

	EAttribute getHierarchicalRelationalQueryObject_DepthIndex();

	EAttribute getHierarchicalRelationalQueryObject_OrdinalIndex();

	EAttribute getHierarchicalRelationalQueryObject_ParentUniqueNameIndex();

	EAttribute getHierarchicalRelationalQueryObject_UniqueNameIndex();

	EClass getCalendarRelationalQueryObject();

	EReference getCalendarRelationalQueryObject_CalendarPeriods();

	EClass getCalendarPeriod();

	EAttribute getCalendarPeriod_StartPeriod();

	EAttribute getCalendarPeriod_EndPeriod();

	EClass getOlapQueryObject();

	EAttribute getOlapQueryObject_AxisOrdinal();

	EAttribute getOlapQueryObject_HierarchyOrdinal();

	EAttribute getOlapQueryObject_NativeUniqueName();

	EClass getDimensionOlapQueryObject();

	EClass getHierarchyOlapQueryObject();

	EAttribute getHierarchyOlapQueryObject_OverFetchStatement();

	EClass getAttributeOlapQueryObject();

	EAttribute getAttributeOlapQueryObject_AttributeType();

	EAttribute getAttributeOlapQueryObject_TupleOrdinal();

	EClass getMeasureOlapQueryObject();

	EAttribute getMeasureOlapQueryObject_TupleOrdinal();

	EClass getDataSource();

	EAttribute getDataSource_DataSourceTypeId();

	EAttribute getDataSource_MaxRowsRetrieved();

	EAttribute getDataSource_MaxRetrievalTimeInSeconds();

	EAttribute getDataSource_BeginSQL();

	EAttribute getDataSource_ExecutableBeginSQL();

	EClass getDataProviderValues();

	EAttribute getDataProviderValues_DataProviderReference();

	EAttribute getDataProviderValues_ListType();

	EAttribute getDataProviderValues_Values();

	EAttribute getDataProviderValues_ObjectType();

	EAttribute getDataProviderValues_ComparisonOperator();

	EAttribute getDataProviderValues_Identifier();

	EClass getJobProperties();

	EAttribute getJobProperties_BoDateFormat();

	EAttribute getJobProperties_DbDateFormat();

	EAttribute getJobProperties_NumericSeparator();

	EEnum getStatus();

	EEnum getOperatorType();

	EEnum getAttributeType();

	EEnum getColumnProperty();

	EEnum getDataProviderListType();

	EEnum getObjectType();

	EEnum getComparisonOperator();

	QueryexecutionplanFactory getQueryexecutionplanFactory();

	interface Literals {

		EClass QUERY_EXECUTION_PLAN = eINSTANCE.getQueryExecutionPlan();

		EAttribute QUERY_EXECUTION_PLAN__STATUS = eINSTANCE.getQueryExecutionPlan_Status();

		EAttribute QUERY_EXECUTION_PLAN__UNIVERSE_IDENTIFIER = eINSTANCE.getQueryExecutionPlan_UniverseIdentifier();

		EAttribute QUERY_EXECUTION_PLAN__UNIVERSE_OVERLOADS_APPLIED = eINSTANCE.getQueryExecutionPlan_UniverseOverloadsApplied();

		EReference QUERY_EXECUTION_PLAN__QUERY_EXEC_PLAN_TREE = eINSTANCE.getQueryExecutionPlan_QueryExecPlanTree();

		EReference QUERY_EXECUTION_PLAN__DATA_SOURCE = eINSTANCE.getQueryExecutionPlan_DataSource();

		EReference QUERY_EXECUTION_PLAN__DATA_PROVIDER_VALUES = eINSTANCE.getQueryExecutionPlan_DataProviderValues();

		EReference QUERY_EXECUTION_PLAN__PARAMETERS = eINSTANCE.getQueryExecutionPlan_Parameters();

		EReference QUERY_EXECUTION_PLAN__JOB_PROPERTIES = eINSTANCE.getQueryExecutionPlan_JobProperties();

		EClass QUERY_EXECUTION_PLAN_NODE = eINSTANCE.getQueryExecutionPlanNode();

		EAttribute QUERY_EXECUTION_PLAN_NODE__IDENTIFIER = eINSTANCE.getQueryExecutionPlanNode_Identifier();

		EAttribute QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS = eINSTANCE.getQueryExecutionPlanNode_ResultBusinessObjects();

		EAttribute QUERY_EXECUTION_PLAN_NODE__RESULT_ALIAS_NAMES = eINSTANCE.getQueryExecutionPlanNode_ResultAliasNames();

		EAttribute QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS_VISIBILITIES = eINSTANCE.getQueryExecutionPlanNode_ResultBusinessObjectsVisibilities();

		EAttribute QUERY_EXECUTION_PLAN_NODE__HIERARCHICAL_NODE = eINSTANCE.getQueryExecutionPlanNode_HierarchicalNode();

		EAttribute QUERY_EXECUTION_PLAN_NODE__GROUPING_OBJECT_INDEX = eINSTANCE.getQueryExecutionPlanNode_GroupingObjectIndex();

		EAttribute QUERY_EXECUTION_PLAN_NODE__GROUPING_IDS = eINSTANCE.getQueryExecutionPlanNode_GroupingIds();

		EAttribute QUERY_EXECUTION_PLAN_NODE__GROUPING_VALUES = eINSTANCE.getQueryExecutionPlanNode_GroupingValues();

		EAttribute QUERY_EXECUTION_PLAN_NODE__GROUPING_BASE_INDEX = eINSTANCE.getQueryExecutionPlanNode_GroupingBaseIndex();

		EAttribute QUERY_EXECUTION_PLAN_NODE__SPECIFIC_CONTEXT = eINSTANCE.getQueryExecutionPlanNode_SpecificContext();

		EAttribute QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS_COLUMN_PROPERTIES = eINSTANCE.getQueryExecutionPlanNode_ResultBusinessObjectsColumnProperties();

		EReference QUERY_EXECUTION_PLAN_NODE__PARENT = eINSTANCE.getQueryExecutionPlanNode_Parent();

		EClass OPERATOR_NODE = eINSTANCE.getOperatorNode();

		EAttribute OPERATOR_NODE__OPERATOR_TYPE = eINSTANCE.getOperatorNode_OperatorType();

		EAttribute OPERATOR_NODE__COMMON_COLUMNS = eINSTANCE.getOperatorNode_CommonColumns();

		EReference OPERATOR_NODE__CHILDREN = eINSTANCE.getOperatorNode_Children();

		EClass NATIVE_QUERY_NODE = eINSTANCE.getNativeQueryNode();

		EAttribute NATIVE_QUERY_NODE__NATIVE_QUERY_STRING = eINSTANCE.getNativeQueryNode_NativeQueryString();

		EAttribute NATIVE_QUERY_NODE__CUSTOM = eINSTANCE.getNativeQueryNode_Custom();

		EAttribute NATIVE_QUERY_NODE__EXECUTABLE_QUERY_STRING = eINSTANCE.getNativeQueryNode_ExecutableQueryString();

		EReference NATIVE_QUERY_NODE__QUERY_OBJECTS = eINSTANCE.getNativeQueryNode_QueryObjects();

		EClass QUERY_OBJECT = eINSTANCE.getQueryObject();

		EAttribute QUERY_OBJECT__IDENTIFIER = eINSTANCE.getQueryObject_Identifier();

		EAttribute QUERY_OBJECT__NAME = eINSTANCE.getQueryObject_Name();

		EClass RELATIONAL_QUERY_OBJECT = eINSTANCE.getRelationalQueryObject();

		EClass FLAT_RELATIONAL_QUERY_OBJECT = eINSTANCE.getFlatRelationalQueryObject();

		EAttribute FLAT_RELATIONAL_QUERY_OBJECT__COLUMN_INDEX = eINSTANCE.getFlatRelationalQueryObject_ColumnIndex();

		EClass HIERARCHICAL_RELATIONAL_QUERY_OBJECT = eINSTANCE.getHierarchicalRelationalQueryObject();

		EAttribute HIERARCHICAL_RELATIONAL_QUERY_OBJECT__CAPTION_INDEX = eINSTANCE.getHierarchicalRelationalQueryObject_CaptionIndex();

		EAttribute HIERARCHICAL_RELATIONAL_QUERY_OBJECT__DEPTH_INDEX = eINSTANCE.getHierarchicalRelationalQueryObject_DepthIndex();

		EAttribute HIERARCHICAL_RELATIONAL_QUERY_OBJECT__ORDINAL_INDEX = eINSTANCE.getHierarchicalRelationalQueryObject_OrdinalIndex();

		EAttribute HIERARCHICAL_RELATIONAL_QUERY_OBJECT__PARENT_UNIQUE_NAME_INDEX = eINSTANCE.getHierarchicalRelationalQueryObject_ParentUniqueNameIndex();

		EAttribute HIERARCHICAL_RELATIONAL_QUERY_OBJECT__UNIQUE_NAME_INDEX = eINSTANCE.getHierarchicalRelationalQueryObject_UniqueNameIndex();

		EClass CALENDAR_RELATIONAL_QUERY_OBJECT = eINSTANCE.getCalendarRelationalQueryObject();

		EReference CALENDAR_RELATIONAL_QUERY_OBJECT__CALENDAR_PERIODS = eINSTANCE.getCalendarRelationalQueryObject_CalendarPeriods();

		EClass CALENDAR_PERIOD = eINSTANCE.getCalendarPeriod();

		EAttribute CALENDAR_PERIOD__START_PERIOD = eINSTANCE.getCalendarPeriod_StartPeriod();

		EAttribute CALENDAR_PERIOD__END_PERIOD = eINSTANCE.getCalendarPeriod_EndPeriod();

		EClass OLAP_QUERY_OBJECT = eINSTANCE.getOlapQueryObject();

		EAttribute OLAP_QUERY_OBJECT__AXIS_ORDINAL = eINSTANCE.getOlapQueryObject_AxisOrdinal();

		EAttribute OLAP_QUERY_OBJECT__HIERARCHY_ORDINAL = eINSTANCE.getOlapQueryObject_HierarchyOrdinal();

		EAttribute OLAP_QUERY_OBJECT__NATIVE_UNIQUE_NAME = eINSTANCE.getOlapQueryObject_NativeUniqueName();

		EClass DIMENSION_OLAP_QUERY_OBJECT = eINSTANCE.getDimensionOlapQueryObject();

		EClass HIERARCHY_OLAP_QUERY_OBJECT = eINSTANCE.getHierarchyOlapQueryObject();

		EAttribute HIERARCHY_OLAP_QUERY_OBJECT__OVER_FETCH_STATEMENT = eINSTANCE.getHierarchyOlapQueryObject_OverFetchStatement();

		EClass ATTRIBUTE_OLAP_QUERY_OBJECT = eINSTANCE.getAttributeOlapQueryObject();

		EAttribute ATTRIBUTE_OLAP_QUERY_OBJECT__ATTRIBUTE_TYPE = eINSTANCE.getAttributeOlapQueryObject_AttributeType();

		EAttribute ATTRIBUTE_OLAP_QUERY_OBJECT__TUPLE_ORDINAL = eINSTANCE.getAttributeOlapQueryObject_TupleOrdinal();

		EClass MEASURE_OLAP_QUERY_OBJECT = eINSTANCE.getMeasureOlapQueryObject();

		EAttribute MEASURE_OLAP_QUERY_OBJECT__TUPLE_ORDINAL = eINSTANCE.getMeasureOlapQueryObject_TupleOrdinal();

		EClass DATA_SOURCE = eINSTANCE.getDataSource();

		EAttribute DATA_SOURCE__DATA_SOURCE_TYPE_ID = eINSTANCE.getDataSource_DataSourceTypeId();

		EAttribute DATA_SOURCE__MAX_ROWS_RETRIEVED = eINSTANCE.getDataSource_MaxRowsRetrieved();

		EAttribute DATA_SOURCE__MAX_RETRIEVAL_TIME_IN_SECONDS = eINSTANCE.getDataSource_MaxRetrievalTimeInSeconds();

		EAttribute DATA_SOURCE__BEGIN_SQL = eINSTANCE.getDataSource_BeginSQL();

		EAttribute DATA_SOURCE__EXECUTABLE_BEGIN_SQL = eINSTANCE.getDataSource_ExecutableBeginSQL();

		EClass DATA_PROVIDER_VALUES = eINSTANCE.getDataProviderValues();

		EAttribute DATA_PROVIDER_VALUES__DATA_PROVIDER_REFERENCE = eINSTANCE.getDataProviderValues_DataProviderReference();

		EAttribute DATA_PROVIDER_VALUES__LIST_TYPE = eINSTANCE.getDataProviderValues_ListType();

		EAttribute DATA_PROVIDER_VALUES__VALUES = eINSTANCE.getDataProviderValues_Values();

		EAttribute DATA_PROVIDER_VALUES__OBJECT_TYPE = eINSTANCE.getDataProviderValues_ObjectType();

		EAttribute DATA_PROVIDER_VALUES__COMPARISON_OPERATOR = eINSTANCE.getDataProviderValues_ComparisonOperator();

		EAttribute DATA_PROVIDER_VALUES__IDENTIFIER = eINSTANCE.getDataProviderValues_Identifier();

		EClass JOB_PROPERTIES = eINSTANCE.getJobProperties();

		EAttribute JOB_PROPERTIES__BO_DATE_FORMAT = eINSTANCE.getJobProperties_BoDateFormat();

		EAttribute JOB_PROPERTIES__DB_DATE_FORMAT = eINSTANCE.getJobProperties_DbDateFormat();

		EAttribute JOB_PROPERTIES__NUMERIC_SEPARATOR = eINSTANCE.getJobProperties_NumericSeparator();

		EEnum STATUS = eINSTANCE.getStatus();

		EEnum OPERATOR_TYPE = eINSTANCE.getOperatorType();

		EEnum ATTRIBUTE_TYPE = eINSTANCE.getAttributeType();

		EEnum COLUMN_PROPERTY = eINSTANCE.getColumnProperty();

		EEnum DATA_PROVIDER_LIST_TYPE = eINSTANCE.getDataProviderListType();

		EEnum OBJECT_TYPE = eINSTANCE.getObjectType();

		EEnum COMPARISON_OPERATOR = eINSTANCE.getComparisonOperator();
	}

}
