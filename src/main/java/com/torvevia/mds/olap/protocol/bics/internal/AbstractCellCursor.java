/*
 * Adapts one result-set data cell, supplied by a subclass through setCell, to the cell-cursor
 * interface. Value, formatted value, currency and unit return null when isEmptyCell reports the
 * current cell as empty, while the type and native numeric getters read the cell directly.
 * Formatted currency/unit texts are cached in a map that is not reset by setCell, so the cache
 * spans every cell the cursor visits. Error and property queries always report no error and no
 * properties.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.query.ICellCursor;
import com.torvevia.mds.olap.query.enums.CellDataType;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.bics.dataaccess.base.constants.ResultSet;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsCurrencyUnit;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsDataCell;

import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

abstract class AbstractCellCursor
implements ICellCursor
{
	/**
	 * One shared immutable empty list, returned for every cell instead of allocating a new list.
	 */
	private static final List<IOlapProperty> EMPTY_PROPERTIES = Collections.emptyList();
	/**
	 * Keyed by the currency-unit object; no entry is ever removed, so cached strings live as long
	 * as the cursor.
	 */
	private final Map<IRsCurrencyUnit, String> formattedMap = new HashMap<IRsCurrencyUnit, String>();
	private IRsDataCell cell;

	@Override
	public final String getCurrency()
	{
		if (isEmptyCell())
		{
			return null;
		}

		// Currency and unit share one object; getCurrency answers only when it carries a currency,
		// getUnit only when it carries a unit.
		IRsCurrencyUnit currencyUnit = this.cell.getCurrencyUnit();
		if (currencyUnit == null)
		{
			return null;
		}
		else if (currencyUnit.hasCurrency())
		{
			return getFormattedCurrencyUnit(currencyUnit);
		}
		else
		{
			return null;
		}
	}

	@Override
	public final String getUnit()
	{
		if (isEmptyCell())
		{
			return null;
		}

		IRsCurrencyUnit currencyUnit = this.cell.getCurrencyUnit();
		if (currencyUnit == null)
		{
			return null;
		}
		else if (currencyUnit.hasUnit())
		{
			return getFormattedCurrencyUnit(currencyUnit);
		}
		else
		{
			return null;
		}
	}

	private String getFormattedCurrencyUnit(IRsCurrencyUnit currencyUnit)
	{
		// A cached hit skips getFormatted; a null formatted result is never stored, so it is
		// recomputed on every call.
		String result = this.formattedMap.get(currencyUnit);
		if (result != null)
		{
			return result;
		}

		result = currencyUnit.getFormatted();
		if (result != null)
		{
			this.formattedMap.put(currencyUnit, result);
		}

		return result;
	}
	@Override
	public final String getStringDataType()
	{
		// Reads the cell without the empty check, so a non-null cell with a value type must have
		// been set before calling this.
		return this.cell.getValueType().getName();
	}
	@Override
	public final CellDataType getDataType()
	{
		// Unlisted value types fall through to String, so a new backend type still yields a usable
		// type.
		ValueType valueType = this.cell.getValueType();

		if (ValueType.DOUBLE == valueType)
		{
			return CellDataType.Double;
		}
		else if (ValueType.CALENDAR_DAY == valueType || ValueType.DATE_TIME == valueType)
		{
			return CellDataType.DateTime;
		}
		else if (ValueType.STRING == valueType || ValueType.LOWER_CASE_STRING == valueType || ValueType.UPPER_CASE_STRING == valueType)
		{
			return CellDataType.String;
		}
		else if (ValueType.PERCENT == valueType)
		{
			return CellDataType.Percent;
		}
		else if (ValueType.TIMESPAN == valueType)
		{
			return CellDataType.Duration;
		}
		else if (ValueType.BOOLEAN == valueType)
		{
			return CellDataType.Boolean;// this value type is really a boolean. no string here...
		}
		else if (ValueType.INTEGER == valueType)
		{
			return CellDataType.Integer;
		}
		else
		{
			return CellDataType.String;
		}
	}

	@Override
	public final String getFormattedValue()
	{
		if (isEmptyCell())
		{
			return null;
		}
		return this.cell.getFormattedValue();
	}

	@Override
	public final String getValue()
	{
		if (isEmptyCell())
		{
			return null;
		}

		ValueType type = this.cell.getValueType();
		if (type.isNumber())
		{
			// Integer cells are truncated by the cast, e.g. 3.9 becomes "3"; other numbers use
			// Double.toString, e.g. 2.5 becomes "2.5".
			if (ValueType.INTEGER.equals(type))
			{
				return Integer.toString((int) this.cell.getValue());
			}
			return Double.toString(this.cell.getValue());
		}
		if (ValueType.CALENDAR_DAY.equals(type) || ValueType.DATE_TIME.equals(type))
		{
			Date date = this.cell.getDate();
			if (date == null)
			{
				// fall back to a fixed default date when the cell has none
				date = new GregorianCalendar(0, 0, 1).getTime();
			}
			// Dates are sent as epoch milliseconds in decimal text.
			return Long.toString(date.getTime());
		}
		if (ValueType.TIMESPAN.equals(type))
		{
			return Long.toString(this.cell.getTimeSpan());
		}
		return this.cell.getValueString();
	}
	@Override
	public boolean supportsNativeTypes()
	{
		return true;
	}

	@Override
	public final int getIntValue()
	{
		// Like getDoubleValue, no empty check is done; the cast truncates toward zero, e.g. -2.7
		// gives -2.
		return (int) this.cell.getValue();
	}

	@Override
	public final double getDoubleValue()
	{
		return this.cell.getValue();
	}
	@Override
	public long getErrorCode()
	{
		return 0;
	}
	@Override
	public final String getErrorDescription()
	{
		return null;
	}
	@Override
	public boolean hasError()
	{
		return false;
	}
	@Override
	public List<IOlapProperty> getProperties()
	{
		return EMPTY_PROPERTIES;
	}
	@Override
	public String getStringProperty(String propertyName)
	{
		// Returns the same value for any property name, matching the empty list from
		// getProperties.
		return "";
	}
	protected final void setCell(IRsDataCell newCell)
	{
		this.cell = newCell;
	}

	@Override
	public final boolean isEmptyCell()
	{
		// A cell is empty when none is set, it has no value type, its value exception is anything
		// other than NORMAL or ZERO, or it is a date type with no date; a ZERO exception still
		// counts as a value.
		if (this.cell == null)
		{
			return true;
		}

		if (this.cell.getValueType() == null)
		{
			return true;
		}

		final ResultSet.ValueException exception = this.cell.getBaseValueException();
		if (!(exception == ResultSet.ValueException.NORMAL
				|| exception == ResultSet.ValueException.ZERO))
		{
			return true;
		}

		ValueType valueType = this.cell.getValueType();

		if ((ValueType.CALENDAR_DAY.equals(valueType) || ValueType.DATE_TIME.equals(valueType))
				&& this.cell.getDate() == null)
		{
			return true;
		}

		return false;
	}
}
