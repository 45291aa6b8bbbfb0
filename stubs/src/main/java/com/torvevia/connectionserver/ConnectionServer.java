// Stand-in for the connection server API: called members only, handing on to JDBC.
package com.torvevia.connectionserver;

/** Entry point of the connection server: gives an environment of the chosen implementation. */
public final class ConnectionServer {

    /** The implementations: in process (csEX) or through a server session (csOCA). */
    public enum ImplementationID {
        csEX, csOCA
    }

    private ConnectionServer() {
    }

    /** Both implementations hand on to JDBC in this process. */
    public static Object getInstance(ImplementationID id) {
        return new JdbcEnvironment();
    }
}
