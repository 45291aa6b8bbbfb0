package com.torvevia.mds.olap.protocol.bics.internal.variables;

import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BWVariable;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtQuery;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;

/**
 * Browser used to access a query variables.
 */
public interface BWVariableBrowser
{

    /**
     * @return Collection of query variables
     */
    public IOlapCollection<BWVariable> getVariables();

    /**
     * Get the default value of the input ready variable
     * 
     * @param technicalName
     * @return The default value, null if not found
     */
    public String getDefaultInput(String technicalName);

    static class Factory
    {

        /**
         * Factory method (from IQueryView)
         */
        public static BWVariableBrowser createRunTimeVariableBrowser(BICSClient bicsClient, ICube cube, IQueryView queryView)
        {
            // The run-time browser reads all input variables and their default inputs in its
            // constructor, so the returned browser is already filled.
            return new RtVariableBrowser(bicsClient, cube, queryView);
        }

        /**
         * Factory method (from IDtQuery)
         */
        public static BWVariableBrowser createDesignTimeVariableBrowser(BICSClient bicsClient, ICube cube, IDtQuery dtQuery)
        {
            // The design-time browser keeps no default inputs, so its getDefaultInput always
            // returns null.
            return new DtVariableBrowser(bicsClient, cube, dtQuery);
        }
    }
}
