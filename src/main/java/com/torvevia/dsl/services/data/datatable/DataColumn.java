/*
 * Declares a data-table column that adds to the result-set ColumnDescriptor its owning DataTable,
 * cell values read and written by row id, an image flag and custom properties.
 */
package com.torvevia.dsl.services.data.datatable;

import java.util.Map;

import com.sap.sl.resultset.ColumnDescriptor;
import com.sap.sl.resultset.ObjectType;

/**
 * A column of a data table; it holds the values of the rows, read and written by row id.
 */
public interface DataColumn extends ColumnDescriptor {

    DataTable getDataTable();

    ObjectType getObjectType();

    Object getValue(int rowId);

    Comparable<?> getComparableValue(int rowId);

    void setValue(int rowId, Object value);

    void removeAllRows();

    boolean isImage();

    Map<String, String> getCustomProperties();
}
