/*
 * Declares a named row filter: select decides for each DataRow, and isExcluded reports a flag.
 */
package com.torvevia.dsl.services.data.datatable.filters;

import com.torvevia.dsl.services.data.datatable.DataRow;

/**
 * Selects the rows of a data table.
 */
public interface TableFilter {

    String getName();

    boolean isExcluded();

    boolean select(DataRow row);
}
