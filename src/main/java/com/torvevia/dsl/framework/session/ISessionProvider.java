/*
 * Source of a managed session that may be absent; check hasSession before calling getSession.
 */
package com.torvevia.dsl.framework.session;

/**
 * Gives a managed session, when it has one.
 */
public interface ISessionProvider {

    /**
     * @return whether {@link #getSession()} gives a session
     */
    boolean hasSession();

    ManagedSession getSession();
}
