/*
 * Forward-only cursor over the rows of a row set.
 */
package com.sap.sl.resultset;

/**
 * Reads the rows of a row set.
 */
public interface RowSetIterator {
	boolean hasNext();

	Row next();
}
