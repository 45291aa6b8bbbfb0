// Stand-in for the central management server SDK (outside code): an installed plug-in kind.
package com.crystaldecisions.sdk.occa.pluginmgr;

public interface IPluginInfo {

    /** The kind (SI_KIND) of the objects of this plug-in. */
    String getKind();

    String getProgID();

    /** The number of the plug-in's object type. */
    int getType();
}
