/*
 * Adds the Essbase Java API jars to the class loader at runtime, locating them through system
 * properties. register() builds "jar:file:<dir>/<jar>!/" URLs for ess_japi.jar and
 * ess_es_server.jar under essbase.api.dir and ojdl.jar under essbase.logger.dir, then confirms an
 * Essbase class loads before setting the flag that makes later calls return at once.
 */
package com.torvevia.mds.olap.protocol.ess_japi.internal;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.JarLoader;

import java.net.MalformedURLException;
import java.net.URL;

public class RuntimeJarFileLoader {

    private static URL getURL(String path, String filename) throws MalformedURLException {
    	String urlPath = "jar:file:"+path + "/" + filename + "!/";
        return new URL(urlPath);
    }

    /**
     * Set only after the check class loads, so a failed register() can be retried.
     */
    private static boolean registered = false;

    public static boolean isRegistered() {
        return registered;
    }

    public static void register() throws OlapException {
        if (isRegistered())
            return;

        try {
            String essbaseApiDir = System.getProperty(ESSBASE_API_DIR_PROPERTY);
            String essbaseLoggerDir = System.getProperty(ESSBASE_LOGGER_DIR_PROPERTY);
            JarLoader.addURL(getURL(essbaseApiDir, "ess_japi.jar"));
            JarLoader.addURL(getURL(essbaseApiDir, "ess_es_server.jar"));
            JarLoader.addURL(getURL(essbaseLoggerDir, "ojdl.jar"));
          
            // fails if the Essbase API classes cannot be loaded
            JarLoader.GetObject("com.essbase.api.base.EssException");
            
            registered = true;
        } catch (Exception e) {
            // Every failure maps to one OlapException whose message omits the underlying cause.
            throw new OlapException("The Essbase Client middleware is not installed.");
        }
    }
    
    private final static String ESSBASE_API_DIR_PROPERTY = "essbase.api.dir";
    private final static String ESSBASE_LOGGER_DIR_PROPERTY = "essbase.logger.dir";
}
