/*
 * Contract for a named table of typed columns and rows, with optional attached data. Its factory
 * methods return the concrete DataColumn and DataRow types, which ties the contract to that
 * implementation.
 */
package com.torvevia.mds.olap.datatable;

import com.torvevia.mds.olap.datatable.impl.DataColumn;
import com.torvevia.mds.olap.datatable.impl.DataRow;

import java.util.List;

public interface IDataTable
{
    String getName();
    void setName( String name);
    Object getData();
    List<? extends IDataColumn> getColumns();
    IDataColumn getColumn( int index);
    int getColumnsCount();
    Class<?> getColumnType( int index);
    List<? extends IDataRow> getRows();
    IDataRow getRow( int index);
    int getRowCount();    
    DataColumn newDataColumn( String name, Class<?> dataType);
    DataRow newDataRow();
}
