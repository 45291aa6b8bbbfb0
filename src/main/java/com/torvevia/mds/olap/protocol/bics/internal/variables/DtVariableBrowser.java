/*
 * Collects the input variables of a design-time query into BWVariable objects once, at
 * construction, and then serves that fixed collection. Each design-time variable is adapted to the
 * common BICSVariable shape, then filtered and built by VariableHelpers, the same path the
 * run-time browser uses. Design-time queries keep no default input strings here, so
 * getDefaultInput answers null for any name.
 */
package com.torvevia.mds.olap.protocol.bics.internal.variables;

import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BWVariable;
import com.torvevia.mds.olap.protocol.bics.StatisticSink;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSVariable;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtQuery;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.variable.IDtVariable;

/**
 * Get information about design time variables of a query.
 */
final class DtVariableBrowser implements BWVariableBrowser
{
    private final BICSClient bicsClient;
    private final ICube cube;
    private final IDtQuery dtQuery;
    /**
     * Created before fill() runs in the constructor, because fill adds to it through
     * getVariables().
     */
    private final IOlapCollection<BWVariable> bwVariables;

    DtVariableBrowser(BICSClient bicsClient, ICube cube, IDtQuery dtQuery)
    {
        this.bwVariables = OlapEntityFactory.createOlapCollection();
        this.bicsClient = bicsClient;
        this.cube = cube;
        this.dtQuery = dtQuery;
        // Runs during construction, so creating the browser performs the whole scan, and an
        // exception from the scan aborts construction.
        fill();
    }

    /* (non-Javadoc)
     * @see com.torvevia.mds.olap.protocol.bics.internal.variables.BWVariableBrowser#getVariables()
     */
    public IOlapCollection<BWVariable> getVariables()
    {
        return bwVariables;
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.olap.protocol.bics.internal.variables.BWVariableBrowser#getDefaultInput(java.lang.String)
     */
    public String getDefaultInput(String technicalName)
    {
        return null;
    }

    private void fill()
    {
        // The statistics scope wraps the whole scan, and the finally block closes it even on the
        // early return for a query without variables.
        StatisticSink.Scope scope = this.bicsClient.getScopeManager().openScope("DtVariableBrowser.fill");

        try
        {
            if (!dtQuery.hasVariables())
                return;

            for (IDtVariable dtVariable : this.dtQuery.getInputVariables())
            {
                BICSVariable bicsVariable = BICSVariable.Adapter.adapt((dtVariable));
                // Variables rejected by VariableHelpers.shouldSkipVariable are left out of the
                // collection entirely.
                if (VariableHelpers.shouldSkipVariable(bicsVariable))
                    continue;
                BWVariable bwVariable = VariableHelpers.buildBWVariable(bicsClient, cube, bicsVariable);
                getVariables().add(bwVariable);
            }
        }
        finally
        {
            this.bicsClient.getScopeManager().closeScope(scope);
        }
    }
}
