// Stand-in for the central management server SDK (outside code): the info store service.
package com.crystaldecisions.sdk.occa.infostore;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginMgr;

public interface IInfoStore {

    /** Runs a query ("SELECT ... FROM CI_APPOBJECTS WHERE ..."). */
    IInfoObjects query(String query) throws SDKException;

    /** Stores the new, changed and deleted objects of the collection. */
    void commit(IInfoObjects objects) throws SDKException;

    IInfoObjects newInfoObjectCollection();

    IPluginMgr getPluginMgr() throws SDKException;
}
