/*
 * Acts as a query tree node for BICS that holds a state string instead of generating a script. The
 * string is stored by setDataSourceScript and returned unchanged by both getDataSourceScript and
 * toString. The relational parts (data source, data foundation, PRM properties, applied contexts
 * and aggregate awareness) return null, and grouping generation is always NONE. The node's
 * grouping set decides which business objects are left out of the execution plan.
 */
package com.torvevia.semanticlayer.qt.bics;

import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareContext;
import com.torvevia.semanticlayer.qt.internal.QueryGenerator;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.RequestOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.GroupingSetImpl;
import com.torvevia.semanticlayer.qt.sql.enums.internal.GroupingGeneration;

import java.util.List;

public final class BICSQueryTreeNode extends QueryTreeNode {
    private String bicsState;

    public BICSQueryTreeNode(QueryGenerator queryGenerator) {
        // Only the generator's query universe is passed on; the generator itself is not stored by
        // this node.
        super(queryGenerator.getQueryUniverse(),
              null,
              RequestOperator.NULL,
              false);
    }

    @Override
    public void init() {
        // Request columns are refreshed only when a request is attached; a node without one is
        // left unchanged.
        if (request != null) {
            updateColumnsOfRequest();
        }
    }

    @Override
    public String toString() {
        // Returns the stored state, which stays null until setDataSourceScript has been called.
        return bicsState;
    }

    @Override
    public String getDataSourceScript() {
        return bicsState;
    }

    @Override
    public void generateDataSourceScript() {
        // The state must be supplied through setDataSourceScript, because generating it here
        // always throws.
        throw new RuntimeException("Not applicable to BICS");
    }

    @Override
    public void setDataSourceScript(final String script) {
        this.bicsState = script;
    }

    @Override
    public GroupingGeneration getGroupingGeneration(final boolean bCondWithGroupChanged) {
        return GroupingGeneration.NONE;
    }

    @Override
    public String getDataSource() {
        return null;
    }

    @Override
    public DataFoundation getDataFoundation() {
        return null;
    }

    @Override
    public PrmProperties getPRMProperties() {
        return null;
    }

    @Override
    public void clearSorts() {
    }

    @Override
    public void copyNode(final QueryTreeNode srcNode) {
        super.copyNode(srcNode);
    }

    @Override
    public List<Context> getAppliedContexts() {
        return null;
    }

    @Override
    public AggregateAwareContext getAwareContext() {
        return null;
    }

    /**
     * Checks whether the object is skipped for query execution plan.
     * 
     * @param businessObjectIdentifier
     *        - identifier of the business object
     * @return true if the object should be skipped
     */
    public boolean skipFromQueryExecutionPlan(String businessObjectIdentifier) {
        final GroupingSetImpl groupingSet = getGroupingSet();
        // Without a grouping set nothing is skipped. Example: with measures [M1] and group-by
        // [D1], identifier D2 gives true (skipped), while M1 or D1 gives false.
        return groupingSet != null && !groupingSet.getMeasuresIdentifier().contains(businessObjectIdentifier)
                && !groupingSet.getGroupByObjectsIdentifier().contains(businessObjectIdentifier);
    }

}
