// Stand-in for the connection server API: called members only, handing on to JDBC.
package com.torvevia.connectionserver;

import com.sap.connectivity.foundation.api.CSException;

public interface JobFactory {

    Job CreateJob(String connectString, String networkLayer, String dataBase) throws CSException;
}
