// Stand-in for the connection server API: called members only, handing on to JDBC.
package com.torvevia.connectionserver;

import com.sap.connectivity.foundation.api.CSException;

public interface DictionaryFactory {

    Dictionary CreateDictionary(String connectString, String networkLayer, String dataBase,
            DictionaryPropertySet properties) throws CSException;
}
