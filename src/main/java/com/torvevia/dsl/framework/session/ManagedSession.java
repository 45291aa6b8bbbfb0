/*
 * Contract of a managed session: identity, principal, the parts of its session type, the native
 * session beneath it, lazily created typed services, event subscription and reference-counted
 * logoff.
 */
package com.torvevia.dsl.framework.session;

import com.torvevia.dsl.framework.event.GenericEventSubscriber;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;

import java.util.Locale;

/**
 * A session of the semantic layer. It gives the managed services contributed for its type, creates
 * each on first use and disposes them when it closes.
 */
public interface ManagedSession {

    SessionKey getKey();

    String getLogonToken() throws SessionException;

    String getSerializedSession() throws SessionException;

    String getPrincipalName();

    int getPrincipalIdentifier();

    Locale getPrincipalLocale();

    /**
     * Scheme, deployment and connection mode are matched against contribution attributes to choose
     * services.
     */
    String getScheme();

    String getDeployment();

    String getConnectionMode();

    SessionManager getSessionManager();

    NativeSession getNativeSession() throws SessionException;

    SessionParameters getSessionParameters() throws SessionException;

    SessionProperties getSessionProperties();

    /**
     * @return the service of the given interface contributed for the type of this session
     */
    <T> T getService(Class<T> serviceType) throws ServiceNotFoundException;

    /**
     * Registers a subscriber to the events of this session, such as its
     * {@link SessionClosedEvent}.
     */
    void register(GenericEventSubscriber subscriber) throws SessionException;

    /**
     * Releases one reference to this session; the last one closes it.
     */
    void logoff();

    /**
     * Count of holders that have yet to call logoff; the session closes when it reaches zero.
     */
    int getReferenceCount();

    /**
     * Once this is true, AbstractSession's getService throws IllegalStateException.
     */
    boolean isClosed();
}
