/*
 * Supplies the BICS-specific parts of query generation: a query tree node bound to a generator, a
 * plan converter and a query generator built from a query spec, universe and viewing locale. Every
 * call creates a new object, so the factory holds no state of its own and instances are not shared
 * between queries.
 */
package com.torvevia.semanticlayer.qt.bics;

import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.executionplan.PlanConverter;
import com.torvevia.semanticlayer.qt.factory.QueryGenerationFactory;
import com.torvevia.semanticlayer.qt.internal.QueryGenerator;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNode;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;

import java.util.Locale;

public final class BICSQueryGenerationFactory implements QueryGenerationFactory {
    @Override
    public QueryTreeNode createQueryTreeNode(QueryGenerator queryGenerator) {
        return new BICSQueryTreeNode(queryGenerator);
    }
    
    @Override
    public PlanConverter getPlanConverter() {
        return new BICSPlanConverter();
    }

    @Override
    public QueryGenerator getQueryGenerator(QuerySpec querySpec,
                                            QueryUniverse queryUniverse,
                                            Locale preferredViewingLocale) {
        // The universe is cast to QueryUniverseImpl, so any other QueryUniverse implementation
        // fails with a ClassCastException before a generator is built.
        return BICSQueryGenerator.createBICSQueryGenerator(querySpec,
                                                           (QueryUniverseImpl) queryUniverse,
                                                           preferredViewingLocale);
    }

    @Override
    public void setQueryExecPlanTree(final QueryExecutionPlan queryExecutionPlan,
                                     final PlanConverter planConverter,
                                     final QueryTreeNode queryTreeNode,
                                     final QueryUniverse queryUniverse) {
        // empty
    }
}
