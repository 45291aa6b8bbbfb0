package com.sap.sl.parameter;

/**
 * Something whose parameters are read and answered through the parameter service (a data
 * provider, a list of values).
 */
public interface ParameterProvider {
}
