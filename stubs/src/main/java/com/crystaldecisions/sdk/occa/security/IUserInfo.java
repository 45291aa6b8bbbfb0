// Stand-in for the central management server SDK (outside code): the signed-in user of a session.
package com.crystaldecisions.sdk.occa.security;

import com.crystaldecisions.sdk.exception.SDKException;

import java.util.Locale;

public interface IUserInfo {

    int getUserID();

    String getUserName();

    String getUserCUID();

    /** The authentication the user signed in with, for instance "secEnterprise". */
    String getAuthenMethod();

    Locale getLocale() throws SDKException;

    Locale getPreferredViewingLocale() throws SDKException;

    /** A profile value of the user (kept in the SI_PROFILE_VALUES bag of the user), or null. */
    String getProfileString(String key) throws SDKException;

    /** A credential the server keeps for the user under a key, or null. */
    String getSecondaryCredentialEx(String key) throws SDKException;

    void setSecondaryCredentialEx(String key, String value) throws SDKException;
}
