// Stand-in for the connection server API: called members only, handing on to JDBC.
package com.torvevia.connectionserver;

import com.sap.connectivity.foundation.api.CSException;

/** A connection server reached through a server session. */
public interface CORBAEnvironment extends Environment {

    void sessionID(String serializedSession) throws CSException;

    void cleanSessionFromCache(String serializedSession) throws CSException;
}
