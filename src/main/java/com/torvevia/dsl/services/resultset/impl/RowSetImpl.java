/*
 * Describes a window of a DataTable's rows that starts at startPosition and holds chunkSize rows.
 * Descriptors come from the table's full column list. Each getIterator call hands out a new
 * RowSetIteratorImpl over that window, so the window can be read more than once.
 */
package com.torvevia.dsl.services.resultset.impl;

import com.torvevia.dsl.services.data.datatable.DataTable;
import com.sap.sl.resultset.ColumnDescriptor;
import com.sap.sl.resultset.RowSet;
import com.sap.sl.resultset.RowSetIterator;

import java.util.List;

public class RowSetImpl implements RowSet {

    private final DataTable table;
    private final int startPosition;
    private final int chunkSize;

    public RowSetImpl(DataTable table, int startPosition, int chunkSize) {
        this.table = table;
        this.startPosition = startPosition;
        this.chunkSize = chunkSize;
    }

    @Override
    public List<? extends ColumnDescriptor> getDescriptors() {
        return this.table.getColumns();
    }

    @Override
    public RowSetIterator getIterator() {
        return new RowSetIteratorImpl(this.table, this.startPosition, this.chunkSize);
    }
}
