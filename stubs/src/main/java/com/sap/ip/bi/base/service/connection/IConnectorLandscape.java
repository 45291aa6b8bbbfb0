// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.base.service.connection;

import java.util.Properties;

/** The systems an application may reach, by alias. */
public interface IConnectorLandscape {
    Properties getSystem(String systemAlias);

    String getLandscapeMasterSystemAlias();
}
