package com.sap.sl.queryspec;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model.
 * @see com.sap.sl.queryspec.QueryspecFactory
 * @model kind="package"
 * @generated
 */
public interface QueryspecPackage extends EPackage {

	String eNAME = "queryspec"; //$NON-NLS-1$

	String eNS_URI = "http://com.sap.sl.queryspec"; //$NON-NLS-1$

	String eNS_PREFIX = "queryspec"; //$NON-NLS-1$

	QueryspecPackage eINSTANCE = com.sap.sl.queryspec.impl.QueryspecPackageImpl.init();

	int QUERY_SPEC = 0;

	int QUERY_SPEC__QUERIES = 0;

	int QUERY_SPEC__QUERIES_TREE = 1;

	int QUERY_SPEC__QUERY_PARAMETERS = 2;

	int QUERY_SPEC__CUSTOM_SCRIPT = 3;

	int QUERY_SPEC__QUERY_LOV = 4;

	int QUERY_SPEC__DATA_PROVIDER_ID = 5;

	int QUERY_SPEC__GROUPING_SETS = 6;

	int QUERY_SPEC_FEATURE_COUNT = 7;

	int BO_QUERY = 1;

	int BO_QUERY__IDENTIFIER = 0;

	int BO_QUERY__NAME = 1;

	int BO_QUERY__RESULT_OBJECTS = 2;

	int BO_QUERY__SORT_OBJECTS = 3;

	int BO_QUERY__CONDITION_PART = 4;

	int BO_QUERY__MEMBER_SELECTIONS = 5;

	int BO_QUERY__DRILL_SCOPE_OBJECTS = 6;

	int BO_QUERY__CONTEXT_OBJECTS = 7;

	int BO_QUERY__ANALYTICAL_FUNCTIONS = 8;

	int BO_QUERY__QUERY_TYPE = 9;

	int BO_QUERY_FEATURE_COUNT = 10;

	int BO_SUB_QUERY = 2;

	int BO_SUB_QUERY__IDENTIFIER = 0;

	int BO_SUB_QUERY__NAME = 1;

	int BO_SUB_QUERY__RESULT_OBJECTS = 2;

	int BO_SUB_QUERY__SORT_OBJECTS = 3;

	int BO_SUB_QUERY__CONDITION_PART = 4;

	int BO_SUB_QUERY__MEMBER_SELECTIONS = 5;

	int BO_SUB_QUERY__DRILL_SCOPE_OBJECTS = 6;

	int BO_SUB_QUERY__CONTEXT_OBJECTS = 7;

	int BO_SUB_QUERY__ANALYTICAL_FUNCTIONS = 8;

	int BO_SUB_QUERY__QUERY_TYPE = 9;

	int BO_SUB_QUERY_FEATURE_COUNT = 10;

	int QUERY_PARAMETERS = 3;

	int QUERY_PARAMETERS__DUPLICATED_ROWS_PROPERTY = 0;

	int QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_PROPERTY = 1;

	int QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_PROPERTY = 2;

	int QUERY_PARAMETERS__REMOVE_EMPTY_ROWS_PROPERTY = 3;

	int QUERY_PARAMETERS__STRIP_QUERY_PROPERTY = 4;

	int QUERY_PARAMETERS__SAMPLING_MODE = 5;

	int QUERY_PARAMETERS_FEATURE_COUNT = 6;

	int QUERY_PROPERTY = 4;

	int QUERY_PROPERTY__ACTIVATED = 0;

	int QUERY_PROPERTY_FEATURE_COUNT = 1;

	int INT_QUERY_PROPERTY = 5;

	int INT_QUERY_PROPERTY__ACTIVATED = 0;

	int INT_QUERY_PROPERTY__VALUE = 1;

	int INT_QUERY_PROPERTY_FEATURE_COUNT = 2;

	int BOOLEAN_QUERY_PROPERTY = 6;

	int BOOLEAN_QUERY_PROPERTY__ACTIVATED = 0;

	int BOOLEAN_QUERY_PROPERTY__VALUE = 1;

	int BOOLEAN_QUERY_PROPERTY_FEATURE_COUNT = 2;

	int ANALYTICAL_FUNCTION = 7;

	int ANALYTICAL_FUNCTION__FUNCTION_TYPE = 0;

	int ANALYTICAL_FUNCTION__IDENTIFIER = 1;

	int ANALYTICAL_FUNCTION_FEATURE_COUNT = 2;

	int MEMBER_SELECTION = 8;

	int MEMBER_SELECTION__HIERARCHY_IDENTIFIER = 0;

	int MEMBER_SELECTION__DIMENSION_IDENTIFIER = 1;

	int MEMBER_SELECTION__SET_EXPRESSIONS = 2;

	int MEMBER_SELECTION__CATEGORY = 3;

	int MEMBER_SELECTION__MEMBER_SELECTION_COMPLETION = 4;

	int MEMBER_SELECTION_FEATURE_COUNT = 5;

	int SET_EXPRESSION = 9;

	int SET_EXPRESSION__EXCLUDED = 0;

	int SET_EXPRESSION_FEATURE_COUNT = 1;

	int LEVEL_SET_EXPRESSION = 10;

	int LEVEL_SET_EXPRESSION__EXCLUDED = 0;

	int LEVEL_SET_EXPRESSION__LEVEL_IDENTIFIER = 1;

	int LEVEL_SET_EXPRESSION_FEATURE_COUNT = 2;

	int DEPTH_SET_EXPRESSION = 11;

	int DEPTH_SET_EXPRESSION__EXCLUDED = 0;

	int DEPTH_SET_EXPRESSION__MAX_LEVEL_ORDINAL = 1;

	int DEPTH_SET_EXPRESSION_FEATURE_COUNT = 2;

	int CALCULATED_MEMBER_SET_EXPRESSION = 12;

	int CALCULATED_MEMBER_SET_EXPRESSION__EXCLUDED = 0;

	int CALCULATED_MEMBER_SET_EXPRESSION__IDENTIFIER = 1;

	int CALCULATED_MEMBER_SET_EXPRESSION_FEATURE_COUNT = 2;

	int NAMED_SET_SET_EXPRESSION = 13;

	int NAMED_SET_SET_EXPRESSION__EXCLUDED = 0;

	int NAMED_SET_SET_EXPRESSION__NAMED_SET_IDENTIFIER = 1;

	int NAMED_SET_SET_EXPRESSION_FEATURE_COUNT = 2;

	int INTERVAL_SET_EXPRESSION = 14;

	int INTERVAL_SET_EXPRESSION__EXCLUDED = 0;

	int INTERVAL_SET_EXPRESSION__GRANULARITY_LEVEL_IDENTIFIER = 1;

	int INTERVAL_SET_EXPRESSION__MEMBER_START_CAPTION = 2;

	int INTERVAL_SET_EXPRESSION__MEMBER_START_KEY = 3;

	int INTERVAL_SET_EXPRESSION__MEMBER_START_TEXTS = 4;

	int INTERVAL_SET_EXPRESSION__MEMBER_END_CAPTION = 5;

	int INTERVAL_SET_EXPRESSION__MEMBER_END_KEY = 6;

	int INTERVAL_SET_EXPRESSION__MEMBER_END_TEXTS = 7;

	int INTERVAL_SET_EXPRESSION__WITH_ANCESTORS = 8;

	int INTERVAL_SET_EXPRESSION__WITH_MISSING_PERIODS = 9;

	int INTERVAL_SET_EXPRESSION_FEATURE_COUNT = 10;

	int MEMBER_SET_EXPRESSION = 15;

	int MEMBER_SET_EXPRESSION__EXCLUDED = 0;

	int MEMBER_SET_EXPRESSION__MEMBER_KEY = 1;

	int MEMBER_SET_EXPRESSION__MEMBER_CAPTION = 2;

	int MEMBER_SET_EXPRESSION__MEMBER_DEPTH = 3;

	int MEMBER_SET_EXPRESSION__MEMBER_PATHS = 4;

	int MEMBER_SET_EXPRESSION__LEVEL_IDENTIFIER = 5;

	int MEMBER_SET_EXPRESSION__DISTANCE = 6;

	int MEMBER_SET_EXPRESSION__QUERY_SET_TYPE = 7;

	int MEMBER_SET_EXPRESSION_FEATURE_COUNT = 8;

	int PROMPT_SET_EXPRESSION = 16;

	int PROMPT_SET_EXPRESSION__EXCLUDED = 0;

	int PROMPT_SET_EXPRESSION__QUESTION = 1;

	int PROMPT_SET_EXPRESSION__DEFAULT_VALUES = 2;

	int PROMPT_SET_EXPRESSION__USER_POSITION = 3;

	int PROMPT_SET_EXPRESSION__PERSISTENT = 4;

	int PROMPT_SET_EXPRESSION_FEATURE_COUNT = 5;

	int MEMBER_SELECTION_COMPLETION = 17;

	int MEMBER_SELECTION_COMPLETION__RELATIVE_DEPTH = 0;

	int MEMBER_SELECTION_COMPLETION_FEATURE_COUNT = 1;

	int GROUPING_SET = 18;

	int GROUPING_SET__IDENTIFIER = 0;

	int GROUPING_SET__GROUP_BY_OBJECTS_IDENTIFIERS = 1;

	int GROUPING_SET__MEASURES_IDENTIFIERS = 2;

	int GROUPING_SET__INITIAL_GROUPING_SET = 3;

	int GROUPING_SET_FEATURE_COUNT = 4;

	int HIERARCHICAL_MEMBER = 19;

	int HIERARCHICAL_MEMBER__CAPTION = 0;

	int HIERARCHICAL_MEMBER__CAPTION_FIELD = 1;

	int HIERARCHICAL_MEMBER__KEY = 2;

	int HIERARCHICAL_MEMBER__KEY_FIELD = 3;

	int HIERARCHICAL_MEMBER__VALUE_OBJECT_TYPE = 4;

	int HIERARCHICAL_MEMBER_FEATURE_COUNT = 5;

	int QUERY_OBJECT = 20;

	int QUERY_OBJECT__IDENTIFIER = 0;

	int QUERY_OBJECT__NAME = 1;

	int QUERY_OBJECT_FEATURE_COUNT = 2;

	int DRILL_SCOPE_OBJECT = 21;

	int DRILL_SCOPE_OBJECT__IDENTIFIER = 0;

	int DRILL_SCOPE_OBJECT__NAME = 1;

	int DRILL_SCOPE_OBJECT_FEATURE_COUNT = 2;

	int CONTEXT_OBJECT = 22;

	int CONTEXT_OBJECT__IDENTIFIER = 0;

	int CONTEXT_OBJECT__NAME = 1;

	int CONTEXT_OBJECT_FEATURE_COUNT = 2;

	int RESULT_OBJECT = 23;

	int RESULT_OBJECT__IDENTIFIER = 0;

	int RESULT_OBJECT__NAME = 1;

	int RESULT_OBJECT__MEMBER_SELECTION = 2;

	int RESULT_OBJECT__QUERY_STRIPPING_CANDIDATE = 3;

	int RESULT_OBJECT__ACTIVE_HIERARCHY_IDENTIFIER = 4;

	int RESULT_OBJECT__ALIAS_NAME = 5;

	int RESULT_OBJECT_FEATURE_COUNT = 6;

	int SORT_OBJECT = 24;

	int SORT_OBJECT__IDENTIFIER = 0;

	int SORT_OBJECT__NAME = 1;

	int SORT_OBJECT__SORT_TYPE = 2;

	int SORT_OBJECT_FEATURE_COUNT = 3;

	int CONDITION = 25;

	int CONDITION__CONDITION_TYPE = 0;

	int CONDITION__ITEM_IDENTIFIER = 1;

	int CONDITION__ITEM_NAME = 2;

	int CONDITION__NOT = 3;

	int CONDITION__AGGREGATE_FUNCTION_TYPE = 4;

	int CONDITION__CORRELATION_TYPE = 5;

	int CONDITION__CORRELATED_AXIS = 6;

	int CONDITION_FEATURE_COUNT = 7;

	int COMPARISON_CONDITION = 26;

	int COMPARISON_CONDITION__CONDITION_TYPE = 0;

	int COMPARISON_CONDITION__ITEM_IDENTIFIER = 1;

	int COMPARISON_CONDITION__ITEM_NAME = 2;

	int COMPARISON_CONDITION__NOT = 3;

	int COMPARISON_CONDITION__AGGREGATE_FUNCTION_TYPE = 4;

	int COMPARISON_CONDITION__CORRELATION_TYPE = 5;

	int COMPARISON_CONDITION__CORRELATED_AXIS = 6;

	int COMPARISON_CONDITION__OPERANDS = 7;

	int COMPARISON_CONDITION__COMPARISON_OPERATOR = 8;

	int COMPARISON_CONDITION_FEATURE_COUNT = 9;

	int RANK_CONDITION = 27;

	int RANK_CONDITION__CONDITION_TYPE = 0;

	int RANK_CONDITION__ITEM_IDENTIFIER = 1;

	int RANK_CONDITION__ITEM_NAME = 2;

	int RANK_CONDITION__NOT = 3;

	int RANK_CONDITION__AGGREGATE_FUNCTION_TYPE = 4;

	int RANK_CONDITION__CORRELATION_TYPE = 5;

	int RANK_CONDITION__CORRELATED_AXIS = 6;

	int RANK_CONDITION__OPERANDS = 7;

	int RANK_CONDITION__COMPARISON_OPERATOR = 8;

	int RANK_CONDITION__ANALYTICAL_FUNCTION = 9;

	int RANK_CONDITION__AGGREGATION_LEVELS = 10;

	int RANK_CONDITION__REQUEST = 11;

	int RANK_CONDITION_FEATURE_COUNT = 12;

	int PREDEFINED_CONDITION = 28;

	int PREDEFINED_CONDITION__CONDITION_TYPE = 0;

	int PREDEFINED_CONDITION__ITEM_IDENTIFIER = 1;

	int PREDEFINED_CONDITION__ITEM_NAME = 2;

	int PREDEFINED_CONDITION__NOT = 3;

	int PREDEFINED_CONDITION__AGGREGATE_FUNCTION_TYPE = 4;

	int PREDEFINED_CONDITION__CORRELATION_TYPE = 5;

	int PREDEFINED_CONDITION__CORRELATED_AXIS = 6;

	int PREDEFINED_CONDITION__IDENTIFIER = 7;

	int PREDEFINED_CONDITION_FEATURE_COUNT = 8;

	int CONDITION_TREE_NODE = 29;

	int CONDITION_TREE_NODE_FEATURE_COUNT = 0;

	int CONDITION_DATA_NODE = 30;

	int CONDITION_DATA_NODE__CONDITION = 0;

	int CONDITION_DATA_NODE_FEATURE_COUNT = 1;

	int CONDITION_OPERATOR_NODE = 31;

	int CONDITION_OPERATOR_NODE__LOGICAL_OPERATOR = 0;

	int CONDITION_OPERATOR_NODE__CHILDREN = 1;

	int CONDITION_OPERATOR_NODE_FEATURE_COUNT = 2;

	int QUERY_TREE_NODE = 32;

	int QUERY_TREE_NODE_FEATURE_COUNT = 0;

	int QUERY_DATA_NODE = 33;

	int QUERY_DATA_NODE__BO_QUERY = 0;

	int QUERY_DATA_NODE_FEATURE_COUNT = 1;

	int QUERY_OPERATOR_NODE = 34;

	int QUERY_OPERATOR_NODE__QUERY_OPERATOR = 0;

	int QUERY_OPERATOR_NODE__CHILDREN = 1;

	int QUERY_OPERATOR_NODE_FEATURE_COUNT = 2;

	int OPERAND = 35;

	int OPERAND_FEATURE_COUNT = 0;

	int OBJECT_OPERAND = 36;

	int OBJECT_OPERAND__OBJECT_IDENTIFIER = 0;

	int OBJECT_OPERAND_FEATURE_COUNT = 1;

	int CONSTANT_OPERAND = 37;

	int CONSTANT_OPERAND__MEMBERS = 0;

	int CONSTANT_OPERAND__VALUES_FROM_LOV = 1;

	int CONSTANT_OPERAND__SEARCH_PATTERN = 2;

	int CONSTANT_OPERAND_FEATURE_COUNT = 3;

	int HIERARCHICAL_CONSTANT_OPERAND = 38;

	int HIERARCHICAL_CONSTANT_OPERAND__ANSWER_VALUES = 0;

	int HIERARCHICAL_CONSTANT_OPERAND_FEATURE_COUNT = 1;

	int SUB_QUERY_OPERAND = 39;

	int SUB_QUERY_OPERAND__SUB_QUERY = 0;

	int SUB_QUERY_OPERAND_FEATURE_COUNT = 1;

	int DATA_PROVIDER_OPERAND = 40;

	int DATA_PROVIDER_OPERAND__REFERENCED_DP_OBJECT = 0;

	int DATA_PROVIDER_OPERAND_FEATURE_COUNT = 1;

	int PROMPT_OPERAND = 41;

	int PROMPT_OPERAND__OPTIONAL = 0;

	int PROMPT_OPERAND__FREE = 1;

	int PROMPT_OPERAND__FREE_KEY = 2;

	int PROMPT_OPERAND__USER_POSITION = 3;

	int PROMPT_OPERAND_FEATURE_COUNT = 4;

	int QUERY_PROMPT_OPERAND = 42;

	int QUERY_PROMPT_OPERAND__OPTIONAL = 0;

	int QUERY_PROMPT_OPERAND__FREE = 1;

	int QUERY_PROMPT_OPERAND__FREE_KEY = 2;

	int QUERY_PROMPT_OPERAND__USER_POSITION = 3;

	int QUERY_PROMPT_OPERAND__QUESTION = 4;

	int QUERY_PROMPT_OPERAND__LOCALIZED_QUESTIONS = 5;

	int QUERY_PROMPT_OPERAND_FEATURE_COUNT = 6;

	int UNIVERSE_PROMPT_OPERAND = 43;

	int UNIVERSE_PROMPT_OPERAND__OPTIONAL = 0;

	int UNIVERSE_PROMPT_OPERAND__FREE = 1;

	int UNIVERSE_PROMPT_OPERAND__FREE_KEY = 2;

	int UNIVERSE_PROMPT_OPERAND__USER_POSITION = 3;

	int UNIVERSE_PROMPT_OPERAND__PROMPT_IDENTIFIER = 4;

	int UNIVERSE_PROMPT_OPERAND_FEATURE_COUNT = 5;

	int LOCALIZED_QUESTION = 44;

	int LOCALIZED_QUESTION__LOCALE = 0;

	int LOCALIZED_QUESTION__QUESTION = 1;

	int LOCALIZED_QUESTION_FEATURE_COUNT = 2;

	int BO_REQ_CONDITION_PART = 45;

	int BO_REQ_CONDITION_PART__CONDITION_TREE = 0;

	int BO_REQ_CONDITION_PART_FEATURE_COUNT = 1;

	int ESTRING_TO_STRING_MAP_ENTRY = 46;

	int ESTRING_TO_STRING_MAP_ENTRY__KEY = 0;

	int ESTRING_TO_STRING_MAP_ENTRY__VALUE = 1;

	int ESTRING_TO_STRING_MAP_ENTRY_FEATURE_COUNT = 2;

	int AGGREGATE_FUNCTION_TYPE = 47;

	int ANALYTICAL_FUNCTION_TYPE = 48;

	int COMPARISON_OPERATOR = 49;

	int CONDITION_TYPE = 50;

	int CORRELATION_TYPE = 51;

	int LOGICAL_OPERATOR = 52;

	int QUERY_OPERATOR = 53;

	int SAMPLING_MODE = 54;

	int SORT_TYPE = 55;

	int REQUEST_OPERATOR = 56;

	int JOIN_TYPE = 57;

	int INCOMPATIBILITY_TYPE = 58;

	int QUERY_TYPE = 59;

	int CARTESIAN_STATE = 60;

	int QUERY_SET_TYPE = 61;

	int CATEGORY = 62;

	int CONDITION_FILTER_TYPE = 63;

	EClass getQuerySpec();

	EReference getQuerySpec_Queries();

	EReference getQuerySpec_QueriesTree();

	EReference getQuerySpec_QueryParameters();

	EAttribute getQuerySpec_CustomScript();

	EAttribute getQuerySpec_QueryLOV();

	EAttribute getQuerySpec_DataProviderId();

	EReference getQuerySpec_GroupingSets();

	EClass getBOQuery();

	EAttribute getBOQuery_Identifier();

	EAttribute getBOQuery_Name();

	EReference getBOQuery_ResultObjects();

	EReference getBOQuery_SortObjects();

	EReference getBOQuery_ConditionPart();

	EReference getBOQuery_MemberSelections();

	EReference getBOQuery_DrillScopeObjects();

	EReference getBOQuery_ContextObjects();

	EReference getBOQuery_AnalyticalFunctions();

	EAttribute getBOQuery_QueryType();

	EClass getBOSubQuery();

	EClass getQueryParameters();

	EReference getQueryParameters_DuplicatedRowsProperty();

	EReference getQueryParameters_MaxRetrievalTimeInSecondsProperty();

	EReference getQueryParameters_MaxRowsRetrievedProperty();

	EReference getQueryParameters_RemoveEmptyRowsProperty();

	EReference getQueryParameters_StripQueryProperty();

	EAttribute getQueryParameters_SamplingMode();

	EClass getQueryProperty();

	EAttribute getQueryProperty_Activated();

	EClass getIntQueryProperty();

	EAttribute getIntQueryProperty_Value();

	EClass getBooleanQueryProperty();

	EAttribute getBooleanQueryProperty_Value();

	EClass getAnalyticalFunction();

	EAttribute getAnalyticalFunction_FunctionType();

	EAttribute getAnalyticalFunction_Identifier();

	EClass getMemberSelection();

	EAttribute getMemberSelection_HierarchyIdentifier();

	EAttribute getMemberSelection_DimensionIdentifier();

	EReference getMemberSelection_SetExpressions();

	EAttribute getMemberSelection_Category();

	EReference getMemberSelection_MemberSelectionCompletion();

	EClass getSetExpression();

	EAttribute getSetExpression_Excluded();

	EClass getLevelSetExpression();

	EAttribute getLevelSetExpression_LevelIdentifier();

	EClass getDepthSetExpression();

	EAttribute getDepthSetExpression_MaxLevelOrdinal();

	EClass getCalculatedMemberSetExpression();

	EAttribute getCalculatedMemberSetExpression_Identifier();

	EClass getNamedSetSetExpression();

	EAttribute getNamedSetSetExpression_NamedSetIdentifier();

	EClass getIntervalSetExpression();

	EAttribute getIntervalSetExpression_GranularityLevelIdentifier();

	EAttribute getIntervalSetExpression_MemberStartCaption();

	EAttribute getIntervalSetExpression_MemberStartKey();

	EAttribute getIntervalSetExpression_MemberStartTexts();

	EAttribute getIntervalSetExpression_MemberEndCaption();

	EAttribute getIntervalSetExpression_MemberEndKey();

	EAttribute getIntervalSetExpression_MemberEndTexts();

	EAttribute getIntervalSetExpression_WithAncestors();

	EAttribute getIntervalSetExpression_WithMissingPeriods();

	EClass getMemberSetExpression();

	EAttribute getMemberSetExpression_MemberKey();

	EAttribute getMemberSetExpression_MemberCaption();

	EAttribute getMemberSetExpression_MemberDepth();

	EAttribute getMemberSetExpression_MemberPaths();

	EAttribute getMemberSetExpression_LevelIdentifier();

	EAttribute getMemberSetExpression_Distance();

	EAttribute getMemberSetExpression_QuerySetType();

	EClass getPromptSetExpression();

	EAttribute getPromptSetExpression_Question();

	EReference getPromptSetExpression_DefaultValues();

	EAttribute getPromptSetExpression_UserPosition();

	EAttribute getPromptSetExpression_Persistent();

	EClass getMemberSelectionCompletion();

	EAttribute getMemberSelectionCompletion_RelativeDepth();

	EClass getGroupingSet();

	EAttribute getGroupingSet_Identifier();

	EAttribute getGroupingSet_GroupByObjectsIdentifiers();

	EAttribute getGroupingSet_MeasuresIdentifiers();

	EAttribute getGroupingSet_InitialGroupingSet();

	EClass getHierarchicalMember();

	EClass getQueryObject();

	EAttribute getQueryObject_Identifier();

	EAttribute getQueryObject_Name();

	EClass getDrillScopeObject();

	EClass getContextObject();

	EClass getResultObject();

	EReference getResultObject_MemberSelection();

	EAttribute getResultObject_QueryStrippingCandidate();

	EAttribute getResultObject_ActiveHierarchyIdentifier();

	EAttribute getResultObject_AliasName();

	EClass getSortObject();

	EAttribute getSortObject_SortType();

	EClass getCondition();

	EAttribute getCondition_ConditionType();

	EAttribute getCondition_ItemIdentifier();

	EAttribute getCondition_ItemName();

	EAttribute getCondition_Not();

	EAttribute getCondition_AggregateFunctionType();

	EAttribute getCondition_CorrelationType();

	EAttribute getCondition_CorrelatedAxis();

	EClass getComparisonCondition();

	EReference getComparisonCondition_Operands();

	EAttribute getComparisonCondition_ComparisonOperator();

	EClass getRankCondition();

	EReference getRankCondition_AnalyticalFunction();

	EAttribute getRankCondition_AggregationLevels();

	EReference getRankCondition_Request();

	EClass getPredefinedCondition();

	EAttribute getPredefinedCondition_Identifier();

	EClass getConditionTreeNode();

	EClass getConditionDataNode();

	EReference getConditionDataNode_Condition();

	EClass getConditionOperatorNode();

	EAttribute getConditionOperatorNode_LogicalOperator();

	EReference getConditionOperatorNode_Children();

	EClass getQueryTreeNode();

	EClass getQueryDataNode();

	EReference getQueryDataNode_BOQuery();

	EClass getQueryOperatorNode();

	EAttribute getQueryOperatorNode_QueryOperator();

	EReference getQueryOperatorNode_Children();

	EClass getOperand();

	EClass getObjectOperand();

	EAttribute getObjectOperand_ObjectIdentifier();

	EClass getConstantOperand();

	EReference getConstantOperand_Members();

	EAttribute getConstantOperand_ValuesFromLov();

	EAttribute getConstantOperand_SearchPattern();

	EClass getHierarchicalConstantOperand();

	EReference getHierarchicalConstantOperand_AnswerValues();

	EClass getSubQueryOperand();

	EReference getSubQueryOperand_SubQuery();

	EClass getDataProviderOperand();

	EAttribute getDataProviderOperand_ReferencedDPObject();

	EClass getPromptOperand();

	EAttribute getPromptOperand_Optional();

	EAttribute getPromptOperand_Free();

	EAttribute getPromptOperand_FreeKey();

	EAttribute getPromptOperand_UserPosition();

	EClass getQueryPromptOperand();

	EAttribute getQueryPromptOperand_Question();

	EReference getQueryPromptOperand_LocalizedQuestions();

	EClass getUniversePromptOperand();

	EAttribute getUniversePromptOperand_PromptIdentifier();

	EClass getLocalizedQuestion();

	EAttribute getLocalizedQuestion_Locale();

	EAttribute getLocalizedQuestion_Question();

	EClass getBOReqConditionPart();

	EReference getBOReqConditionPart_ConditionTree();

	EClass getEStringToStringMapEntry();

	EAttribute getEStringToStringMapEntry_Key();

	EAttribute getEStringToStringMapEntry_Value();

	EEnum getAggregateFunctionType();

	EEnum getAnalyticalFunctionType();

	EEnum getComparisonOperator();

	EEnum getConditionType();

	EEnum getCorrelationType();

	EEnum getLogicalOperator();

	EEnum getQueryOperator();

	EEnum getSamplingMode();

	EEnum getSortType();

	EEnum getRequestOperator();

	EEnum getJoinType();

	EEnum getIncompatibilityType();

	EEnum getQueryType();

	EEnum getCartesianState();

	EEnum getQuerySetType();

	EEnum getCategory();

	EEnum getConditionFilterType();

	QueryspecFactory getQueryspecFactory();

	interface Literals {

		EClass QUERY_SPEC = eINSTANCE.getQuerySpec();

		EReference QUERY_SPEC__QUERIES = eINSTANCE.getQuerySpec_Queries();

		EReference QUERY_SPEC__QUERIES_TREE = eINSTANCE.getQuerySpec_QueriesTree();

		EReference QUERY_SPEC__QUERY_PARAMETERS = eINSTANCE.getQuerySpec_QueryParameters();

		EAttribute QUERY_SPEC__CUSTOM_SCRIPT = eINSTANCE.getQuerySpec_CustomScript();

		EAttribute QUERY_SPEC__QUERY_LOV = eINSTANCE.getQuerySpec_QueryLOV();

		EAttribute QUERY_SPEC__DATA_PROVIDER_ID = eINSTANCE.getQuerySpec_DataProviderId();

		EReference QUERY_SPEC__GROUPING_SETS = eINSTANCE.getQuerySpec_GroupingSets();

		EClass BO_QUERY = eINSTANCE.getBOQuery();

		EAttribute BO_QUERY__IDENTIFIER = eINSTANCE.getBOQuery_Identifier();

		EAttribute BO_QUERY__NAME = eINSTANCE.getBOQuery_Name();

		EReference BO_QUERY__RESULT_OBJECTS = eINSTANCE.getBOQuery_ResultObjects();

		EReference BO_QUERY__SORT_OBJECTS = eINSTANCE.getBOQuery_SortObjects();

		EReference BO_QUERY__CONDITION_PART = eINSTANCE.getBOQuery_ConditionPart();

		EReference BO_QUERY__MEMBER_SELECTIONS = eINSTANCE.getBOQuery_MemberSelections();

		EReference BO_QUERY__DRILL_SCOPE_OBJECTS = eINSTANCE.getBOQuery_DrillScopeObjects();

		EReference BO_QUERY__CONTEXT_OBJECTS = eINSTANCE.getBOQuery_ContextObjects();

		EReference BO_QUERY__ANALYTICAL_FUNCTIONS = eINSTANCE.getBOQuery_AnalyticalFunctions();

		EAttribute BO_QUERY__QUERY_TYPE = eINSTANCE.getBOQuery_QueryType();

		EClass BO_SUB_QUERY = eINSTANCE.getBOSubQuery();

		EClass QUERY_PARAMETERS = eINSTANCE.getQueryParameters();

		EReference QUERY_PARAMETERS__DUPLICATED_ROWS_PROPERTY = eINSTANCE.getQueryParameters_DuplicatedRowsProperty();

		EReference QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_PROPERTY = eINSTANCE.getQueryParameters_MaxRetrievalTimeInSecondsProperty();

		EReference QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_PROPERTY = eINSTANCE.getQueryParameters_MaxRowsRetrievedProperty();

		EReference QUERY_PARAMETERS__REMOVE_EMPTY_ROWS_PROPERTY = eINSTANCE.getQueryParameters_RemoveEmptyRowsProperty();

		EReference QUERY_PARAMETERS__STRIP_QUERY_PROPERTY = eINSTANCE.getQueryParameters_StripQueryProperty();

		EAttribute QUERY_PARAMETERS__SAMPLING_MODE = eINSTANCE.getQueryParameters_SamplingMode();

		EClass QUERY_PROPERTY = eINSTANCE.getQueryProperty();

		EAttribute QUERY_PROPERTY__ACTIVATED = eINSTANCE.getQueryProperty_Activated();

		EClass INT_QUERY_PROPERTY = eINSTANCE.getIntQueryProperty();

		EAttribute INT_QUERY_PROPERTY__VALUE = eINSTANCE.getIntQueryProperty_Value();

		EClass BOOLEAN_QUERY_PROPERTY = eINSTANCE.getBooleanQueryProperty();

		EAttribute BOOLEAN_QUERY_PROPERTY__VALUE = eINSTANCE.getBooleanQueryProperty_Value();

		EClass ANALYTICAL_FUNCTION = eINSTANCE.getAnalyticalFunction();

		EAttribute ANALYTICAL_FUNCTION__FUNCTION_TYPE = eINSTANCE.getAnalyticalFunction_FunctionType();

		EAttribute ANALYTICAL_FUNCTION__IDENTIFIER = eINSTANCE.getAnalyticalFunction_Identifier();

		EClass MEMBER_SELECTION = eINSTANCE.getMemberSelection();

		EAttribute MEMBER_SELECTION__HIERARCHY_IDENTIFIER = eINSTANCE.getMemberSelection_HierarchyIdentifier();

		EAttribute MEMBER_SELECTION__DIMENSION_IDENTIFIER = eINSTANCE.getMemberSelection_DimensionIdentifier();

		EReference MEMBER_SELECTION__SET_EXPRESSIONS = eINSTANCE.getMemberSelection_SetExpressions();

		EAttribute MEMBER_SELECTION__CATEGORY = eINSTANCE.getMemberSelection_Category();

		EReference MEMBER_SELECTION__MEMBER_SELECTION_COMPLETION = eINSTANCE.getMemberSelection_MemberSelectionCompletion();

		EClass SET_EXPRESSION = eINSTANCE.getSetExpression();

		EAttribute SET_EXPRESSION__EXCLUDED = eINSTANCE.getSetExpression_Excluded();

		EClass LEVEL_SET_EXPRESSION = eINSTANCE.getLevelSetExpression();

		EAttribute LEVEL_SET_EXPRESSION__LEVEL_IDENTIFIER = eINSTANCE.getLevelSetExpression_LevelIdentifier();

		EClass DEPTH_SET_EXPRESSION = eINSTANCE.getDepthSetExpression();

		EAttribute DEPTH_SET_EXPRESSION__MAX_LEVEL_ORDINAL = eINSTANCE.getDepthSetExpression_MaxLevelOrdinal();

		EClass CALCULATED_MEMBER_SET_EXPRESSION = eINSTANCE.getCalculatedMemberSetExpression();

		EAttribute CALCULATED_MEMBER_SET_EXPRESSION__IDENTIFIER = eINSTANCE.getCalculatedMemberSetExpression_Identifier();

		EClass NAMED_SET_SET_EXPRESSION = eINSTANCE.getNamedSetSetExpression();

		EAttribute NAMED_SET_SET_EXPRESSION__NAMED_SET_IDENTIFIER = eINSTANCE.getNamedSetSetExpression_NamedSetIdentifier();

		EClass INTERVAL_SET_EXPRESSION = eINSTANCE.getIntervalSetExpression();

		EAttribute INTERVAL_SET_EXPRESSION__GRANULARITY_LEVEL_IDENTIFIER = eINSTANCE.getIntervalSetExpression_GranularityLevelIdentifier();

		EAttribute INTERVAL_SET_EXPRESSION__MEMBER_START_CAPTION = eINSTANCE.getIntervalSetExpression_MemberStartCaption();

		EAttribute INTERVAL_SET_EXPRESSION__MEMBER_START_KEY = eINSTANCE.getIntervalSetExpression_MemberStartKey();

		EAttribute INTERVAL_SET_EXPRESSION__MEMBER_START_TEXTS = eINSTANCE.getIntervalSetExpression_MemberStartTexts();

		EAttribute INTERVAL_SET_EXPRESSION__MEMBER_END_CAPTION = eINSTANCE.getIntervalSetExpression_MemberEndCaption();

		EAttribute INTERVAL_SET_EXPRESSION__MEMBER_END_KEY = eINSTANCE.getIntervalSetExpression_MemberEndKey();

		EAttribute INTERVAL_SET_EXPRESSION__MEMBER_END_TEXTS = eINSTANCE.getIntervalSetExpression_MemberEndTexts();

		EAttribute INTERVAL_SET_EXPRESSION__WITH_ANCESTORS = eINSTANCE.getIntervalSetExpression_WithAncestors();

		EAttribute INTERVAL_SET_EXPRESSION__WITH_MISSING_PERIODS = eINSTANCE.getIntervalSetExpression_WithMissingPeriods();

		EClass MEMBER_SET_EXPRESSION = eINSTANCE.getMemberSetExpression();

		EAttribute MEMBER_SET_EXPRESSION__MEMBER_KEY = eINSTANCE.getMemberSetExpression_MemberKey();

		EAttribute MEMBER_SET_EXPRESSION__MEMBER_CAPTION = eINSTANCE.getMemberSetExpression_MemberCaption();

		EAttribute MEMBER_SET_EXPRESSION__MEMBER_DEPTH = eINSTANCE.getMemberSetExpression_MemberDepth();

		EAttribute MEMBER_SET_EXPRESSION__MEMBER_PATHS = eINSTANCE.getMemberSetExpression_MemberPaths();

		EAttribute MEMBER_SET_EXPRESSION__LEVEL_IDENTIFIER = eINSTANCE.getMemberSetExpression_LevelIdentifier();

		EAttribute MEMBER_SET_EXPRESSION__DISTANCE = eINSTANCE.getMemberSetExpression_Distance();

		EAttribute MEMBER_SET_EXPRESSION__QUERY_SET_TYPE = eINSTANCE.getMemberSetExpression_QuerySetType();

		EClass PROMPT_SET_EXPRESSION = eINSTANCE.getPromptSetExpression();

		EAttribute PROMPT_SET_EXPRESSION__QUESTION = eINSTANCE.getPromptSetExpression_Question();

		EReference PROMPT_SET_EXPRESSION__DEFAULT_VALUES = eINSTANCE.getPromptSetExpression_DefaultValues();

		EAttribute PROMPT_SET_EXPRESSION__USER_POSITION = eINSTANCE.getPromptSetExpression_UserPosition();

		EAttribute PROMPT_SET_EXPRESSION__PERSISTENT = eINSTANCE.getPromptSetExpression_Persistent();

		EClass MEMBER_SELECTION_COMPLETION = eINSTANCE.getMemberSelectionCompletion();

		EAttribute MEMBER_SELECTION_COMPLETION__RELATIVE_DEPTH = eINSTANCE.getMemberSelectionCompletion_RelativeDepth();

		EClass GROUPING_SET = eINSTANCE.getGroupingSet();

		EAttribute GROUPING_SET__IDENTIFIER = eINSTANCE.getGroupingSet_Identifier();

		EAttribute GROUPING_SET__GROUP_BY_OBJECTS_IDENTIFIERS = eINSTANCE.getGroupingSet_GroupByObjectsIdentifiers();

		EAttribute GROUPING_SET__MEASURES_IDENTIFIERS = eINSTANCE.getGroupingSet_MeasuresIdentifiers();

		EAttribute GROUPING_SET__INITIAL_GROUPING_SET = eINSTANCE.getGroupingSet_InitialGroupingSet();

		EClass HIERARCHICAL_MEMBER = eINSTANCE.getHierarchicalMember();

		EClass QUERY_OBJECT = eINSTANCE.getQueryObject();

		EAttribute QUERY_OBJECT__IDENTIFIER = eINSTANCE.getQueryObject_Identifier();

		EAttribute QUERY_OBJECT__NAME = eINSTANCE.getQueryObject_Name();

		EClass DRILL_SCOPE_OBJECT = eINSTANCE.getDrillScopeObject();

		EClass CONTEXT_OBJECT = eINSTANCE.getContextObject();

		EClass RESULT_OBJECT = eINSTANCE.getResultObject();

		EReference RESULT_OBJECT__MEMBER_SELECTION = eINSTANCE.getResultObject_MemberSelection();

		EAttribute RESULT_OBJECT__QUERY_STRIPPING_CANDIDATE = eINSTANCE.getResultObject_QueryStrippingCandidate();

		EAttribute RESULT_OBJECT__ACTIVE_HIERARCHY_IDENTIFIER = eINSTANCE.getResultObject_ActiveHierarchyIdentifier();

		EAttribute RESULT_OBJECT__ALIAS_NAME = eINSTANCE.getResultObject_AliasName();

		EClass SORT_OBJECT = eINSTANCE.getSortObject();

		EAttribute SORT_OBJECT__SORT_TYPE = eINSTANCE.getSortObject_SortType();

		EClass CONDITION = eINSTANCE.getCondition();

		EAttribute CONDITION__CONDITION_TYPE = eINSTANCE.getCondition_ConditionType();

		EAttribute CONDITION__ITEM_IDENTIFIER = eINSTANCE.getCondition_ItemIdentifier();

		EAttribute CONDITION__ITEM_NAME = eINSTANCE.getCondition_ItemName();

		EAttribute CONDITION__NOT = eINSTANCE.getCondition_Not();

		EAttribute CONDITION__AGGREGATE_FUNCTION_TYPE = eINSTANCE.getCondition_AggregateFunctionType();

		EAttribute CONDITION__CORRELATION_TYPE = eINSTANCE.getCondition_CorrelationType();

		EAttribute CONDITION__CORRELATED_AXIS = eINSTANCE.getCondition_CorrelatedAxis();

		EClass COMPARISON_CONDITION = eINSTANCE.getComparisonCondition();

		EReference COMPARISON_CONDITION__OPERANDS = eINSTANCE.getComparisonCondition_Operands();

		EAttribute COMPARISON_CONDITION__COMPARISON_OPERATOR = eINSTANCE.getComparisonCondition_ComparisonOperator();

		EClass RANK_CONDITION = eINSTANCE.getRankCondition();

		EReference RANK_CONDITION__ANALYTICAL_FUNCTION = eINSTANCE.getRankCondition_AnalyticalFunction();

		EAttribute RANK_CONDITION__AGGREGATION_LEVELS = eINSTANCE.getRankCondition_AggregationLevels();

		EReference RANK_CONDITION__REQUEST = eINSTANCE.getRankCondition_Request();

		EClass PREDEFINED_CONDITION = eINSTANCE.getPredefinedCondition();

		EAttribute PREDEFINED_CONDITION__IDENTIFIER = eINSTANCE.getPredefinedCondition_Identifier();

		EClass CONDITION_TREE_NODE = eINSTANCE.getConditionTreeNode();

		EClass CONDITION_DATA_NODE = eINSTANCE.getConditionDataNode();

		EReference CONDITION_DATA_NODE__CONDITION = eINSTANCE.getConditionDataNode_Condition();

		EClass CONDITION_OPERATOR_NODE = eINSTANCE.getConditionOperatorNode();

		EAttribute CONDITION_OPERATOR_NODE__LOGICAL_OPERATOR = eINSTANCE.getConditionOperatorNode_LogicalOperator();

		EReference CONDITION_OPERATOR_NODE__CHILDREN = eINSTANCE.getConditionOperatorNode_Children();

		EClass QUERY_TREE_NODE = eINSTANCE.getQueryTreeNode();

		EClass QUERY_DATA_NODE = eINSTANCE.getQueryDataNode();

		EReference QUERY_DATA_NODE__BO_QUERY = eINSTANCE.getQueryDataNode_BOQuery();

		EClass QUERY_OPERATOR_NODE = eINSTANCE.getQueryOperatorNode();

		EAttribute QUERY_OPERATOR_NODE__QUERY_OPERATOR = eINSTANCE.getQueryOperatorNode_QueryOperator();

		EReference QUERY_OPERATOR_NODE__CHILDREN = eINSTANCE.getQueryOperatorNode_Children();

		EClass OPERAND = eINSTANCE.getOperand();

		EClass OBJECT_OPERAND = eINSTANCE.getObjectOperand();

		EAttribute OBJECT_OPERAND__OBJECT_IDENTIFIER = eINSTANCE.getObjectOperand_ObjectIdentifier();

		EClass CONSTANT_OPERAND = eINSTANCE.getConstantOperand();

		EReference CONSTANT_OPERAND__MEMBERS = eINSTANCE.getConstantOperand_Members();

		EAttribute CONSTANT_OPERAND__VALUES_FROM_LOV = eINSTANCE.getConstantOperand_ValuesFromLov();

		EAttribute CONSTANT_OPERAND__SEARCH_PATTERN = eINSTANCE.getConstantOperand_SearchPattern();

		EClass HIERARCHICAL_CONSTANT_OPERAND = eINSTANCE.getHierarchicalConstantOperand();

		EReference HIERARCHICAL_CONSTANT_OPERAND__ANSWER_VALUES = eINSTANCE.getHierarchicalConstantOperand_AnswerValues();

		EClass SUB_QUERY_OPERAND = eINSTANCE.getSubQueryOperand();

		EReference SUB_QUERY_OPERAND__SUB_QUERY = eINSTANCE.getSubQueryOperand_SubQuery();

		EClass DATA_PROVIDER_OPERAND = eINSTANCE.getDataProviderOperand();

		EAttribute DATA_PROVIDER_OPERAND__REFERENCED_DP_OBJECT = eINSTANCE.getDataProviderOperand_ReferencedDPObject();

		EClass PROMPT_OPERAND = eINSTANCE.getPromptOperand();

		EAttribute PROMPT_OPERAND__OPTIONAL = eINSTANCE.getPromptOperand_Optional();

		EAttribute PROMPT_OPERAND__FREE = eINSTANCE.getPromptOperand_Free();

		EAttribute PROMPT_OPERAND__FREE_KEY = eINSTANCE.getPromptOperand_FreeKey();

		EAttribute PROMPT_OPERAND__USER_POSITION = eINSTANCE.getPromptOperand_UserPosition();

		EClass QUERY_PROMPT_OPERAND = eINSTANCE.getQueryPromptOperand();

		EAttribute QUERY_PROMPT_OPERAND__QUESTION = eINSTANCE.getQueryPromptOperand_Question();

		EReference QUERY_PROMPT_OPERAND__LOCALIZED_QUESTIONS = eINSTANCE.getQueryPromptOperand_LocalizedQuestions();

		EClass UNIVERSE_PROMPT_OPERAND = eINSTANCE.getUniversePromptOperand();

		EAttribute UNIVERSE_PROMPT_OPERAND__PROMPT_IDENTIFIER = eINSTANCE.getUniversePromptOperand_PromptIdentifier();

		EClass LOCALIZED_QUESTION = eINSTANCE.getLocalizedQuestion();

		EAttribute LOCALIZED_QUESTION__LOCALE = eINSTANCE.getLocalizedQuestion_Locale();

		EAttribute LOCALIZED_QUESTION__QUESTION = eINSTANCE.getLocalizedQuestion_Question();

		EClass BO_REQ_CONDITION_PART = eINSTANCE.getBOReqConditionPart();

		EReference BO_REQ_CONDITION_PART__CONDITION_TREE = eINSTANCE.getBOReqConditionPart_ConditionTree();

		EClass ESTRING_TO_STRING_MAP_ENTRY = eINSTANCE.getEStringToStringMapEntry();

		EAttribute ESTRING_TO_STRING_MAP_ENTRY__KEY = eINSTANCE.getEStringToStringMapEntry_Key();

		EAttribute ESTRING_TO_STRING_MAP_ENTRY__VALUE = eINSTANCE.getEStringToStringMapEntry_Value();

		EEnum AGGREGATE_FUNCTION_TYPE = eINSTANCE.getAggregateFunctionType();

		EEnum ANALYTICAL_FUNCTION_TYPE = eINSTANCE.getAnalyticalFunctionType();

		EEnum COMPARISON_OPERATOR = eINSTANCE.getComparisonOperator();

		EEnum CONDITION_TYPE = eINSTANCE.getConditionType();

		EEnum CORRELATION_TYPE = eINSTANCE.getCorrelationType();

		EEnum LOGICAL_OPERATOR = eINSTANCE.getLogicalOperator();

		EEnum QUERY_OPERATOR = eINSTANCE.getQueryOperator();

		EEnum SAMPLING_MODE = eINSTANCE.getSamplingMode();

		EEnum SORT_TYPE = eINSTANCE.getSortType();

		EEnum REQUEST_OPERATOR = eINSTANCE.getRequestOperator();

		EEnum JOIN_TYPE = eINSTANCE.getJoinType();

		EEnum INCOMPATIBILITY_TYPE = eINSTANCE.getIncompatibilityType();

		EEnum QUERY_TYPE = eINSTANCE.getQueryType();

		EEnum CARTESIAN_STATE = eINSTANCE.getCartesianState();

		EEnum QUERY_SET_TYPE = eINSTANCE.getQuerySetType();

		EEnum CATEGORY = eINSTANCE.getCategory();

		EEnum CONDITION_FILTER_TYPE = eINSTANCE.getConditionFilterType();
	}

}
