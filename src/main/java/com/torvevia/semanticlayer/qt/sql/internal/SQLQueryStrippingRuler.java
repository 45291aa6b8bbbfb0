/*
 * Applies the relational query stripping rules on top of the base ruler.
 * chooseQueryStrippingCandidates runs the base checks in a fixed order between two trace calls. It
 * stops early when the query is not strippable, or when unstripLovQuery returns true.
 * chooseQueryStrippingCandidatesInAggregateAwareContext is a separate pass over one node: it
 * clears the candidate flag of each result object whose business item the node's reference
 * analyzer reports as aggregate aware downward.
 */
package com.torvevia.semanticlayer.qt.sql.internal;

import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.semanticlayer.qt.internal.AbstractQueryStrippingRuler;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;

/**
 * Chooses the result objects a relational query strips (leaves out of its SQL): the candidates the user
 * marked, except in a list of values query, in a grouping set, or when they trigger a compulsory filter; a
 * query keeps at least one result object. Once the aggregate aware calls of a query are resolved, an
 * aggregate aware object is not stripped, since its choice depends on the other objects of the query.
 */
public class SQLQueryStrippingRuler extends AbstractQueryStrippingRuler {
    public SQLQueryStrippingRuler(QueryUniverseImpl queryUniverse, QuerySpec querySpec, SQLQueryGenerator generator) {
        super(queryUniverse, querySpec, generator);
    }

    @Override
    public void chooseQueryStrippingCandidates() {
        if (!isQueryStrippable()) {
            return;
        }
        traceQueryStrippingStatus(true);
        // A true result ends the pass without the remaining checks or the closing trace.
        if (unstripLovQuery()) {
            return;
        }
        checkCandidateInGroupingSet();
        checkCompulsoryFilters();
        // Runs after the grouping set and compulsory filter checks.
        validateStrippedQueryAndUpdateScopeObjects();
        traceQueryStrippingStatus(false);
    }

    /**
     * Keeps in the query of the node the candidates that are aggregate aware.
     */
    public void chooseQueryStrippingCandidatesInAggregateAwareContext(SQLQueryTreeNode node) {
        BOQuery query = node.getRequest();
        // Nothing is done without a query, or when stripping does not apply.
        if (query == null || !isQueryStrippable()) {
            return;
        }
        for (ResultObject result : query.getResultObjects()) {
            // Only current candidates are examined, and this pass only ever clears the flag, never
            // sets it.
            if (!result.isQueryStrippingCandidate()) {
                continue;
            }
            // An identifier unknown to the universe leaves the candidate as it is.
            BusinessItem item = queryUniverse.getBusinessItemFromIdentifierForAutoQueryUpdate(result.getIdentifier());
            if (item != null && node.getReferenceAnalyzer().isAggregateAwareInDownward(item)) {
                result.setQueryStrippingCandidate(false);
            }
        }
    }
}
