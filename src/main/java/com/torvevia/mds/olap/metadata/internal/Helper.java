/*
 * Static conversion helpers that turn raw metadata codes and strings from a provider into the
 * library's enums. Data types go through a lookup table filled once in the static initializer. The
 * other conversions are direct comparisons or switches that fall back to a default or
 * Unknown-style constant when nothing matches, except getCatalogType, which relies on enum
 * valueOf.
 */
package com.torvevia.mds.olap.metadata.internal;

import com.torvevia.mds.olap.metadata.enums.CatalogType;
import com.torvevia.mds.olap.metadata.enums.CubeType;
import com.torvevia.mds.olap.metadata.enums.DataType;
import com.torvevia.mds.olap.metadata.enums.DatabasePropertyAccessType;
import com.torvevia.mds.olap.metadata.enums.DimensionType;
import com.torvevia.mds.olap.metadata.enums.MeasureAggregatorType;
import com.torvevia.mds.olap.metadata.enums.ValueType;
import com.torvevia.mds.olap.metadata.enums.VariableDataType;

import java.util.HashMap;

public final class Helper {

	/**
	 * Shared by every caller and filled only in the static initializer below; getXmlaDataType only
	 * reads it afterwards.
	 */
	private static HashMap<String, DataType> mapXmlaDataType2DataType = new HashMap<String, DataType>();
	/*
	 * lookup table from XMLA / provider data type codes to DataType
	 */
	static {
		// String
		mapXmlaDataType2DataType.put("ACCP", DataType.STRING);
		mapXmlaDataType2DataType.put("CHAR", DataType.STRING);
		mapXmlaDataType2DataType.put("CLNT", DataType.STRING);
		mapXmlaDataType2DataType.put("CUKY", DataType.STRING);

		mapXmlaDataType2DataType.put("CURR", DataType.NUMERIC);
		mapXmlaDataType2DataType.put("DATS", DataType.DATE);
		mapXmlaDataType2DataType.put("DEC", DataType.NUMERIC);
		mapXmlaDataType2DataType.put("FLTP", DataType.NUMERIC);
		mapXmlaDataType2DataType.put("INT1", DataType.NUMERIC);
		mapXmlaDataType2DataType.put("INT2", DataType.NUMERIC);
		mapXmlaDataType2DataType.put("INT4", DataType.NUMERIC);
		mapXmlaDataType2DataType.put("LANG", DataType.STRING);
		mapXmlaDataType2DataType.put("NUMC", DataType.NUMERIC);
		mapXmlaDataType2DataType.put("QUAN", DataType.NUMERIC);
		mapXmlaDataType2DataType.put("RAW", DataType.BLOB);
		mapXmlaDataType2DataType.put("TIMS", DataType.TIME);
		mapXmlaDataType2DataType.put("UNIT", DataType.STRING);

		// Numeric codes are stored as strings, so a caller must pass the code's text, e.g. "130",
		// not an int.
		mapXmlaDataType2DataType.put("20", DataType.NUMERIC);
		mapXmlaDataType2DataType.put("11", DataType.BOOLEAN);
		mapXmlaDataType2DataType.put("6", DataType.CURRENCY);
		mapXmlaDataType2DataType.put("7", DataType.DATE);
		mapXmlaDataType2DataType.put("5", DataType.NUMERIC);
		mapXmlaDataType2DataType.put("3", DataType.NUMERIC);
		mapXmlaDataType2DataType.put("4", DataType.NUMERIC);
		mapXmlaDataType2DataType.put("2", DataType.NUMERIC);
		mapXmlaDataType2DataType.put("16", DataType.NUMERIC);
		mapXmlaDataType2DataType.put("21", DataType.NUMERIC);
		mapXmlaDataType2DataType.put("19", DataType.NUMERIC);
		mapXmlaDataType2DataType.put("18", DataType.NUMERIC);
		mapXmlaDataType2DataType.put("17", DataType.NUMERIC);

		// String
		mapXmlaDataType2DataType.put("130", DataType.STRING);

		mapXmlaDataType2DataType.put("131", DataType.NUMERIC);

		// map all enums added as defined
		for (DataType directType : DataType.VALUES) {
			mapXmlaDataType2DataType.put(directType.toString(),
					directType);
		}

	}

	public static CatalogType getCatalogType(String catalogType) {
		// Null or empty input defaults to CATALOG; any other text must match a CatalogType
		// constant name exactly, since valueOf throws IllegalArgumentException otherwise.
		if ((catalogType == null) || (catalogType.length() == 0))
			return CatalogType.CATALOG;
		return CatalogType.valueOf(catalogType);
	}

	public static CubeType getCubeType(String cubeType) {
		// Null or empty is treated as a plain cube; matching ignores case, so "Query Cube" gives
		// Query, and any other text, e.g. "virtual", gives Unknown.
		if (cubeType == null || cubeType.length() == 0)
			return CubeType.Cube;
		if (cubeType.equalsIgnoreCase("cube")) {
			return CubeType.Cube;
		} else if (cubeType.equalsIgnoreCase("query cube")) {
			return CubeType.Query;
		} else {
			return CubeType.Unknown;
		}
	}

	public static DimensionType getDimensionType(int xmla_dimension_type_value) {
		// Codes 0 to 18 map one to one, 1000 and 1001 mark the two attribute kinds that
		// DimensionImpl.compareTo treats specially, and every other value, including the -1
		// DimensionImpl passes when no type property exists, gives Unknown.
		switch (xmla_dimension_type_value) {
			case 0:
				return DimensionType.KeyFigures;
			case 1:
				return DimensionType.Time;
			case 2:
				return DimensionType.Measure;
			case 3:
				return DimensionType.Regular;
			case 4:
				return DimensionType.Structure;
			case 5:
				return DimensionType.Quantitative;
			case 6:
				return DimensionType.Accounts;
			case 7:
				return DimensionType.Customers;
			case 8:
				return DimensionType.Products;
			case 9:
				return DimensionType.Scenario;
			case 10:
				return DimensionType.Utility;
			case 11:
				return DimensionType.Currency;
			case 12:
				return DimensionType.Rates;
			case 13:
				return DimensionType.Channel;
			case 14:
				return DimensionType.Promotion;
			case 15:
				return DimensionType.Organization;
			case 16:
				return DimensionType.BillOfMaterials;
			case 17:
				return DimensionType.Geography;
			case 18:
				return DimensionType.CalendarDate;
			case 1000:
				return DimensionType.AttributeDimension;
			case 1001:
				return DimensionType.AttributeCalcDimension;
			default:
				return DimensionType.Unknown;
		}
	}

	public static MeasureAggregatorType getMeasureAggregatorType(int type) {
		// Codes 11 and 12 have no case, so they, like 0 or any other unlisted value, fall to the
		// default and give None, the same result as code 9.
		switch (type) {
			case 1:
				return MeasureAggregatorType.Sum;
			case 2:
				return MeasureAggregatorType.Count;
			case 3:
				return MeasureAggregatorType.Min;
			case 4:
				return MeasureAggregatorType.Max;
			case 5:
				return MeasureAggregatorType.Avg;
			case 6:
				return MeasureAggregatorType.Var;
			case 7:
				return MeasureAggregatorType.Std;
			case 8:
				return MeasureAggregatorType.DistinctCount;
			case 9:
				return MeasureAggregatorType.None;
			case 10:
				return MeasureAggregatorType.AverageOfChildren;
			case 13:
				return MeasureAggregatorType.FirstNonEmpty;
			case 14:
				return MeasureAggregatorType.LastNonEmpty;
			case 15:
				return MeasureAggregatorType.ByAccount;
			case 127:
				return MeasureAggregatorType.Calculated;
			default:
				return MeasureAggregatorType.None;
		}
	}

	public static DataType getXmlaDataType(String data_type) {
		// Unlisted codes, including null, default to NUMERIC rather than failing, so "130" gives
		// STRING but an unknown text such as "XYZ" gives NUMERIC.
		if (mapXmlaDataType2DataType.containsKey(data_type)) {
			return mapXmlaDataType2DataType.get(data_type);
		} else {
			// default to NUMERIC
			return DataType.NUMERIC;
		}
	}

	public static DatabasePropertyAccessType getStringAccessType(String accessType) {

		// Matching is exact and case-sensitive, so "read" gives Unknown; the argument must be
		// non-null because equals is called on it.
		if (accessType.equals("Read")) {
			return DatabasePropertyAccessType.Read;
		} else if (accessType.equals("Write")) {
			return DatabasePropertyAccessType.Write;
		} else if (accessType.equals("ReadWrite")) {
			return DatabasePropertyAccessType.ReadWrite;
		} else {
			return DatabasePropertyAccessType.Unknown;
		}
	}

	public static VariableDataType getVariableDataType(String variableDataType) {
		// Case-sensitive: "DATE" gives DATE but "date" gives NOT_SUPPORTED; several aliases per
		// type are accepted, and the argument must be non-null.
		if (variableDataType.equals("CHAR") || variableDataType.equals("CHARACTER")
				|| variableDataType.equals("STRING")) {
			return VariableDataType.CHARACTER;

		} else if (variableDataType.equals("DATS") || variableDataType.equals("DATE")) {
			return VariableDataType.DATE;
		} else if (variableDataType.equals("NUMC") || variableDataType.equals("NUMBER")
				|| variableDataType.equals("INTEGER")) {
			return VariableDataType.NUMBER;
		} else {
			return VariableDataType.NOT_SUPPORTED;
		}

	}

	public static ValueType GetValueType(String valueType)
	{
		// Unlike getStringAccessType, matching here ignores case, so "EMPTY" gives Empty; any
		// unlisted text gives NotSupported.
		if (valueType.equalsIgnoreCase("AttributeValue"))
			return ValueType.AttributeValue;
		if (valueType.equalsIgnoreCase("Currency"))
			return ValueType.Currency;
		if (valueType.equalsIgnoreCase("Date"))
			return ValueType.Date;
		if (valueType.equalsIgnoreCase("StaticList"))
			return ValueType.StaticList;
		if (valueType.equalsIgnoreCase("empty"))
			return ValueType.Empty;

		return ValueType.NotSupported;
	}
}
