/*
 * Converts a query specification from the consumption model, given either as XML or as objects,
 * into the query generation model. The public entry builds a fresh specification, copies its
 * parameters and grouping sets, then converts the query tree recursively. Operator nodes become
 * operator nodes, and data nodes convert their query through fillQuery, which also serves sub
 * queries. Conditions are rebuilt through the new query's condition part, so each node is attached
 * as it is created. Enumerations are mapped by name with valueOf, so the constants of both models
 * must share names.
 */
package com.torvevia.semanticlayer.qt.queryspec.adapter;

import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.HierarchicalValue;
import com.sap.sl.queryspec.serialization.QuerySpecSerializer;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.AggregateFunctionType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.AnalyticalFunctionType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ConditionType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.CorrelationType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QuerySetType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.SortType;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.AbstractQueryTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.AnalyticalFunctionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOReqConditionPart;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOSubQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ComparisonConditionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionTreeNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConstantOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.DataProviderOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.DrillScopeObjectImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.GroupingSetImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.HierarchicalConstantOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.MemberSelectionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ObjectOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.OperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.PromptOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QueryDataNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QueryOperatorNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QueryParametersImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QueryPromptOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QuerySpecImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.RankConditionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ResultObjectImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.SubQueryOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.UniversePromptOperandImpl;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Converts a query specification of the consumption model (<code>com.sap.sl.queryspec</code>) into the
 * query model the query generators work on.
 */
public final class QuerySpecAdapter {
    /**
     * Static methods only, so the class has no instances.
     */
    private QuerySpecAdapter() {
    }

    /**
     * @param xml a query specification in its XML form
     * @return the query specification in the query generation model
     */
    public static QuerySpec convertSDKQuerySpecStringToQtQuerySpec(String xml) {
        // Parses the XML with the consumption model's serializer, then converts the resulting
        // object tree.
        return convertSDKQuerySpecToQtQuerySpec(QuerySpecSerializer.fromXML(xml));
    }

    /**
     * @param sdk a query specification of the consumption model
     * @return the query specification in the query generation model
     */
    public static QuerySpec convertSDKQuerySpecToQtQuerySpec(com.sap.sl.queryspec.QuerySpec sdk) {
        // Everything is written into a new specification; the input is only read.
        QuerySpecImpl spec = new QuerySpecImpl();
        spec.setCustomDataSourceScript(sdk.getCustomScript());
        spec.setQueryLOV(sdk.isQueryLOV());
        // Fills the parameters object the new specification already owns rather than creating one.
        convertParameters(sdk.getQueryParameters(), spec.getQueryParameters());
        for (com.sap.sl.queryspec.GroupingSet set : sdk.getGroupingSets()) {
            GroupingSetImpl groupingSet = new GroupingSetImpl();
            // A null identifier leaves the grouping set's default identifier in place.
            if (set.getIdentifier() != null) {
                groupingSet.setIdentifier(set.getIdentifier());
            }
            groupingSet.setInitialGroupingSet(set.isInitialGroupingSet());
            // Identifier lists are appended to the set's own lists, keeping their order.
            groupingSet.getGroupByObjectsIdentifier().addAll(set.getGroupByObjectsIdentifiers());
            groupingSet.getMeasuresIdentifier().addAll(set.getMeasuresIdentifiers());
            spec.getGroupingSets().add(groupingSet);
        }
        AbstractQueryTreeNode tree = null;
        // An explicit query tree takes precedence; without one, only the first query of the flat
        // list is wrapped in a data node and the rest of that list is not converted.
        if (sdk.getQueriesTree() != null) {
            tree = convertNode(sdk.getQueriesTree(), spec);
        } else if (!sdk.getQueries().isEmpty()) {
            tree = new QueryDataNodeImpl(convertQuery(sdk.getQueries().get(0), spec));
        }
        // With neither a tree nor queries, the specification is initialised with a null tree.
        spec.initQueryTree(tree);
        return spec;
    }

    private static void convertParameters(com.sap.sl.queryspec.QueryParameters sdk, QueryParametersImpl parameters) {
        // Without parameters, the defaults of the new object stay.
        if (sdk == null) {
            return;
        }
        // Each property is copied only when present, value and activation flag together, so an
        // absent property keeps both defaults.
        if (sdk.getDuplicatedRowsProperty() != null) {
            parameters.setDuplicatedRows(sdk.getDuplicatedRowsProperty().isValue());
            parameters.setDuplicatedRowsActivate(sdk.getDuplicatedRowsProperty().isActivated());
        }
        if (sdk.getMaxRetrievalTimeInSecondsProperty() != null) {
            // The numeric properties expose their value through getValue_2.
            parameters.setMaxRetrievalTimeInSeconds(sdk.getMaxRetrievalTimeInSecondsProperty().getValue_2());
            parameters.setMaxRetrievalTimeInSecondsActivate(sdk.getMaxRetrievalTimeInSecondsProperty().isActivated());
        }
        if (sdk.getMaxRowsRetrievedProperty() != null) {
            parameters.setMaxRowsRetrieved(sdk.getMaxRowsRetrievedProperty().getValue_2());
            parameters.setMaxRowsRetrievedActivate(sdk.getMaxRowsRetrievedProperty().isActivated());
        }
        if (sdk.getRemoveEmptyRowsProperty() != null) {
            parameters.setRemoveEmptyRows(sdk.getRemoveEmptyRowsProperty().isValue());
            parameters.setRemoveEmptyRowsActivate(sdk.getRemoveEmptyRowsProperty().isActivated());
        }
        if (sdk.getStripQueryProperty() != null) {
            parameters.setStrippable(sdk.getStripQueryProperty().isValue());
            parameters.setStrippableActivated(sdk.getStripQueryProperty().isActivated());
        }
        // The sampling mode is mapped by name, like every enumeration in this class.
        parameters.setSamplingMode(com.torvevia.semanticlayer.qt.queryspec.model.enums.SamplingMode.valueOf(sdk.getSamplingMode().getName()));
    }

    /**
     * Recursive: an operator node converts each child in order; any other node is read as a data
     * node.
     */
    private static AbstractQueryTreeNode convertNode(com.sap.sl.queryspec.QueryTreeNode node, QuerySpecImpl spec) {
        if (node instanceof com.sap.sl.queryspec.QueryOperatorNode) {
            com.sap.sl.queryspec.QueryOperatorNode operatorNode = (com.sap.sl.queryspec.QueryOperatorNode) node;
            QueryOperatorNodeImpl result = new QueryOperatorNodeImpl(convert(operatorNode.getQueryOperator()));
            for (com.sap.sl.queryspec.QueryTreeNode child : operatorNode.getChildren()) {
                result.addChild(convertNode(child, spec));
            }
            return result;
        }
        com.sap.sl.queryspec.BOQuery query = ((com.sap.sl.queryspec.QueryDataNode) node).getBOQuery();
        // A data node without a query converts to a data node holding null.
        return new QueryDataNodeImpl(query == null ? null : convertQuery(query, spec));
    }

    private static QueryOperator convert(com.sap.sl.queryspec.QueryOperator operator) {
        if (operator == null) {
            return null;
        }
        // INTERSECTION is the one operator whose name differs between the models; the others must
        // have matching names or valueOf throws IllegalArgumentException.
        return operator == com.sap.sl.queryspec.QueryOperator.INTERSECTION ? QueryOperator.INTERSECT
                : QueryOperator.valueOf(operator.getName());
    }

    private static BOQueryImpl convertQuery(com.sap.sl.queryspec.BOQuery sdk, QuerySpecImpl spec) {
        // A sub query keeps its kind; both kinds are filled the same way.
        BOQueryImpl query = sdk instanceof com.sap.sl.queryspec.BOSubQuery ? new BOSubQueryImpl(spec) : new BOQueryImpl(spec);
        fillQuery(sdk, query);
        return query;
    }

    private static void fillQuery(com.sap.sl.queryspec.BOQuery sdk, BOQueryImpl query) {
        // Missing names and identifiers become empty strings.
        query.setName(sdk.getName() == null ? "" : sdk.getName());
        query.setIdentifier(sdk.getIdentifier() == null ? "" : sdk.getIdentifier());
        if (sdk.getQueryType() != null) {
            // Without a query type, the new query's default type stays.
            query.setRequestType(QueryType.valueOf(sdk.getQueryType().getName()));
        }
        for (com.sap.sl.queryspec.ResultObject sdkResult : sdk.getResultObjects()) {
            // The cast assumes addResultObject returns the implementation class; the object is
            // already added to the query before its fields are set.
            ResultObjectImpl result = (ResultObjectImpl) query.addResultObject(sdkResult.getIdentifier());
            result.setBusinessName(sdkResult.getName());
            // Alias and active hierarchy are set only when present, and keep their defaults
            // otherwise.
            if (sdkResult.getAliasName() != null) {
                result.setAliasName(sdkResult.getAliasName());
            }
            if (sdkResult.getActiveHierarchyIdentifier() != null) {
                result.setActiveHierarchyIdentifier(sdkResult.getActiveHierarchyIdentifier());
            }
            result.setQueryStrippingCandidate(sdkResult.isQueryStrippingCandidate());
            if (sdkResult.getMemberSelection() != null) {
                // A member selection also marks the result object as hierarchical.
                result.setMemberSelection(convertMemberSelection(sdkResult.getMemberSelection()));
                result.setHierarchy(true);
            }
        }
        for (com.sap.sl.queryspec.DrillScopeObject sdkObject : sdk.getDrillScopeObjects()) {
            DrillScopeObjectImpl object = (DrillScopeObjectImpl) query.addDrillScopeObject(sdkObject.getIdentifier());
            object.setBusinessName(sdkObject.getName());
        }
        for (com.sap.sl.queryspec.SortObject sdkSort : sdk.getSortObjects()) {
            // Sort objects keep their order and their sort type, which is mapped by name.
            query.addSortObject(sdkSort.getIdentifier(), SortType.valueOf(sdkSort.getSortType().getName()));
        }
        for (com.sap.sl.queryspec.ContextObject context : sdk.getContextObjects()) {
            query.addContextIdentifier(context.getIdentifier());
        }
        com.sap.sl.queryspec.BOReqConditionPart conditionPart = sdk.getConditionPart();
        if (conditionPart != null && conditionPart.getConditionTree() != null) {
            // The tree is rebuilt from the root, which has no parent.
            convertConditionNode(conditionPart.getConditionTree(), null, query);
        }
    }

    private static MemberSelectionImpl convertMemberSelection(com.sap.sl.queryspec.MemberSelection sdk) {
        MemberSelectionImpl selection = new MemberSelectionImpl(sdk.getHierarchyIdentifier());
        selection.setDimensionIdentifier(sdk.getDimensionIdentifier());
        if (sdk.getMemberSelectionCompletion() != null) {
            final int relativeDepth = sdk.getMemberSelectionCompletion().getRelativeDepth();
            // The depth is read once here and returned by the lambda, so the completion does not
            // refer back to the input object.
            selection.setMemberSelectionCompletion(() -> relativeDepth);
        }
        // Each set expression is created by the selection's factory method and then added to its
        // list, in input order; kinds not tested here are skipped.
        for (com.sap.sl.queryspec.SetExpression set : sdk.getSetExpressions()) {
            boolean excluded = set.isExcluded();
            if (set instanceof com.sap.sl.queryspec.LevelSetExpression) {
                selection.getSetExpressions().add(selection.addLevelSetExpression(excluded,
                        ((com.sap.sl.queryspec.LevelSetExpression) set).getLevelIdentifier()));
            } else if (set instanceof com.sap.sl.queryspec.NamedSetSetExpression) {
                selection.getSetExpressions().add(selection.addNamedSetExpression(excluded,
                        ((com.sap.sl.queryspec.NamedSetSetExpression) set).getNamedSetIdentifier()));
            } else if (set instanceof com.sap.sl.queryspec.CalculatedMemberSetExpression) {
                selection.getSetExpressions().add(selection.addCalculatedMemberSetExpression(excluded,
                        ((com.sap.sl.queryspec.CalculatedMemberSetExpression) set).getIdentifier()));
            } else if (set instanceof com.sap.sl.queryspec.DepthSetExpression) {
                selection.getSetExpressions().add(selection.addDepthSetExpression(excluded,
                        ((com.sap.sl.queryspec.DepthSetExpression) set).getMaxLevelOrdinal()));
            } else if (set instanceof com.sap.sl.queryspec.PromptSetExpression) {
                com.sap.sl.queryspec.PromptSetExpression prompt = (com.sap.sl.queryspec.PromptSetExpression) set;
                // Default values are deep copies; the persistence flag, question and user position
                // are passed as they are.
                selection.getSetExpressions().add(selection.addPromptSetExpression(excluded, copyValues(prompt.getDefaultValues()),
                        prompt.isPersistent(), prompt.getQuestion(), prompt.getUserPosition()));
            } else if (set instanceof com.sap.sl.queryspec.IntervalSetExpression) {
                com.sap.sl.queryspec.IntervalSetExpression interval = (com.sap.sl.queryspec.IntervalSetExpression) set;
                // Interval bounds are passed as texts, keys and captions, together with the
                // ancestors and missing periods flags.
                selection.getSetExpressions().add(selection.addIntervalSetExpression(excluded, interval.getGranularityLevelIdentifier(),
                        interval.getMemberStartTexts(), interval.getMemberEndTexts(), interval.getMemberStartKey(),
                        interval.getMemberEndKey(), interval.getMemberStartCaption(), interval.getMemberEndCaption(),
                        interval.isWithAncestors(), interval.isWithMissingPeriods()));
            } else if (set instanceof com.sap.sl.queryspec.MemberSetExpression) {
                com.sap.sl.queryspec.MemberSetExpression member = (com.sap.sl.queryspec.MemberSetExpression) set;
                // The query set type is mapped by name; the member's paths, caption and key are
                // passed through.
                selection.getSetExpressions().add(selection.addMemberSetExpression(excluded,
                        QuerySetType.valueOf(member.getQuerySetType().getName()),
                        member.getLevelIdentifier(), member.getDistance(), member.getMemberDepth(), member.getMemberPaths(),
                        member.getMemberCaption(), member.getMemberKey()));
            }
        }
        return selection;
    }

    private static List<AnswerValue> copyValues(List<? extends AnswerValue> values) {
        List<AnswerValue> copies = new ArrayList<AnswerValue>();
        for (AnswerValue value : values) {
            // EcoreUtil.copy makes a deep copy, so the new model does not hold the input's EMF
            // objects.
            copies.add(EcoreUtil.copy(value));
        }
        return copies;
    }

    private static void convertConditionNode(com.sap.sl.queryspec.ConditionTreeNode sdk, ConditionTreeNodeImpl parent, BOQueryImpl query) {
        // All nodes are created through the condition part, which places each one under the given
        // parent as it is inserted.
        BOReqConditionPart part = query.getConditionPart();
        if (sdk instanceof com.sap.sl.queryspec.ConditionOperatorNode) {
            com.sap.sl.queryspec.ConditionOperatorNode operatorNode = (com.sap.sl.queryspec.ConditionOperatorNode) sdk;
            LogicalOperator operator = LogicalOperator.valueOf(operatorNode.getLogicalOperator().getName());
            // An operator node with the NULL operator is inserted as AND; its children are then
            // converted under it, in order.
            ConditionTreeNodeImpl node = (ConditionTreeNodeImpl) part.insertCondition(
                    operator == LogicalOperator.NULL ? LogicalOperator.AND : operator, parent, -1);
            for (com.sap.sl.queryspec.ConditionTreeNode child : operatorNode.getChildren()) {
                convertConditionNode(child, node, query);
            }
            return;
        }
        com.sap.sl.queryspec.Condition sdkCondition = ((com.sap.sl.queryspec.ConditionDataNode) sdk).getCondition();
        // A data node without a condition is dropped.
        if (sdkCondition == null) {
            return;
        }
        ConditionImpl condition;
        if (sdkCondition instanceof com.sap.sl.queryspec.PredefinedCondition) {
            // A predefined condition is inserted with the NULL operator, like every leaf here.
            condition = (ConditionImpl) part.insertPredefinedCondition(LogicalOperator.NULL, parent, -1).getCondition();
            fillCondition(sdkCondition, condition);
            String identifier = ((com.sap.sl.queryspec.PredefinedCondition) sdkCondition).getIdentifier();
            // A non-empty identifier of the predefined condition replaces the item identifier set
            // by fillCondition, which may be empty.
            if (identifier != null && identifier.length() > 0) {
                condition.setItemIdentifier(identifier);
            }
            // A predefined condition carries no operands, so conversion ends here.
            return;
        }
        if (sdkCondition instanceof com.sap.sl.queryspec.RankCondition) {
            condition = (ConditionImpl) part.insertRankCondition(LogicalOperator.NULL, parent, -1).getCondition();
            com.sap.sl.queryspec.RankCondition sdkRank = (com.sap.sl.queryspec.RankCondition) sdkCondition;
            // The rank condition's analytical function already exists; only its fields are filled.
            AnalyticalFunctionImpl function = ((RankConditionImpl) condition).getAnalyticalFunction();
            if (sdkRank.getAnalyticalFunction() != null) {
                if (sdkRank.getAnalyticalFunction().getFunctionType() != null) {
                    // The function type is set only when the input has one; the order-by
                    // identifier is copied whenever a function is present.
                    function.setFunctionType(AnalyticalFunctionType.valueOf(sdkRank.getAnalyticalFunction().getFunctionType().getName()));
                }
                function.setOrderByIdentifier(sdkRank.getAnalyticalFunction().getIdentifier());
            }
            // The rank's aggregation levels become partition-by identifiers.
            function.getPartitionByIdentifierList().addAll(sdkRank.getAggregationLevels());
        } else {
            // Every other condition is inserted as a plain condition.
            condition = (ConditionImpl) part.insertCondition(LogicalOperator.NULL, parent, -1).getCondition();
        }
        // Shared fields are filled before operands are converted, since a sub query operand copies
        // its correlation settings from the filled comparison.
        fillCondition(sdkCondition, condition);
        if (sdkCondition instanceof com.sap.sl.queryspec.ComparisonCondition) {
            com.sap.sl.queryspec.ComparisonCondition sdkComparison = (com.sap.sl.queryspec.ComparisonCondition) sdkCondition;
            // The cast relies on insertCondition having created a comparison condition.
            ComparisonConditionImpl comparison = (ComparisonConditionImpl) condition;
            if (sdkComparison.getComparisonOperator() != null) {
                // The operator is set only when present.
                comparison.setComparisonOperator(ComparisonOperator.valueOf(sdkComparison.getComparisonOperator().getName()));
            }
            for (com.sap.sl.queryspec.Operand sdkOperand : sdkComparison.getOperands()) {
                OperandImpl operand = convertOperand(sdkOperand, query);
                if (operand instanceof SubQueryOperandImpl && ((SubQueryOperandImpl) operand).getSubQuery() != null) {
                    BOSubQueryImpl subQuery = ((SubQueryOperandImpl) operand).getSubQuery();
                    // The sub query takes the comparison's correlation type, correlated axes and
                    // aggregation levels.
                    subQuery.setCorrelationType(comparison.getCorrelationType());
                    subQuery.getCorrelatedAxis().addAll(comparison.getCorrelatedAxis());
                    subQuery.getAggregationLevel().addAll(comparison.getAggregationLevel());
                }
                // Operands of unknown kinds convert to null and are left out, so the operand list
                // may be shorter than the input's.
                if (operand != null) {
                    comparison.getOperands().add(operand);
                }
            }
        }
    }

    private static void fillCondition(com.sap.sl.queryspec.Condition sdk, ConditionImpl condition) {
        if (sdk.getConditionType() != null) {
            // Condition type, aggregate function and correlation type are set only when present; a
            // missing item identifier becomes empty.
            condition.setConditionType(ConditionType.valueOf(sdk.getConditionType().getName()));
        }
        condition.setItemIdentifier(sdk.getItemIdentifier() == null ? "" : sdk.getItemIdentifier());
        condition.setNot(sdk.isNot());
        if (sdk.getAggregateFunctionType() != null) {
            condition.setAggregateFunctionType(AggregateFunctionType.valueOf(sdk.getAggregateFunctionType().getName()));
        }
        if (sdk.getCorrelationType() != null) {
            condition.setCorrelationType(CorrelationType.valueOf(sdk.getCorrelationType().getName()));
        }
        // Correlated axes are added one by one, after any the condition already holds.
        for (String axis : sdk.getCorrelatedAxis()) {
            condition.addCorrelatedAxis(axis);
        }
    }

    private static OperandImpl convertOperand(com.sap.sl.queryspec.Operand sdk, BOQueryImpl query) {
        if (sdk instanceof com.sap.sl.queryspec.ConstantOperand) {
            com.sap.sl.queryspec.ConstantOperand constant = (com.sap.sl.queryspec.ConstantOperand) sdk;
            ConstantOperandImpl operand = new ConstantOperandImpl(query);
            // Members are deep copies; the LOV and search pattern flags are copied as they are.
            for (AnswerValue value : copyValues(constant.getMembers())) {
                operand.addMember(value);
            }
            operand.setValuesFromLov(constant.isValuesFromLov());
            operand.setSearchPattern(constant.isSearchPattern());
            return operand;
        }
        if (sdk instanceof com.sap.sl.queryspec.ObjectOperand) {
            ObjectOperandImpl operand = new ObjectOperandImpl(query);
            operand.setObjectIdentifier(((com.sap.sl.queryspec.ObjectOperand) sdk).getObjectIdentifier());
            return operand;
        }
        if (sdk instanceof com.sap.sl.queryspec.SubQueryOperand) {
            SubQueryOperandImpl operand = new SubQueryOperandImpl(query);
            // A sub query operand without a sub query stays empty, which the caller checks before
            // copying correlation settings.
            com.sap.sl.queryspec.BOSubQuery sdkSubQuery = ((com.sap.sl.queryspec.SubQueryOperand) sdk).getSubQuery();
            if (sdkSubQuery != null) {
                // createSubQuery builds the operand's sub query, then fillQuery fills it like any
                // top query, conditions included.
                fillQuery(sdkSubQuery, operand.createSubQuery());
            }
            return operand;
        }
        if (sdk instanceof com.sap.sl.queryspec.UniversePromptOperand) {
            UniversePromptOperandImpl operand = new UniversePromptOperandImpl(query);
            // The prompt identifier names a universe prompt; the flags common to all prompts
            // follow.
            operand.setPromptIdentifier(((com.sap.sl.queryspec.UniversePromptOperand) sdk).getPromptIdentifier());
            fillPrompt((com.sap.sl.queryspec.PromptOperand) sdk, operand);
            return operand;
        }
        if (sdk instanceof com.sap.sl.queryspec.QueryPromptOperand) {
            com.sap.sl.queryspec.QueryPromptOperand sdkPrompt = (com.sap.sl.queryspec.QueryPromptOperand) sdk;
            QueryPromptOperandImpl operand = new QueryPromptOperandImpl(query);
            // A missing question becomes an empty string; localized questions are wrapped in the
            // local immutable class.
            operand.setPromptQuestion(sdkPrompt.getQuestion() == null ? "" : sdkPrompt.getQuestion());
            for (com.sap.sl.queryspec.LocalizedQuestion localized : sdkPrompt.getLocalizedQuestions()) {
                operand.getLocalizedQuestions().add(new LocalizedQuestionImpl(localized.getLocale(), localized.getQuestion()));
            }
            fillPrompt(sdkPrompt, operand);
            return operand;
        }
        if (sdk instanceof com.sap.sl.queryspec.DataProviderOperand) {
            DataProviderOperandImpl operand = new DataProviderOperandImpl(query);
            // The referenced object of another data provider is kept as given.
            operand.setReferencedDPObject(((com.sap.sl.queryspec.DataProviderOperand) sdk).getReferencedDPObject());
            return operand;
        }
        if (sdk instanceof com.sap.sl.queryspec.HierarchicalConstantOperand) {
            HierarchicalConstantOperandImpl operand = new HierarchicalConstantOperandImpl(query);
            for (HierarchicalValue value : ((com.sap.sl.queryspec.HierarchicalConstantOperand) sdk).getAnswerValues()) {
                // Hierarchical members are deep copied into the operand's own list.
                operand.getAnswerValues().add(EcoreUtil.copy(value));
            }
            return operand;
        }
        // Any other operand kind yields null.
        return null;
    }

    private static void fillPrompt(com.sap.sl.queryspec.PromptOperand sdk, PromptOperandImpl operand) {
        // Flags and user position shared by universe and query prompts.
        operand.setOptional(sdk.isOptional());
        operand.setFree(sdk.isFree());
        operand.setFreeKey(sdk.isFreeKey());
        operand.setUserPosition(sdk.getUserPosition());
    }

    /** The question of a query prompt in one locale. */
    private static final class LocalizedQuestionImpl implements com.torvevia.semanticlayer.qt.queryspec.model.LocalizedQuestion {
        /**
         * Both fields are final, so a question never changes after creation.
         */
        private final String locale;
        private final String question;

        LocalizedQuestionImpl(String locale, String question) {
            this.locale = locale;
            this.question = question;
        }

        @Override
        public String getLocale() {
            return locale;
        }

        @Override
        public String getQuestion() {
            return question;
        }
    }
}
