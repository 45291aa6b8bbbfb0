// Stand-in for the central management server SDK (outside code): a role of a principal on an object.
package com.crystaldecisions.sdk.occa.infostore;

public interface ISecurityRoleAdmin {

    int getID();

    boolean isInherited();
}
