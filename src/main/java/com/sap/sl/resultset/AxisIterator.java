/*
 * Forward cursor over the rows of an axis: check hasNext, take next, and close when done.
 */
package com.sap.sl.resultset;

/**
 * Reads the rows of an axis one after the other.
 */
public interface AxisIterator {
	int getPosition();

	boolean hasNext();

	Row next();

	ResultNode reset();

	void close();
}
