package com.sap.sl.queryspec.util;

import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.queryspec.AnalyticalFunction;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BOReqConditionPart;
import com.sap.sl.queryspec.BOSubQuery;
import com.sap.sl.queryspec.BooleanQueryProperty;
import com.sap.sl.queryspec.CalculatedMemberSetExpression;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.Condition;
import com.sap.sl.queryspec.ConditionDataNode;
import com.sap.sl.queryspec.ConditionOperatorNode;
import com.sap.sl.queryspec.ConditionTreeNode;
import com.sap.sl.queryspec.ConstantOperand;
import com.sap.sl.queryspec.ContextObject;
import com.sap.sl.queryspec.DataProviderOperand;
import com.sap.sl.queryspec.DepthSetExpression;
import com.sap.sl.queryspec.DrillScopeObject;
import com.sap.sl.queryspec.GroupingSet;
import com.sap.sl.queryspec.HierarchicalConstantOperand;
import com.sap.sl.queryspec.HierarchicalMember;
import com.sap.sl.queryspec.IntQueryProperty;
import com.sap.sl.queryspec.IntervalSetExpression;
import com.sap.sl.queryspec.LevelSetExpression;
import com.sap.sl.queryspec.LocalizedQuestion;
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
import com.sap.sl.queryspec.QueryOperatorNode;
import com.sap.sl.queryspec.QueryParameters;
import com.sap.sl.queryspec.QueryPromptOperand;
import com.sap.sl.queryspec.QueryProperty;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryTreeNode;
import com.sap.sl.queryspec.QueryspecPackage;
import com.sap.sl.queryspec.RankCondition;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.SetExpression;
import com.sap.sl.queryspec.SortObject;
import com.sap.sl.queryspec.SubQueryOperand;
import com.sap.sl.queryspec.UniversePromptOperand;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Switch</b> for the model's inheritance
 * hierarchy. It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object and proceeding up the inheritance
 * hierarchy until a non-null result is returned, which is the result of the
 * switch. <!-- end-user-doc -->
 *
 * @see com.sap.sl.queryspec.QueryspecPackage
 * @generated
 */
public class QueryspecSwitch<T> {

    /**
     * The cached model package <!-- begin-user-doc --> <!--
     * end-user-doc -->
     *
     * @generated
     */
    protected static QueryspecPackage modelPackage;

    /**
     * Creates an instance of the switch. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @generated
     */
    public QueryspecSwitch() {
        if (modelPackage == null) {
            modelPackage = QueryspecPackage.eINSTANCE;
        }
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a
     * non null result; it yields that result. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     *
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     * @generated
     */
    public T doSwitch(EObject theEObject) {
        return doSwitch(theEObject.eClass(), theEObject);
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a
     * non null result; it yields that result. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     *
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     * @generated
     */
    protected T doSwitch(EClass theEClass, EObject theEObject) {
        if (theEClass.eContainer() == modelPackage) {
            return doSwitch(theEClass.getClassifierID(), theEObject);
        } else {
            List<EClass> eSuperTypes = theEClass.getESuperTypes();
            return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch(
                eSuperTypes.get(0), theEObject);
        }
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a
     * non null result; it yields that result. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     *
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     * @generated
     */
    protected T doSwitch(int classifierID, EObject theEObject) {
        // Case labels are the classifier IDs of the model package
        switch (classifierID) {
        case QueryspecPackage.QUERY_SPEC: {
            QuerySpec querySpec = (QuerySpec) theEObject;
            T result = caseQuerySpec(querySpec);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case QueryspecPackage.BO_QUERY: {
            BOQuery boQuery = (BOQuery) theEObject;
            T result = caseBOQuery(boQuery);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case QueryspecPackage.BO_SUB_QUERY: {
            BOSubQuery boSubQuery = (BOSubQuery) theEObject;
            T result = caseBOSubQuery(boSubQuery);
            if (result == null)
                result = caseBOQuery(boSubQuery);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case QueryspecPackage.QUERY_PARAMETERS: {
            QueryParameters queryParameters = (QueryParameters) theEObject;
            T result = caseQueryParameters(queryParameters);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case QueryspecPackage.QUERY_PROPERTY: {
            QueryProperty queryProperty = (QueryProperty) theEObject;
            T result = caseQueryProperty(queryProperty);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case QueryspecPackage.INT_QUERY_PROPERTY: {
            IntQueryProperty intQueryProperty = (IntQueryProperty) theEObject;
            T result = caseIntQueryProperty(intQueryProperty);
            if (result == null)
                result = caseQueryProperty(intQueryProperty);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case QueryspecPackage.BOOLEAN_QUERY_PROPERTY: {
            BooleanQueryProperty booleanQueryProperty = (BooleanQueryProperty) theEObject;
            T result = caseBooleanQueryProperty(booleanQueryProperty);
            if (result == null)
                result = caseQueryProperty(booleanQueryProperty);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case QueryspecPackage.ANALYTICAL_FUNCTION: {
            AnalyticalFunction analyticalFunction = (AnalyticalFunction) theEObject;
            T result = caseAnalyticalFunction(analyticalFunction);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case QueryspecPackage.MEMBER_SELECTION: {
            MemberSelection memberSelection = (MemberSelection) theEObject;
            T result = caseMemberSelection(memberSelection);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case QueryspecPackage.SET_EXPRESSION: {
            SetExpression setExpression = (SetExpression) theEObject;
            T result = caseSetExpression(setExpression);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case QueryspecPackage.LEVEL_SET_EXPRESSION: {
            LevelSetExpression levelSetExpression = (LevelSetExpression) theEObject;
            T result = caseLevelSetExpression(levelSetExpression);
            if (result == null)
                result = caseSetExpression(levelSetExpression);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case QueryspecPackage.DEPTH_SET_EXPRESSION: {
            DepthSetExpression depthSetExpression = (DepthSetExpression) theEObject;
            T result = caseDepthSetExpression(depthSetExpression);
            if (result == null)
                result = caseSetExpression(depthSetExpression);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case QueryspecPackage.CALCULATED_MEMBER_SET_EXPRESSION: {
            CalculatedMemberSetExpression calculatedMemberSetExpression = (CalculatedMemberSetExpression) theEObject;
            T result = caseCalculatedMemberSetExpression(calculatedMemberSetExpression);
            if (result == null)
                result = caseSetExpression(calculatedMemberSetExpression);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case QueryspecPackage.NAMED_SET_SET_EXPRESSION: {
            NamedSetSetExpression namedSetSetExpression = (NamedSetSetExpression) theEObject;
            T result = caseNamedSetSetExpression(namedSetSetExpression);
            if (result == null)
                result = caseSetExpression(namedSetSetExpression);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case QueryspecPackage.INTERVAL_SET_EXPRESSION: {
            IntervalSetExpression intervalSetExpression = (IntervalSetExpression) theEObject;
            T result = caseIntervalSetExpression(intervalSetExpression);
            if (result == null)
                result = caseSetExpression(intervalSetExpression);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case QueryspecPackage.MEMBER_SET_EXPRESSION: {
            MemberSetExpression memberSetExpression = (MemberSetExpression) theEObject;
            T result = caseMemberSetExpression(memberSetExpression);
            if (result == null)
                result = caseSetExpression(memberSetExpression);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case QueryspecPackage.PROMPT_SET_EXPRESSION: {
            PromptSetExpression promptSetExpression = (PromptSetExpression) theEObject;
            T result = casePromptSetExpression(promptSetExpression);
            if (result == null)
                result = caseSetExpression(promptSetExpression);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case QueryspecPackage.MEMBER_SELECTION_COMPLETION: {
            MemberSelectionCompletion memberSelectionCompletion = (MemberSelectionCompletion) theEObject;
            T result = caseMemberSelectionCompletion(memberSelectionCompletion);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case QueryspecPackage.GROUPING_SET: {
            GroupingSet groupingSet = (GroupingSet) theEObject;
            T result = caseGroupingSet(groupingSet);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case QueryspecPackage.HIERARCHICAL_MEMBER: {
            HierarchicalMember hierarchicalMember = (HierarchicalMember) theEObject;
            T result = caseHierarchicalMember(hierarchicalMember);
            if (result == null)
                result = caseAnswerValue(hierarchicalMember);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case QueryspecPackage.QUERY_OBJECT: {
            QueryObject queryObject = (QueryObject) theEObject;
            T result = caseQueryObject(queryObject);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case QueryspecPackage.DRILL_SCOPE_OBJECT: {
            DrillScopeObject drillScopeObject = (DrillScopeObject) theEObject;
            T result = caseDrillScopeObject(drillScopeObject);
            if (result == null)
                result = caseQueryObject(drillScopeObject);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case QueryspecPackage.CONTEXT_OBJECT: {
            ContextObject contextObject = (ContextObject) theEObject;
            T result = caseContextObject(contextObject);
            if (result == null)
                result = caseQueryObject(contextObject);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case QueryspecPackage.RESULT_OBJECT: {
            ResultObject resultObject = (ResultObject) theEObject;
            T result = caseResultObject(resultObject);
            if (result == null)
                result = caseQueryObject(resultObject);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case QueryspecPackage.SORT_OBJECT: {
            SortObject sortObject = (SortObject) theEObject;
            T result = caseSortObject(sortObject);
            if (result == null)
                result = caseQueryObject(sortObject);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case QueryspecPackage.CONDITION: {
            Condition condition = (Condition) theEObject;
            T result = caseCondition(condition);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case QueryspecPackage.COMPARISON_CONDITION: {
            ComparisonCondition comparisonCondition = (ComparisonCondition) theEObject;
            T result = caseComparisonCondition(comparisonCondition);
            if (result == null)
                result = caseCondition(comparisonCondition);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case QueryspecPackage.RANK_CONDITION: {
            RankCondition rankCondition = (RankCondition) theEObject;
            T result = caseRankCondition(rankCondition);
            if (result == null)
                result = caseComparisonCondition(rankCondition);
            if (result == null)
                result = caseCondition(rankCondition);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case QueryspecPackage.PREDEFINED_CONDITION: {
            PredefinedCondition predefinedCondition = (PredefinedCondition) theEObject;
            T result = casePredefinedCondition(predefinedCondition);
            if (result == null)
                result = caseCondition(predefinedCondition);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case QueryspecPackage.CONDITION_TREE_NODE: {
            ConditionTreeNode conditionTreeNode = (ConditionTreeNode) theEObject;
            T result = caseConditionTreeNode(conditionTreeNode);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case QueryspecPackage.CONDITION_DATA_NODE: {
            ConditionDataNode conditionDataNode = (ConditionDataNode) theEObject;
            T result = caseConditionDataNode(conditionDataNode);
            if (result == null)
                result = caseConditionTreeNode(conditionDataNode);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case QueryspecPackage.CONDITION_OPERATOR_NODE: {
            ConditionOperatorNode conditionOperatorNode = (ConditionOperatorNode) theEObject;
            T result = caseConditionOperatorNode(conditionOperatorNode);
            if (result == null)
                result = caseConditionTreeNode(conditionOperatorNode);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case QueryspecPackage.QUERY_TREE_NODE: {
            QueryTreeNode queryTreeNode = (QueryTreeNode) theEObject;
            T result = caseQueryTreeNode(queryTreeNode);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case QueryspecPackage.QUERY_DATA_NODE: {
            QueryDataNode queryDataNode = (QueryDataNode) theEObject;
            T result = caseQueryDataNode(queryDataNode);
            if (result == null)
                result = caseQueryTreeNode(queryDataNode);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case QueryspecPackage.QUERY_OPERATOR_NODE: {
            QueryOperatorNode queryOperatorNode = (QueryOperatorNode) theEObject;
            T result = caseQueryOperatorNode(queryOperatorNode);
            if (result == null)
                result = caseQueryTreeNode(queryOperatorNode);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case QueryspecPackage.OPERAND: {
            Operand operand = (Operand) theEObject;
            T result = caseOperand(operand);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case QueryspecPackage.OBJECT_OPERAND: {
            ObjectOperand objectOperand = (ObjectOperand) theEObject;
            T result = caseObjectOperand(objectOperand);
            if (result == null)
                result = caseOperand(objectOperand);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case QueryspecPackage.CONSTANT_OPERAND: {
            ConstantOperand constantOperand = (ConstantOperand) theEObject;
            T result = caseConstantOperand(constantOperand);
            if (result == null)
                result = caseOperand(constantOperand);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case QueryspecPackage.HIERARCHICAL_CONSTANT_OPERAND: {
            HierarchicalConstantOperand hierarchicalConstantOperand = (HierarchicalConstantOperand) theEObject;
            T result = caseHierarchicalConstantOperand(hierarchicalConstantOperand);
            if (result == null)
                result = caseOperand(hierarchicalConstantOperand);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case QueryspecPackage.SUB_QUERY_OPERAND: {
            SubQueryOperand subQueryOperand = (SubQueryOperand) theEObject;
            T result = caseSubQueryOperand(subQueryOperand);
            if (result == null)
                result = caseOperand(subQueryOperand);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case QueryspecPackage.DATA_PROVIDER_OPERAND: {
            DataProviderOperand dataProviderOperand = (DataProviderOperand) theEObject;
            T result = caseDataProviderOperand(dataProviderOperand);
            if (result == null)
                result = caseOperand(dataProviderOperand);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case QueryspecPackage.PROMPT_OPERAND: {
            PromptOperand promptOperand = (PromptOperand) theEObject;
            T result = casePromptOperand(promptOperand);
            if (result == null)
                result = caseOperand(promptOperand);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case QueryspecPackage.QUERY_PROMPT_OPERAND: {
            QueryPromptOperand queryPromptOperand = (QueryPromptOperand) theEObject;
            T result = caseQueryPromptOperand(queryPromptOperand);
            if (result == null)
                result = casePromptOperand(queryPromptOperand);
            if (result == null)
                result = caseOperand(queryPromptOperand);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case QueryspecPackage.UNIVERSE_PROMPT_OPERAND: {
            UniversePromptOperand universePromptOperand = (UniversePromptOperand) theEObject;
            T result = caseUniversePromptOperand(universePromptOperand);
            if (result == null)
                result = casePromptOperand(universePromptOperand);
            if (result == null)
                result = caseOperand(universePromptOperand);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case QueryspecPackage.LOCALIZED_QUESTION: {
            LocalizedQuestion localizedQuestion = (LocalizedQuestion) theEObject;
            T result = caseLocalizedQuestion(localizedQuestion);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case QueryspecPackage.BO_REQ_CONDITION_PART: {
            BOReqConditionPart boReqConditionPart = (BOReqConditionPart) theEObject;
            T result = caseBOReqConditionPart(boReqConditionPart);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case QueryspecPackage.ESTRING_TO_STRING_MAP_ENTRY: {
            @SuppressWarnings("unchecked")
            Map.Entry<String, String> eStringToStringMapEntry = (Map.Entry<String, String>) theEObject;
            T result = caseEStringToStringMapEntry(eStringToStringMapEntry);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        default:
            return defaultCase(theEObject);
        }
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Query Spec</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the
     * switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Query Spec</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseQuerySpec(QuerySpec object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>BO Query</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the
     * switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>BO Query</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseBOQuery(BOQuery object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>BO Sub Query</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the
     * switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>BO Sub Query</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseBOSubQuery(BOSubQuery object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Query Parameters</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the
     * switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Query Parameters</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseQueryParameters(QueryParameters object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Query Property</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the
     * switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Query Property</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseQueryProperty(QueryProperty object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Int Query Property</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the
     * switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Int Query Property</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIntQueryProperty(IntQueryProperty object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Boolean Query Property</em>'. <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate
     * the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Boolean Query Property</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseBooleanQueryProperty(BooleanQueryProperty object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Analytical Function</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the
     * switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Analytical Function</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseAnalyticalFunction(AnalyticalFunction object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Member Selection</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the
     * switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Member Selection</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseMemberSelection(MemberSelection object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Set Expression</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the
     * switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Set Expression</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseSetExpression(SetExpression object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Level Set Expression</em>'. <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate
     * the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Level Set Expression</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseLevelSetExpression(LevelSetExpression object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Depth Set Expression</em>'. <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate
     * the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Depth Set Expression</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseDepthSetExpression(DepthSetExpression object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Calculated Member Set Expression</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null
     * result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Calculated Member Set Expression</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseCalculatedMemberSetExpression(CalculatedMemberSetExpression object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Named Set Set Expression</em>'. <!-- begin-user-doc
     * --> This implementation returns null; returning a non-null result will
     * terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Named Set Set Expression</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseNamedSetSetExpression(NamedSetSetExpression object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Interval Set Expression</em>'. <!-- begin-user-doc
     * --> This implementation returns null; returning a non-null result will
     * terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Interval Set Expression</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIntervalSetExpression(IntervalSetExpression object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Member Set Expression</em>'. <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate
     * the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Member Set Expression</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseMemberSetExpression(MemberSetExpression object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Grouping Set</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the
     * switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Grouping Set</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseGroupingSet(GroupingSet object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Hierarchical Member</em>'. <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate
     * the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Hierarchical Member</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseHierarchicalMember(HierarchicalMember object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Query Object</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the
     * switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Query Object</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseQueryObject(QueryObject object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Drill Scope Object</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the
     * switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Drill Scope Object</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseDrillScopeObject(DrillScopeObject object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Context Object</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the
     * switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Context Object</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseContextObject(ContextObject object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Result Object</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the
     * switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Result Object</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseResultObject(ResultObject object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Sort Object</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the
     * switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Sort Object</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseSortObject(SortObject object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Condition</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the
     * switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Condition</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseCondition(Condition object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Comparison Condition</em>'. <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate
     * the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Comparison Condition</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseComparisonCondition(ComparisonCondition object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Rank Condition</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the
     * switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Rank Condition</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseRankCondition(RankCondition object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Predefined Condition</em>'. <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate
     * the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Predefined Condition</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T casePredefinedCondition(PredefinedCondition object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Condition Tree Node</em>'. <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate
     * the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Condition Tree Node</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseConditionTreeNode(ConditionTreeNode object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Condition Data Node</em>'. <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate
     * the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Condition Data Node</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseConditionDataNode(ConditionDataNode object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Condition Operator Node</em>'. <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate
     * the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Condition Operator Node</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseConditionOperatorNode(ConditionOperatorNode object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Query Tree Node</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the
     * switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Query Tree Node</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseQueryTreeNode(QueryTreeNode object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Query Data Node</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the
     * switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Query Data Node</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseQueryDataNode(QueryDataNode object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Query Operator Node</em>'. <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate
     * the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Query Operator Node</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseQueryOperatorNode(QueryOperatorNode object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Operand</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the
     * switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Operand</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseOperand(Operand object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Object Operand</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the
     * switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Object Operand</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseObjectOperand(ObjectOperand object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Constant Operand</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the
     * switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Constant Operand</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseConstantOperand(ConstantOperand object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Hierarchical Constant Operand</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null
     * result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Hierarchical Constant Operand</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseHierarchicalConstantOperand(HierarchicalConstantOperand object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Sub Query Operand</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the
     * switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Sub Query Operand</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseSubQueryOperand(SubQueryOperand object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Data Provider Operand</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the
     * switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Data Provider Operand</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseDataProviderOperand(DataProviderOperand object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>BO Req Condition Part</em>'. <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate
     * the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>BO Req Condition Part</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseBOReqConditionPart(BOReqConditionPart object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>EString To String Map Entry</em>'. <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate
     * the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>EString To String Map Entry</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseEStringToStringMapEntry(Map.Entry<String,String> object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Answer Value</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the
     * switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Answer Value</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseAnswerValue(AnswerValue object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Prompt Operand</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the
     * switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Prompt Operand</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T casePromptOperand(PromptOperand object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Query Prompt Operand</em>'. <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate
     * the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Query Prompt Operand</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseQueryPromptOperand(QueryPromptOperand object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Universe Prompt Operand</em>'. <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate
     * the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Universe Prompt Operand</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseUniversePromptOperand(UniversePromptOperand object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Localized Question</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the
     * switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Localized Question</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseLocalizedQuestion(LocalizedQuestion object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Prompt Set Expression</em>'. <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate
     * the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Prompt Set Expression</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T casePromptSetExpression(PromptSetExpression object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Member Selection Completion</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null
     * result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Member Selection Completion</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseMemberSelectionCompletion(MemberSelectionCompletion object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>EObject</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the
     * switch, but this is the last case anyway. <!--
     * end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>EObject</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T defaultCase(EObject object) {
        return null;
    }

} // QueryspecSwitch
