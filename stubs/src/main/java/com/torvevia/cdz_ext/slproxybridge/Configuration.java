// Stand-in for the host server's extension API: the bridge settings of the server process.
// The server token, which ends the session tokens of this server, is read from the system
// property com.torvevia.cdz_ext.slproxybridge.serverToken (empty when not set).
package com.torvevia.cdz_ext.slproxybridge;

public final class Configuration {
    private static final Configuration INSTANCE = new Configuration();

    private Configuration() {
    }

    public static Configuration getInstance() {
        return INSTANCE;
    }

    public String getServerToken() {
        return System.getProperty("com.torvevia.cdz_ext.slproxybridge.serverToken", "");
    }
}
