/*
 * Implements the HTTP client's AuthScheme contract for the Negotiate scheme. The client passes the
 * server's challenge to processChallenge, which accepts only Negotiate challenges and notes
 * whether data follows the scheme name. authenticate then builds the Authorization header from the
 * credentials' password, base64-encoded.
 */
package com.torvevia.mds.olap.protocol.xmla.internal.transport.http;

import java.nio.charset.StandardCharsets;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.httpclient.Credentials;
import org.apache.commons.httpclient.HttpMethod;
import org.apache.commons.httpclient.UsernamePasswordCredentials;
import org.apache.commons.httpclient.auth.AuthScheme;
import org.apache.commons.httpclient.auth.AuthenticationException;
import org.apache.commons.httpclient.auth.MalformedChallengeException;

/**
 * The "Negotiate" HTTP authentication of single sign-on: answers the server's challenge with the
 * session token the credentials carry.
 */
public class NegotiateAuthScheme implements AuthScheme
{
    /**
     * False until a challenge carries data after the scheme name.
     */
    private boolean complete = false;

    public void processChallenge(String challenge) throws MalformedChallengeException
    {
        // Tests the first nine characters without regard to case, so "negotiate" and "NEGOTIATE
        // xyz" pass. A challenge shorter than nine characters fails.
        if (!challenge.trim().regionMatches(true, 0, "Negotiate", 0, 9))
        {
            throw new MalformedChallengeException("Not a Negotiate challenge: " + challenge);
        }
        // A bare "Negotiate" leaves the scheme incomplete, while "Negotiate abc" (13 characters)
        // completes it.
        complete = challenge.trim().length() > 9;
    }

    public String getSchemeName()
    {
        return "Negotiate";
    }

    public String getParameter(String name)
    {
        return null;
    }

    public String getRealm()
    {
        return null;
    }

    @Deprecated
    public String getID()
    {
        return getSchemeName();
    }

    public boolean isConnectionBased()
    {
        // Marks the authentication as tied to the connection it was made on.
        return true;
    }

    public boolean isComplete()
    {
        return complete;
    }

    @Deprecated
    public String authenticate(Credentials credentials, String method, String uri) throws AuthenticationException
    {
        if (!(credentials instanceof UsernamePasswordCredentials))
        {
            throw new AuthenticationException("Negotiate needs the session token credentials");
        }
        // The token is the password field, where CredentialsFactory stores it for SSO. For
        // example, the token "ab" gives the header "Negotiate YWI=".
        String token = ((UsernamePasswordCredentials) credentials).getPassword();
        return "Negotiate " + new String(Base64.encodeBase64(token.getBytes(StandardCharsets.UTF_8)), StandardCharsets.US_ASCII);
    }

    public String authenticate(Credentials credentials, HttpMethod method) throws AuthenticationException
    {
        return authenticate(credentials, method.getName(), method.getPath());
    }
}
