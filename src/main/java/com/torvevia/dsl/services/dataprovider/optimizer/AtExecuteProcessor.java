/*
 * Lets the query path answer the prompts that are resolved when the query runs.
 * isParameterToProcess decides for one parameter, isProcessingNeeded checks a whole list against
 * the answers already given, and provideAnswers fills in the answers using the session and data
 * provider; it can fail when a required service is not found.
 */
package com.torvevia.dsl.services.dataprovider.optimizer;

import java.util.List;

import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.Parameter;

/**
 * Answers the prompts that are resolved when the query runs (at execute) rather than by the user.
 */
public interface AtExecuteProcessor
{
    boolean isParameterToProcess(Parameter parameter);

    /** @return true when some parameter of the list is to be answered at execute */
    boolean isProcessingNeeded(List<Parameter> parameters, List<Answer> queryAnswers);

    /** @return the answers to the at-execute parameters */
    List<Answer> provideAnswers(ManagedSession managedSession, DataProvider dataProvider,
            List<Parameter> parameters, List<Answer> queryAnswers) throws ServiceNotFoundException;
}
