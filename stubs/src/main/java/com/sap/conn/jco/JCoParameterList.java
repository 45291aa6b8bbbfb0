// Stand-in for the RFC connector library (JCo): an in-process replacement with no network, see README.
package com.sap.conn.jco;

import java.util.LinkedHashMap;
import java.util.Map;

/** Import, export or table parameters of a function; tables and structures are made on first use. */
public class JCoParameterList extends JCoRecord {
    private final Map<String, Object> values = new LinkedHashMap<>();

    JCoParameterList(String name) {
        super(name);
    }

    @Override
    Map<String, Object> fields() {
        return values;
    }

    public JCoTable getTable(String name) {
        return (JCoTable) values.computeIfAbsent(name, JCoTable::new);
    }

    public JCoStructure getStructure(String name) {
        return (JCoStructure) values.computeIfAbsent(name, JCoStructure::new);
    }
}
