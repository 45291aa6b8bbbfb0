// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.base.service.connection;

import java.util.Properties;

/** A landscape filled by the caller. */
public interface IStandaloneConnectorLandscape extends IConnectorLandscape {
    void setSystem(String systemAlias, Properties parameters);

    void setLandscapeMasterSystemAlias(String systemAlias);
}
