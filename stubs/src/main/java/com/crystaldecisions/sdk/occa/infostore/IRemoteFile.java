// Stand-in for the central management server SDK (outside code): a file kept by the file repository servers.
package com.crystaldecisions.sdk.occa.infostore;

import com.crystaldecisions.sdk.exception.SDKException;

import java.io.InputStream;

public interface IRemoteFile {

    String getName();

    int getSize();

    InputStream getInputStream() throws SDKException;
}
