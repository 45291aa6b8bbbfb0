// Stand-in for the central management server SDK (outside code): names a right (id, kind, owner, scope).
package com.crystaldecisions.sdk.occa.infostore;

public class RightDescriptor {

    public final int id;
    public final String kind;
    public final boolean isOwner;
    public final String scope;
    public final String applicableKind;

    public RightDescriptor(int id, String kind, boolean isOwner, String scope, String applicableKind) {
        this.id = id;
        this.kind = kind;
        this.isOwner = isOwner;
        this.scope = scope;
        this.applicableKind = applicableKind;
    }

    public int getID() {
        return id;
    }
}
