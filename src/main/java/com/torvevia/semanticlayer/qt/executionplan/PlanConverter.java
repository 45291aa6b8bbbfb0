package com.torvevia.semanticlayer.qt.executionplan;

import com.torvevia.semanticlayer.qt.internal.QueryTreeNode;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;

/**
 * <p>
 * This interface is part of QueryTree to QueryExecutionPlan model conversion
 * chain.<br>
 * Any class having intention to implement transformation rules for given
 * QueryTree model element to QueryExecutionPlan node should implement it. It
 * declares a convention for conversions by declaring
 * {@link #convert(QueryTreeNode, QueryUniverseImpl)} method.
 * 
 *
 */
public interface PlanConverter
{
    /**
     * <p>
     * Transforms QueryTree model element into QueryExecutionPlan compatible
     * representation.<br>
     * Implementors are supposed to implement actual business logic to perform
     * transformation.
     * 
     * @param plan
     *            QueryTree model element to be transformed.
     * @param queryUniverse
     *            Active query universe the query is generated against.
     * @return QueryExecutionPlan transformed model element.
     */
    QueryExecutionPlanNode convert(QueryTreeNode plan, QueryUniverseImpl queryUniverse);
    
    /**
     * <p>
     * Notifies implementors a reset has been issued. This alllows
     * implementation to cleanup and reset internal data structures.
     */
    void reset();
}
