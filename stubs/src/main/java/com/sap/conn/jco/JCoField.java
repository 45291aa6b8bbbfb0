// Stand-in for the RFC connector library (JCo): an in-process replacement with no network, see README.
package com.sap.conn.jco;

/** One named value of a record (for a table, of its current row). */
public class JCoField {
    private final String name;
    private final Object value;

    JCoField(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }

    public String getString() {
        return value == null ? "" : value.toString();
    }
}
