/*
 * A checked Exception, not an OlapException, carrying only a message.
 */
package com.torvevia.mds.olap.protocol.xmla.internal.transport;

/**
 * The credentials a connection needs could not be built.
 */
public class AuthenticationException extends Exception
{
    private static final long serialVersionUID = 1L;

    public AuthenticationException(String message)
    {
        super(message);
    }
}
