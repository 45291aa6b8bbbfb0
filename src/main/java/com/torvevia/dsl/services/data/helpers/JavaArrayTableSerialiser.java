package com.torvevia.dsl.services.data.helpers;

import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.data.datatable.impl.DataRowImpl;
import com.torvevia.dsl.services.data.datatable.impl.DataTableImpl;

import java.io.Reader;
import java.io.Writer;

/**
 * DSL IMplementation of the serialiser. Allows filling a data table with values from a Java array.
 * 
 */
public class JavaArrayTableSerialiser implements IDataTableSerializer
{

	public DataTable deserializeDataTable(Reader data) throws Exception
	{
		return null;
	}

	public void serializeDataTable(DataTable dataTable, Writer data) throws Exception
	{
		// TODO implement this
	}

	/**
	 * This will serialise a multi-dimension, single data type array into a datatable
	 * with a unique column per dimension. Each dimension in the array corresponds to a row.
	 * Column names will be set to 0,1,2, etc.
	 * 
	 * This could then be nested within another array to provide a multi-row datatable
	 * 
	 * @param dataArray 
	 * @return a valid datatable
	 */
    public static DataTable createTable(Object[][] dataArray) {
        DataTableImpl dataTable = new DataTableImpl();

        // Each column's type is taken from the first row only, so dataArray needs at least one row
        // and that row's cells must be non-null. For example, {{1,"a"},{2,"b"}} gives column "0"
        // of type Integer and column "1" of type String.
        for (int column=0; column<dataArray[0].length; column++) {
            dataTable.newDataColumn(String.valueOf(column), String.valueOf(column), dataArray[0][column].getClass());
        }

        // Each row sets only as many columns as it holds, so a shorter row leaves its trailing
        // columns unset.
        for (int row=0; row<dataArray.length; row++) {
            DataRowImpl dr = dataTable.newDataRow();
            for (int column=0; column<dataArray[row].length; column++) {
                dr.setValue(column, dataArray[row][column]);
            }
        }
        return dataTable;
    }

    /**
     * This will serialise a one-dimension array into a datatable consisting
     * of a single column of data. Each dimension in the array outer dimension 
     * corresponds to a row.
     * Column name will be set to 0.
     * @param dataArray 
     * @return a valid datatable
     */
    public static DataTable createTable(Object[] dataArray) {
        DataTableImpl dataTable = new DataTableImpl();

        // The single column's type comes from the first element, so the array must be non-empty
        // and its first element non-null.
        dataTable.newDataColumn("0", "0", dataArray[0].getClass());

        // Despite its name, this index counts rows: each element becomes one row.
        for (int column=0; column<dataArray.length; column++) {
            DataRowImpl dr = dataTable.newDataRow();
            dr.setValue(0, dataArray[column]);
        }

        return dataTable;
    }

}
