// Stand-in for the central management server SDK (outside code): makes the desktop object of a plug-in.
package com.crystaldecisions.sdk.occa.pluginmgr;

import com.crystaldecisions.sdk.exception.SDKException;

import java.util.Locale;

public interface IPluginFactory {

    Object makePlugin(String iface) throws SDKException;

    String getLocalizedName(Locale loc);

    String getLocalizedDescription(Locale loc);
}
