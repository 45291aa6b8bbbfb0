// Stand-in for the central management server SDK (outside code): the security side of a session.
package com.crystaldecisions.sdk.framework.internal;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.security.internal.ISecuritySession;

public interface IEnterpriseSessionSecurity {

    ISecuritySession getSecuritySession() throws SDKException;
}
