// Stand-in for the outside SDK credential library: gives the Kerberos credential of a session.
package com.torvevia.sdk.credential;

import com.crystaldecisions.sdk.exception.SDKException;

import org.ietf.jgss.GSSCredential;

public interface ISSOCredMgr {

    GSSCredential GetCredential() throws SDKException;
}
