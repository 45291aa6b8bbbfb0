// Stand-in for the outside SDK core: identifies the server a request goes to.
package com.torvevia.sdk.core.server;

import java.io.Serializable;

public final class ServerKey implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String id;

    public ServerKey(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ServerKey && id.equals(((ServerKey) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
