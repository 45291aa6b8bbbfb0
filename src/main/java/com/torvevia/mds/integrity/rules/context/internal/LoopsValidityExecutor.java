/*
 * Finds loops in a data foundation's join graph and reports those that contexts do not resolve.
 * doExecute builds a graph analyser for the data foundation, asks it for the ambiguous groups and
 * passes each to checkLoop, which asks the analyser how contexts cover the group and adds an error
 * for four problem cases. getIAGName builds the readable loop name used in those errors from the
 * group's boundary tables. All errors are marked on the data foundation, and null is returned.
 */
package com.torvevia.mds.integrity.rules.context.internal;

import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.integrity.rules.context.LoopsValidityRule;
import com.torvevia.mds.integrity.rules.internal.AbstractDBRuleExecutor;
import com.torvevia.mds.integrity.rules.internal.CIMessage;
import com.torvevia.mds.integrity.rules.resources.Messages;
import com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser;
import com.torvevia.semanticlayer.qt.tools.graph.GraphFactory;
import com.sap.checkintegrity.core.IRuleStatus;
import com.sap.tools.commons.monitor.ITaskMonitor;

import java.util.ArrayList;
import java.util.List;

public class LoopsValidityExecutor extends AbstractDBRuleExecutor {

    /**
     * Creates a new instance of the <code>LoopsValidityExecutor</code> class
     *
     * @param rule
     */
    public LoopsValidityExecutor(LoopsValidityRule rule) {
        super(rule);
    }

    /**
     * @see com.sap.checkintegrity.core.internal.AbstractRuleExecutor#doExecute(java.lang.Object,
     *      ITaskMonitor)
     */
    @Override
    protected IRuleStatus doExecute(Object checkedObject, ITaskMonitor monitor) {
        String taskName = getRule().getName();

        // The checked object is not read; the analyser is built from the data foundation supplied
        // by the base executor.
        GraphAnalyser analyser = GraphFactory.newGraphAnalyser(getDataFoundation());

        List<GraphAnalyser.AmbiguousGroup> iags = analyser.detectAmbiguousGroups();

        // One unit of work per group; with no groups the total is zero and the loop does nothing.
        monitor.beginTask(taskName, iags.size());
        for (GraphAnalyser.AmbiguousGroup iag : iags) {
            checkCanceled();
            checkLoop(iag, analyser);
            monitor.worked(1);
        }

        return null;
    }

    /**
     * Checks whether the loop is:
     * <ul>
     * <li>with no context</li>
     * <li>incomplete</li>
     * <li>incomplete and with invalid contexts</li>
     * <li>with invalid contexts</li>
     * </ul>
     *
     * @param iag The loop
     * @param analyser The analyser to check the loop
     */
    private void checkLoop(com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser.AmbiguousGroup iag,
                           GraphAnalyser analyser) {
        // New lists are passed to getIagCoverage for each group, so nothing carries over from one
        // group to the next.
        List<Table> ignoredTables = new ArrayList<Table>();
        List<Context> ignoredContexts = new ArrayList<Context>();

        // Each of the four problem statuses maps to its own message naming the loop and the data
        // foundation; any other status adds no error.
        switch (analyser.getIagCoverage(iag, ignoredTables, ignoredContexts)) {
        case NoContext:
            addError(getDataFoundation(), null, CIMessage.RULE_LOOP_WITH_NO_CONTEXTS_MSG, getIAGName(iag),
                getDataFoundation().getBusinessName());
            break;
        case Incomplete:
            addError(getDataFoundation(), null, CIMessage.RULE_LOOP_INCOMPLETE_MSG, getIAGName(iag), getDataFoundation()
                .getBusinessName());
            break;
        case IncompleteAndInvalidContexts:
            addError(getDataFoundation(), null, CIMessage.RULE_LOOP_INCOMPLETE_WITH_INVALID_CONTEXTS_MSG,
                getIAGName(iag), getDataFoundation().getBusinessName());
            break;
        case InvalidContexts:
            addError(getDataFoundation(), null, CIMessage.RULE_LOOP_WITH_INVALID_CONTEXTS_MSG, getIAGName(iag),
                getDataFoundation().getBusinessName());
            break;
        }
    }

    /**
     * Gets the loop name. Unnamed loops are defined by their boundaries.
     *
     * @param iag The loop
     * @return The loop name
     */
    private String getIAGName(com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser.AmbiguousGroup iag) {
        // The name starts with a localised prefix. With one boundary table its name follows after
        // a space; with two or more only the first and last are used, joined by a hyphen, so
        // tables A, B and C give the prefix, a space and A-C. With no boundary tables only the
        // prefix remains.
        StringBuilder sb = new StringBuilder(Messages.getString("RULE_LOOP_LOOPNAME_PREFIX"));
        List<Table> tables = iag.getBoundaryTables();
        if (tables.size() == 1) {
            sb.append(' ' + tables.get(0).getBusinessName());
        } else if (tables.size() > 1) {
            sb.append(' ' + tables.get(0).getBusinessName());
            sb.append('-');
            sb.append(tables.get(tables.size() - 1).getBusinessName());
        }
        return sb.toString();
    }

}
