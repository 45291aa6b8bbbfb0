/*
 * Finds the input columns of a node's final tables and marks each one as resolved by a query
 * condition or as still to be resolved by an added filter. It first gathers every column
 * referenced by the SQL bindings of the objects in the node's condition tree. Then it checks each
 * final-table column, or the column that column aliases, against that list. The result is cached
 * in the field and returned on later calls whatever node is passed, so one container serves one
 * node.
 */
package com.torvevia.semanticlayer.qt.sql.internal;

import com.torvevia.mds.datafoundation.AliasColumn;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.InputColumn;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;

import java.util.ArrayList;
import java.util.List;

/**
 * The input columns of the tables a query node reads, found once per node.
 */
public class QueryColumnContainer {
    /**
     * Null until the first call; afterwards always the same list instance, so mode changes made on
     * its QueryColumns persist.
     */
    private List<QueryColumn> inputColumns = null;

    /**
     * @return the input columns of the final tables of the node; a column that a condition of the query
     *         already filters is resolved by that condition, the others are to be resolved by a filter the
     *         generator adds
     */
    public List<QueryColumn> getInputColumnsToFilter(SQLQueryTreeNode node) {
        // Later calls skip the scan and return the first result unchanged.
        if (inputColumns != null) {
            return inputColumns;
        }
        inputColumns = new ArrayList<QueryColumn>();
        List<Column> filtered = new ArrayList<Column>();
        // With no request there are no conditions, so every input column becomes
        // TO_BE_RESOLVED_BY_FILTER.
        if (node.getRequest() != null) {
            collectFilteredColumns(node, node.getRequest().getConditionTree(), filtered);
        }
        for (Table table : node.getFinalTables()) {
            for (Column column : table.getColumns()) {
                Column input = column instanceof AliasColumn ? ((AliasColumn) column).getAliasedColumn() : column;
                if (input instanceof InputColumn) {
                    inputColumns.add(new QueryColumn(column, filtered.contains(column) || filtered.contains(input)
                            ? InputColumnResolutionMode.RESOLVED_BY_QUERY_FILTER : InputColumnResolutionMode.TO_BE_RESOLVED_BY_FILTER));
                }
            }
        }
        return inputColumns;
    }

    private static void collectFilteredColumns(SQLQueryTreeNode node, ConditionTreeNode condition, List<Column> columns) {
        // An empty subtree ends the recursion.
        if (condition == null) {
            return;
        }
        // Only nodes that carry a condition add columns; their children are walked either way.
        if (condition.getCondition() != null) {
            BusinessItem item = node.getQueryUniverse().getBusinessItemFromIdentifierForAutoQueryUpdate(condition.getCondition().getItemIdentifier());
            // An item unknown to the universe, or one without an SQL binding, adds nothing.
            SQLBinding binding = item == null ? null : BindingHelper.getSQLBinding(item);
            if (binding != null) {
                // Columns from both the result expression and the filter of the binding count. The
                // list may hold duplicates, which is harmless because it is only read with
                // contains.
                if (binding.getResult() != null) {
                    columns.addAll(BindingHelper.getColumns(binding.getResult(), true));
                }
                if (binding.getFilter() != null) {
                    columns.addAll(BindingHelper.getColumns(binding.getFilter(), true));
                }
            }
        }
        for (ConditionTreeNode child : condition.getChildren()) {
            collectFilteredColumns(node, child, columns);
        }
    }
}
