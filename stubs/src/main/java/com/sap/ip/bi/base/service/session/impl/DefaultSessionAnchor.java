// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.base.service.session.impl;

/** Identifies the session of an application. */
public class DefaultSessionAnchor {
    private final String sessionId;
    private boolean profilingMode;

    public DefaultSessionAnchor(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setProfilingMode(boolean profilingMode) {
        this.profilingMode = profilingMode;
    }

    public boolean isProfilingMode() {
        return profilingMode;
    }
}
