// Stand-in for the outside SDK core: a server processing requests.
package com.torvevia.sdk.core.server;

public interface IServer {

    IServerResponse process(Object request);
}
