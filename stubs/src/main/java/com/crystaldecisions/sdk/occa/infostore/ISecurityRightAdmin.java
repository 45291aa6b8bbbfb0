// Stand-in for the central management server SDK (outside code): a right of a principal on an object.
package com.crystaldecisions.sdk.occa.infostore;

public interface ISecurityRightAdmin {

    int getBaseID();

    String getRightPluginKind();

    boolean isOwner();

    String getScope();

    String getApplicableType();

    boolean isGranted();

    boolean isInherited();
}
