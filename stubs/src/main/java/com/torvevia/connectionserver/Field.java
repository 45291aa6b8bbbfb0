// Stand-in for the connection server API: called members only, handing on to JDBC.
package com.torvevia.connectionserver;

/** One value of a row. */
public class Field {

    private final Object value;

    public Field(Object value) {
        this.value = value;
    }

    public boolean NullData() {
        return value == null;
    }

    public Object getObject() {
        return value;
    }

    public String getString() {
        return value == null ? null : value.toString();
    }

    private Number number() {
        return value instanceof Number ? (Number) value : Double.valueOf(value.toString());
    }

    public int getInt() {
        return number().intValue();
    }

    public long getLong() {
        return number().longValue();
    }

    public short getShort() {
        return number().shortValue();
    }

    public float getFloat() {
        return number().floatValue();
    }

    public double getDouble() {
        return number().doubleValue();
    }
}
