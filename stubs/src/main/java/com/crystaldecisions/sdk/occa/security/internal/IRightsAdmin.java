// Stand-in for the central management server SDK (outside code): the older rights service of a
// session, checking a right of a subject ("#id") on an object ("#id").
package com.crystaldecisions.sdk.occa.security.internal;

import com.crystaldecisions.sdk.exception.SDKException;

public interface IRightsAdmin {

    /** 2 when the right is granted, 0 when it is denied. */
    int checkBool(int rightId, String subject, String object, String kind, int flags) throws SDKException;
}
