package com.torvevia.dsl.framework.session;

/**
 * Gives a managed session.
 */
public interface ISessionProvider {

    ManagedSession getSession();
}
