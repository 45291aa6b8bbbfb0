// Stand-in for the outside SDK core: the technical part of a response, its status and headers.
package com.torvevia.sdk.core.server;

public interface ITechnicalResponse {

    int getStatus();

    Throwable getError();

    Object getValue(String key);
}
