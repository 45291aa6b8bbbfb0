// Stand-in for the connection server API: called members only, handing on to JDBC.
package com.torvevia.connectionserver;

import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.ConnectionDefinitionURI;

public interface SecuredDictionaryFactory {

    Dictionary CreateSecuredDictionary(ConnectionDefinitionURI uri, String networkLayer, String dataBase,
            DictionaryPropertySet properties) throws CSException;
}
