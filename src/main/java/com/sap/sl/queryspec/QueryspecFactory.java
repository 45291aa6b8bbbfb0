package com.sap.sl.queryspec;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * @see com.sap.sl.queryspec.QueryspecPackage
 * @generated
 */
public interface QueryspecFactory extends EFactory {

	QueryspecFactory eINSTANCE = com.sap.sl.queryspec.impl.QueryspecFactoryImpl.init();

	QuerySpec createQuerySpec();

	BOQuery createBOQuery();

	BOSubQuery createBOSubQuery();

	QueryParameters createQueryParameters();

	QueryProperty createQueryProperty();

	IntQueryProperty createIntQueryProperty();

	BooleanQueryProperty createBooleanQueryProperty();

	AnalyticalFunction createAnalyticalFunction();

	MemberSelection createMemberSelection();

	LevelSetExpression createLevelSetExpression();

	DepthSetExpression createDepthSetExpression();

	CalculatedMemberSetExpression createCalculatedMemberSetExpression();

	NamedSetSetExpression createNamedSetSetExpression();

	IntervalSetExpression createIntervalSetExpression();

	MemberSetExpression createMemberSetExpression();

	PromptSetExpression createPromptSetExpression();

	MemberSelectionCompletion createMemberSelectionCompletion();

	GroupingSet createGroupingSet();

	HierarchicalMember createHierarchicalMember();

	QueryObject createQueryObject();

	DrillScopeObject createDrillScopeObject();

	ContextObject createContextObject();

	ResultObject createResultObject();

	SortObject createSortObject();

	Condition createCondition();

	ComparisonCondition createComparisonCondition();

	RankCondition createRankCondition();

	PredefinedCondition createPredefinedCondition();

	ConditionDataNode createConditionDataNode();

	ConditionOperatorNode createConditionOperatorNode();

	QueryDataNode createQueryDataNode();

	QueryOperatorNode createQueryOperatorNode();

	Operand createOperand();

	ObjectOperand createObjectOperand();

	ConstantOperand createConstantOperand();

	HierarchicalConstantOperand createHierarchicalConstantOperand();

	SubQueryOperand createSubQueryOperand();

	DataProviderOperand createDataProviderOperand();

	QueryPromptOperand createQueryPromptOperand();

	UniversePromptOperand createUniversePromptOperand();

	LocalizedQuestion createLocalizedQuestion();

	BOReqConditionPart createBOReqConditionPart();

	QueryspecPackage getQueryspecPackage();

}
