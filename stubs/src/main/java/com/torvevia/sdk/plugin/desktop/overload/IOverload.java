// Stand-in for the central management server SDK (outside code): the desktop plug-in of an overload, the
// restrictions a universe applies to some users and groups.
package com.torvevia.sdk.plugin.desktop.overload;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;

import java.util.Set;

public interface IOverload extends IInfoObject {

    /** The IDs (Integer) of the users and groups the overload applies to. */
    Set<?> getPrincipals() throws SDKException;

    /** Whether the overload is ranked by the universe's user-group order. */
    boolean isPriorityEnabled() throws SDKException;
}
