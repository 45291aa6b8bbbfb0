/*
 * Plugin factory that builds a new SharedQuery for the "desktop" interface and throws
 * PluginNotFound for any other name; the localized name is the same for every locale and the
 * description is empty.
 */
package com.torvevia.mds.sdk.plugin.desktop.SharedQueryInfoObject.internal;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginFactory;

import java.util.Locale;

public class SharedQueryFactory implements IPluginFactory {

	
	public SharedQueryFactory() {
		
    }

   
	public Object makePlugin(String iface) throws SDKException {
        // A null iface throws NullPointerException here instead of PluginNotFound.
        if(iface.equals("desktop")) 
            return new SharedQuery();
        else 
            throw new SDKException.PluginNotFound("CrystalEnterprise.SharedQuery." + iface);
    }

    public String getLocalizedName(Locale loc) {
        return "CrystalEnterprise.SharedQuery";
    }

    public String getLocalizedDescription(Locale loc) {
        return "";
    }

}
