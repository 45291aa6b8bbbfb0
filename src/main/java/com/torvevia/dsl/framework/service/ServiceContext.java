package com.torvevia.dsl.framework.service;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.NativeSession;

/**
 * What a managed service is created in: its session.
 */
public class ServiceContext {

    private final ManagedSession session;

    public ServiceContext(ManagedSession session) {
        this.session = session;
    }

    public ManagedSession getSession() {
        return session;
    }

    public NativeSession getNativeSession() {
        return session.getNativeSession();
    }
}
