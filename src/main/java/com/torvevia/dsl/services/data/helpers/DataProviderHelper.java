/*
 * Turns a query execution plan into text by walking its tree from the root and collecting the
 * native query strings found in it.
 */
package com.torvevia.dsl.services.data.helpers;

import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.OperatorNode;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;

/**
 * Helpers on the query execution plans of data providers.
 */
public final class DataProviderHelper {

    private DataProviderHelper() {
    }

    /**
     * @return the native queries of the plan, in the order of its tree, one a line
     */
    public static String getExecutionPlanExpression(QueryExecutionPlan executionPlan) {
        StringBuilder expression = new StringBuilder();
        appendExpression(executionPlan.getQueryExecPlanTree(), expression);
        return expression.toString();
    }

    /**
     * The walk goes depth first through operator children in list order, and nodes of any other
     * kind add nothing. A null query is skipped, and a line break goes only between two queries.
     * So an operator with children native A, an operator over native B, and a native null yields
     * A, a line break, then B. A plan without queries yields an empty string.
     */
    private static void appendExpression(QueryExecutionPlanNode node, StringBuilder expression) {
        if (node instanceof NativeQueryNode) {
            String query = ((NativeQueryNode) node).getNativeQueryString();
            if (query != null) {
                if (expression.length() > 0) {
                    expression.append('\n');
                }
                expression.append(query);
            }
        } else if (node instanceof OperatorNode) {
            for (QueryExecutionPlanNode child : ((OperatorNode) node).getChildren()) {
                appendExpression(child, expression);
            }
        }
    }
}
