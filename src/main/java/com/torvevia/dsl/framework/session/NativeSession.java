/*
 * The underlying system session a managed session runs on, giving typed handlers, principal
 * details, its session manager and a request processor; the principal and processor lookups fail
 * through SessionException subtypes.
 */
package com.torvevia.dsl.framework.session;

import com.torvevia.dsl.framework.service.rmi.RequestProcessor;

/**
 * The session of the system a managed session works on.
 */
public interface NativeSession {

    /**
     * @return the handler of the given type, or null
     */
    <T> T getSessionHandler(Class<T> sessionHandlerClass);

    int getPrincipalIdentifier() throws SessionException.PrincipalNotFoundException;

    String getPrincipalName() throws SessionException.PrincipalNotFoundException;

    SessionManager getSessionManager();

    RequestProcessor getRequestProcessor() throws SessionException.RequestProcessorNotFoundException;
}
