// Stand-in for the central management server SDK (outside code): checks the rights and limits of a
// principal on an object.
package com.crystaldecisions.sdk.occa.security;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.RightDescriptor;

public interface ISecRightsAdmin {

    /** 2 when the right is granted to the principal on the object, 0 when it is denied. */
    int checkRight(RightDescriptor right, int principalId, int objectId) throws SDKException;

    ISecurityResult checkLimit(int limitId, String kind, int principalId, int objectId) throws SDKException;
}
