/*
 * Widens the parameter service with two lookups over every parameter a provider declares, needed
 * or not: the whole list, or one parameter found by its identifier string.
 */
package com.sap.sl.parameter.service;

import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.ParameterProvider;

import java.util.List;

/**
 * The parameter service, with access to all the parameters of a provider, needed or not.
 */
public interface ParameterServiceEx extends ParameterService {

	List<Parameter> getAllParameters(ParameterProvider parameterProvider);

	/** @return the parameter with this identifier, or null */
	Parameter getParameterByIdentifier(ParameterProvider parameterProvider, String identifier);
}
