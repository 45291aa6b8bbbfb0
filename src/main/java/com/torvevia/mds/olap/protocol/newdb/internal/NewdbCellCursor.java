/*
 * Reads the cell rows of a prepared multidimensional statement one at a time over JDBC. The
 * constructor only records the client, the statement identifier and the expected cell count. The
 * first call to next() opens a statement on the client's connection, runs GET_CELLDATA for that
 * identifier and keeps the result set, and each later call moves it forward. The getters expose
 * the fields that next() last filled, so they mean something only after next() returns true.
 * dispose() closes the result set and statement that next() opened.
 */
package com.torvevia.mds.olap.protocol.newdb.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.common.IOlapProperties;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.query.ICellCursor;
import com.torvevia.mds.olap.query.enums.CellDataType;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/**
 * This class represents an HANA cell.
 */
public class NewdbCellCursor implements ICellCursor
{

	private static GenericLogger logger = LoggingHelper.getLogger(NewdbCellCursor.class);

	private NewdbClient newdbClient = null;
	private Statement db_statement = null;
	private ResultSet result = null;
	private ResultSetMetaData metadata = null;

	private String statementGuid = "";

	/**
	 * Set when the expected count is zero or the result set runs out; next() then returns false
	 * without any JDBC call.
	 */
	private boolean isEOF = false;
	private long ulCellCount = 0;
	private long ulCellOrdinal = 0;

	private String cellFormattedValue;
	private String cellValue;
	private CellDataType cellDataType;
	private boolean isEmptyCell;

	private IOlapProperties properties;

	/**
	 * This constructor is used to instantiate a NewdbCellCursor object.
	 * 
	 * @param _newdbClient the client providing the connection
	 * @param _statementGuid the statement whose cell data is read
	 * @param _ulCellCount the number of cells
	 */
	public NewdbCellCursor(NewdbClient _newdbClient, String _statementGuid, long _ulCellCount) throws NewdbException
	{
		newdbClient = _newdbClient;

		statementGuid = _statementGuid;
		ulCellCount = _ulCellCount;
		isEOF = (ulCellCount == 0);

		logger.logInfo("NewdbCellCursor() -> Cells count=" + ulCellCount + " isEOF=" + isEOF);
	}

	public void dispose()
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


	/**
	 * Each call resets the cell fields first, so a row with fewer than three columns leaves empty
	 * strings rather than the previous cell's values.
	 */
	public boolean next() throws NewdbException
	{
		int Count = 0;

		try
		{

			// Get the Data
			if (isEOF)
			{
				return false;
			}
			// Initialize the properties of the result cell
			cellValue = "";
			cellFormattedValue = "";
			cellDataType = CellDataType.Double;
			isEmptyCell = false;

			properties = OlapEntityFactory.createOlapProperties(new ArrayList<IOlapProperty>());

			// The query runs once per cursor: db_statement stays non-null until dispose(), so
			// later calls keep reading the same result set.
			if (db_statement == null)
			{
				db_statement = newdbClient.getConnection().createStatement();

				String query = String.format("MDX GET_CELLDATA %s", statementGuid);

				// execute() returns false when the first result is an update count rather than
				// rows, so there is nothing to read.
				if (false == db_statement.execute(query))
				{
					throw new NewdbException("Error while executing GET_AXISDATA: No Resultset");
				}

				result = db_statement.getResultSet();
				metadata = result.getMetaData();
			}

			if (false == result.next())
			{
				isEOF = true;
				return false;
			}

			int column;
			Count = metadata.getColumnCount();

			String fieldValue;
			for (column = 1; column <= Count; ++column)
			{
				fieldValue = result.getString(column);
				// Columns are taken by position: 1 is the ordinal, 2 the raw value and 3 the
				// formatted value. A fourth column, when present, replaces the ordinal read from
				// column 1, and any further columns are ignored.
				switch (column)
				{
					case 1:
						ulCellOrdinal = result.getInt(column);
						break;
					case 2:
						cellValue = fieldValue;
						break;
					case 3:
						cellFormattedValue = fieldValue;
						break;
					case 4:
						ulCellOrdinal = result.getInt(column);
						break;
				}
			}
			// A null or zero-length raw value marks the cell empty, while the data type stays
			// Double in every case.
			isEmptyCell = (cellValue == null) || (cellValue.length() == 0);
			return true;
		}
		catch (SQLException e)
		{
			// Wrapping the SQLException carries its vendor error code and message into the
			// framework exception.
			throw new NewdbException(e);
		}

	}

	public long getErrorCode()
	{
		return 0;
	}

	public String getErrorDescription()
	{
		return "";
	}

	public String getFormattedValue()
	{
		return cellFormattedValue;
	}

	public int getOrdinal()
	{
		return (int) ulCellOrdinal;
	}

	public CellDataType getDataType()
	{
		return cellDataType;
	}

	public String getStringDataType()
	{
		return cellDataType.name();
	}

	public String getValue()
	{
		return cellValue;
	}

	public boolean hasError()
	{
		return false;
	}

	public String getCurrency()
	{
		return "";
	}

	public String getUnit()
	{
		return "";
	}

	public boolean isEmptyCell()
	{
		return isEmptyCell;
	}

	/**
	 * properties is assigned in next(), so this needs an earlier next() call on a cursor that was
	 * not already at its end.
	 */
	public List<IOlapProperty> getProperties()
	{
		return properties.getProperties();
	}

	public String getStringProperty(String propertyName)
	{
		return properties.getStringProperty(propertyName);
	}

	public boolean supportsNativeTypes()
	{
		return false;
	}

	/**
	 * Parses the raw value text, so an empty or non-numeric value makes parseInt throw
	 * NumberFormatException.
	 */
	public int getIntValue()
	{
		return Integer.parseInt(getValue());
	}

	public double getDoubleValue()
	{
		return Double.parseDouble(getValue());
	}

	/**
	 * An empty cell prints only its ordinal and an EmptyCell marker.
	 */
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("Ordinal=");
		sb.append(ulCellOrdinal);
		sb.append("\n");
		if (!isEmptyCell)
		{
			sb.append("Value=");
			sb.append(cellValue);
			sb.append("\n");
			sb.append("Formatted Value=");
			sb.append(cellFormattedValue);
			sb.append("\n");
			sb.append("DataType(string)=");
			sb.append(cellDataType.name());
			sb.append("\n");
			sb.append("DataType(CellDataType)=");
			sb.append(cellDataType.name());
			sb.append("\n");
		}
		else
		{
			sb.append("EmptyCell");
			sb.append("\n");
		}

		return sb.toString();
	}

}
