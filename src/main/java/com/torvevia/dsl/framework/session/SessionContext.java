/*
 * Context that answers ISessionProvider with its provider and ManagedSession with the provider's
 * current session, and delegates every other type to its parent; closing drops the provider.
 */
package com.torvevia.dsl.framework.session;

import com.sap.tools.commons.context.AbstractContext;
import com.sap.tools.commons.context.IContext;

/**
 * A context serving the session of its session provider, then the services of its parent.
 */
public class SessionContext extends AbstractContext {

    private ISessionProvider sessionProvider;

    public SessionContext(String name, String description, IContext parent, ISessionProvider sessionProvider) {
        super(name, description, parent);
        this.sessionProvider = sessionProvider;
    }

    @Override
    protected <T> T getAdapterInternal(Class<T> service) {
        // Classes are compared by identity, so only these exact types are served here; subtypes
        // and supertypes go to the parent.
        if (service == ISessionProvider.class) {
            return service.cast(sessionProvider);
        }
        if (service == ManagedSession.class) {
            return service.cast(sessionProvider.getSession());
        }
        return getParentService(service);
    }

    @Override
    protected void closeInternal() {
        sessionProvider = null;
    }
}
