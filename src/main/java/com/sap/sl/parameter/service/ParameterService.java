/*
 * Declares the managed service for parameter providers. It lists the parameters a provider needs
 * and passes the caller's list of Answer objects back to that provider. It also reports the kind
 * of the needed parameters, with null standing for none at all.
 */
package com.sap.sl.parameter.service;

import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.ParameterObjectType;
import com.sap.sl.parameter.ParameterProvider;
import com.torvevia.dsl.framework.service.ManagedService;

import java.util.List;

/**
 * Reads the parameters a provider needs and hands it their answers.
 */
public interface ParameterService extends ManagedService {

	List<Parameter> getNeededParameters(ParameterProvider parameterProvider);

	void provideAnswers(ParameterProvider parameterProvider, List<Answer> answers);

	/** @return the kind of the parameters the provider needs, or null when it needs none */
	ParameterObjectType hasParameters(ParameterProvider parameterProvider);
}
