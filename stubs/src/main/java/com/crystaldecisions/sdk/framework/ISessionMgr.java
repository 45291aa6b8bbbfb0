// Stand-in for the central management server SDK (outside code): signs users in to a server.
package com.crystaldecisions.sdk.framework;

import com.crystaldecisions.sdk.exception.SDKException;

public interface ISessionMgr {

    IEnterpriseSession logon(String userName, String password, String cmsName, String authentication) throws SDKException;

    IEnterpriseSession logonWithToken(String logonToken) throws SDKException;

    String[] getInstalledAuthIDs() throws SDKException;
}
