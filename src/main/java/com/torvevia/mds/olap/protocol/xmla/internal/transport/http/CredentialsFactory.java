/*
 * Chooses the user name and password pair handed to the HTTP client from the connection's
 * authentication mode. For single sign-on the principal goes in as the user and the session token
 * as the password, which NegotiateAuthScheme later reads back as the token to send.
 */
package com.torvevia.mds.olap.protocol.xmla.internal.transport.http;

import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.enums.AUTHENTICATION_MODE;
import com.torvevia.mds.olap.protocol.xmla.internal.transport.AuthenticationException;
import com.torvevia.mds.olap.util.StringHelper;

import org.apache.commons.httpclient.Credentials;
import org.apache.commons.httpclient.UsernamePasswordCredentials;

/**
 * Builds the HTTP credentials of a connection: its user and password, or for single sign-on its
 * session token.
 */
public final class CredentialsFactory
{
    private CredentialsFactory()
    {
    }

    public static Credentials createCredentials(ConnectionSpecification connectionSpecification)
            throws AuthenticationException
    {
        if (connectionSpecification.getAuthenticationMode() == AUTHENTICATION_MODE.SSO)
        {
            // A null or empty token fails here, before any request is built.
            if (StringHelper.StringIsNullOrEmpty(connectionSpecification.getSessionToken()))
            {
                throw new AuthenticationException("Single sign-on needs a session token.");
            }
            return new UsernamePasswordCredentials(connectionSpecification.getPrincipal(),
                    connectionSpecification.getSessionToken());
        }
        // Every mode other than SSO uses the plain user name and password.
        return new UsernamePasswordCredentials(connectionSpecification.getUserName(),
                connectionSpecification.getPassword());
    }
}
