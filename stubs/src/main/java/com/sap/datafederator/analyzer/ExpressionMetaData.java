// Stand-in for the federation engine's SQL analyzer API: reads the column references, aggregates and result
// type of a mapping formula with a small expression parser of its own (no query engine behind it).
package com.sap.datafederator.analyzer;

import java.util.LinkedHashMap;
import java.util.Map;

/** The column references of an expression, in their order of appearance. */
public class ExpressionMetaData {
    private final Map<ColumnId, ColumnMetaData> columns = new LinkedHashMap<ColumnId, ColumnMetaData>();

    void add(ColumnId id) {
        if (!columns.containsKey(id)) {
            columns.put(id, new ColumnMetaData(id));
        }
    }

    public Iterable<ColumnMetaData> getColumnMetaDataIterator() {
        return columns.values();
    }

    /** The metadata of the given reference, or null. */
    public ColumnMetaData getColumnMetaData(ColumnId id) {
        return columns.get(id);
    }
}
