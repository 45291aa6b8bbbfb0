/*
 * Maps the type names in XMLA cell data to a fixed set of value types, using each constant's
 * prefixed and bare name.
 */
package com.torvevia.mds.olap.query.enums;

/**
 * Data type of a cell value, read from the xsd type name a server gives it.
 */
public enum CellDataType
{
	Undefined("", ""),
	String("xsd:string", "string"),
	Double("xsd:double", "double"),
	Integer("xsd:int", "int"),
	Boolean("xsd:boolean", "boolean"),
	Date("xsd:date", "date"),
	DateTime("xsd:dateTime", "dateTime"),
	Duration("xsd:duration", "duration"),
	Percent("xsd:percent", "percent");

	private final String value;
	private final String shortValue;

	private CellDataType(String value, String shortValue)
	{
		this.value = value;
		this.shortValue = shortValue;
	}

	/**
	 * Gives the prefixed name, such as "xsd:double".
	 */
	public String value()
	{
		return value;
	}

	/**
	 * @return the type for an xsd type name, with or without its prefix; numeric xsd types other
	 *         than int give Double, unknown names String
	 */
	public static CellDataType fromValue(String value)
	{
		if (value == null || value.length() == 0)
		{
			return Undefined;
		}
		// Looks first for an exact match on either name, so "xsd:int" and "int" both give Integer.
		for (CellDataType type : values())
		{
			if (type != Undefined && (type.value.equals(value) || type.shortValue.equals(value)))
			{
				return type;
			}
		}
		// Strips any prefix; with no colon, indexOf gives -1 and the whole name is kept.
		// "xsd:long" gives "long" and so Integer, "xsd:decimal" gives Double, and "xsd:anyURI"
		// gives String.
		String local = value.substring(value.indexOf(':') + 1);
		if (local.equals("short") || local.equals("long") || local.equals("integer") || local.equals("unsignedInt")
				|| local.equals("unsignedShort") || local.equals("unsignedLong") || local.equals("byte")
				|| local.equals("unsignedByte"))
		{
			return Integer;
		}
		if (local.equals("float") || local.equals("decimal"))
		{
			return Double;
		}
		return String;
	}
}
