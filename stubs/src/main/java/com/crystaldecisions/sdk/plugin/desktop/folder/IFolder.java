// Stand-in for the central management server SDK (outside code): a folder object.
package com.crystaldecisions.sdk.plugin.desktop.folder;

import com.crystaldecisions.sdk.occa.infostore.IInfoObject;

public interface IFolder extends IInfoObject {

    /** Names of the ancestors, nearest first, up to the top folder; null when SI_PATH was not read. */
    String[] getPath();
}
