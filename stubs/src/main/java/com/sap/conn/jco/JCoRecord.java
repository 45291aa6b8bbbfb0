// Stand-in for the RFC connector library (JCo): an in-process replacement with no network, see README.
package com.sap.conn.jco;

import java.util.Map;

/** Named fields read and written by name; fields not set read as empty text or 0. */
public abstract class JCoRecord {
    private final JCoMetaData metaData;

    JCoRecord(String name) {
        this.metaData = new JCoMetaData(name);
    }

    /** The fields currently read and written (for a table, those of the current row). */
    abstract Map<String, Object> fields();

    public JCoMetaData getMetaData() {
        return metaData;
    }

    /**
     * Any name can be read, and an unset one reads as null; real JCo throws JCoRuntimeException
     * for a name its metadata lacks, and setValue does likewise.
     */
    public Object getValue(String name) {
        return fields().get(name);
    }

    public String getString(String name) {
        Object value = getValue(name);
        return value == null ? "" : value.toString();
    }

    public int getInt(String name) {
        Object value = getValue(name);
        if (value instanceof Number)
            return ((Number) value).intValue();
        String text = value == null ? "" : value.toString().trim();
        return text.isEmpty() ? 0 : Integer.parseInt(text);
    }

    public char getChar(String name) {
        String text = getString(name);
        return text.isEmpty() ? ' ' : text.charAt(0);
    }

    public void setValue(String name, Object value) {
        fields().put(name, value);
    }

    public void setValue(String name, long value) {
        fields().put(name, Long.valueOf(value));
    }

    public JCoFieldIterator getFieldIterator() {
        return new JCoFieldIterator(fields());
    }
}
