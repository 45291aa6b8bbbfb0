/*
 * Wraps a design-time query together with the client and cube it belongs to, giving access to its
 * variables and releasing the design-time service on dispose. Single variables are looked up
 * directly in the query's variable map by name, while the full variable list comes from a browser
 * that is built on the first getVariables call and reused afterwards.
 */
package com.torvevia.mds.olap.protocol.bics.internal.dt;

import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BWVariable;
import com.torvevia.mds.olap.protocol.bics.internal.BICSClientImpl;
import com.torvevia.mds.olap.protocol.bics.internal.DtQueryWrapper;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSVariable;
import com.torvevia.mds.olap.protocol.bics.internal.variables.BWVariableBrowser;
import com.sap.ip.bi.base.exception.BIBaseRuntimeException;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtQuery;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.variable.IDtVariable;
import com.sap.tracelog.DevTrace;

/**
 *  Allows access to the DT Query from the rest of the connector
 */
final class DtQueryWrapperImpl implements DtQueryWrapper {

    private final BICSClientImpl bicsClient;
    private final ICube cube;
    private final IDtQuery dtQuery;
    /**
     * Null until the first getVariables call, then kept for the life of the wrapper.
     */
    private BWVariableBrowser variableBrowser;

    DtQueryWrapperImpl(BICSClientImpl bicsClient, ICube cube, IDtQuery dtQuery) {
        this.bicsClient = bicsClient;
        this.cube = cube;
        this.dtQuery = dtQuery;
    }

    @Override
    public IDtQuery getQuery() {
        return this.dtQuery;
    }

    @Override
    public IOlapCollection<BWVariable> getVariables() {
        return getOrCreateVariableBrowser().getVariables();
    }

    private BWVariableBrowser getOrCreateVariableBrowser() {
        if (this.variableBrowser == null) {
            // Built from the same client, cube and query the wrapper holds, so the browser reads
            // this query's design-time variable definitions.
            this.variableBrowser = BWVariableBrowser.Factory.createDesignTimeVariableBrowser(this.bicsClient,this.cube, this.dtQuery);
        }
        return this.variableBrowser;
    }

    private BICSClient getBICSClient() {
        return this.bicsClient;
    }

    @Override
    public BICSVariable getVariable(IVariable olapVariable) {
        // getVariable returns null whenever this lookup finds nothing, instead of adapting a
        // missing variable.
        IDtVariable dtVariable = resolve2(olapVariable);
        BICSVariable bicsVariable = null;
        if (dtVariable != null) {
            bicsVariable = BICSVariable.Adapter.adapt(dtVariable);
        }
        return bicsVariable;
    }

    @Override
    public IDtVariable resolve2(IVariable olapVariable) {
        // The OLAP variable's name is used as the key into the query's variables, so it must equal
        // the variable's technical name.
        String technicalName = olapVariable.getName(); 
        return getQuery().getVariables().get(technicalName);
    }

    @Override
    public void dispose() {
        try {
            // release the design-time service
            if (this.dtQuery != null) {
                this.getBICSClient().getAppContext().releaseDesignTimeService();
            }
        } catch (BIBaseRuntimeException exc) {
            // A BIBaseRuntimeException during release is only traced, so dispose never passes it
            // on to the caller.
            DevTrace.Error("Error occured during dispose", exc);
        }
    }
}
