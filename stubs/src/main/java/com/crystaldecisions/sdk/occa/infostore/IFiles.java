// Stand-in for the central management server SDK (outside code): the stored files of an info object.
package com.crystaldecisions.sdk.occa.infostore;

import com.crystaldecisions.sdk.exception.SDKException;

public interface IFiles {

    int size();

    /** The file at an index, an IRemoteFile. */
    Object get(int index);

    void addUniqueFile(byte[] content) throws SDKException;

    void replaceUnique(int index, byte[] content) throws SDKException;
}
