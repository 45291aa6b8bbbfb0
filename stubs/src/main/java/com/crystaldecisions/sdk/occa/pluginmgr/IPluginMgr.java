// Stand-in for the central management server SDK (outside code): the installed plug-ins.
package com.crystaldecisions.sdk.occa.pluginmgr;

import com.crystaldecisions.sdk.exception.SDKException;

public interface IPluginMgr {

    /** The plug-in of a kind or prog id, for instance "CrystalEnterprise.Folder" or "Folder". */
    IPluginInfo getPluginInfo(String kindOrProgId) throws SDKException;
}
