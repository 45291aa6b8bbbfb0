// Stand-in for the RFC connector library (JCo): an in-process replacement with no network, see README.
package com.sap.conn.jco;

/** Describes a record: its name. */
public class JCoMetaData {
    private final String name;

    JCoMetaData(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
