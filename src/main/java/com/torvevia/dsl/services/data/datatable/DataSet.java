/*
 * Declares a named list of DataTable objects, also reachable by index.
 */
package com.torvevia.dsl.services.data.datatable;

import java.util.List;

/**
 * A named set of data tables.
 */
public interface DataSet {

    String getName();

    List<DataTable> getTables();

    DataTable getTable(int index);

    int getTablesCount();
}
