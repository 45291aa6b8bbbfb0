package com.sap.sl.queryspec.impl;

import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.queryspec.AggregateFunctionType;
import com.sap.sl.queryspec.AnalyticalFunction;
import com.sap.sl.queryspec.AnalyticalFunctionType;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BOReqConditionPart;
import com.sap.sl.queryspec.BOSubQuery;
import com.sap.sl.queryspec.BooleanQueryProperty;
import com.sap.sl.queryspec.CalculatedMemberSetExpression;
import com.sap.sl.queryspec.CartesianState;
import com.sap.sl.queryspec.Category;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.ComparisonOperator;
import com.sap.sl.queryspec.Condition;
import com.sap.sl.queryspec.ConditionDataNode;
import com.sap.sl.queryspec.ConditionFilterType;
import com.sap.sl.queryspec.ConditionOperatorNode;
import com.sap.sl.queryspec.ConditionTreeNode;
import com.sap.sl.queryspec.ConditionType;
import com.sap.sl.queryspec.ConstantOperand;
import com.sap.sl.queryspec.ContextObject;
import com.sap.sl.queryspec.CorrelationType;
import com.sap.sl.queryspec.DataProviderOperand;
import com.sap.sl.queryspec.DepthSetExpression;
import com.sap.sl.queryspec.DrillScopeObject;
import com.sap.sl.queryspec.GroupingSet;
import com.sap.sl.queryspec.HierarchicalConstantOperand;
import com.sap.sl.queryspec.HierarchicalMember;
import com.sap.sl.queryspec.IncompatibilityType;
import com.sap.sl.queryspec.IntQueryProperty;
import com.sap.sl.queryspec.IntervalSetExpression;
import com.sap.sl.queryspec.JoinType;
import com.sap.sl.queryspec.LevelSetExpression;
import com.sap.sl.queryspec.LocalizedQuestion;
import com.sap.sl.queryspec.LogicalOperator;
import com.sap.sl.queryspec.MemberSelection;
import com.sap.sl.queryspec.MemberSelectionCompletion;
import com.sap.sl.queryspec.MemberSetExpression;
import com.sap.sl.queryspec.NamedSetSetExpression;
import com.sap.sl.queryspec.ObjectOperand;
import com.sap.sl.queryspec.Operand;
import com.sap.sl.queryspec.PredefinedCondition;
import com.sap.sl.queryspec.PromptOperand;
import com.sap.sl.queryspec.PromptSetExpression;
import com.sap.sl.queryspec.QueryDataNode;
import com.sap.sl.queryspec.QueryObject;
import com.sap.sl.queryspec.QueryOperator;
import com.sap.sl.queryspec.QueryOperatorNode;
import com.sap.sl.queryspec.QueryParameters;
import com.sap.sl.queryspec.QueryPromptOperand;
import com.sap.sl.queryspec.QueryProperty;
import com.sap.sl.queryspec.QuerySetType;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryTreeNode;
import com.sap.sl.queryspec.QueryType;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.QueryspecPackage;
import com.sap.sl.queryspec.RankCondition;
import com.sap.sl.queryspec.RequestOperator;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.SamplingMode;
import com.sap.sl.queryspec.SetExpression;
import com.sap.sl.queryspec.SortObject;
import com.sap.sl.queryspec.SortType;
import com.sap.sl.queryspec.SubQueryOperand;
import com.sap.sl.queryspec.UniversePromptOperand;
import java.util.Map;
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
public class QueryspecPackageImpl extends EPackageImpl implements QueryspecPackage {

	private EClass querySpecEClass = null;

	private EClass bOQueryEClass = null;

	private EClass bOSubQueryEClass = null;

	private EClass queryParametersEClass = null;

	private EClass queryPropertyEClass = null;

	private EClass intQueryPropertyEClass = null;

	private EClass booleanQueryPropertyEClass = null;

	private EClass analyticalFunctionEClass = null;

	private EClass memberSelectionEClass = null;

	private EClass setExpressionEClass = null;

	private EClass levelSetExpressionEClass = null;

	private EClass depthSetExpressionEClass = null;

	private EClass calculatedMemberSetExpressionEClass = null;

	private EClass namedSetSetExpressionEClass = null;

	private EClass intervalSetExpressionEClass = null;

	private EClass memberSetExpressionEClass = null;

	private EClass promptSetExpressionEClass = null;

	private EClass memberSelectionCompletionEClass = null;

	private EClass groupingSetEClass = null;

	private EClass hierarchicalMemberEClass = null;

	private EClass queryObjectEClass = null;

	private EClass drillScopeObjectEClass = null;

	private EClass contextObjectEClass = null;

	private EClass resultObjectEClass = null;

	private EClass sortObjectEClass = null;

	private EClass conditionEClass = null;

	private EClass comparisonConditionEClass = null;

	private EClass rankConditionEClass = null;

	private EClass predefinedConditionEClass = null;

	private EClass conditionTreeNodeEClass = null;

	private EClass conditionDataNodeEClass = null;

	private EClass conditionOperatorNodeEClass = null;

	private EClass queryTreeNodeEClass = null;

	private EClass queryDataNodeEClass = null;

	private EClass queryOperatorNodeEClass = null;

	private EClass operandEClass = null;

	private EClass objectOperandEClass = null;

	private EClass constantOperandEClass = null;

	private EClass hierarchicalConstantOperandEClass = null;

	private EClass subQueryOperandEClass = null;

	private EClass dataProviderOperandEClass = null;

	private EClass promptOperandEClass = null;

	private EClass queryPromptOperandEClass = null;

	private EClass universePromptOperandEClass = null;

	private EClass localizedQuestionEClass = null;

	private EClass bOReqConditionPartEClass = null;

	private EClass eStringToStringMapEntryEClass = null;

	private EEnum aggregateFunctionTypeEEnum = null;

	private EEnum analyticalFunctionTypeEEnum = null;

	private EEnum comparisonOperatorEEnum = null;

	private EEnum conditionTypeEEnum = null;

	private EEnum correlationTypeEEnum = null;

	private EEnum logicalOperatorEEnum = null;

	private EEnum queryOperatorEEnum = null;

	private EEnum samplingModeEEnum = null;

	private EEnum sortTypeEEnum = null;

	private EEnum requestOperatorEEnum = null;

	private EEnum joinTypeEEnum = null;

	private EEnum incompatibilityTypeEEnum = null;

	private EEnum queryTypeEEnum = null;

	private EEnum cartesianStateEEnum = null;

	private EEnum querySetTypeEEnum = null;

	private EEnum categoryEEnum = null;

	private EEnum conditionFilterTypeEEnum = null;

	private QueryspecPackageImpl() {
		super(eNS_URI, QueryspecFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	/**
	 * Creates, registers and initializes the <b>Package</b> for this model, and for any others upon
	 * which it depends.
	 */
	public static QueryspecPackage init() {
		if (isInited)
			return (QueryspecPackage) EPackage.Registry.INSTANCE.getEPackage(QueryspecPackage.eNS_URI);

		QueryspecPackageImpl thePackage = (QueryspecPackageImpl) (EPackage.Registry.INSTANCE.get(eNS_URI) instanceof QueryspecPackageImpl
				? EPackage.Registry.INSTANCE.get(eNS_URI)
				: new QueryspecPackageImpl());

		isInited = true;

		// Initialize simple dependencies
		ParameterPackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(QueryspecPackage.eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getQuerySpec() {
		return querySpecEClass;
	}

	@Override
	public EReference getQuerySpec_Queries() {
		return (EReference) querySpecEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getQuerySpec_QueriesTree() {
		return (EReference) querySpecEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getQuerySpec_QueryParameters() {
		return (EReference) querySpecEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getQuerySpec_CustomScript() {
		return (EAttribute) querySpecEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getQuerySpec_QueryLOV() {
		return (EAttribute) querySpecEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getQuerySpec_DataProviderId() {
		return (EAttribute) querySpecEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getQuerySpec_GroupingSets() {
		return (EReference) querySpecEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EClass getBOQuery() {
		return bOQueryEClass;
	}

	@Override
	public EAttribute getBOQuery_Identifier() {
		return (EAttribute) bOQueryEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getBOQuery_Name() {
		return (EAttribute) bOQueryEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getBOQuery_ResultObjects() {
		return (EReference) bOQueryEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getBOQuery_SortObjects() {
		return (EReference) bOQueryEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getBOQuery_ConditionPart() {
		return (EReference) bOQueryEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getBOQuery_MemberSelections() {
		return (EReference) bOQueryEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getBOQuery_DrillScopeObjects() {
		return (EReference) bOQueryEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EReference getBOQuery_ContextObjects() {
		return (EReference) bOQueryEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EReference getBOQuery_AnalyticalFunctions() {
		return (EReference) bOQueryEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EAttribute getBOQuery_QueryType() {
		return (EAttribute) bOQueryEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EClass getBOSubQuery() {
		return bOSubQueryEClass;
	}

	@Override
	public EClass getQueryParameters() {
		return queryParametersEClass;
	}

	@Override
	public EReference getQueryParameters_DuplicatedRowsProperty() {
		return (EReference) queryParametersEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getQueryParameters_MaxRetrievalTimeInSecondsProperty() {
		return (EReference) queryParametersEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getQueryParameters_MaxRowsRetrievedProperty() {
		return (EReference) queryParametersEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getQueryParameters_RemoveEmptyRowsProperty() {
		return (EReference) queryParametersEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getQueryParameters_StripQueryProperty() {
		return (EReference) queryParametersEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getQueryParameters_SamplingMode() {
		return (EAttribute) queryParametersEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EClass getQueryProperty() {
		return queryPropertyEClass;
	}

	@Override
	public EAttribute getQueryProperty_Activated() {
		return (EAttribute) queryPropertyEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getIntQueryProperty() {
		return intQueryPropertyEClass;
	}

	@Override
	public EAttribute getIntQueryProperty_Value() {
		return (EAttribute) intQueryPropertyEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getBooleanQueryProperty() {
		return booleanQueryPropertyEClass;
	}

	@Override
	public EAttribute getBooleanQueryProperty_Value() {
		return (EAttribute) booleanQueryPropertyEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getAnalyticalFunction() {
		return analyticalFunctionEClass;
	}

	@Override
	public EAttribute getAnalyticalFunction_FunctionType() {
		return (EAttribute) analyticalFunctionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getAnalyticalFunction_Identifier() {
		return (EAttribute) analyticalFunctionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getMemberSelection() {
		return memberSelectionEClass;
	}

	@Override
	public EAttribute getMemberSelection_HierarchyIdentifier() {
		return (EAttribute) memberSelectionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getMemberSelection_DimensionIdentifier() {
		return (EAttribute) memberSelectionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getMemberSelection_SetExpressions() {
		return (EReference) memberSelectionEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getMemberSelection_Category() {
		return (EAttribute) memberSelectionEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getMemberSelection_MemberSelectionCompletion() {
		return (EReference) memberSelectionEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getSetExpression() {
		return setExpressionEClass;
	}

	@Override
	public EAttribute getSetExpression_Excluded() {
		return (EAttribute) setExpressionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getLevelSetExpression() {
		return levelSetExpressionEClass;
	}

	@Override
	public EAttribute getLevelSetExpression_LevelIdentifier() {
		return (EAttribute) levelSetExpressionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getDepthSetExpression() {
		return depthSetExpressionEClass;
	}

	@Override
	public EAttribute getDepthSetExpression_MaxLevelOrdinal() {
		return (EAttribute) depthSetExpressionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getCalculatedMemberSetExpression() {
		return calculatedMemberSetExpressionEClass;
	}

	@Override
	public EAttribute getCalculatedMemberSetExpression_Identifier() {
		return (EAttribute) calculatedMemberSetExpressionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getNamedSetSetExpression() {
		return namedSetSetExpressionEClass;
	}

	@Override
	public EAttribute getNamedSetSetExpression_NamedSetIdentifier() {
		return (EAttribute) namedSetSetExpressionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getIntervalSetExpression() {
		return intervalSetExpressionEClass;
	}

	@Override
	public EAttribute getIntervalSetExpression_GranularityLevelIdentifier() {
		return (EAttribute) intervalSetExpressionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getIntervalSetExpression_MemberStartCaption() {
		return (EAttribute) intervalSetExpressionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getIntervalSetExpression_MemberStartKey() {
		return (EAttribute) intervalSetExpressionEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getIntervalSetExpression_MemberStartTexts() {
		return (EAttribute) intervalSetExpressionEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getIntervalSetExpression_MemberEndCaption() {
		return (EAttribute) intervalSetExpressionEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getIntervalSetExpression_MemberEndKey() {
		return (EAttribute) intervalSetExpressionEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getIntervalSetExpression_MemberEndTexts() {
		return (EAttribute) intervalSetExpressionEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getIntervalSetExpression_WithAncestors() {
		return (EAttribute) intervalSetExpressionEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getIntervalSetExpression_WithMissingPeriods() {
		return (EAttribute) intervalSetExpressionEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EClass getMemberSetExpression() {
		return memberSetExpressionEClass;
	}

	@Override
	public EAttribute getMemberSetExpression_MemberKey() {
		return (EAttribute) memberSetExpressionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getMemberSetExpression_MemberCaption() {
		return (EAttribute) memberSetExpressionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getMemberSetExpression_MemberDepth() {
		return (EAttribute) memberSetExpressionEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getMemberSetExpression_MemberPaths() {
		return (EAttribute) memberSetExpressionEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getMemberSetExpression_LevelIdentifier() {
		return (EAttribute) memberSetExpressionEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getMemberSetExpression_Distance() {
		return (EAttribute) memberSetExpressionEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getMemberSetExpression_QuerySetType() {
		return (EAttribute) memberSetExpressionEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EClass getPromptSetExpression() {
		return promptSetExpressionEClass;
	}

	@Override
	public EAttribute getPromptSetExpression_Question() {
		return (EAttribute) promptSetExpressionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getPromptSetExpression_DefaultValues() {
		return (EReference) promptSetExpressionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getPromptSetExpression_UserPosition() {
		return (EAttribute) promptSetExpressionEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getPromptSetExpression_Persistent() {
		return (EAttribute) promptSetExpressionEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getMemberSelectionCompletion() {
		return memberSelectionCompletionEClass;
	}

	@Override
	public EAttribute getMemberSelectionCompletion_RelativeDepth() {
		return (EAttribute) memberSelectionCompletionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getGroupingSet() {
		return groupingSetEClass;
	}

	@Override
	public EAttribute getGroupingSet_Identifier() {
		return (EAttribute) groupingSetEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getGroupingSet_GroupByObjectsIdentifiers() {
		return (EAttribute) groupingSetEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getGroupingSet_MeasuresIdentifiers() {
		return (EAttribute) groupingSetEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getGroupingSet_InitialGroupingSet() {
		return (EAttribute) groupingSetEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getHierarchicalMember() {
		return hierarchicalMemberEClass;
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
	public EClass getDrillScopeObject() {
		return drillScopeObjectEClass;
	}

	@Override
	public EClass getContextObject() {
		return contextObjectEClass;
	}

	@Override
	public EClass getResultObject() {
		return resultObjectEClass;
	}

	@Override
	public EReference getResultObject_MemberSelection() {
		return (EReference) resultObjectEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getResultObject_QueryStrippingCandidate() {
		return (EAttribute) resultObjectEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getResultObject_ActiveHierarchyIdentifier() {
		return (EAttribute) resultObjectEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getResultObject_AliasName() {
		return (EAttribute) resultObjectEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getSortObject() {
		return sortObjectEClass;
	}

	@Override
	public EAttribute getSortObject_SortType() {
		return (EAttribute) sortObjectEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getCondition() {
		return conditionEClass;
	}

	@Override
	public EAttribute getCondition_ConditionType() {
		return (EAttribute) conditionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getCondition_ItemIdentifier() {
		return (EAttribute) conditionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getCondition_ItemName() {
		return (EAttribute) conditionEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getCondition_Not() {
		return (EAttribute) conditionEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getCondition_AggregateFunctionType() {
		return (EAttribute) conditionEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getCondition_CorrelationType() {
		return (EAttribute) conditionEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getCondition_CorrelatedAxis() {
		return (EAttribute) conditionEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EClass getComparisonCondition() {
		return comparisonConditionEClass;
	}

	@Override
	public EReference getComparisonCondition_Operands() {
		return (EReference) comparisonConditionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getComparisonCondition_ComparisonOperator() {
		return (EAttribute) comparisonConditionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getRankCondition() {
		return rankConditionEClass;
	}

	@Override
	public EReference getRankCondition_AnalyticalFunction() {
		return (EReference) rankConditionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getRankCondition_AggregationLevels() {
		return (EAttribute) rankConditionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getRankCondition_Request() {
		return (EReference) rankConditionEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getPredefinedCondition() {
		return predefinedConditionEClass;
	}

	@Override
	public EAttribute getPredefinedCondition_Identifier() {
		return (EAttribute) predefinedConditionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getConditionTreeNode() {
		return conditionTreeNodeEClass;
	}

	@Override
	public EClass getConditionDataNode() {
		return conditionDataNodeEClass;
	}

	@Override
	public EReference getConditionDataNode_Condition() {
		return (EReference) conditionDataNodeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getConditionOperatorNode() {
		return conditionOperatorNodeEClass;
	}

	@Override
	public EAttribute getConditionOperatorNode_LogicalOperator() {
		return (EAttribute) conditionOperatorNodeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getConditionOperatorNode_Children() {
		return (EReference) conditionOperatorNodeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getQueryTreeNode() {
		return queryTreeNodeEClass;
	}

	@Override
	public EClass getQueryDataNode() {
		return queryDataNodeEClass;
	}

	@Override
	public EReference getQueryDataNode_BOQuery() {
		return (EReference) queryDataNodeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getQueryOperatorNode() {
		return queryOperatorNodeEClass;
	}

	@Override
	public EAttribute getQueryOperatorNode_QueryOperator() {
		return (EAttribute) queryOperatorNodeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getQueryOperatorNode_Children() {
		return (EReference) queryOperatorNodeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getOperand() {
		return operandEClass;
	}

	@Override
	public EClass getObjectOperand() {
		return objectOperandEClass;
	}

	@Override
	public EAttribute getObjectOperand_ObjectIdentifier() {
		return (EAttribute) objectOperandEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getConstantOperand() {
		return constantOperandEClass;
	}

	@Override
	public EReference getConstantOperand_Members() {
		return (EReference) constantOperandEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getConstantOperand_ValuesFromLov() {
		return (EAttribute) constantOperandEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getConstantOperand_SearchPattern() {
		return (EAttribute) constantOperandEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getHierarchicalConstantOperand() {
		return hierarchicalConstantOperandEClass;
	}

	@Override
	public EReference getHierarchicalConstantOperand_AnswerValues() {
		return (EReference) hierarchicalConstantOperandEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getSubQueryOperand() {
		return subQueryOperandEClass;
	}

	@Override
	public EReference getSubQueryOperand_SubQuery() {
		return (EReference) subQueryOperandEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getDataProviderOperand() {
		return dataProviderOperandEClass;
	}

	@Override
	public EAttribute getDataProviderOperand_ReferencedDPObject() {
		return (EAttribute) dataProviderOperandEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getPromptOperand() {
		return promptOperandEClass;
	}

	@Override
	public EAttribute getPromptOperand_Optional() {
		return (EAttribute) promptOperandEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getPromptOperand_Free() {
		return (EAttribute) promptOperandEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getPromptOperand_FreeKey() {
		return (EAttribute) promptOperandEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getPromptOperand_UserPosition() {
		return (EAttribute) promptOperandEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getQueryPromptOperand() {
		return queryPromptOperandEClass;
	}

	@Override
	public EAttribute getQueryPromptOperand_Question() {
		return (EAttribute) queryPromptOperandEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getQueryPromptOperand_LocalizedQuestions() {
		return (EReference) queryPromptOperandEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getUniversePromptOperand() {
		return universePromptOperandEClass;
	}

	@Override
	public EAttribute getUniversePromptOperand_PromptIdentifier() {
		return (EAttribute) universePromptOperandEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getLocalizedQuestion() {
		return localizedQuestionEClass;
	}

	@Override
	public EAttribute getLocalizedQuestion_Locale() {
		return (EAttribute) localizedQuestionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getLocalizedQuestion_Question() {
		return (EAttribute) localizedQuestionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getBOReqConditionPart() {
		return bOReqConditionPartEClass;
	}

	@Override
	public EReference getBOReqConditionPart_ConditionTree() {
		return (EReference) bOReqConditionPartEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getEStringToStringMapEntry() {
		return eStringToStringMapEntryEClass;
	}

	@Override
	public EAttribute getEStringToStringMapEntry_Key() {
		return (EAttribute) eStringToStringMapEntryEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getEStringToStringMapEntry_Value() {
		return (EAttribute) eStringToStringMapEntryEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EEnum getAggregateFunctionType() {
		return aggregateFunctionTypeEEnum;
	}

	@Override
	public EEnum getAnalyticalFunctionType() {
		return analyticalFunctionTypeEEnum;
	}

	@Override
	public EEnum getComparisonOperator() {
		return comparisonOperatorEEnum;
	}

	@Override
	public EEnum getConditionType() {
		return conditionTypeEEnum;
	}

	@Override
	public EEnum getCorrelationType() {
		return correlationTypeEEnum;
	}

	@Override
	public EEnum getLogicalOperator() {
		return logicalOperatorEEnum;
	}

	@Override
	public EEnum getQueryOperator() {
		return queryOperatorEEnum;
	}

	@Override
	public EEnum getSamplingMode() {
		return samplingModeEEnum;
	}

	@Override
	public EEnum getSortType() {
		return sortTypeEEnum;
	}

	@Override
	public EEnum getRequestOperator() {
		return requestOperatorEEnum;
	}

	@Override
	public EEnum getJoinType() {
		return joinTypeEEnum;
	}

	@Override
	public EEnum getIncompatibilityType() {
		return incompatibilityTypeEEnum;
	}

	@Override
	public EEnum getQueryType() {
		return queryTypeEEnum;
	}

	@Override
	public EEnum getCartesianState() {
		return cartesianStateEEnum;
	}

	@Override
	public EEnum getQuerySetType() {
		return querySetTypeEEnum;
	}

	@Override
	public EEnum getCategory() {
		return categoryEEnum;
	}

	@Override
	public EEnum getConditionFilterType() {
		return conditionFilterTypeEEnum;
	}

	@Override
	public QueryspecFactory getQueryspecFactory() {
		return (QueryspecFactory) getEFactoryInstance();
	}

	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		querySpecEClass = createEClass(QUERY_SPEC);
		createEReference(querySpecEClass, QUERY_SPEC__QUERIES);
		createEReference(querySpecEClass, QUERY_SPEC__QUERIES_TREE);
		createEReference(querySpecEClass, QUERY_SPEC__QUERY_PARAMETERS);
		createEAttribute(querySpecEClass, QUERY_SPEC__CUSTOM_SCRIPT);
		createEAttribute(querySpecEClass, QUERY_SPEC__QUERY_LOV);
		createEAttribute(querySpecEClass, QUERY_SPEC__DATA_PROVIDER_ID);
		createEReference(querySpecEClass, QUERY_SPEC__GROUPING_SETS);

		bOQueryEClass = createEClass(BO_QUERY);
		createEAttribute(bOQueryEClass, BO_QUERY__IDENTIFIER);
		createEAttribute(bOQueryEClass, BO_QUERY__NAME);
		createEReference(bOQueryEClass, BO_QUERY__RESULT_OBJECTS);
		createEReference(bOQueryEClass, BO_QUERY__SORT_OBJECTS);
		createEReference(bOQueryEClass, BO_QUERY__CONDITION_PART);
		createEReference(bOQueryEClass, BO_QUERY__MEMBER_SELECTIONS);
		createEReference(bOQueryEClass, BO_QUERY__DRILL_SCOPE_OBJECTS);
		createEReference(bOQueryEClass, BO_QUERY__CONTEXT_OBJECTS);
		createEReference(bOQueryEClass, BO_QUERY__ANALYTICAL_FUNCTIONS);
		createEAttribute(bOQueryEClass, BO_QUERY__QUERY_TYPE);

		bOSubQueryEClass = createEClass(BO_SUB_QUERY);

		queryParametersEClass = createEClass(QUERY_PARAMETERS);
		createEReference(queryParametersEClass, QUERY_PARAMETERS__DUPLICATED_ROWS_PROPERTY);
		createEReference(queryParametersEClass, QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_PROPERTY);
		createEReference(queryParametersEClass, QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_PROPERTY);
		createEReference(queryParametersEClass, QUERY_PARAMETERS__REMOVE_EMPTY_ROWS_PROPERTY);
		createEReference(queryParametersEClass, QUERY_PARAMETERS__STRIP_QUERY_PROPERTY);
		createEAttribute(queryParametersEClass, QUERY_PARAMETERS__SAMPLING_MODE);

		queryPropertyEClass = createEClass(QUERY_PROPERTY);
		createEAttribute(queryPropertyEClass, QUERY_PROPERTY__ACTIVATED);

		intQueryPropertyEClass = createEClass(INT_QUERY_PROPERTY);
		createEAttribute(intQueryPropertyEClass, INT_QUERY_PROPERTY__VALUE);

		booleanQueryPropertyEClass = createEClass(BOOLEAN_QUERY_PROPERTY);
		createEAttribute(booleanQueryPropertyEClass, BOOLEAN_QUERY_PROPERTY__VALUE);

		analyticalFunctionEClass = createEClass(ANALYTICAL_FUNCTION);
		createEAttribute(analyticalFunctionEClass, ANALYTICAL_FUNCTION__FUNCTION_TYPE);
		createEAttribute(analyticalFunctionEClass, ANALYTICAL_FUNCTION__IDENTIFIER);

		memberSelectionEClass = createEClass(MEMBER_SELECTION);
		createEAttribute(memberSelectionEClass, MEMBER_SELECTION__HIERARCHY_IDENTIFIER);
		createEAttribute(memberSelectionEClass, MEMBER_SELECTION__DIMENSION_IDENTIFIER);
		createEReference(memberSelectionEClass, MEMBER_SELECTION__SET_EXPRESSIONS);
		createEAttribute(memberSelectionEClass, MEMBER_SELECTION__CATEGORY);
		createEReference(memberSelectionEClass, MEMBER_SELECTION__MEMBER_SELECTION_COMPLETION);

		setExpressionEClass = createEClass(SET_EXPRESSION);
		createEAttribute(setExpressionEClass, SET_EXPRESSION__EXCLUDED);

		levelSetExpressionEClass = createEClass(LEVEL_SET_EXPRESSION);
		createEAttribute(levelSetExpressionEClass, LEVEL_SET_EXPRESSION__LEVEL_IDENTIFIER);

		depthSetExpressionEClass = createEClass(DEPTH_SET_EXPRESSION);
		createEAttribute(depthSetExpressionEClass, DEPTH_SET_EXPRESSION__MAX_LEVEL_ORDINAL);

		calculatedMemberSetExpressionEClass = createEClass(CALCULATED_MEMBER_SET_EXPRESSION);
		createEAttribute(calculatedMemberSetExpressionEClass, CALCULATED_MEMBER_SET_EXPRESSION__IDENTIFIER);

		namedSetSetExpressionEClass = createEClass(NAMED_SET_SET_EXPRESSION);
		createEAttribute(namedSetSetExpressionEClass, NAMED_SET_SET_EXPRESSION__NAMED_SET_IDENTIFIER);

		intervalSetExpressionEClass = createEClass(INTERVAL_SET_EXPRESSION);
		createEAttribute(intervalSetExpressionEClass, INTERVAL_SET_EXPRESSION__GRANULARITY_LEVEL_IDENTIFIER);
		createEAttribute(intervalSetExpressionEClass, INTERVAL_SET_EXPRESSION__MEMBER_START_CAPTION);
		createEAttribute(intervalSetExpressionEClass, INTERVAL_SET_EXPRESSION__MEMBER_START_KEY);
		createEAttribute(intervalSetExpressionEClass, INTERVAL_SET_EXPRESSION__MEMBER_START_TEXTS);
		createEAttribute(intervalSetExpressionEClass, INTERVAL_SET_EXPRESSION__MEMBER_END_CAPTION);
		createEAttribute(intervalSetExpressionEClass, INTERVAL_SET_EXPRESSION__MEMBER_END_KEY);
		createEAttribute(intervalSetExpressionEClass, INTERVAL_SET_EXPRESSION__MEMBER_END_TEXTS);
		createEAttribute(intervalSetExpressionEClass, INTERVAL_SET_EXPRESSION__WITH_ANCESTORS);
		createEAttribute(intervalSetExpressionEClass, INTERVAL_SET_EXPRESSION__WITH_MISSING_PERIODS);

		memberSetExpressionEClass = createEClass(MEMBER_SET_EXPRESSION);
		createEAttribute(memberSetExpressionEClass, MEMBER_SET_EXPRESSION__MEMBER_KEY);
		createEAttribute(memberSetExpressionEClass, MEMBER_SET_EXPRESSION__MEMBER_CAPTION);
		createEAttribute(memberSetExpressionEClass, MEMBER_SET_EXPRESSION__MEMBER_DEPTH);
		createEAttribute(memberSetExpressionEClass, MEMBER_SET_EXPRESSION__MEMBER_PATHS);
		createEAttribute(memberSetExpressionEClass, MEMBER_SET_EXPRESSION__LEVEL_IDENTIFIER);
		createEAttribute(memberSetExpressionEClass, MEMBER_SET_EXPRESSION__DISTANCE);
		createEAttribute(memberSetExpressionEClass, MEMBER_SET_EXPRESSION__QUERY_SET_TYPE);

		promptSetExpressionEClass = createEClass(PROMPT_SET_EXPRESSION);
		createEAttribute(promptSetExpressionEClass, PROMPT_SET_EXPRESSION__QUESTION);
		createEReference(promptSetExpressionEClass, PROMPT_SET_EXPRESSION__DEFAULT_VALUES);
		createEAttribute(promptSetExpressionEClass, PROMPT_SET_EXPRESSION__USER_POSITION);
		createEAttribute(promptSetExpressionEClass, PROMPT_SET_EXPRESSION__PERSISTENT);

		memberSelectionCompletionEClass = createEClass(MEMBER_SELECTION_COMPLETION);
		createEAttribute(memberSelectionCompletionEClass, MEMBER_SELECTION_COMPLETION__RELATIVE_DEPTH);

		groupingSetEClass = createEClass(GROUPING_SET);
		createEAttribute(groupingSetEClass, GROUPING_SET__IDENTIFIER);
		createEAttribute(groupingSetEClass, GROUPING_SET__GROUP_BY_OBJECTS_IDENTIFIERS);
		createEAttribute(groupingSetEClass, GROUPING_SET__MEASURES_IDENTIFIERS);
		createEAttribute(groupingSetEClass, GROUPING_SET__INITIAL_GROUPING_SET);

		hierarchicalMemberEClass = createEClass(HIERARCHICAL_MEMBER);

		queryObjectEClass = createEClass(QUERY_OBJECT);
		createEAttribute(queryObjectEClass, QUERY_OBJECT__IDENTIFIER);
		createEAttribute(queryObjectEClass, QUERY_OBJECT__NAME);

		drillScopeObjectEClass = createEClass(DRILL_SCOPE_OBJECT);

		contextObjectEClass = createEClass(CONTEXT_OBJECT);

		resultObjectEClass = createEClass(RESULT_OBJECT);
		createEReference(resultObjectEClass, RESULT_OBJECT__MEMBER_SELECTION);
		createEAttribute(resultObjectEClass, RESULT_OBJECT__QUERY_STRIPPING_CANDIDATE);
		createEAttribute(resultObjectEClass, RESULT_OBJECT__ACTIVE_HIERARCHY_IDENTIFIER);
		createEAttribute(resultObjectEClass, RESULT_OBJECT__ALIAS_NAME);

		sortObjectEClass = createEClass(SORT_OBJECT);
		createEAttribute(sortObjectEClass, SORT_OBJECT__SORT_TYPE);

		conditionEClass = createEClass(CONDITION);
		createEAttribute(conditionEClass, CONDITION__CONDITION_TYPE);
		createEAttribute(conditionEClass, CONDITION__ITEM_IDENTIFIER);
		createEAttribute(conditionEClass, CONDITION__ITEM_NAME);
		createEAttribute(conditionEClass, CONDITION__NOT);
		createEAttribute(conditionEClass, CONDITION__AGGREGATE_FUNCTION_TYPE);
		createEAttribute(conditionEClass, CONDITION__CORRELATION_TYPE);
		createEAttribute(conditionEClass, CONDITION__CORRELATED_AXIS);

		comparisonConditionEClass = createEClass(COMPARISON_CONDITION);
		createEReference(comparisonConditionEClass, COMPARISON_CONDITION__OPERANDS);
		createEAttribute(comparisonConditionEClass, COMPARISON_CONDITION__COMPARISON_OPERATOR);

		rankConditionEClass = createEClass(RANK_CONDITION);
		createEReference(rankConditionEClass, RANK_CONDITION__ANALYTICAL_FUNCTION);
		createEAttribute(rankConditionEClass, RANK_CONDITION__AGGREGATION_LEVELS);
		createEReference(rankConditionEClass, RANK_CONDITION__REQUEST);

		predefinedConditionEClass = createEClass(PREDEFINED_CONDITION);
		createEAttribute(predefinedConditionEClass, PREDEFINED_CONDITION__IDENTIFIER);

		conditionTreeNodeEClass = createEClass(CONDITION_TREE_NODE);

		conditionDataNodeEClass = createEClass(CONDITION_DATA_NODE);
		createEReference(conditionDataNodeEClass, CONDITION_DATA_NODE__CONDITION);

		conditionOperatorNodeEClass = createEClass(CONDITION_OPERATOR_NODE);
		createEAttribute(conditionOperatorNodeEClass, CONDITION_OPERATOR_NODE__LOGICAL_OPERATOR);
		createEReference(conditionOperatorNodeEClass, CONDITION_OPERATOR_NODE__CHILDREN);

		queryTreeNodeEClass = createEClass(QUERY_TREE_NODE);

		queryDataNodeEClass = createEClass(QUERY_DATA_NODE);
		createEReference(queryDataNodeEClass, QUERY_DATA_NODE__BO_QUERY);

		queryOperatorNodeEClass = createEClass(QUERY_OPERATOR_NODE);
		createEAttribute(queryOperatorNodeEClass, QUERY_OPERATOR_NODE__QUERY_OPERATOR);
		createEReference(queryOperatorNodeEClass, QUERY_OPERATOR_NODE__CHILDREN);

		operandEClass = createEClass(OPERAND);

		objectOperandEClass = createEClass(OBJECT_OPERAND);
		createEAttribute(objectOperandEClass, OBJECT_OPERAND__OBJECT_IDENTIFIER);

		constantOperandEClass = createEClass(CONSTANT_OPERAND);
		createEReference(constantOperandEClass, CONSTANT_OPERAND__MEMBERS);
		createEAttribute(constantOperandEClass, CONSTANT_OPERAND__VALUES_FROM_LOV);
		createEAttribute(constantOperandEClass, CONSTANT_OPERAND__SEARCH_PATTERN);

		hierarchicalConstantOperandEClass = createEClass(HIERARCHICAL_CONSTANT_OPERAND);
		createEReference(hierarchicalConstantOperandEClass, HIERARCHICAL_CONSTANT_OPERAND__ANSWER_VALUES);

		subQueryOperandEClass = createEClass(SUB_QUERY_OPERAND);
		createEReference(subQueryOperandEClass, SUB_QUERY_OPERAND__SUB_QUERY);

		dataProviderOperandEClass = createEClass(DATA_PROVIDER_OPERAND);
		createEAttribute(dataProviderOperandEClass, DATA_PROVIDER_OPERAND__REFERENCED_DP_OBJECT);

		promptOperandEClass = createEClass(PROMPT_OPERAND);
		createEAttribute(promptOperandEClass, PROMPT_OPERAND__OPTIONAL);
		createEAttribute(promptOperandEClass, PROMPT_OPERAND__FREE);
		createEAttribute(promptOperandEClass, PROMPT_OPERAND__FREE_KEY);
		createEAttribute(promptOperandEClass, PROMPT_OPERAND__USER_POSITION);

		queryPromptOperandEClass = createEClass(QUERY_PROMPT_OPERAND);
		createEAttribute(queryPromptOperandEClass, QUERY_PROMPT_OPERAND__QUESTION);
		createEReference(queryPromptOperandEClass, QUERY_PROMPT_OPERAND__LOCALIZED_QUESTIONS);

		universePromptOperandEClass = createEClass(UNIVERSE_PROMPT_OPERAND);
		createEAttribute(universePromptOperandEClass, UNIVERSE_PROMPT_OPERAND__PROMPT_IDENTIFIER);

		localizedQuestionEClass = createEClass(LOCALIZED_QUESTION);
		createEAttribute(localizedQuestionEClass, LOCALIZED_QUESTION__LOCALE);
		createEAttribute(localizedQuestionEClass, LOCALIZED_QUESTION__QUESTION);

		bOReqConditionPartEClass = createEClass(BO_REQ_CONDITION_PART);
		createEReference(bOReqConditionPartEClass, BO_REQ_CONDITION_PART__CONDITION_TREE);

		eStringToStringMapEntryEClass = createEClass(ESTRING_TO_STRING_MAP_ENTRY);
		createEAttribute(eStringToStringMapEntryEClass, ESTRING_TO_STRING_MAP_ENTRY__KEY);
		createEAttribute(eStringToStringMapEntryEClass, ESTRING_TO_STRING_MAP_ENTRY__VALUE);

		aggregateFunctionTypeEEnum = createEEnum(AGGREGATE_FUNCTION_TYPE);
		analyticalFunctionTypeEEnum = createEEnum(ANALYTICAL_FUNCTION_TYPE);
		comparisonOperatorEEnum = createEEnum(COMPARISON_OPERATOR);
		conditionTypeEEnum = createEEnum(CONDITION_TYPE);
		correlationTypeEEnum = createEEnum(CORRELATION_TYPE);
		logicalOperatorEEnum = createEEnum(LOGICAL_OPERATOR);
		queryOperatorEEnum = createEEnum(QUERY_OPERATOR);
		samplingModeEEnum = createEEnum(SAMPLING_MODE);
		sortTypeEEnum = createEEnum(SORT_TYPE);
		requestOperatorEEnum = createEEnum(REQUEST_OPERATOR);
		joinTypeEEnum = createEEnum(JOIN_TYPE);
		incompatibilityTypeEEnum = createEEnum(INCOMPATIBILITY_TYPE);
		queryTypeEEnum = createEEnum(QUERY_TYPE);
		cartesianStateEEnum = createEEnum(CARTESIAN_STATE);
		querySetTypeEEnum = createEEnum(QUERY_SET_TYPE);
		categoryEEnum = createEEnum(CATEGORY);
		conditionFilterTypeEEnum = createEEnum(CONDITION_FILTER_TYPE);
	}

	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		bOSubQueryEClass.getESuperTypes().add(this.getBOQuery());
		intQueryPropertyEClass.getESuperTypes().add(this.getQueryProperty());
		booleanQueryPropertyEClass.getESuperTypes().add(this.getQueryProperty());
		levelSetExpressionEClass.getESuperTypes().add(this.getSetExpression());
		depthSetExpressionEClass.getESuperTypes().add(this.getSetExpression());
		calculatedMemberSetExpressionEClass.getESuperTypes().add(this.getSetExpression());
		namedSetSetExpressionEClass.getESuperTypes().add(this.getSetExpression());
		intervalSetExpressionEClass.getESuperTypes().add(this.getSetExpression());
		memberSetExpressionEClass.getESuperTypes().add(this.getSetExpression());
		promptSetExpressionEClass.getESuperTypes().add(this.getSetExpression());
		hierarchicalMemberEClass.getESuperTypes().add(ParameterPackage.eINSTANCE.getAnswerValue());
		drillScopeObjectEClass.getESuperTypes().add(this.getQueryObject());
		contextObjectEClass.getESuperTypes().add(this.getQueryObject());
		resultObjectEClass.getESuperTypes().add(this.getQueryObject());
		sortObjectEClass.getESuperTypes().add(this.getQueryObject());
		comparisonConditionEClass.getESuperTypes().add(this.getCondition());
		rankConditionEClass.getESuperTypes().add(this.getComparisonCondition());
		predefinedConditionEClass.getESuperTypes().add(this.getCondition());
		conditionDataNodeEClass.getESuperTypes().add(this.getConditionTreeNode());
		conditionOperatorNodeEClass.getESuperTypes().add(this.getConditionTreeNode());
		queryDataNodeEClass.getESuperTypes().add(this.getQueryTreeNode());
		queryOperatorNodeEClass.getESuperTypes().add(this.getQueryTreeNode());
		objectOperandEClass.getESuperTypes().add(this.getOperand());
		constantOperandEClass.getESuperTypes().add(this.getOperand());
		hierarchicalConstantOperandEClass.getESuperTypes().add(this.getOperand());
		subQueryOperandEClass.getESuperTypes().add(this.getOperand());
		dataProviderOperandEClass.getESuperTypes().add(this.getOperand());
		promptOperandEClass.getESuperTypes().add(this.getOperand());
		queryPromptOperandEClass.getESuperTypes().add(this.getPromptOperand());
		universePromptOperandEClass.getESuperTypes().add(this.getPromptOperand());

		initEClass(querySpecEClass, QuerySpec.class, "QuerySpec", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getQuerySpec_Queries(), this.getBOQuery(), null, "queries", null, 0, -1, QuerySpec.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getQuerySpec_QueriesTree(), this.getQueryTreeNode(), null, "queriesTree", null, 0, 1, QuerySpec.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getQuerySpec_QueryParameters(), this.getQueryParameters(), null, "queryParameters", null, 0, 1, QuerySpec.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getQuerySpec_CustomScript(), ecorePackage.getEString(), "customScript", null, 0, 1, QuerySpec.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getQuerySpec_QueryLOV(), ecorePackage.getEBoolean(), "queryLOV", null, 0, 1, QuerySpec.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getQuerySpec_DataProviderId(), ecorePackage.getEString(), "dataProviderId", null, 0, 1, QuerySpec.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getQuerySpec_GroupingSets(), this.getGroupingSet(), null, "groupingSets", null, 0, -1, QuerySpec.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(bOQueryEClass, BOQuery.class, "BOQuery", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getBOQuery_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, BOQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getBOQuery_Name(), ecorePackage.getEString(), "name", null, 0, 1, BOQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getBOQuery_ResultObjects(), this.getResultObject(), null, "resultObjects", null, 0, -1, BOQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getBOQuery_SortObjects(), this.getSortObject(), null, "sortObjects", null, 0, -1, BOQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getBOQuery_ConditionPart(), this.getBOReqConditionPart(), null, "conditionPart", null, 0, 1, BOQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getBOQuery_MemberSelections(), this.getMemberSelection(), null, "memberSelections", null, 0, -1, BOQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getBOQuery_DrillScopeObjects(), this.getDrillScopeObject(), null, "drillScopeObjects", null, 0, -1, BOQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getBOQuery_ContextObjects(), this.getContextObject(), null, "contextObjects", null, 0, -1, BOQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getBOQuery_AnalyticalFunctions(), this.getAnalyticalFunction(), null, "analyticalFunctions", null, 0, -1, BOQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getBOQuery_QueryType(), this.getQueryType(), "queryType", null, 0, 1, BOQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(bOSubQueryEClass, BOSubQuery.class, "BOSubQuery", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(queryParametersEClass, QueryParameters.class, "QueryParameters", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getQueryParameters_DuplicatedRowsProperty(), this.getBooleanQueryProperty(), null, "duplicatedRowsProperty", null, 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getQueryParameters_MaxRetrievalTimeInSecondsProperty(), this.getIntQueryProperty(), null, "maxRetrievalTimeInSecondsProperty", null, 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getQueryParameters_MaxRowsRetrievedProperty(), this.getIntQueryProperty(), null, "maxRowsRetrievedProperty", null, 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getQueryParameters_RemoveEmptyRowsProperty(), this.getBooleanQueryProperty(), null, "removeEmptyRowsProperty", null, 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getQueryParameters_StripQueryProperty(), this.getBooleanQueryProperty(), null, "stripQueryProperty", null, 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getQueryParameters_SamplingMode(), this.getSamplingMode(), "samplingMode", null, 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(queryPropertyEClass, QueryProperty.class, "QueryProperty", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getQueryProperty_Activated(), ecorePackage.getEBoolean(), "activated", null, 0, 1, QueryProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(intQueryPropertyEClass, IntQueryProperty.class, "IntQueryProperty", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getIntQueryProperty_Value(), ecorePackage.getEInt(), "value", null, 0, 1, IntQueryProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(booleanQueryPropertyEClass, BooleanQueryProperty.class, "BooleanQueryProperty", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getBooleanQueryProperty_Value(), ecorePackage.getEBoolean(), "value", null, 0, 1, BooleanQueryProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(analyticalFunctionEClass, AnalyticalFunction.class, "AnalyticalFunction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getAnalyticalFunction_FunctionType(), this.getAnalyticalFunctionType(), "functionType", null, 0, 1, AnalyticalFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getAnalyticalFunction_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, AnalyticalFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(memberSelectionEClass, MemberSelection.class, "MemberSelection", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getMemberSelection_HierarchyIdentifier(), ecorePackage.getEString(), "hierarchyIdentifier", null, 0, 1, MemberSelection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getMemberSelection_DimensionIdentifier(), ecorePackage.getEString(), "dimensionIdentifier", null, 0, 1, MemberSelection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getMemberSelection_SetExpressions(), this.getSetExpression(), null, "setExpressions", null, 0, -1, MemberSelection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getMemberSelection_Category(), this.getCategory(), "category", null, 0, 1, MemberSelection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getMemberSelection_MemberSelectionCompletion(), this.getMemberSelectionCompletion(), null, "memberSelectionCompletion", null, 0, 1, MemberSelection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(setExpressionEClass, SetExpression.class, "SetExpression", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getSetExpression_Excluded(), ecorePackage.getEBoolean(), "excluded", null, 0, 1, SetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(levelSetExpressionEClass, LevelSetExpression.class, "LevelSetExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getLevelSetExpression_LevelIdentifier(), ecorePackage.getEString(), "levelIdentifier", null, 0, 1, LevelSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(depthSetExpressionEClass, DepthSetExpression.class, "DepthSetExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getDepthSetExpression_MaxLevelOrdinal(), ecorePackage.getEInt(), "maxLevelOrdinal", null, 0, 1, DepthSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(calculatedMemberSetExpressionEClass, CalculatedMemberSetExpression.class, "CalculatedMemberSetExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getCalculatedMemberSetExpression_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, CalculatedMemberSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(namedSetSetExpressionEClass, NamedSetSetExpression.class, "NamedSetSetExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getNamedSetSetExpression_NamedSetIdentifier(), ecorePackage.getEString(), "namedSetIdentifier", null, 0, 1, NamedSetSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(intervalSetExpressionEClass, IntervalSetExpression.class, "IntervalSetExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getIntervalSetExpression_GranularityLevelIdentifier(), ecorePackage.getEString(), "granularityLevelIdentifier", null, 0, 1, IntervalSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getIntervalSetExpression_MemberStartCaption(), ecorePackage.getEString(), "memberStartCaption", null, 0, 1, IntervalSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getIntervalSetExpression_MemberStartKey(), ecorePackage.getEString(), "memberStartKey", null, 0, 1, IntervalSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getIntervalSetExpression_MemberStartTexts(), ecorePackage.getEString(), "memberStartTexts", null, 0, -1, IntervalSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getIntervalSetExpression_MemberEndCaption(), ecorePackage.getEString(), "memberEndCaption", null, 0, 1, IntervalSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getIntervalSetExpression_MemberEndKey(), ecorePackage.getEString(), "memberEndKey", null, 0, 1, IntervalSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getIntervalSetExpression_MemberEndTexts(), ecorePackage.getEString(), "memberEndTexts", null, 0, -1, IntervalSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getIntervalSetExpression_WithAncestors(), ecorePackage.getEBoolean(), "withAncestors", null, 0, 1, IntervalSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getIntervalSetExpression_WithMissingPeriods(), ecorePackage.getEBoolean(), "withMissingPeriods", null, 0, 1, IntervalSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(memberSetExpressionEClass, MemberSetExpression.class, "MemberSetExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getMemberSetExpression_MemberKey(), ecorePackage.getEString(), "memberKey", null, 0, 1, MemberSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getMemberSetExpression_MemberCaption(), ecorePackage.getEString(), "memberCaption", null, 0, 1, MemberSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getMemberSetExpression_MemberDepth(), ecorePackage.getEInt(), "memberDepth", null, 0, 1, MemberSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getMemberSetExpression_MemberPaths(), ecorePackage.getEString(), "memberPaths", null, 0, -1, MemberSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getMemberSetExpression_LevelIdentifier(), ecorePackage.getEString(), "levelIdentifier", null, 0, 1, MemberSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getMemberSetExpression_Distance(), ecorePackage.getEInt(), "distance", null, 0, 1, MemberSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getMemberSetExpression_QuerySetType(), this.getQuerySetType(), "querySetType", "Member", 0, 1, MemberSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(promptSetExpressionEClass, PromptSetExpression.class, "PromptSetExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getPromptSetExpression_Question(), ecorePackage.getEString(), "question", null, 0, 1, PromptSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getPromptSetExpression_DefaultValues(), ParameterPackage.eINSTANCE.getAnswerValue(), null, "defaultValues", null, 0, -1, PromptSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getPromptSetExpression_UserPosition(), ecorePackage.getEInt(), "userPosition", null, 0, 1, PromptSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getPromptSetExpression_Persistent(), ecorePackage.getEBoolean(), "persistent", null, 0, 1, PromptSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(memberSelectionCompletionEClass, MemberSelectionCompletion.class, "MemberSelectionCompletion", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getMemberSelectionCompletion_RelativeDepth(), ecorePackage.getEInt(), "relativeDepth", null, 0, 1, MemberSelectionCompletion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(groupingSetEClass, GroupingSet.class, "GroupingSet", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getGroupingSet_Identifier(), ecorePackage.getEIntegerObject(), "identifier", null, 0, 1, GroupingSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getGroupingSet_GroupByObjectsIdentifiers(), ecorePackage.getEString(), "groupByObjectsIdentifiers", null, 0, -1, GroupingSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getGroupingSet_MeasuresIdentifiers(), ecorePackage.getEString(), "measuresIdentifiers", null, 0, -1, GroupingSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getGroupingSet_InitialGroupingSet(), ecorePackage.getEBoolean(), "initialGroupingSet", null, 0, 1, GroupingSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(hierarchicalMemberEClass, HierarchicalMember.class, "HierarchicalMember", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(queryObjectEClass, QueryObject.class, "QueryObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getQueryObject_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, QueryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getQueryObject_Name(), ecorePackage.getEString(), "name", null, 0, 1, QueryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(drillScopeObjectEClass, DrillScopeObject.class, "DrillScopeObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(contextObjectEClass, ContextObject.class, "ContextObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(resultObjectEClass, ResultObject.class, "ResultObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getResultObject_MemberSelection(), this.getMemberSelection(), null, "memberSelection", null, 0, 1, ResultObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getResultObject_QueryStrippingCandidate(), ecorePackage.getEBoolean(), "queryStrippingCandidate", null, 0, 1, ResultObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getResultObject_ActiveHierarchyIdentifier(), ecorePackage.getEString(), "activeHierarchyIdentifier", null, 0, 1, ResultObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getResultObject_AliasName(), ecorePackage.getEString(), "aliasName", null, 0, 1, ResultObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(sortObjectEClass, SortObject.class, "SortObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getSortObject_SortType(), this.getSortType(), "sortType", null, 0, 1, SortObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(conditionEClass, Condition.class, "Condition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getCondition_ConditionType(), this.getConditionType(), "conditionType", null, 0, 1, Condition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getCondition_ItemIdentifier(), ecorePackage.getEString(), "itemIdentifier", null, 0, 1, Condition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getCondition_ItemName(), ecorePackage.getEString(), "itemName", null, 0, 1, Condition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getCondition_Not(), ecorePackage.getEBoolean(), "not", null, 0, 1, Condition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getCondition_AggregateFunctionType(), this.getAggregateFunctionType(), "aggregateFunctionType", null, 0, 1, Condition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getCondition_CorrelationType(), this.getCorrelationType(), "correlationType", null, 0, 1, Condition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getCondition_CorrelatedAxis(), ecorePackage.getEString(), "correlatedAxis", null, 0, -1, Condition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(comparisonConditionEClass, ComparisonCondition.class, "ComparisonCondition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getComparisonCondition_Operands(), this.getOperand(), null, "operands", null, 0, -1, ComparisonCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getComparisonCondition_ComparisonOperator(), this.getComparisonOperator(), "comparisonOperator", null, 0, 1, ComparisonCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(rankConditionEClass, RankCondition.class, "RankCondition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getRankCondition_AnalyticalFunction(), this.getAnalyticalFunction(), null, "analyticalFunction", null, 0, 1, RankCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getRankCondition_AggregationLevels(), ecorePackage.getEString(), "aggregationLevels", null, 0, -1, RankCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getRankCondition_Request(), this.getBOSubQuery(), null, "request", null, 0, 1, RankCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(predefinedConditionEClass, PredefinedCondition.class, "PredefinedCondition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getPredefinedCondition_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, PredefinedCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(conditionTreeNodeEClass, ConditionTreeNode.class, "ConditionTreeNode", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(conditionDataNodeEClass, ConditionDataNode.class, "ConditionDataNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getConditionDataNode_Condition(), this.getCondition(), null, "condition", null, 0, 1, ConditionDataNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(conditionOperatorNodeEClass, ConditionOperatorNode.class, "ConditionOperatorNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getConditionOperatorNode_LogicalOperator(), this.getLogicalOperator(), "logicalOperator", null, 0, 1, ConditionOperatorNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getConditionOperatorNode_Children(), this.getConditionTreeNode(), null, "children", null, 0, -1, ConditionOperatorNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(queryTreeNodeEClass, QueryTreeNode.class, "QueryTreeNode", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(queryDataNodeEClass, QueryDataNode.class, "QueryDataNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getQueryDataNode_BOQuery(), this.getBOQuery(), null, "bOQuery", null, 0, 1, QueryDataNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(queryOperatorNodeEClass, QueryOperatorNode.class, "QueryOperatorNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getQueryOperatorNode_QueryOperator(), this.getQueryOperator(), "queryOperator", null, 0, 1, QueryOperatorNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getQueryOperatorNode_Children(), this.getQueryTreeNode(), null, "children", null, 0, -1, QueryOperatorNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(operandEClass, Operand.class, "Operand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(objectOperandEClass, ObjectOperand.class, "ObjectOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getObjectOperand_ObjectIdentifier(), ecorePackage.getEString(), "objectIdentifier", null, 0, 1, ObjectOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(constantOperandEClass, ConstantOperand.class, "ConstantOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getConstantOperand_Members(), ParameterPackage.eINSTANCE.getAnswerValue(), null, "members", null, 0, -1, ConstantOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getConstantOperand_ValuesFromLov(), ecorePackage.getEBoolean(), "valuesFromLov", null, 0, 1, ConstantOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getConstantOperand_SearchPattern(), ecorePackage.getEBoolean(), "searchPattern", null, 0, 1, ConstantOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(hierarchicalConstantOperandEClass, HierarchicalConstantOperand.class, "HierarchicalConstantOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getHierarchicalConstantOperand_AnswerValues(), ParameterPackage.eINSTANCE.getHierarchicalValue(), null, "answerValues", null, 0, -1, HierarchicalConstantOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(subQueryOperandEClass, SubQueryOperand.class, "SubQueryOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getSubQueryOperand_SubQuery(), this.getBOSubQuery(), null, "subQuery", null, 0, 1, SubQueryOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(dataProviderOperandEClass, DataProviderOperand.class, "DataProviderOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getDataProviderOperand_ReferencedDPObject(), ecorePackage.getEString(), "referencedDPObject", null, 0, 1, DataProviderOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(promptOperandEClass, PromptOperand.class, "PromptOperand", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getPromptOperand_Optional(), ecorePackage.getEBoolean(), "optional", null, 0, 1, PromptOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getPromptOperand_Free(), ecorePackage.getEBoolean(), "free", null, 0, 1, PromptOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getPromptOperand_FreeKey(), ecorePackage.getEBoolean(), "freeKey", null, 0, 1, PromptOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getPromptOperand_UserPosition(), ecorePackage.getEInt(), "userPosition", null, 0, 1, PromptOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(queryPromptOperandEClass, QueryPromptOperand.class, "QueryPromptOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getQueryPromptOperand_Question(), ecorePackage.getEString(), "question", null, 0, 1, QueryPromptOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getQueryPromptOperand_LocalizedQuestions(), this.getLocalizedQuestion(), null, "localizedQuestions", null, 0, -1, QueryPromptOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(universePromptOperandEClass, UniversePromptOperand.class, "UniversePromptOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getUniversePromptOperand_PromptIdentifier(), ecorePackage.getEString(), "promptIdentifier", null, 0, 1, UniversePromptOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(localizedQuestionEClass, LocalizedQuestion.class, "LocalizedQuestion", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getLocalizedQuestion_Locale(), ecorePackage.getEString(), "locale", null, 0, 1, LocalizedQuestion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getLocalizedQuestion_Question(), ecorePackage.getEString(), "question", null, 0, 1, LocalizedQuestion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(bOReqConditionPartEClass, BOReqConditionPart.class, "BOReqConditionPart", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getBOReqConditionPart_ConditionTree(), this.getConditionTreeNode(), null, "conditionTree", null, 0, 1, BOReqConditionPart.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(eStringToStringMapEntryEClass, Map.Entry.class, "EStringToStringMapEntry", !IS_ABSTRACT, !IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getEStringToStringMapEntry_Key(), ecorePackage.getEString(), "key", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getEStringToStringMapEntry_Value(), ecorePackage.getEString(), "value", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEEnum(aggregateFunctionTypeEEnum, AggregateFunctionType.class, "AggregateFunctionType"); //$NON-NLS-1$
		addEEnumLiteral(aggregateFunctionTypeEEnum, AggregateFunctionType.NONE);
		addEEnumLiteral(aggregateFunctionTypeEEnum, AggregateFunctionType.SUM);
		addEEnumLiteral(aggregateFunctionTypeEEnum, AggregateFunctionType.COUNT);
		addEEnumLiteral(aggregateFunctionTypeEEnum, AggregateFunctionType.AVERAGE);
		addEEnumLiteral(aggregateFunctionTypeEEnum, AggregateFunctionType.MIN);
		addEEnumLiteral(aggregateFunctionTypeEEnum, AggregateFunctionType.MAX);

		initEEnum(analyticalFunctionTypeEEnum, AnalyticalFunctionType.class, "AnalyticalFunctionType"); //$NON-NLS-1$
		addEEnumLiteral(analyticalFunctionTypeEEnum, AnalyticalFunctionType.TOP);
		addEEnumLiteral(analyticalFunctionTypeEEnum, AnalyticalFunctionType.BOTTOM);
		addEEnumLiteral(analyticalFunctionTypeEEnum, AnalyticalFunctionType.TOP_PERCENT);
		addEEnumLiteral(analyticalFunctionTypeEEnum, AnalyticalFunctionType.BOTTOM_PERCENT);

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
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.EXISTS);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.NULL);

		initEEnum(conditionTypeEEnum, ConditionType.class, "ConditionType"); //$NON-NLS-1$
		addEEnumLiteral(conditionTypeEEnum, ConditionType.COMPARISON);
		addEEnumLiteral(conditionTypeEEnum, ConditionType.RANK);
		addEEnumLiteral(conditionTypeEEnum, ConditionType.PERCENTRANK);
		addEEnumLiteral(conditionTypeEEnum, ConditionType.PREDEFINED);
		addEEnumLiteral(conditionTypeEEnum, ConditionType.SUBQUERY);

		initEEnum(correlationTypeEEnum, CorrelationType.class, "CorrelationType"); //$NON-NLS-1$
		addEEnumLiteral(correlationTypeEEnum, CorrelationType.NONE);
		addEEnumLiteral(correlationTypeEEnum, CorrelationType.ALL);
		addEEnumLiteral(correlationTypeEEnum, CorrelationType.ANY);
		addEEnumLiteral(correlationTypeEEnum, CorrelationType.FOREACH);

		initEEnum(logicalOperatorEEnum, LogicalOperator.class, "LogicalOperator"); //$NON-NLS-1$
		addEEnumLiteral(logicalOperatorEEnum, LogicalOperator.NULL);
		addEEnumLiteral(logicalOperatorEEnum, LogicalOperator.AND);
		addEEnumLiteral(logicalOperatorEEnum, LogicalOperator.OR);

		initEEnum(queryOperatorEEnum, QueryOperator.class, "QueryOperator"); //$NON-NLS-1$
		addEEnumLiteral(queryOperatorEEnum, QueryOperator.UNION);
		addEEnumLiteral(queryOperatorEEnum, QueryOperator.UNION_ALL);
		addEEnumLiteral(queryOperatorEEnum, QueryOperator.INTERSECTION);
		addEEnumLiteral(queryOperatorEEnum, QueryOperator.MINUS);
		addEEnumLiteral(queryOperatorEEnum, QueryOperator.GROUPING_SET);
		addEEnumLiteral(queryOperatorEEnum, QueryOperator.UNFLATTEN);

		initEEnum(samplingModeEEnum, SamplingMode.class, "SamplingMode"); //$NON-NLS-1$
		addEEnumLiteral(samplingModeEEnum, SamplingMode.NONE);
		addEEnumLiteral(samplingModeEEnum, SamplingMode.RANDOM);
		addEEnumLiteral(samplingModeEEnum, SamplingMode.RANDOM_AND_REPEATABLE);

		initEEnum(sortTypeEEnum, SortType.class, "SortType"); //$NON-NLS-1$
		addEEnumLiteral(sortTypeEEnum, SortType.ASCENDING);
		addEEnumLiteral(sortTypeEEnum, SortType.DESCENDING);

		initEEnum(requestOperatorEEnum, RequestOperator.class, "RequestOperator"); //$NON-NLS-1$
		addEEnumLiteral(requestOperatorEEnum, RequestOperator.NULL);
		addEEnumLiteral(requestOperatorEEnum, RequestOperator.UNION);
		addEEnumLiteral(requestOperatorEEnum, RequestOperator.UNION_ALL);
		addEEnumLiteral(requestOperatorEEnum, RequestOperator.INTERSECTION);
		addEEnumLiteral(requestOperatorEEnum, RequestOperator.MINUS);
		addEEnumLiteral(requestOperatorEEnum, RequestOperator.JOIN);
		addEEnumLiteral(requestOperatorEEnum, RequestOperator.INNER_JOIN);
		addEEnumLiteral(requestOperatorEEnum, RequestOperator.SYNCHRONIZATION);
		addEEnumLiteral(requestOperatorEEnum, RequestOperator.GROUPING_SET);
		addEEnumLiteral(requestOperatorEEnum, RequestOperator.UNFLATTEN);

		initEEnum(joinTypeEEnum, JoinType.class, "JoinType"); //$NON-NLS-1$
		addEEnumLiteral(joinTypeEEnum, JoinType.NONE);
		addEEnumLiteral(joinTypeEEnum, JoinType.INNER);

		initEEnum(incompatibilityTypeEEnum, IncompatibilityType.class, "IncompatibilityType"); //$NON-NLS-1$
		addEEnumLiteral(incompatibilityTypeEEnum, IncompatibilityType.NONE);
		addEEnumLiteral(incompatibilityTypeEEnum, IncompatibilityType.INCOMPATIBLE);

		initEEnum(queryTypeEEnum, QueryType.class, "QueryType"); //$NON-NLS-1$
		addEEnumLiteral(queryTypeEEnum, QueryType.MAIN_QUERY);
		addEEnumLiteral(queryTypeEEnum, QueryType.FROM_SUBQUERY);
		addEEnumLiteral(queryTypeEEnum, QueryType.COMPLEX_FILTER_SUBQUERY);

		initEEnum(cartesianStateEEnum, CartesianState.class, "CartesianState"); //$NON-NLS-1$
		addEEnumLiteral(cartesianStateEEnum, CartesianState.UNKNOWN);
		addEEnumLiteral(cartesianStateEEnum, CartesianState.ACCEPTED);
		addEEnumLiteral(cartesianStateEEnum, CartesianState.REFUSED);

		initEEnum(querySetTypeEEnum, QuerySetType.class, "QuerySetType"); //$NON-NLS-1$
		addEEnumLiteral(querySetTypeEEnum, QuerySetType.UNDEFINED);
		addEEnumLiteral(querySetTypeEEnum, QuerySetType.MEMBER);
		addEEnumLiteral(querySetTypeEEnum, QuerySetType.CHILDREN);
		addEEnumLiteral(querySetTypeEEnum, QuerySetType.SIBLINGS);
		addEEnumLiteral(querySetTypeEEnum, QuerySetType.PARENT);
		addEEnumLiteral(querySetTypeEEnum, QuerySetType.ANCESTOR);
		addEEnumLiteral(querySetTypeEEnum, QuerySetType.ASCENDANTS);
		addEEnumLiteral(querySetTypeEEnum, QuerySetType.DESCENDANTS_ALL);
		addEEnumLiteral(querySetTypeEEnum, QuerySetType.DESCENDANTS_BY_DISTANCE);
		addEEnumLiteral(querySetTypeEEnum, QuerySetType.DESCENDANTS_BY_LEVEL);
		addEEnumLiteral(querySetTypeEEnum, QuerySetType.EXCLUSIVE_DESCENDANTS);
		addEEnumLiteral(querySetTypeEEnum, QuerySetType.HIERARCHY_MEMBERS);
		addEEnumLiteral(querySetTypeEEnum, QuerySetType.HIERARCHY_MEMBERS_BY_DISTANCE);

		initEEnum(categoryEEnum, Category.class, "Category"); //$NON-NLS-1$
		addEEnumLiteral(categoryEEnum, Category.NONE);

		initEEnum(conditionFilterTypeEEnum, ConditionFilterType.class, "ConditionFilterType"); //$NON-NLS-1$
		addEEnumLiteral(conditionFilterTypeEEnum, ConditionFilterType.WHERE);
		addEEnumLiteral(conditionFilterTypeEEnum, ConditionFilterType.HAVING);
		addEEnumLiteral(conditionFilterTypeEEnum, ConditionFilterType.ANALYTICAL);

		createResource(eNS_URI);
	}

}
