// Stand-in for the connectivity foundation API of the connection server: called members only.
package com.sap.connectivity.foundation.api;

import java.util.LinkedHashMap;

/**
 * A connection definition. The connect string is a list of NAME=value pairs separated by ';'; a
 * connect string that is a JDBC URL is kept as the URL property.
 */
public class Connection {

    /** The properties of a connection, by name. */
    public static class PropertySet extends LinkedHashMap<String, PropertySet.Entry> {

        private static final long serialVersionUID = 1L;

        /** One property value. */
        public static class Entry {

            private final Object value;

            public Entry(Object value) {
                this.value = value;
            }

            public Object ObjectValue() {
                return value;
            }

            public String StringValue() {
                return value == null ? null : value.toString();
            }
        }
    }

    private final String networkLayer;
    private final String dataBase;
    private final String connectString;
    private final String paramString;
    private final PropertySet properties = new PropertySet();

    public Connection(String networkLayer, String dataBase, String connectString, String paramString)
            throws CSException {
        this.networkLayer = networkLayer;
        this.dataBase = dataBase;
        this.connectString = connectString == null ? "" : connectString;
        this.paramString = paramString == null ? "" : paramString;
        if (this.connectString.startsWith("jdbc:")) {
            properties.put("URL", new PropertySet.Entry(this.connectString));
            return;
        }
        for (String pair : this.connectString.split(";")) {
            if (pair.trim().length() == 0) {
                continue;
            }
            int i = pair.indexOf('=');
            if (i <= 0) {
                throw new CSException(ErrorID.E_CONNECTION_UNKNOWN, "Invalid connect string: " + connectString);
            }
            String name = pair.substring(0, i).trim();
            Object value = pair.substring(i + 1).trim();
            if ("AUTHENTICATION_MODE".equals(name)) {
                value = AuthenticationMode.valueOf((String) value);
            }
            properties.put(name, new PropertySet.Entry(value));
        }
    }

    public PropertySet Properties() {
        return properties;
    }

    public String NetworkLayer() {
        return networkLayer;
    }

    public String DataBase() {
        return dataBase;
    }

    public String ConnectString() {
        return connectString;
    }

    public String ParamString() {
        return paramString;
    }
}
