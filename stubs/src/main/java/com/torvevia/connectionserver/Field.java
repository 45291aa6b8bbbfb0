// Stand-in for the connection server API: called members only, handing on to JDBC.
package com.torvevia.connectionserver;

import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.ErrorID;

/** One value of a row. */
public class Field {

    private final Object value;

    public Field(Object value) {
        this.value = value;
    }

    public boolean NullData() {
        return value == null;
    }

    public Object getObject() throws CSException {
        return value;
    }

    public String getString() throws CSException {
        return value == null ? null : value.toString();
    }

    /** The value as a number; a value that is not one is refused. */
    private Number number() throws CSException {
        if (value instanceof Number) {
            return (Number) value;
        }
        try {
            return Double.valueOf(String.valueOf(value));
        } catch (NumberFormatException e) {
            throw new CSException(ErrorID.E_DRIVER_MSG, e);
        }
    }

    public int getInt() throws CSException {
        return number().intValue();
    }

    public long getLong() throws CSException {
        return number().longValue();
    }

    public short getShort() throws CSException {
        return number().shortValue();
    }

    public float getFloat() throws CSException {
        return number().floatValue();
    }

    public double getDouble() throws CSException {
        return number().doubleValue();
    }

    /** The value as a timestamp (a JDBC timestamp, or its text). */
    public java.sql.Timestamp getTimestamp() throws CSException {
        return value == null || value instanceof java.sql.Timestamp ? (java.sql.Timestamp) value : java.sql.Timestamp.valueOf(value.toString());
    }
}
