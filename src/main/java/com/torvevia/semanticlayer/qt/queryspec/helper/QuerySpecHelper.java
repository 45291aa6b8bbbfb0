/*
 * Prepares the condition trees of a query model before its SQL is generated. Subquery comparisons
 * are always found the same way: collectSubQueryConditions walks a condition tree in order and
 * stops at each comparison whose only operand is a subquery. translateComplexConditions turns
 * comparisons made at an aggregation level into IN comparisons on new complex filter subqueries.
 * translateSubQuery and concatSetProjections pass correlation down to subqueries and reduce
 * multi-object projections to one concatenated object. processSubRequestNodes then pairs the
 * subquery nodes of a copied query tree with those comparisons. All of these change the model
 * objects in place.
 */
package com.torvevia.semanticlayer.qt.queryspec.helper;

import com.sap.sl.common.Field;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.ValueObjectType;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNode;
import com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareContext;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.internal.ReferenceAnalyzer;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.Condition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.HierarchicalConstantOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.Operand;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryObject;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SubQueryOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.UniversePromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.AggregateFunctionType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ConditionType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.RequestOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOReqConditionPart;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOSubQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ComparisonConditionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionTreeNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.GroupingSetImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.OperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.SubQueryOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.enums.InternalOperandFormat;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryTreeNode;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Helpers on the query model used while the SQL of a query is generated.
 */
public final class QuerySpecHelper {
    /**
     * Prefix for formula object names; identifier "A" gives "Formula_A".
     */
    private static final String FORMULA_OBJECT_PREFIX = "Formula_";

    /**
     * Only static helpers, so the class is never instantiated.
     */
    private QuerySpecHelper() {
    }

    /**
     * Makes the nodes and conditions of a condition tree belong to the query of the condition part.
     */
    public static void attachNodeToRequest(BOReqConditionPart conditionPart, ConditionTreeNode node) {
        // A null node ends the recursion, so an empty tree changes nothing.
        if (node == null) {
            return;
        }
        // Every node in the tree must be a ConditionTreeNodeImpl; any other implementation fails
        // with a ClassCastException.
        ConditionTreeNodeImpl nodeImpl = (ConditionTreeNodeImpl) node;
        nodeImpl.setQuery(conditionPart.getRequest());
        // A node without node data only has its query set.
        if (nodeImpl.getNodeData() != null) {
            nodeImpl.getNodeData().setRequest(conditionPart.getRequest());
        }
        // Recursion reaches the whole subtree depth first, so every level ends up pointing at the
        // same request.
        for (ConditionTreeNode child : node.getChildren()) {
            attachNodeToRequest(conditionPart, child);
        }
    }

    /** @return <code>true</code> if a result object has the identifier */
    public static boolean IsIdentifierInResultsQuerySpec(List<? extends QueryObject> resultObjects, String identifier) {
        // Returns at the first match; an empty list gives false.
        for (QueryObject result : resultObjects) {
            if (result.getIdentifier().equals(identifier)) {
                return true;
            }
        }
        return false;
    }

    /** @return <code>true</code> if the business query has no result object */
    public static boolean isQuerySpecEmpty(com.sap.sl.queryspec.QuerySpec querySpec) {
        // A null spec counts as empty.
        if (querySpec == null) {
            return true;
        }
        // The spec is empty only when every query has no result objects, and also when it has no
        // queries at all.
        for (com.sap.sl.queryspec.BOQuery query : querySpec.getQueries()) {
            if (!query.getResultObjects().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /** @return the name of a formula object the query generation makes */
    public static String getFormulaObjectName(QueryUniverseImpl queryUniverse, String identifier) {
        // The result depends only on the identifier; the universe is not read.
        return FORMULA_OBJECT_PREFIX + identifier;
    }

    /**
     * Marks the operand as a percentage when the object of the condition is a percentage (its values are
     * written divided by 100).
     */
    public static void setOperandFormat(Condition condition, Operand operand, QueryUniverseImpl queryUniverse) {
        // Only a BusinessObject of type PERCENT marks the operand, and only an OperandImpl can
        // take the format; any other case leaves the operand as it was.
        BusinessItem item = queryUniverse.getBusinessItemFromIdentifierForAutoQueryUpdate(condition.getItemIdentifier());
        if (operand instanceof OperandImpl && item instanceof BusinessObject && ((BusinessObject) item).getDataType() == DataType.PERCENT) {
            ((OperandImpl) operand).setInternFormat(InternalOperandFormat.PERCENT);
        }
    }

    /**
     * @return <code>true</code> if the comparison takes hierarchical values: a hierarchical constant
     *         operand, or a universe prompt answered with hierarchical values
     */
    public static boolean isHierarchicalPrompt(ComparisonCondition comparison, QueryUniverseImpl queryUniverse) {
        // The first hierarchical operand decides, so operand order does not change the result.
        for (Operand operand : comparison.getOperands()) {
            if (operand instanceof HierarchicalConstantOperand) {
                return true;
            }
            if (operand instanceof UniversePromptOperand) {
                // An unknown prompt, or one without a default answer, does not make the comparison
                // hierarchical.
                Prompt prompt = queryUniverse.getPredefinedPromptFromIdentifier(((UniversePromptOperand) operand).getPromptIdentifier());
                if (prompt != null && prompt.getDefaultAnswer() != null
                        && prompt.getDefaultAnswer().getValueObjectType() == ValueObjectType.HIERARCHICAL) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * @return a number as SQL writes it (a point as decimal separator, no exponent), divided by 100 for a
     *         percentage; the value itself when it is no number
     */
    public static String formatValue(Field value, boolean percent, QueryUniverseImpl queryUniverse) {
        String text = value.getValue_2();
        // A missing value is written as an empty string.
        if (text == null) {
            return "";
        }
        try {
            // Trimming lets padded numbers parse. For a percentage, "12.50" becomes 0.1250 and
            // then "0.125". Without a percentage, "1E3" strips to 1E+3, and toPlainString writes
            // it as "1000".
            BigDecimal number = new BigDecimal(text.trim());
            if (percent) {
                number = number.movePointLeft(2);
            }
            return number.stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            // Text that is not a number comes back unchanged and untrimmed.
            return text;
        }
    }

    /**
     * Links the nodes of a (copied) query tree with their subqueries: the children of a query node that run
     * the subqueries of its conditions (in the order of the condition tree) get those conditions, and the
     * conditions read the queries of those children.
     */
    public static void processSubRequestNodes(QueryTreeNode node) {
        // A node without a request only passes the recursion on to its children.
        if (node.getRequest() != null) {
            List<ComparisonCondition> conditions = new ArrayList<ComparisonCondition>();
            collectSubQueryConditions(node.getRequest().getConditionTree(), conditions);
            // Pairs children with conditions by position. With children [sub A, plain B, sub C]
            // and conditions [c1, c2], A gets c1 and C gets c2. Subquery children beyond the
            // number of conditions are left unlinked.
            int next = 0;
            for (QueryTreeNode child : node.getChildren()) {
                if (!(child instanceof SQLQueryTreeNode) || !(child.getRequest() instanceof BOSubQueryImpl) || next >= conditions.size()) {
                    continue;
                }
                ComparisonCondition condition = conditions.get(next++);
                // Replaces the first operand with a new one that belongs to the parent request.
                // The condition then reads this child's subquery instead of the one it referenced
                // before.
                SubQueryOperandImpl operand = new SubQueryOperandImpl((BOQueryImpl) node.getRequest());
                operand.setSubQuery((BOSubQueryImpl) child.getRequest());
                condition.getOperands().set(0, operand);
                ((SQLQueryTreeNode) child).setRequestCondition(condition);
            }
        }
        // Each level is linked before its children, so nested subqueries are paired against their
        // own parent's conditions.
        for (QueryTreeNode child : node.getChildren()) {
            processSubRequestNodes(child);
        }
    }

    /** The comparisons on a subquery, in the order the query tree gets their nodes. */
    private static void collectSubQueryConditions(ConditionTreeNode node, List<ComparisonCondition> conditions) {
        if (node == null) {
            return;
        }
        // A comparison is a leaf: it is either collected or skipped, and it is never descended
        // into.
        Condition condition = node.getCondition();
        if (condition instanceof ComparisonCondition) {
            if (isSubQueryComparison((ComparisonCondition) condition)) {
                conditions.add((ComparisonCondition) condition);
            }
            return;
        }
        // Nodes with no condition, or with a non-comparison condition, are searched through their
        // children, which keeps the tree order.
        for (ConditionTreeNode child : node.getChildren()) {
            collectSubQueryConditions(child, conditions);
        }
    }

    /**
     * Prepares the subqueries of the comparisons of a condition part ("x IN (SELECT ...)"): a subquery
     * takes the correlation of its comparison when it has none of its own, and a subquery projecting
     * several objects is compared on the concatenation of its projections. The conditions of the
     * subqueries are prepared the same way.
     */
    public static void translateSubQuery(ReferenceAnalyzer referenceAnalyzer, BOReqConditionPart conditionPart, QueryUniverseImpl queryUniverse, Locale locale) {
        // Comparisons are collected first because the loop then changes the subqueries they
        // reference.
        List<ComparisonCondition> comparisons = new ArrayList<ComparisonCondition>();
        collectSubQueryConditions(conditionPart.getConditionTree(), comparisons);
        for (ComparisonCondition comparison : comparisons) {
            // The collected comparisons are known to have a SubQueryOperand as their only operand,
            // so the cast to the implementation is assumed to hold.
            BOSubQueryImpl subQuery = ((SubQueryOperandImpl) comparison.getOperands().get(0)).getSubQuery();
            if (subQuery == null) {
                continue;
            }
            // A subquery takes over the correlation only when it has neither a correlated axis nor
            // an aggregation level. In that case the comparison's values are added to the
            // subquery's lists.
            if (subQuery.getCorrelatedAxis().isEmpty() && subQuery.getAggregationLevel().isEmpty()) {
                subQuery.setCorrelationType(comparison.getCorrelationType());
                subQuery.getCorrelatedAxis().addAll(comparison.getCorrelatedAxis());
                subQuery.getAggregationLevel().addAll(comparison.getAggregationLevel());
            }
            concatSetProjection(comparison, subQuery, queryUniverse, locale);
            // Recursion into the subquery's own condition part handles nested subqueries, to any
            // depth.
            translateSubQuery(referenceAnalyzer, subQuery.getConditionPart(), queryUniverse, locale);
        }
    }

    /**
     * Rewrites the complex conditions below a node (the root of the condition part for
     * <code>null</code>): a comparison computed at an aggregation level ("revenue &gt; 1000 for each
     * customer") becomes "customer IN (SELECT customer ... GROUP BY customer HAVING revenue &gt; 1000)";
     * several aggregation objects are compared on their concatenation. A complex filter subquery
     * given without aggregation level is grouped by the objects it projects that are not aggregated.
     */
    public static void translateComplexConditions(ConditionTreeNode node, ReferenceAnalyzer referenceAnalyzer, BOReqConditionPart conditionPart,
            QueryUniverseImpl queryUniverse, Locale locale) {
        // A null node means the walk starts at the root of the condition part; without a tree
        // there is nothing to do.
        if (node == null) {
            node = conditionPart.getConditionTree();
            if (node == null) {
                return;
            }
        }
        Condition condition = node.getCondition();
        if (condition != null) {
            // Conditions that are not ComparisonConditionImpl end this branch unchanged.
            if (!(condition instanceof ComparisonConditionImpl)) {
                return;
            }
            if (!isSubQueryComparison((ComparisonCondition) condition)) {
                // A plain comparison without an aggregation level is left as it is.
                if (!condition.getAggregationLevel().isEmpty()) {
                    translateComplexCondition((ComparisonConditionImpl) condition, conditionPart.getRequest(), queryUniverse, locale);
                }
                return;
            }
            BOSubQueryImpl subQuery = ((SubQueryOperandImpl) ((ComparisonCondition) condition).getOperands().get(0)).getSubQuery();
            // Only a complex filter subquery without its own level is grouped. An identifier that
            // does not resolve to a business object, or whose object isGroup reports true for, is
            // not added.
            if (subQuery != null && subQuery.getRequestType() == QueryType.COMPLEX_FILTER_SUBQUERY && subQuery.getAggregationLevel().isEmpty()) {
                // a complex filter subquery is grouped by the objects it projects that are not aggregated
                for (ResultObject result : subQuery.getResultObjects()) {
                    BusinessObject object = queryUniverse.getBusinessObjectFromIdentifier(result.getIdentifier());
                    if (object != null && !referenceAnalyzer.isGroup(object, null)) {
                        subQuery.getAggregationLevel().add(result.getIdentifier());
                    }
                }
            }
            // Starting with a null node makes the recursion begin at the root of the subquery's
            // condition part.
            if (subQuery != null) {
                translateComplexConditions(null, referenceAnalyzer, subQuery.getConditionPart(), queryUniverse, locale);
            }
            return;
        }
        // Logical nodes pass the walk on to each child.
        for (ConditionTreeNode child : node.getChildren()) {
            translateComplexConditions(child, referenceAnalyzer, conditionPart, queryUniverse, locale);
        }
    }

    private static void translateComplexCondition(ComparisonConditionImpl comparison, BOQueryImpl request, QueryUniverseImpl queryUniverse, Locale locale) {
        // The levels are copied because resetAggregationLevel below clears the comparison's own
        // list, and the subquery must keep them.
        List<String> levels = new ArrayList<String>(comparison.getAggregationLevel());
        // One level keeps its identifier; several levels become one tuple object. For example,
        // [customer] gives "customer".
        String itemIdentifier = tupleIdentifier(levels, queryUniverse, locale);

        SubQueryOperandImpl operand = new SubQueryOperandImpl(request);
        BOSubQueryImpl subQuery = operand.createSubQuery();
        subQuery.setRequestType(QueryType.COMPLEX_FILTER_SUBQUERY);
        subQuery.addResultObject(itemIdentifier);
        subQuery.getAggregationLevel().addAll(levels);
        // The new subquery takes over the comparison's correlation.
        subQuery.getCorrelatedAxis().addAll(comparison.getCorrelatedAxis());
        subQuery.setCorrelationType(comparison.getCorrelationType());

        // the measure comparison moves into the subquery, grouped by the aggregation level
        ComparisonConditionImpl inner = new ComparisonConditionImpl(comparison, subQuery);
        // The moved comparison has no aggregation level, so it is not translated again. It is
        // never negated: the outer comparison keeps its NOT, so NOT (revenue > 1000 for each
        // customer) becomes customer NOT IN (...).
        inner.resetAggregationLevel();
        inner.setNot(false);
        subQuery.getConditionPart().insertCondition(LogicalOperator.NULL, inner, null, -1);

        // The outer comparison is rewritten in place as "tuple IN subquery" with a single subquery
        // operand. That makes isSubQueryComparison true for it, so later passes treat it as a
        // subquery comparison.
        comparison.resetAggregationLevel();
        comparison.setAggregateFunctionType(AggregateFunctionType.NONE);
        comparison.setItemIdentifier(itemIdentifier);
        comparison.setComparisonOperator(ComparisonOperator.IN_LIST);
        comparison.setConditionType(ConditionType.SUBQUERY);
        comparison.getOperands().clear();
        comparison.getOperands().add(operand);
    }

    /**
     * Collects the comparisons of a query whose subquery is a set of queries (queries combined by a
     * set operator): such a subquery is computed by its own node of the query tree.
     */
    public static void processReqWithScope(List<ComparisonCondition> setConditions, AggregateAwareContext awareCtx, ReferenceAnalyzer referenceAnalyzer,
            GroupingSetImpl groupingSet, BOQuery request, QueryUniverseImpl queryUniverse) {
        List<ComparisonCondition> comparisons = new ArrayList<ComparisonCondition>();
        // Only the comparisons of this request's own tree are read; the subqueries' trees are not
        // searched.
        collectSubQueryConditions(request.getConditionTree(), comparisons);
        for (ComparisonCondition comparison : comparisons) {
            BOQuery subQuery = ((SubQueryOperand) comparison.getOperands().get(0)).getSubQuery();
            // A request operator other than NULL marks a set of queries. Matches are appended to
            // the caller's list, so calling this twice adds them twice.
            if (subQuery instanceof BOQueryImpl && ((BOQueryImpl) subQuery).getReqOperator() != RequestOperator.NULL) {
                setConditions.add(comparison);
            }
        }
    }

    /**
     * Makes each comparison on a subquery that projects several objects compare one object with one
     * projection: both sides become the concatenation of their objects.
     */
    public static void concatSetProjections(ConditionTreeNode conditionTree, QueryUniverseImpl queryUniverse, Locale locale) {
        List<ComparisonCondition> comparisons = new ArrayList<ComparisonCondition>();
        collectSubQueryConditions(conditionTree, comparisons);
        for (ComparisonCondition comparison : comparisons) {
            BOSubQueryImpl subQuery = ((SubQueryOperandImpl) comparison.getOperands().get(0)).getSubQuery();
            // Comparisons whose operand has no subquery are skipped.
            if (subQuery != null) {
                concatSetProjection(comparison, subQuery, queryUniverse, locale);
            }
        }
    }

    private static void concatSetProjection(ComparisonCondition comparison, BOSubQueryImpl subQuery, QueryUniverseImpl queryUniverse, Locale locale) {
        List<ResultObject> results = subQuery.getResultObjects();
        // With one projection or none there is nothing to concatenate.
        if (results.size() < 2) {
            return;
        }
        List<String> projections = new ArrayList<String>();
        for (ResultObject result : results) {
            projections.add(result.getIdentifier());
        }
        List<String> items = new ArrayList<String>();
        items.add(comparison.getItemIdentifier());
        items.addAll(comparison.getSecondaryItemsIdentifierList());
        // The compared objects and the projections must match in number. For example, two items
        // against three projections are left unchanged.
        if (items.size() != projections.size()) {
            return;
        }
        String projection = tupleIdentifier(projections, queryUniverse, locale);
        // Removes results from the end down to index 1. The first result stays and is renamed, so
        // [a, b, c] becomes a single result for the tuple (a, b, c).
        for (int i = results.size() - 1; i > 0; i--) {
            results.remove(i);
        }
        results.get(0).setIdentifier(projection);
        comparison.setItemIdentifier(tupleIdentifier(items, queryUniverse, locale));
        // The secondary items are cleared because the main item now carries the whole tuple.
        comparison.getSecondaryItemsIdentifierList().clear();
    }

    /** @return the object itself, or the concatenation of several objects */
    private static String tupleIdentifier(List<String> identifiers, QueryUniverseImpl queryUniverse, Locale locale) {
        // A single identifier is returned unchanged; any other count is handed to the universe to
        // build a tuple object for the locale.
        if (identifiers.size() == 1) {
            return identifiers.get(0);
        }
        return queryUniverse.createObjectFromTuple(identifiers, locale).getIdentifier();
    }

    private static boolean isSubQueryComparison(ComparisonCondition comparison) {
        List<Operand> operands = comparison.getOperands();
        // Exactly one operand, and it must be a subquery; a subquery operand alongside other
        // operands does not count.
        return operands.size() == 1 && operands.get(0) instanceof SubQueryOperand;
    }
}
