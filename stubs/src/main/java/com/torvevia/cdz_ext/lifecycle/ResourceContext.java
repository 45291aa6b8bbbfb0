// Stand-in for the host server's life-cycle API: the client and client session a resource serves.
package com.torvevia.cdz_ext.lifecycle;

public final class ResourceContext {
    private final String clientId;
    private final String sessionId;

    public ResourceContext(String clientId, String sessionId) {
        this.clientId = clientId;
        this.sessionId = sessionId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceContext && clientId.equals(((ResourceContext) other).clientId)
                && sessionId.equals(((ResourceContext) other).sessionId);
    }

    @Override
    public int hashCode() {
        return clientId.hashCode() * 31 + sessionId.hashCode();
    }

    @Override
    public String toString() {
        return "ResourceContext[" + clientId + "/" + sessionId + "]";
    }
}
