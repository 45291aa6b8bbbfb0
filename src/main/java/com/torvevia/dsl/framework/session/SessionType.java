/*
 * Holds an immutable scheme, deployment and connection mode triple. The session factory passes one
 * of these to the registry to pick a session provider. Any part may be null.
 */
package com.torvevia.dsl.framework.session;

import java.io.Serializable;

/**
 * The kind of a session: its URI scheme, deployment and connection mode. The services of a session
 * are chosen by its type.
 */
public final class SessionType implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String scheme;

    private final String deployment;

    private final String connectionMode;

    public SessionType(String scheme, String deployment, String connectionMode) {
        this.scheme = scheme;
        this.deployment = deployment;
        this.connectionMode = connectionMode;
    }

    public String getScheme() {
        return scheme;
    }

    public String getDeployment() {
        return deployment;
    }

    public String getConnectionMode() {
        return connectionMode;
    }

    @Override
    public String toString() {
        // Joins the three parts with slashes; a null part prints as "null", e.g. "s/null/null"
        // when only the scheme is given.
        return scheme + '/' + deployment + '/' + connectionMode;
    }
}
