package com.torvevia.dsl.services.vts;

/**
 * A mask that view time security puts on a column of a row.
 */
public interface ColumnMask {
}
