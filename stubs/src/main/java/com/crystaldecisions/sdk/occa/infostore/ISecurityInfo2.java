// Stand-in for the central management server SDK (outside code): the rights of the session's user on an object.
package com.crystaldecisions.sdk.occa.infostore;

import com.crystaldecisions.sdk.exception.SDKException;

public interface ISecurityInfo2 {

    boolean checkRight(RightDescriptor right, boolean fromCache) throws SDKException;
}
