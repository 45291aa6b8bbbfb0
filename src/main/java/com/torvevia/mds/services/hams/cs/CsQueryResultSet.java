/*
 * Adapts a connection-server result set to the QueryResultSet cursor. The constructor runs the
 * query at once, maps each column name to its position, and keeps an iterator over the records.
 * next() moves to the following record, and the getters read fields of that record by column name.
 * A reader must call next() and receive true before reading any value; close() releases the
 * underlying result set.
 */
package com.torvevia.mds.services.hams.cs;

import com.torvevia.connectionserver.ColumnDescription;
import com.torvevia.connectionserver.DescriptionSet;
import com.torvevia.connectionserver.Field;
import com.torvevia.connectionserver.Job;
import com.torvevia.connectionserver.Record;
import com.torvevia.connectionserver.ResultSet;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.sl.hams.api.QueryResultSet;
import com.sap.sl.hams.api.QueryRunnerException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CsQueryResultSet implements QueryResultSet
{
	private ResultSet resultSet;
	private Iterator<Record> recordIterator;
	private Record record;
	/**
	 * Column name to index. If two columns share a name, the later one wins: for columns A, B, A,
	 * the name A maps to 2.
	 */
	private Map<String, Integer> filedsName = new HashMap<String, Integer>();
	
	public CsQueryResultSet(Job job, String queryString)
			throws QueryRunnerException
	{
		try
		{
			resultSet = job.Execute(queryString);
			DescriptionSet ds = resultSet.Descriptions();
			int s = ds.size();
			for (int i = 0; i < s; i++)
			{
				ColumnDescription clmDesc = (ColumnDescription) ds.get(i);
				String name = clmDesc.Name();
				filedsName.put(name, i);
			}
			recordIterator = resultSet.Records().iterator();
		}
		catch (CSException e)
		{
			// Execute may have succeeded before reading descriptions or records failed, so the
			// result set is closed first. A failure while closing is only printed, so the original
			// error is the one wrapped and thrown.
			if (resultSet != null)
			{
				try
				{
					resultSet.close();
				}
				catch (CSException e1)
				{
					e1.printStackTrace();
				}
			}
			throw new QueryRunnerException(e);
		}
	}

	public String getString(String columnName) throws QueryRunnerException
	{
		try
		{
			// Before the first next(), or after next() returns false, record is null and this read
			// fails with a NullPointerException.
			return ((Field) record.get(getColumnIndex(columnName))).getString();
		}
		catch (CSException e)
		{
			throw new QueryRunnerException(e);
		}
	}

	public int getInt(String columnName) throws QueryRunnerException
	{
		try
		{
			return ((Field) record.get(getColumnIndex(columnName))).getInt();
		}
		catch (CSException e)
		{
			throw new QueryRunnerException(e);
		}
	}

	public Integer getInteger(String columnName) throws QueryRunnerException
	{
		try
		{
			Field field = ((Field) record.get(getColumnIndex(columnName)));
			// Unlike getInt, this checks the field for SQL null and returns null instead of
			// reading a value.
			return field.NullData() ? null : field.getInt();
		}
		catch (CSException e)
		{
			throw new QueryRunnerException(e);
		}
	}

	public void close() throws QueryRunnerException
	{
		try
		{
			resultSet.close();
		}
		catch (CSException e)
		{
			throw new QueryRunnerException(e);
		}
	}

	public boolean next() throws QueryRunnerException
	{
		boolean ret = recordIterator.hasNext();
		if (ret)
		{
			record = recordIterator.next();
		}
		else
		{
			// Clearing the record at the end makes later reads fail instead of returning the last
			// row again.
			record = null;
		}
		return ret;
	}

	private int getColumnIndex(String columnName)
	{
		Integer index = filedsName.get(columnName);
		if (index == null)
		{
			// An unknown name raises an unchecked IllegalArgumentException, not a
			// QueryRunnerException.
			throw new IllegalArgumentException("Invalid column name: " + columnName);
		}
		return index;
	}

}
