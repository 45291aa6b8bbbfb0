// Stand-in for the outside SDK core: the response of a server to a request.
package com.torvevia.sdk.core.server;

public interface IServerResponse {
}
