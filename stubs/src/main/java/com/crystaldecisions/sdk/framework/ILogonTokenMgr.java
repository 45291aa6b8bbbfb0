// Stand-in for the central management server SDK (outside code): the logon tokens of a session.
package com.crystaldecisions.sdk.framework;

import com.crystaldecisions.sdk.exception.SDKException;

public interface ILogonTokenMgr {

    /** A token that opens another session of the same user (ISessionMgr.logonWithToken). */
    String getDefaultToken() throws SDKException;
}
