// Stand-in for the multidimensional database client API: an in-memory outline and cells, see README.
package com.essbase.api.datasource;

import com.essbase.api.base.EssException;

import java.util.List;

/** An analytic server and its applications. */
public interface IEssOlapServer {
    void connect() throws EssException;

    boolean isConnected() throws EssException;

    void disconnect() throws EssException;

    String getName() throws EssException;

    String getOlapServerVersion() throws EssException;

    void setActive(String applicationName, String cubeName) throws EssException;

    void killOwnRequest() throws EssException;

    List<EssOlapApplication> getApplications() throws EssException;

    static IEssOlapServer of(String serverName, String user) {
        return new IEssOlapServer() {
            private boolean connected;

            // Only sets a flag; the real API opens a network connection and fails when the server
            // cannot be reached.
            public void connect() {
                connected = true;
            }

            public boolean isConnected() {
                return connected;
            }

            public void disconnect() {
                connected = false;
            }

            public String getName() {
                return serverName;
            }

            public String getOlapServerVersion() {
                return "11.1.2.4";
            }

            public void setActive(String applicationName, String cubeName) throws EssException {
                if (EssOlapApplication.findCube(serverName, applicationName, cubeName) == null)
                    throw new EssException("Cube " + applicationName + "." + cubeName + " does not exist");
            }

            // Does nothing here; the real call cancels the session's running request.
            public void killOwnRequest() {
            }

            public List<EssOlapApplication> getApplications() throws EssException {
                if (!connected)
                    throw new EssException("Not connected");
                return EssOlapApplication.of(serverName);
            }
        };
    }
}
