// Stand-in for the central management server SDK (outside code): a limit of a principal on an object.
package com.crystaldecisions.sdk.occa.infostore;

public interface ISecurityLimitAdmin {

    RightDescriptor getLimitDescriptor();

    int getValue();

    boolean isInherited();
}
