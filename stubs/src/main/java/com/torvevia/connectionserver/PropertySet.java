// Stand-in for the connection server API: called members only, handing on to JDBC.
package com.torvevia.connectionserver;

import com.sap.connectivity.foundation.api.CSException;

import java.util.LinkedHashMap;
import java.util.Map;

/** Named settings of a dictionary or job. */
public class PropertySet {

    /** How the database treats the case of identifiers. */
    public enum IdentifierCase {
        SensitiveCase, UpperCase, LowerCase, MixedCase
    }

    final Map<String, Object> values = new LinkedHashMap<String, Object>();

    private LocaleDescriptor locale;

    public boolean isPropertyDefined(String name) {
        return values.containsKey(name);
    }

    public Object getProperty(String name) throws CSException {
        return values.get(name);
    }

    public void setProperty(String name, Object value) throws CSException {
        values.put(name, value);
    }

    public String getStringProperty(String name) throws CSException {
        Object value = values.get(name);
        return value == null ? null : value.toString();
    }

    public boolean getBooleanProperty(String name) throws CSException {
        Object value = values.get(name);
        return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(String.valueOf(value));
    }

    public int getIntProperty(String name) throws CSException {
        Object value = values.get(name);
        return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(String.valueOf(value));
    }

    public void setStringProperty(String name, String value) throws CSException {
        values.put(name, value);
    }

    public void setBooleanProperty(String name, boolean value) throws CSException {
        values.put(name, value);
    }

    public void setIntProperty(String name, int value) throws CSException {
        values.put(name, value);
    }

    public void setLongProperty(String name, long value) throws CSException {
        values.put(name, value);
    }

    public void setShortProperty(String name, short value) throws CSException {
        values.put(name, value);
    }

    public void Locale(LocaleDescriptor locale) {
        this.locale = locale;
    }

    public LocaleDescriptor Locale() {
        return locale;
    }
}
