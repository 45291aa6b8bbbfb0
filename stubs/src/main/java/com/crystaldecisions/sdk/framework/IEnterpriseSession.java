// Stand-in for the central management server SDK (outside code): a signed-in session.
package com.crystaldecisions.sdk.framework;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginMgr;
import com.crystaldecisions.sdk.occa.security.IUserInfo;

public interface IEnterpriseSession {

    /** A service of the session by name, such as "InfoStore". */
    Object getService(String serviceName) throws SDKException;

    IUserInfo getUserInfo() throws SDKException;

    String getCMSName();

    String getClusterName();

    IPluginMgr getPluginManager() throws SDKException;

    ILogonTokenMgr getLogonTokenMgr() throws SDKException;

    /** The session in a form that another process can open again. */
    String getSerializedSession() throws SDKException;

    void logoff();
}
