// Stand-in for the RFC connector library (JCo): an in-process replacement with no network, see README.
package com.sap.conn.jco;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Rows of named fields with a current row that the field accessors read and write. */
public class JCoTable extends JCoRecord {
    private final List<Map<String, Object>> rows = new ArrayList<>();
    private int row = 0;

    public JCoTable(String name) {
        super(name);
    }

    @Override
    Map<String, Object> fields() {
        if (row < 0 || row >= rows.size())
            return new LinkedHashMap<>();
        return rows.get(row);
    }

    public int getNumRows() {
        return rows.size();
    }

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public void firstRow() {
        row = 0;
    }

    /** Moves to the next row; false, staying on the last row, when there is none. */
    public boolean nextRow() {
        if (row + 1 >= rows.size())
            return false;
        row++;
        return true;
    }

    /** Appends an empty row and makes it current. */
    public void appendRow() {
        rows.add(new LinkedHashMap<>());
        row = rows.size() - 1;
    }

    public void deleteAllRows() {
        rows.clear();
        row = 0;
    }
}
