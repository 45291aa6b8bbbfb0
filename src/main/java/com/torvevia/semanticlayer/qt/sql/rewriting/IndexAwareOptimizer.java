/*
 * Walks the condition tree of a node's query and rewrites conditions whose operands are all value
 * lists carrying a key for every value. Such a condition is moved from its dimension to one of the
 * dimension's key attributes. A foreign key is preferred over a primary key, and a key qualifies
 * only when all its tables are among the final tables. Conditions are changed in place, renamed to
 * the key's identifier and flagged as index-aware.
 */
package com.torvevia.semanticlayer.qt.sql.rewriting;

import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ParameterHelper;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.Condition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.ConstantOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.Operand;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionImpl;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryTreeNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Index awareness: a condition on a dimension whose values are given with their keys is written on
 * a key of the dimension instead, a foreign key when the tables of the query already hold it, its
 * primary key otherwise, so that the database compares indexed keys rather than captions.
 */
public class IndexAwareOptimizer {

    private final SQLQueryTreeNode node;

    public IndexAwareOptimizer(SQLQueryTreeNode node) {
        this.node = node;
    }

    /**
     * Rewrites the conditions of the query of the node.
     * 
     * @param finalTables the tables of the path of the query: a key is used only when its tables are
     *            among them, so the path stays valid
     */
    public void optimize(List<Table> finalTables) {
        // Nothing is done without a request or a condition tree.
        if (node.getRequest() != null && node.getRequest().getConditionTree() != null) {
            optimize(node.getRequest().getConditionTree(), finalTables);
        }
    }

    private void optimize(ConditionTreeNode treeNode, List<Table> finalTables) {
        Condition condition = treeNode.getCondition();
        // Operator nodes only pass the walk on; leaves are the conditions that may be rewritten.
        if (condition == null) {
            for (ConditionTreeNode child : treeNode.getChildren()) {
                optimize(child, finalTables);
            }
            return;
        }
        // A comparison with any operand that is not a keyed value list keeps its object.
        if (!(condition instanceof ComparisonCondition) || !hasKeyValues((ComparisonCondition) condition)) {
            return;
        }
        BusinessObject object = node.getQueryUniverse().getBusinessObjectFromIdentifier(condition.getItemIdentifier());
        // Only a Dimension has key attributes to switch to; any other result, null included,
        // leaves the condition as it is.
        if (!(object instanceof Dimension)) {
            return;
        }
        // A foreign key is tried first, then the primary key.
        Attribute key = findKey((Dimension) object, AttributeType.FOREIGN_KEY, finalTables);
        if (key == null) {
            key = findKey((Dimension) object, AttributeType.PRIMARY_KEY, finalTables);
        }
        if (key != null) {
            // The condition is edited in place; the flag is set through ConditionImpl, so this
            // cast needs the condition to be that class.
            condition.setItemIdentifier(key.getIdentifier());
            ((ConditionImpl) condition).setIndexAware(true);
        }
    }

    /** @return <code>true</code> if every operand is a list of values that all have a key */
    private static boolean hasKeyValues(ComparisonCondition comparison) {
        // A comparison without operands has no values, so it is not rewritten.
        if (comparison.getOperands().isEmpty()) {
            return false;
        }
        for (Operand operand : comparison.getOperands()) {
            // Search patterns and empty member lists are rejected, as is any operand that is not a
            // constant.
            if (!(operand instanceof ConstantOperand) || ((ConstantOperand) operand).isSearchPattern()
                    || ((ConstantOperand) operand).getMembers().isEmpty()) {
                return false;
            }
            for (AnswerValue value : ((ConstantOperand) operand).getMembers()) {
                String key = ParameterHelper.getFieldAsString(value.getKeyField());
                // One value without a key rejects the whole condition: three keyed values and one
                // without a key keep the condition on the dimension.
                if (key == null || key.length() == 0) {
                    return false;
                }
            }
        }
        return true;
    }

    /** @return the first key of the given type whose tables are all in the final tables */
    private Attribute findKey(Dimension dimension, AttributeType type, List<Table> finalTables) {
        // Attributes are tried in the dimension's order, and the first qualifying one wins.
        for (Attribute attribute : dimension.getAttributes()) {
            if (attribute.getType() != type) {
                continue;
            }
            List<Table> tables = new ArrayList<Table>();
            node.getReferenceAnalyzer().getDownwardTables(attribute, tables, node.getAwareContext());
            // A key that reaches no table is skipped; containsAll keeps the query on tables
            // already in its path.
            if (!tables.isEmpty() && finalTables.containsAll(tables)) {
                return attribute;
            }
        }
        return null;
    }
}
