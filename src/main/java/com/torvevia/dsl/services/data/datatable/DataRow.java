/*
 * Declares a result-set Row tied to its DataTable and an id. Its values can be read by column
 * index, DataColumn or column name, as raw, formatted or comparable values.
 */
package com.torvevia.dsl.services.data.datatable;

import java.util.Map;

import com.sap.sl.resultset.Row;

/**
 * A row of a data table.
 */
public interface DataRow extends Row {

    DataTable getDataTable();

    int getId();

    Object getValue(int columnIndex);

    Object getValue(DataColumn column);

    Object getValue(String columnName);

    String getFormattedValue(int columnIndex);

    String getFormattedValue(DataColumn column);

    Comparable<?> getComparableValue(int columnIndex);

    String getString(String columnName);

    Map<String, String> getProperties();
}
