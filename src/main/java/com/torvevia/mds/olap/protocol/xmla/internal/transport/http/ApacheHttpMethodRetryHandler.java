/*
 * Decides, for the HTTP client, whether a failed request is sent again.
 */
package com.torvevia.mds.olap.protocol.xmla.internal.transport.http;

import java.io.IOException;

import org.apache.commons.httpclient.HttpMethod;
import org.apache.commons.httpclient.HttpMethodRetryHandler;
import org.apache.commons.httpclient.NoHttpResponseException;

/**
 * Sends a request again, up to three times, when a kept-alive connection was closed before the
 * server answered.
 */
public class ApacheHttpMethodRetryHandler implements HttpMethodRetryHandler
{
    private static final int MAX_RETRIES = 3;

    public boolean retryMethod(HttpMethod method, IOException exception, int executionCount)
    {
        // The count includes the failed attempt: after the first, second and third failures it is
        // 1, 2 and 3, and a retry follows. At 4 it stops. Other IOExceptions never retry.
        return executionCount <= MAX_RETRIES && exception instanceof NoHttpResponseException;
    }
}
