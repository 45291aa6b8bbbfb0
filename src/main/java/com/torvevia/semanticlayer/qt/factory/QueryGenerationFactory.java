package com.torvevia.semanticlayer.qt.factory;

import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.executionplan.PlanConverter;
import com.torvevia.semanticlayer.qt.internal.QueryGenerator;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;

import java.util.Locale;

/**
 * Factory for creating query generators, handling execution plans.
 */
public interface QueryGenerationFactory {
    /**
     * Gets an appropriate query generator for the given query.
     * 
     * @param querySpec
     *            the query
     * @param queryUniverse
     *            the query universe, non <code>null</code>
     * @param locale
     *            Locale used to format day of week, month of year names
     * @return a query generator or null if the query generator cannot be created
     */
    QueryGenerator getQueryGenerator(QuerySpec querySpec, QueryUniverse queryUniverse, Locale locale);

    /**
     * Instantiates a {@link QueryTreeNode} appropriate for this factory.
     * 
     * @param converter
     *            the query generator that will eventually use the query tree node.
     * @return an instance of a {@link QueryTreeNode} subclass.
     */
    QueryTreeNode createQueryTreeNode(QueryGenerator converter);

    /**
     * Returns the plan converter to use for this type of query generator.
     * 
     * @return the plan converter to use for this type of query generator, non <code>null</code>.
     */
    PlanConverter getPlanConverter();

    /**
     * Generates the execution plan tree.
     * 
     * @param executionPlan
     *            the query execution plan
     * @param converter
     *            the planconverter
     * @param topQtNode
     *            the query tree node
     * @param queryUniverse
     *            the query universe, non <code>null</code>
     */
    void setQueryExecPlanTree(QueryExecutionPlan executionPlan, PlanConverter converter, QueryTreeNode topQtNode,
            QueryUniverse queryUniverse);
}
