/*
 * Result tree node for one axis. Its column descriptors are addressed by index up to
 * getColumnCount, its rows are counted and read through a new iterator, and it also carries
 * grouping identifiers and values.
 */
package com.sap.sl.resultset;

import java.util.List;

/**
 * An axis of the result: its columns and the rows read through an iterator.
 */
public interface AxisNode extends ResultNode {
	AxisIterator createIterator();

	int getAxisOrdinal();

	int getColumnCount();

	ColumnDescriptor getColumnDescriptor(int index);

	int getRowCount();

	boolean hasIncompatibleObjects();

	boolean hasMultipleGroupings();

	int getGroupingIdentifier();

	List<Integer> getGroupingIds();

	int getGroupingIdIndex();

	int getBaseGroupingId();

	List<Integer> getGroupingValues();
}
