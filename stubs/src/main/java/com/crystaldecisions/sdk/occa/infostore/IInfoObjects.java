// Stand-in for the central management server SDK (outside code): a collection of info objects.
package com.crystaldecisions.sdk.occa.infostore;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginInfo;

import java.util.List;

@SuppressWarnings("rawtypes")
public interface IInfoObjects extends List {

    /** Adds a new object of the plug-in's kind. */
    IInfoObject add(IPluginInfo pluginInfo) throws SDKException;

    /** The number of objects the query found. */
    int getResultSize();

    /** Marks an object of the collection for deletion at the next commit. */
    void delete(IInfoObject object);
}
