// Stand-in for the central management server SDK (outside code): an object of the info store.
package com.crystaldecisions.sdk.occa.infostore;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.properties.IProperties;

import java.util.Date;

public interface IInfoObject {

    int getID();

    String getCUID() throws SDKException;

    String getGUID() throws SDKException;

    String getTitle();

    void setTitle(String title);

    int getParentID();

    void setParentID(int parentID);

    String getParentCUID() throws SDKException;

    /** The object that holds this one, read from the store, or null. */
    IInfoObject getParent() throws SDKException;

    String getKind() throws SDKException;

    String getSpecificKind() throws SDKException;

    String getDescription();

    void setDescription(String description);

    String getProgID();

    /** When the object was last committed (SI_UPDATE_TS). */
    Date getUpdateTimeStamp();

    IProperties properties();

    IFiles getFiles() throws SDKException;

    ISecurityInfo2 getSecurityInfo2() throws SDKException;

    void deleteNow() throws SDKException;
}
