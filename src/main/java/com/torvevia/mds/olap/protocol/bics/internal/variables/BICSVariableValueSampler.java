/*
 * Wraps the variable processor of a query view so that callers can apply sample values or submit
 * variables without holding the view itself. Only applySampleValues is timed in a statistics
 * scope, and only when a scope manager is given. If the view has no variable processor, both calls
 * return true and do nothing.
 */
package com.torvevia.mds.olap.protocol.bics.internal.variables;

import com.torvevia.mds.olap.protocol.bics.ScopeManager;
import com.torvevia.mds.olap.protocol.bics.StatisticSink;
import com.torvevia.mds.olap.protocol.bics.VariableValueSampler;
import com.sap.ip.bi.base.application.variableprocessor.IVariableProcessor;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;

public class BICSVariableValueSampler implements VariableValueSampler
{
    private final ScopeManager             scopeMgr;
    private final IVariableProcessor variableProcessor;

    public BICSVariableValueSampler (IQueryView queryView, ScopeManager scopeMgr)
    {
        this.scopeMgr = scopeMgr;
        // The processor reference is taken once here, so later calls use this processor even if
        // the view would hand out another one afterwards.
        this.variableProcessor = queryView.getVariableProcessor();
    }

    public boolean applySampleValues()
    {
        // The scope is optional: with a null scope manager no scope is opened, and the finally
        // block then skips closing it.
        StatisticSink.Scope scope = scopeMgr == null ? null : scopeMgr.openScope("BICSVariableValueSampler.applySampleValues()");
        try
        {
            return variableProcessor == null ? true : variableProcessor.applySampleValues(false);
        }
        finally
        {
            if (scope != null) scopeMgr.closeScope(scope);
        }
    }

    public boolean submitVariables()
    {
        return variableProcessor == null ? true : variableProcessor.submitVariables();
    }
}
