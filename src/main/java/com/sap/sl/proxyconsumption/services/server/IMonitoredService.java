/*
 * Lets the bridge hand a service proxy its monitored resource, which the proxy reads back when it
 * registers client contexts.
 */
package com.sap.sl.proxyconsumption.services.server;

import com.torvevia.cdz_ext.lifecycle.IMonitoredResource;

/**
 * A service proxy that registers its client contexts with the monitored resource of the bridge.
 */
public interface IMonitoredService {

    IMonitoredResource getMonitoredResource();

    void setMonitoredResource(IMonitoredResource monitoredResource);
}
