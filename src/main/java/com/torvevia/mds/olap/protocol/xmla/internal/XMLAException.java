/*
 * Wraps the XMLA client's errors as OlapException, with constructors for a plain message, a cause,
 * a server error code with its text, and an HTTP status whose code becomes the error code.
 */
package com.torvevia.mds.olap.protocol.xmla.internal;

import com.torvevia.mds.olap.OlapException;

/**
 * An error of the XMLA client: a transport failure, an HTTP status other than OK, or an error or
 * SOAP fault the server answered.
 */
public class XMLAException extends OlapException
{
    private static final long serialVersionUID = 1L;

    public XMLAException(String message)
    {
        super(message);
    }

    public XMLAException(Throwable cause)
    {
        super(cause);
    }

    /**
     * An error the server answered, with its code and description.
     */
    public XMLAException(long errorCode, String description)
    {
        super(errorCode, description);
    }

    /**
     * An HTTP status other than OK.
     */
    public XMLAException(int statusCode, String statusText, String url)
    {
        // Example: 500, Internal Server Error and a URL give the message HTTP status 500 (Internal
        // Server Error) from that URL.
        super(statusCode, String.format("HTTP status %d (%s) from %s", statusCode, statusText, url));
    }
}
