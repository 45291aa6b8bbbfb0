/*
 * Forward-only iterator over the rows of the DataTable held by an AxisNodeAdapter, tracking a
 * zero-based row position that reset rewinds.
 */
package com.torvevia.dsl.services.resultset.impl;

import com.torvevia.dsl.services.data.datatable.DataTable;
import com.sap.sl.resultset.AxisIterator;
import com.sap.sl.resultset.ResultNode;
import com.sap.sl.resultset.Row;

/**
 * Axis iterator implementation
 */
public class AxisIteratorAdapter implements AxisIterator {

    private int position = 0;
    private final AxisNodeAdapter node;
    private final DataTable table;

    /**
     * Constructor for the AxisIteratorAdapter class.
     * @param node The AxisNode to use for executing operations.
     */
    AxisIteratorAdapter(AxisNodeAdapter node) {
        this.node = node;
        this.table = node.getTable();
    }

    @Override
    public int getPosition() {
        return this.position;
    }

    @Override
    public boolean hasNext() {
        // Same as position < rowCount; on an empty table it is false from the start.
        return this.position + 1 <= this.table.getRowCount();
    }

    @Override
    public Row next() {
        // Returns the row at the current position, then advances, so after rows 0 and 1 are read
        // getPosition reports 2.
        return this.table.getRow(this.position++);
    }

    @Override
    public ResultNode reset() {
        this.position = 0;
        return this.node;
    }

    @Override
    public void close() {
    }

	/**
	 * @return the node
	 */
	public AxisNodeAdapter getNode() {
		return this.node;
	}
}
