// Stand-in for the central management server SDK (outside code): the signed-in user of a session.
package com.crystaldecisions.sdk.occa.security;

public interface IUserInfo {

    int getUserID();

    String getUserName();

    String getUserCUID();
}
