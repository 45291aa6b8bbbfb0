package com.sap.sl.msh.service;

import com.torvevia.dsl.framework.service.ManagedService;

/**
 * The managed service type under which the member-selection service is bound.
 */
public interface MshService extends ManagedService {
}
