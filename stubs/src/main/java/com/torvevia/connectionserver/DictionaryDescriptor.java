// Stand-in for the connection server API: called members only, handing on to JDBC.
package com.torvevia.connectionserver;

import java.util.Map;

/** The profile of dictionaries for a network layer and database: their default settings. */
public class DictionaryDescriptor {

    public DictionaryPropertySet Properties() {
        return new DictionaryPropertySet();
    }

    /** The default settings, overridden by a parameter string of NAME=value pairs separated by ';'. */
    public DictionaryPropertySet Properties(String paramString) {
        DictionaryPropertySet set = Properties();
        for (String pair : paramString.split(";")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                set.values.put(pair.substring(0, i).trim(), pair.substring(i + 1).trim());
            }
        }
        return set;
    }

    public DictionaryPropertySet Properties(Map<String, String> clientParams) {
        DictionaryPropertySet set = Properties();
        if (clientParams != null) {
            set.values.putAll(clientParams);
        }
        return set;
    }
}
