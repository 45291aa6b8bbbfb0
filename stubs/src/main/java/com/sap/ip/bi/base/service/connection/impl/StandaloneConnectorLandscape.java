// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.base.service.connection.impl;

import com.sap.ip.bi.base.service.connection.IStandaloneConnectorLandscape;

import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

/** Systems set one by one by the caller. */
public class StandaloneConnectorLandscape implements IStandaloneConnectorLandscape {
    private final Map<String, Properties> systems = new ConcurrentHashMap<>();
    private String masterSystemAlias;

    public void setSystem(String systemAlias, Properties parameters) {
        systems.put(systemAlias, parameters);
    }

    public Properties getSystem(String systemAlias) {
        return systems.get(systemAlias);
    }

    public void setLandscapeMasterSystemAlias(String systemAlias) {
        masterSystemAlias = systemAlias;
    }

    public String getLandscapeMasterSystemAlias() {
        return masterSystemAlias;
    }
}
