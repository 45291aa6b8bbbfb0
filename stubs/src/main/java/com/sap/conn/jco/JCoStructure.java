// Stand-in for the RFC connector library (JCo): an in-process replacement with no network, see README.
package com.sap.conn.jco;

import java.util.LinkedHashMap;
import java.util.Map;

/** A record of one row. */
public class JCoStructure extends JCoRecord {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public JCoStructure(String name) {
        super(name);
    }

    @Override
    Map<String, Object> fields() {
        return values;
    }
}
