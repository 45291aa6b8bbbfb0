// Stand-in for the connection server API: called members only, handing on to JDBC.
package com.torvevia.connectionserver;

import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.Connection;

public interface ConnectionManager {

    Connection ExplodeConnection(String connectString) throws CSException;

    void close();
}
