// Stand-in for the outside SDK core: a server response carrying bytes.
package com.torvevia.sdk.core.server.internal;

import com.torvevia.sdk.core.server.IServerResponse;

import java.io.Serializable;

public interface InternalServerResponse extends IServerResponse, Serializable {

    byte[] getData();
}
