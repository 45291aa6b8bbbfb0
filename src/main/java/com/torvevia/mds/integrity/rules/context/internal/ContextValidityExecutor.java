/*
 * Checks contexts with a graph analyser built over the data foundation and records an error for
 * each context found ambiguous, incomplete or producing a Cartesian product. doExecute gathers
 * either the one context it was given or every context of a data foundation, builds a single
 * analyser and passes each context with it to checkContext. Progress is reported per context,
 * cancellation is checked before each one, and errors are the only output, so null is returned.
 */
package com.torvevia.mds.integrity.rules.context.internal;

import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.integrity.rules.context.ContextValidityRule;
import com.torvevia.mds.integrity.rules.internal.AbstractDBRuleExecutor;
import com.torvevia.mds.integrity.rules.internal.CIMessage;
import com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser;
import com.torvevia.semanticlayer.qt.tools.graph.GraphFactory;
import com.sap.checkintegrity.core.IRuleStatus;
import com.sap.tools.commons.monitor.ITaskMonitor;

import java.util.Collections;
import java.util.List;

/**
 * {@link ContextValidityExecutor} is responsible for checking whether a
 * {@link Context} is valid or not (based on graph analysis).
 *
 */
public class ContextValidityExecutor extends AbstractDBRuleExecutor {

    /**
     * Creates a new instance of the <code>ContextValidityExecutor</code> class
     *
     * @param rule
     */
    public ContextValidityExecutor(ContextValidityRule rule) {
        super(rule);
    }

    /**
     * @see com.sap.checkintegrity.core.internal.AbstractRuleExecutor#doExecute(java.lang.Object,
     * ITaskMonitor)
     */
    @Override
    protected IRuleStatus doExecute(Object object, ITaskMonitor monitor) {
        String taskName = getRule().getName();
        // Started with no known total; it is restarted below with the context count once that is
        // known.
        monitor.beginTask(taskName, -1);

        List<Context> contextCollection;

        // Collecting the contexts to check
        // ---------------------------------------------
        Context context = getAdapter(object, Context.class);

        // A single context is wrapped in a one-element list so both cases share the loop below.
        if (context != null) {
            contextCollection = Collections.singletonList(context);
        } else {
            // here we have a data foundation
            DataFoundation aDataFoundation = getAdapter(object, DataFoundation.class);
            // Otherwise the object is taken as a data foundation and all of its contexts are
            // checked.
            contextCollection = aDataFoundation.getContexts();
        }

        // With no contexts the analyser is never built.
        if (!contextCollection.isEmpty()) {
            // One analyser is shared by all contexts and is built from the data foundation
            // supplied by the base executor.
            GraphAnalyser analyser = GraphFactory.newGraphAnalyser(getDataFoundation());

            // For example, three contexts give a total of 3 and each pass adds 1, with the
            // context's name shown as the subtask.
            monitor.beginTask(taskName, contextCollection.size());
            for (Context currentContext : contextCollection) {
                checkCanceled();
                monitor.subTask(currentContext.getBusinessName());
                checkContext(currentContext, analyser);
                monitor.worked(1);
            }
        }

        return null;
    }

    /**
     * Checks given context
     *
     * @param context
     * @param analyser The graph analyser
     */
    private void checkContext(Context context, GraphAnalyser analyser) {
        // The analyser returns one status per context; only Ambiguous, Incomplete and
        // CartesianProduct add an error, each marked on the context and naming it and its data
        // foundation. Any other status adds nothing.
        GraphAnalyser.ContextStatus status = analyser.checkContext(context);

        DataFoundation dataFoundation = context.getDataFoundation();

        switch (status) {
            case Ambiguous:
                addError(context, null, CIMessage.RULE_CONTEXT_VALIDITY_AMBIGUOUS_MSG, context.getBusinessName(),
                    dataFoundation.getBusinessName());
                break;
            case Incomplete:
                addError(context, null, CIMessage.RULE_CONTEXT_VALIDITY_INCOMPLETE_MSG, context.getBusinessName(),
                    dataFoundation.getBusinessName());
                break;
            case CartesianProduct:
                addError(context, null, CIMessage.RULE_CONTEXT_VALIDITY_CARTESIANPRODUCT_MSG, context.getBusinessName(),
                    dataFoundation.getBusinessName());
                break;
            default:
                break;
        }
    }

}
