// Stand-in for the connection server API: called members only, handing on to JDBC.
package com.torvevia.connectionserver;

import com.sap.connectivity.foundation.api.CSException;

/** An instance of the connection server. */
public interface Environment {

    JobDescriptor JobProfile(String networkLayer, String dataBase) throws CSException;

    DictionaryDescriptor DictionaryProfile(String networkLayer, String dataBase) throws CSException;

    ConnectionManager CreateConnectionManager(String networkLayer, String dataBase) throws CSException;

    void close();
}
