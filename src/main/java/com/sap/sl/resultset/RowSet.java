/*
 * Flat result that gives its column descriptors and a row iterator.
 */
package com.sap.sl.resultset;

import java.util.List;

/**
 * A flat result: its column descriptors and its rows.
 */
public interface RowSet {
	List<? extends ColumnDescriptor> getDescriptors();

	RowSetIterator getIterator();
}
