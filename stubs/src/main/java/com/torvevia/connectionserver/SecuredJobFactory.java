// Stand-in for the connection server API: called members only, handing on to JDBC.
package com.torvevia.connectionserver;

import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.ConnectionDefinitionURI;

public interface SecuredJobFactory {

    Job CreateSecuredJob(ConnectionDefinitionURI uri, String networkLayer, String dataBase) throws CSException;
}
