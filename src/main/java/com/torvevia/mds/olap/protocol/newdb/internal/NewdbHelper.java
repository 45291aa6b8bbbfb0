/*
 * Runs SQL text on a NewdbConnection and turns the result into framework objects, with each call
 * creating and then closing its own statement. executeQuery copies a result set into a data table
 * whose columns are all strings. executeNoQuery runs a statement and discards its result.
 * executeSQL groups result rows into property lists keyed by the value of one named column. SQL
 * errors become NewdbException; result sets and statements are closed in finally blocks, and
 * failures while closing are only logged.
 */
package com.torvevia.mds.olap.protocol.newdb.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.common.IOlapProperties;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.datatable.DataFactory;
import com.torvevia.mds.olap.datatable.IDataRow;
import com.torvevia.mds.olap.datatable.IDataTable;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * This class is a utility for executing statements on a HANA connection.
 *
 */
public final class NewdbHelper
{
	private static GenericLogger logger = LoggingHelper.getLogger(NewdbHelper.class);


	public static IDataTable executeQuery(final String query, NewdbConnection connection, boolean useResultSet) throws NewdbException
	{
		Statement db_statement = null;
		ResultSet result = null;
		IDataTable dataTable = DataFactory.createNewDataTable("GUID");

		try
		{
			logger.logInfo(String.format("NewdbHelper::executeQuery() SQL:\n'%s'", query));
			db_statement = connection.createStatement();
			// execute() returning false means the statement produced an update count instead of
			// rows, which this method treats as an error.
			if (false == db_statement.execute(query))
			{
				throw new NewdbException("Could not execute the query");
			}
			result = db_statement.getResultSet();

			// Build the column names and types
			ResultSetMetaData resultMetadata = result.getMetaData();
			int numberOfColumns = resultMetadata.getColumnCount();
			int column;
			// Columns are added in result-set order, so data-table index column - 1 matches JDBC
			// index column.
			for (column = 1; column <= numberOfColumns; column++)
			{
				// Build the column names; every column is typed as String
				dataTable.newDataColumn(resultMetadata.getColumnName(column), String.class);
			}

			// Add the rows and set their values
			while (result.next())
			{
				IDataRow row = dataTable.newDataRow();

				for (column = 1; column <= numberOfColumns; column++)
				{
					String fieldValue = result.getString(column);
					// SQL NULL is stored as an empty string, so the table does not tell NULL apart
					// from empty text.
					if (fieldValue == null)
					{
						fieldValue = "";
					}
					row.set(column - 1, fieldValue);
				}
			}
			return dataTable;
		}
		catch (SQLException e)
		{
			throw new NewdbException(e);
		}
		finally
		{
			if (result != null)
			{
				try
				{
					if (!result.isClosed())
					{
						result.close();
					}
				}
				catch (SQLException e)
				{
					logger.logError(e);
				}
				result = null;
			}

			if (db_statement != null)
			{
				try
				{
					db_statement.close();
				}
				catch (SQLException e)
				{
					logger.logError(e);
				}
				db_statement = null;
			}

		}
	}

	public static void executeNoQuery(final String query, NewdbConnection connection) throws NewdbException
	{
		Statement db_statement = null;

		try
		{
			logger.logInfo(String.format("NewdbHelper::executeNoQuery() SQL:\n'%s'", query));
			db_statement = connection.createStatement();
			// The boolean from execute() is ignored, so a statement succeeds whether or not it
			// returns a result set.
			db_statement.execute(query);
		}
		catch (SQLException e)
		{
			throw new NewdbException(e);
		}
		finally
		{
			if (db_statement != null)
			{
				try
				{
					db_statement.close();
				}
				catch (SQLException e)
				{
					logger.logError(e);
				}
				db_statement = null;
			}

		}
	}


	/**
	 * Groups rows by the value of the column whose name equals key exactly, with case-sensitive
	 * matching; catalog is only written to the log.
	 */
	public static Hashtable<String, List<IOlapProperties>> executeSQL(final String query, String key, String catalog, NewdbConnection connection)
			throws NewdbException
	{
		Statement db_statement = null;
		ResultSet result = null;

		try
		{
			logger.logInfo(String.format("NewdbHelper::executeSQL() Catalog=%s SQL:\n'%s'", catalog, query));

			db_statement = connection.createStatement();
			if (false == db_statement.execute(query))
			{
				throw new NewdbException("Error while executing query: No Resultset.");

			}

			result = db_statement.getResultSet();

			Hashtable<String, List<IOlapProperties>> hashTable = new Hashtable<String, List<IOlapProperties>>();
			List<IOlapProperties> properties = null;

			String lastKeyValue = "";

			ResultSetMetaData resultMetadata = result.getMetaData();
			int numberOfColumns = resultMetadata.getColumnCount();
			int columnIndex;

			while (result.next())
			{
				List<IOlapProperty> props = new ArrayList<IOlapProperty>();
				for (columnIndex = 1; columnIndex <= numberOfColumns; ++columnIndex)
				{
					String fieldName = resultMetadata.getColumnName(columnIndex);
					String fieldValue = result.getString(columnIndex);

					IOlapProperty prop = OlapEntityFactory.createOlapProperty(fieldName, fieldValue);
					props.add(prop);

					// The target list changes only when the key value differs from the previous
					// one, and a value seen before finds its list again through the table. For key
					// ID and rows with ID values A, A, B, A, the table ends with A mapped to rows
					// 1, 2 and 4 and B to row 3. A null key value counts as an empty string.
					if ((fieldName.compareTo(key) == 0) && (lastKeyValue.compareTo(fieldValue == null ? "" : fieldValue) != 0))
					{
						lastKeyValue = fieldValue == null ? "" : fieldValue;
						properties = hashTable.get(lastKeyValue);
						if (properties == null)
						{
							properties = new ArrayList<IOlapProperties>();
							hashTable.put(lastKeyValue, properties);
						}
					}

				}
				// A row is kept only once some row has matched the key column; until then rows are
				// logged and skipped. Since the whole row's properties are added after the column
				// loop, columns that come before the key column still land in the row's group.
				if (properties == null)
				{
					logger.logError("properties should not be null, key column not found");
					continue;
				}
				properties.add(OlapEntityFactory.createOlapProperties(props));
			}

			return hashTable;
		}

		catch (SQLException e)
		{
			logger.logError(e);
			throw new NewdbException(e);
		}
		finally
		{
			if (result != null)
			{
				try
				{
					if (!result.isClosed())
					{
						result.close();
					}
				}
				catch (SQLException e)
				{
					logger.logError(e);
				}
				result = null;
			}

			if (db_statement != null)
			{
				try
				{
					db_statement.close();
				}
				catch (SQLException e)
				{
					logger.logError(e);
				}
				db_statement = null;
			}

		}
	}
}
