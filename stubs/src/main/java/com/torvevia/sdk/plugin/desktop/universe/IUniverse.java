// Stand-in for the central management server SDK (outside code): the desktop plug-in of a universe.
package com.torvevia.sdk.plugin.desktop.universe;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;

import java.util.Set;

public interface IUniverse extends IInfoObject {

    /** The AND/OR option of the universe's overloads (SI_ANDOR_OPTION). */
    boolean getAndOrOption() throws SDKException;

    /** The IDs (Integer) of the user groups, in the order that ranks the overloads (SI_USERGROUPS_ORDER). */
    Set<?> getUserGroupOrderedIDs() throws SDKException;
}
