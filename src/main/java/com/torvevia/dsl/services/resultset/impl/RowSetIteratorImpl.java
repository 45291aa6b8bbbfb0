/*
 * Iterates table rows from a start index up to an end index fixed at construction.
 */
package com.torvevia.dsl.services.resultset.impl;

import com.torvevia.dsl.services.data.datatable.DataTable;
import com.sap.sl.resultset.Row;
import com.sap.sl.resultset.RowSetIterator;

public class RowSetIteratorImpl implements RowSetIterator {
    int rowIndex;
    int rowIndexEnd;
    DataTable table;

    public RowSetIteratorImpl( DataTable table, int startPosition, int chunkSize) {
        this.table = table;
        this.rowIndex = startPosition;
        this.rowIndexEnd = startPosition + chunkSize;

        // The end is clamped to the row count, and a chunk size of zero or less means reading to
        // the last row: with 10 rows and start 4, chunk 3 gives rows 4 to 6 and chunk 0 gives rows
        // 4 to 9.
        if(this.rowIndexEnd > this.table.getRowCount() || chunkSize <=0) {
            this.rowIndexEnd = this.table.getRowCount();
        }
    }

    @Override
    public boolean hasNext() {
        return this.rowIndex < this.rowIndexEnd;
    }

    @Override
    public Row next() {
        return this.table.getRow(this.rowIndex++);
    }

}
