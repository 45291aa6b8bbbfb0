/*
 * Event whose source is the closing session; AbstractSession.close sends it once to each
 * subscriber, before its services are closed.
 */
package com.torvevia.dsl.framework.session;

import com.torvevia.dsl.framework.event.GenericEvent;

/**
 * Sent to the subscribers of a session when it closes.
 */
public class SessionClosedEvent extends GenericEvent {

    private static final long serialVersionUID = 1L;

    public SessionClosedEvent(ManagedSession session) {
        super(session);
    }

    public ManagedSession getSession() {
        return (ManagedSession) getSource();
    }
}
