package com.sap.sl.function.service;

import com.torvevia.dsl.framework.service.ManagedService;

/**
 * The managed service type under which the function service is bound.
 */
public interface FunctionService extends ManagedService {
}
