/*
 * Pairs the managed session a service is created in with the native session under it;
 * AbstractSession.getService builds one for each new service and hands it to the service before
 * use.
 */
package com.torvevia.dsl.framework.service;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.NativeSession;

/**
 * What a managed service is created in: its session and the native session under it.
 */
public class ServiceContext {

    private final ManagedSession session;

    private final NativeSession nativeSession;

    public ServiceContext(ManagedSession session, NativeSession nativeSession) {
        this.session = session;
        this.nativeSession = nativeSession;
    }

    public ManagedSession getSession() {
        return session;
    }

    public NativeSession getNativeSession() {
        return nativeSession;
    }
}
