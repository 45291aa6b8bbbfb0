/*
 * Supplies the MDX versions of the query-generation parts: the generator, a query tree node over
 * the universe's data source, and a plan converter. It also stores the converted plan tree on the
 * execution plan. The casts require the generator to be an MDXQueryGenerator and the universe to
 * be a QueryUniverseImpl.
 */
package com.torvevia.semanticlayer.qt.mdx.internal;

import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.executionplan.PlanConverter;
import com.torvevia.semanticlayer.qt.factory.QueryGenerationFactory;
import com.torvevia.semanticlayer.qt.internal.QueryGenerator;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNode;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;

import java.util.Locale;

public final class MDXQueryGenerationFactory implements QueryGenerationFactory {

   @Override
   public QueryTreeNode createQueryTreeNode(QueryGenerator queryGenerator) {
      DataSource dataSource = queryGenerator.getQueryUniverse().getDataSource();
      return new MDXQueryTreeNode(dataSource, (MDXQueryGenerator) queryGenerator);
   }

   @Override
   public PlanConverter getPlanConverter() {
      return new MDXPlanConverter();
   }

   @Override
   public QueryGenerator getQueryGenerator(QuerySpec querySpec, QueryUniverse queryUniverse, Locale preferredViewingLocale) {
      return new MDXQueryGenerator(querySpec, (QueryUniverseImpl) queryUniverse, preferredViewingLocale);
   }

   @Override
   public void setQueryExecPlanTree(QueryExecutionPlan queryExecutionPlan, PlanConverter planConverter, QueryTreeNode queryTreeNode,
         QueryUniverse queryUniverse) {

      // Conversion runs on every call, and its result replaces the plan's tree.
      queryExecutionPlan.setQueryExecPlanTree(planConverter.convert(queryTreeNode, (QueryUniverseImpl) queryUniverse));
   }
}
