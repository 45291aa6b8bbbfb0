// Stand-in for the RFC connector library (JCo): an in-process replacement with no network, see README.
package com.sap.conn.jco;

import java.util.Iterator;
import java.util.Map;

/** Walks the fields of a record in the order they were first set. */
public class JCoFieldIterator {
    private final Iterator<Map.Entry<String, Object>> entries;

    JCoFieldIterator(Map<String, Object> fields) {
        // Walks only the fields set so far; real JCo walks every field its metadata defines.
        this.entries = fields.entrySet().iterator();
    }

    public boolean hasNextField() {
        return entries.hasNext();
    }

    public JCoField nextField() {
        Map.Entry<String, Object> e = entries.next();
        return new JCoField(e.getKey(), e.getValue());
    }
}
