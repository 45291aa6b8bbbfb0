package com.torvevia.mds.olap.protocol.ess_japi.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.common.IOlapProperties;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.query.ICellCursor;
import com.torvevia.mds.olap.query.enums.CellDataType;
import com.essbase.api.base.EssException;
import com.essbase.api.dataquery.IEssMdDataSet;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;

/**
 * Cell Cursor for JAPI ESSBase Cube. The cell cursor uses OlapProperties for internal storage of cell properties.
 */

public class EssJapiCellCursor implements ICellCursor
{

	private static GenericLogger	logger;

	private IEssMdDataSet			mdDataSet;

	private boolean					isEOF;
	private int						ulCellCount;
	private int						ulCellOffset;
	private int						ulCellOrdinal;
	private String					cellFormattedValue;
	private String					cellValue;
	private CellDataType			cellDataType;
	private boolean					isEmptyCell;
	private IOlapProperties			properties;

	static
	{
		logger = LoggingHelper.getLogger(EssJapiCellCursor.class);
	}

	public EssJapiCellCursor(IEssMdDataSet essMdDataSetObj) throws EssJapiException
	{
		isEOF = false;
		ulCellCount = 0;
		ulCellOffset = 0;
		ulCellOrdinal = 0;

		mdDataSet = essMdDataSetObj;
		try
		{

			/* Grab how many cells are in the dataset */
			ulCellCount = mdDataSet.getCellCount();
			// With no cells, the first next() returns false without touching the data set.
			if (ulCellCount == 0)
			{
				isEOF = true;
			}

			logger.logInfo("EssJapiCellCursor() -> Cells count=" + ulCellCount + " isEOF=" + isEOF);
		}
		catch (EssException e)
		{
			// Library failures leave here as EssJapiException, the same as in next().
			throw new EssJapiException(e);
		}

	}

	/**
	 * Moves forward the cell cursor to the next position.
	 * 
	 * @return true - if the cell navigates to a new record.<br>
	 *         false - if the cell cursor reaches to the end of result set.
	 * @exception EssJapiException
	 */

	public boolean next() throws EssJapiException
	{

		boolean bRC = false;

		try
		{
			/* Check if the ending cell offset is reached */
			if (isEOF)
			{
				bRC = false;
			}
			else
			{

				// Process Cell Information
				isEmptyCell = (mdDataSet.isMissingCell(ulCellOffset) || mdDataSet.isNoAccessCell(ulCellOffset) || mdDataSet
						.isMeaninglessCell(ulCellOffset));

				// Reset values
				cellFormattedValue = "";
				cellValue = "";
				cellDataType = CellDataType.Double;
				properties = OlapEntityFactory.createOlapProperties(new ArrayList<IOlapProperty>());

				if (!isEmptyCell)
				{
					/* Determine the cell type */
					int cellType = mdDataSet.getCellType(ulCellOffset);

					// For dates only the formatted value is read from the data set. The raw value
					// stays empty.
					if (cellType == 2)
					{
						// date type
						cellDataType = CellDataType.Date;
					}
					else if (cellType == 0)
					{
						// double type
						cellDataType = CellDataType.Double;

						// The decimal separator is forced to '.' so the value parses with
						// Double.parseDouble whatever the default locale is. The pattern keeps at
						// most two fraction digits and adds no grouping. For example, 1234.567
						// becomes "1234.57" and 3.0 becomes "3".
						DecimalFormatSymbols symbols = new DecimalFormatSymbols();

						symbols.setDecimalSeparator('.');
						DecimalFormat df = new DecimalFormat("##########.##", symbols);

						// Format the double value before storing in cellValue
						cellValue = df.format(mdDataSet.getCellValue(ulCellOffset));
					}
					else if (cellType == 1)
					{
						// string type - Smartlist
						cellDataType = CellDataType.String;
						cellValue = mdDataSet.getSmartListName(ulCellOffset);
					}

					// If bit 0x10 of the cell info is set, the raw value is used as the formatted value
					int cellInfo = mdDataSet.getCellInfo(ulCellOffset);

					if ((cellInfo & 0x10) == 16)
					{
						cellFormattedValue = cellValue;
					}
					else
					{
						cellFormattedValue = mdDataSet.getFormattedValue(ulCellOffset);
					}

				}

				// increment the cell's offset
				ulCellOrdinal = ulCellOffset++;

				// EOF is set once the last cell has been read, so the following next() returns
				// false.
				if (ulCellOffset == ulCellCount)
				{
					/* Last cell, so set EOF */
					isEOF = true;
				}

				// ok, return success
				bRC = true;

			}
		}
		catch (EssException e)
		{
			throw new EssJapiException(e);
		}
		return bRC;
	}

	/**
	 * Gets the error code for the corresponding cell.
	 * 
	 * @return error code, always 0.
	 */
	public long getErrorCode()
	{
		return 0;
	}

	/**
	 * Gets the error description for the corresponding cell.
	 * 
	 * @return error description, always empty.
	 */

	public String getErrorDescription()
	{

		return "";
	}

	/**
	 * Gets formatted value.
	 * 
	 * @return formatted value of the cell.
	 */
	public String getFormattedValue()
	{
		return cellFormattedValue;
	}

	/**
	 * The position of the current cell in the result set.
	 * 
	 * @return - Ordinal number of the Current Position
	 */
	public int getOrdinal()
	{
		return ulCellOrdinal;
	}

	/**
	 * The datatype information.
	 * 
	 * @return Datatype of the cell Datatypes supported are: String, Double, Date
	 */
	public CellDataType getDataType()
	{
		return cellDataType;
	}

	/**
	 * The string format of the CellDataType. <br>
	 * 
	 */
	public String getStringDataType()
	{
		return cellDataType.name();

	}

	/**
	 * Retrieves the value of the cell as a string.
	 * 
	 * @return Value of The Cell
	 */
	public String getValue()
	{
		return cellValue;
	}

	/**
	 * Checks whether the cell contained Any Error
	 * 
	 * @return always FALSE
	 */
	public boolean hasError()
	{
		return false;
	}

	/**
	 * The currency information.
	 * 
	 * @return Not supported, returns blank.
	 */
	public String getCurrency()
	{
		return "";
	}

	/**
	 * The units information.
	 * 
	 * @return Not supported, returns blank.
	 */
	public String getUnit()
	{
		return "";
	}

	/**
	 * Check to see if cell is an Empty or Missing Cell
	 * 
	 * @return TRUE if the cell is an Empty or Missing Cell, otherwise FALSE
	 */
	public boolean isEmptyCell()
	{
		return isEmptyCell;
	}

	/**
	 * Retrieves the list of properties associated to the cell.
	 * 
	 * @return List of properties
	 */
	public List<IOlapProperty> getProperties()
	{
		return properties.getProperties();
	}

	/**
	 * Retrieves the property value associated with a particular property
	 * 
	 * @param propertyName
	 *            - Name of the property whose value to be retrieved
	 * @return the Value of the property
	 */
	public String getStringProperty(String propertyName)
	{
		return properties.getStringProperty(propertyName);
	}

	/**
	 * Tells whether this protocol implementation supports native types.
	 * 
	 * @return always false.
	 */
	public boolean supportsNativeTypes()
	{
		return false;
	}

	/**
	 * Used to retrieve the value of the cell as an integer.
	 */
	public int getIntValue()
	{
		return Integer.parseInt(getValue());
	}

	/**
	 * Used to retrieve the value of the cell as a double.
	 */
	public double getDoubleValue()
	{
		return Double.parseDouble(getValue());
	}

	public String toString()
	{

		StringBuilder cellBuffer = new StringBuilder();
		cellBuffer.append("Ordinal=");
		cellBuffer.append(ulCellOrdinal);
		cellBuffer.append("\n");

		if (!isEmptyCell)
		{
			cellBuffer.append("Value=");
			cellBuffer.append(cellValue);
			cellBuffer.append("\n");
			cellBuffer.append("Formatted Value=");
			cellBuffer.append(cellFormattedValue);
			cellBuffer.append("\n");
			cellBuffer.append("DataType(string)=");
			cellBuffer.append(cellDataType.name());
			cellBuffer.append("\n");

			cellBuffer.append("DataType(CellDataType)=");
			cellBuffer.append(cellDataType.name());
			cellBuffer.append("\n");

		}
		else
		{
			cellBuffer.append("EmptyCell");
			cellBuffer.append("\n");
		}

		return cellBuffer.toString();
	}
}
