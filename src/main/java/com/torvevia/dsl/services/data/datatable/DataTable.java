/*
 * Declares a table whose columns are reachable by index, name or unique name and whose rows are
 * reachable by index. It also exposes per-column types and grouping information: ids, values, an
 * index and a base id.
 */
package com.torvevia.dsl.services.data.datatable;

import java.util.List;

/**
 * A table of data: columns, and rows that read their values from the columns.
 */
public interface DataTable {

    String getName();

    String getUniqueName();

    List<DataColumn> getColumns();

    DataColumn getColumn(int index);

    int getColumnsCount();

    Class<?> getColumnType(int index);

    List<DataRow> getRows();

    DataRow getRow(int index);

    int getRowCount();

    DataColumn getColumnByName(String name);

    DataColumn getColumnByUniqueName(String uniqueName);

    int getColumnIndex(String name);

    List<Integer> getGroupingIds();

    int getGroupingIdIndex();

    int getBaseGroupingId();

    List<Integer> getGroupingValues();
}
