/*
 * Adapts the ParameterServiceEx calls to provider objects by casting each incoming
 * ParameterProvider to ParameterProviderImplementor and delegating to it. getNeededParameters and
 * provideAnswers run inside a trace scope that is closed in finally. provideAnswers also looks up
 * the session's data provider service and holds its read lock while the answers are applied.
 * hasParameters classifies a provider by its first needed parameter only, and
 * getParameterByIdentifier scans all of the provider's parameters one by one.
 */
package com.torvevia.dsl.services.parameter.impl;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.dataprovider.impl.DataProviderServiceImpl;
import com.torvevia.dsl.services.parameter.ParameterProviderImplementor;
import com.sap.sl.dataprovider.service.DataProviderService;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.ContextParameter;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.ParameterObjectType;
import com.sap.sl.parameter.ParameterProvider;
import com.sap.sl.parameter.PromptParameter;
import com.sap.sl.parameter.SapBwVariable;
import com.sap.sl.parameter.service.ParameterServiceEx;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.List;

public class ParameterServiceImpl extends AbstractManagedService implements ParameterServiceEx {
    private static final long serialVersionUID = 1L;

    @Override
    public List<Parameter> getNeededParameters(ParameterProvider parameterProvider) {
        Scope.Scoper scope = TraceLog.L.scope("ParameterServiceImpl.getNeededParameters");
        try {
            // The cast throws ClassCastException if the caller passes a provider that does not
            // implement ParameterProviderImplementor; every method here relies on the same cast.
            ParameterProviderImplementor parameterProviderImplementor = (ParameterProviderImplementor) parameterProvider;
            return parameterProviderImplementor.getNeededParameters();
        } finally {
            scope.close();
        }
    }

    @Override
    public void provideAnswers(ParameterProvider paramProvider, List<Answer> answers) {
        Scope.Scoper scope = TraceLog.L.scope("ParameterServiceImpl.provideAnswers");
        try {
            ManagedSession managedSession = getServiceContext().getSession();
            DataProviderServiceImpl dataProviderServiceImpl;
            try {
                // The service is looked up by its interface but cast to the concrete class,
                // because the lock methods used below are called on DataProviderServiceImpl.
                dataProviderServiceImpl = (DataProviderServiceImpl) managedSession.getService(DataProviderService.class);
            } catch (ServiceNotFoundException eServiceNotFound) {
                // The lookup failure is rethrown unchecked, with the original exception kept as
                // its cause.
                throw new RuntimeException(eServiceNotFound);
            }
            // The lock is taken only after a successful lookup, so a failed lookup never leaves it
            // held. The inner finally releases it even if applying the answers throws.
            dataProviderServiceImpl.acquireReadLock();
            try {
                ParameterProviderImplementor parameterProviderImplementor = (ParameterProviderImplementor) paramProvider;
                parameterProviderImplementor.provideAnswers(answers);
            } finally {
                dataProviderServiceImpl.releaseReadLock();
            }
        } finally {
            scope.close();
        }

    }

    @Override
    public ParameterObjectType hasParameters(ParameterProvider parameterProvider) {
        // Stays null when the needed-parameter list is null or empty, or when its first entry is
        // none of the three recognised kinds.
        ParameterObjectType type = null;
        ParameterProviderImplementor provider = (ParameterProviderImplementor) parameterProvider;
        List<Parameter> parameters = provider.getNeededParameters();
        if (parameters != null && !parameters.isEmpty()) {
            // Only the first parameter decides the result; for example, a list [PromptParameter,
            // ContextParameter] yields PROMPT_PARAMETER.
            Parameter param = parameters.get(0);
            if (param instanceof ContextParameter) {
                type = ParameterObjectType.CONTEXT_PARAMETER;
            } else if (param instanceof PromptParameter) {
                type = ParameterObjectType.PROMPT_PARAMETER;
            } else if (param instanceof SapBwVariable) {
                type = ParameterObjectType.SAP_BW_VARIABLE;
            }
        }
        return type;
    }

    @Override
    public List<Parameter> getAllParameters(ParameterProvider parameterProvider) {
        ParameterProviderImplementor provider = (ParameterProviderImplementor) parameterProvider;
        return provider.getParameters();
    }

    @Override
    public Parameter getParameterByIdentifier(ParameterProvider parameterProvider, String identifier) {
        // Returned as null when no parameter's identifier matches.
        Parameter parameter = null;
        ParameterProviderImplementor provider = (ParameterProviderImplementor) parameterProvider;
        // Searches every parameter from getParameters, not just the needed ones from
        // getNeededParameters.
        List<Parameter> parameters = provider.getParameters();
        for (Parameter param : parameters) {
            // The first match wins. A null identifier argument never matches, because equals is
            // called on the parameter's identifier.
            if (param.getIdentifier().equals(identifier)) {
                parameter = param;
                break;
            }
        }
        return parameter;
    }
}
