// Stand-in for the outside SDK core: a request that a server sends as headers and bytes, and whose
// response the request makes from the server's reply.
package com.torvevia.sdk.core.server.internal;

import java.util.Map;

public interface InternalServerRequest {

    Map<String, String> getHeaders();

    byte[] getData();

    /**
     * @param status 0 for a command that succeeded
     * @param headers the headers of the reply
     */
    InternalServerResponse createResponse(byte[] data, int status, Map<String, String> headers);
}
