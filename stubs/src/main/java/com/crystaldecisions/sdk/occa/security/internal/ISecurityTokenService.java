// Stand-in for the central management server SDK (outside code): issues tokens of the signed-in
// user for other systems.
package com.crystaldecisions.sdk.occa.security.internal;

import com.crystaldecisions.sdk.exception.SDKException;

public interface ISecurityTokenService {

    String getSAPAssertionTicket(String systemID) throws SDKException;

    String getSAMLSSOResponseByHostAndPort(String host, int port) throws SDKException;
}
