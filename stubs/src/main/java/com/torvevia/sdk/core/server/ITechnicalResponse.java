// Stand-in for the outside SDK core: the technical part of a response, its status and headers.
package com.torvevia.sdk.core.server;

public interface ITechnicalResponse {

    Object getValue(String key);
}
