// Stand-in for the central management server SDK (outside code): checks and changes the rights and
// limits of a principal on an object; changes are kept until commit.
package com.crystaldecisions.sdk.occa.security;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.RightDescriptor;

public interface ISecRightsAdmin {

    /** 2 when the right is granted to the principal on the object, 0 when it is denied. */
    int checkRight(RightDescriptor right, int principalId, int objectId) throws SDKException;

    ISecurityResult checkLimit(int limitId, String kind, int principalId, int objectId) throws SDKException;

    /** Starts collecting changes. */
    void batch() throws SDKException;

    void batch(boolean failOnError) throws SDKException;

    void setRight(RightDescriptor right, int principalId, int objectId, boolean granted) throws SDKException;

    void removeRight(RightDescriptor right, int principalId, int objectId) throws SDKException;

    void setRole(int roleId, int principalId, int objectId) throws SDKException;

    void setLimit(RightDescriptor limit, int principalId, int objectId, int value) throws SDKException;

    /** The principals that hold explicit rights, roles or limits on the object; getResult() is an ISecurityPrincipal[]. */
    ISecurityResult getExplicitPrincipals(int objectId) throws SDKException;

    /** Applies the collected changes. */
    void commit() throws SDKException;
}
