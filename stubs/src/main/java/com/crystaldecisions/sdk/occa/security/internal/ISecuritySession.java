// Stand-in for the central management server SDK (outside code): the rights services of a session.
package com.crystaldecisions.sdk.occa.security.internal;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.security.ISecRightsAdmin;

public interface ISecuritySession {

    IRightsAdmin getRightsAdmin() throws SDKException;

    ISecRightsAdmin getRightsAdminEx() throws SDKException;
}
