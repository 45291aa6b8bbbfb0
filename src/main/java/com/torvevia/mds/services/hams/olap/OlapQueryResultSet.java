package com.torvevia.mds.services.hams.olap;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.datatable.IDataRow;
import com.torvevia.mds.olap.datatable.IDataTable;
import com.torvevia.mds.olap.protocol.newdb.INewdbClient;
import com.sap.sl.hams.api.QueryResultSet;
import com.sap.sl.hams.api.QueryRunnerException;

import java.util.HashMap;
import java.util.Map;

/**
 * Adapts the data table from the client's SQL execution to the QueryResultSet cursor, with the
 * whole table held in memory. Cells are read as strings, and the numeric getters parse them.
 */
public class OlapQueryResultSet implements QueryResultSet
{
	private IDataTable dataTable;
	/**
	 * -1 means positioned before the first row; checkState rejects reads in that state.
	 */
	private Integer rowIndex = -1;
	private IDataRow currentRow;
	private Map<String, Integer> columnNames = new HashMap<String, Integer>();
	
	public OlapQueryResultSet(INewdbClient client, String queryString)
			throws QueryRunnerException
	{
		try
		{
			dataTable = client.executeSQL(queryString);
			// for each column store its name and index in columnNames map
			for (int i = 0; i < dataTable.getColumnsCount(); i++)
			{
				columnNames.put(dataTable.getColumn(i).getName(), i);
			}
		}
		catch (OlapException e)
		{
			throw new QueryRunnerException(e);
		}
	}

	public String getString(String columnName) throws QueryRunnerException
	{
		checkState();
		// The cell is cast to String, so a cell of any other type fails with ClassCastException.
		return (String) currentRow.get(getColumnIndex(columnName));
	}

	public int getInt(String columnName) throws QueryRunnerException
	{
		// A null or non-numeric cell makes parseInt throw NumberFormatException.
		return Integer.parseInt(getString(columnName));
	}

	public Integer getInteger(String columnName) throws QueryRunnerException
	{
		String value = getString(columnName);
		return value == null ? null : Integer.valueOf(value);
	}

	public boolean next() throws QueryRunnerException
	{
		// With 3 rows, rowIndex goes 0, 1, 2; at 2 the test 2 < 2 fails, so next() returns false
		// and currentRow keeps the last row. For an empty table, -1 < -1 fails, rowIndex stays -1,
		// and reads are rejected.
		if (rowIndex < dataTable.getRowCount() - 1)
		{
			currentRow = dataTable.getRow(++rowIndex);
			return true;
		}
		else
		{
			return false;
		}
	}

	public void close() throws QueryRunnerException
	{
		// nothing to release
	}

	private int getColumnIndex(String columnName)
	{
		Integer index = columnNames.get(columnName);
		if (index == null)
		{
			throw new IllegalArgumentException("Invalid column name: " + columnName);
		}
		return index;
	}

	private void checkState()
	{
		if (rowIndex == -1)
		{
			throw new QueryRunnerException(new IllegalStateException());
		}

	}

}
