/*
 * Adds to ParameterProvider the calls the parameter service makes: reading all parameters or only
 * those still needed, handing answers back, and checking readiness before a refresh.
 */
package com.torvevia.dsl.services.parameter;

import java.util.List;

import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.ParameterProvider;

/**
 * A parameter provider that the parameter service handles: it gives its parameters and takes the
 * answers to them.
 */
public interface ParameterProviderImplementor extends ParameterProvider {

    /** @return all parameters of the provider */
    List<Parameter> getParameters();

    /** @return the parameters that need an answer before a refresh */
    List<Parameter> getNeededParameters();

    void provideAnswers(List<Answer> answers);

    /** @return true when the provider can be refreshed without more answers */
    boolean prepareToRefresh();
}
