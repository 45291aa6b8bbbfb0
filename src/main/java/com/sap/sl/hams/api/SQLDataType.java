/*
 * Names the SQL column types and maps each to a broader Variable.DataType; parseSQLDataType turns
 * a type string into a constant, giving OTHER for unlisted types and UNKNOWN for null input or
 * input with no token.
 */
package com.sap.sl.hams.api;

import java.util.StringTokenizer;

public enum SQLDataType {

	TINYINT("TINYINT", Variable.DataType.NUMERIC),
	SMALLINT("SMALLINT", Variable.DataType.NUMERIC),
	INT("INT", Variable.DataType.NUMERIC),
	INTEGER("INTEGER", Variable.DataType.NUMERIC),
	BIGINT("BIGINT", Variable.DataType.NUMERIC),
	DECIMAL("DECIMAL", Variable.DataType.NUMERIC),
	DEC("DEC", Variable.DataType.NUMERIC),
	SMALLDECIMAL("SMALLDECIMAL", Variable.DataType.NUMERIC),
	REAL("REAL", Variable.DataType.NUMERIC),
	DOUBLE("DOUBLE", Variable.DataType.NUMERIC),
	FLOAT("FLOAT", Variable.DataType.NUMERIC),
	
	CHAR("CHAR", Variable.DataType.STRING),
	VARCHAR("VARCHAR", Variable.DataType.STRING),
	NVARCHAR("NVARCHAR", Variable.DataType.STRING),
	ALPHANUM("ALPHANUM", Variable.DataType.STRING),
	SHORTTEXT("SHORTTEXT", Variable.DataType.STRING),
	CLOB("CLOB", Variable.DataType.STRING),
	NCLOB("NCLOB", Variable.DataType.STRING),
	TEXT("TEXT", Variable.DataType.STRING),
	
	DATE("DATE", Variable.DataType.DATE),
	SECONDDATE("SECONDDATE", Variable.DataType.TIME),
	TIME("TIME", Variable.DataType.TIME),
	TIMESTAMP("TIMESTAMP", Variable.DataType.TIME),
	LONGDATE("LONGDATE", Variable.DataType.TIME),
	
	VARBINARY("VARBINARY", Variable.DataType.OTHER),
	BLOB("BLOB", Variable.DataType.OTHER),
	
	OTHER("OTHER", Variable.DataType.OTHER),
	UNKNOWN("UNKNOWN", Variable.DataType.UNKNOWN);

	/**
	 * Each label equals its constant's name, and parseSQLDataType compares input against these
	 * labels.
	 */
	private String label;
	private Variable.DataType varDataType;

	private SQLDataType(String label, Variable.DataType dataType) {
		this.label = label;
		this.varDataType = dataType;
	}
	public String getLabel() {
		return this.label;
	}
	
	public Variable.DataType getDataType() {
		return this.varDataType;
	}
	
	/**
	 * @return UNKNOWN if sqlDataType == null
	 */
	public static SQLDataType parseSQLDataType(String sqlDataType) {
		if (sqlDataType == null)
			return UNKNOWN;
		// Space and '(' each act as a delimiter, so only the leading name counts: "DECIMAL(15,2)"
		// gives DECIMAL and "VARCHAR (20)" gives VARCHAR; a string made only of delimiters has no
		// token.
		StringTokenizer strToken = new StringTokenizer(sqlDataType, " (");
		if (!strToken.hasMoreTokens()) {
			return UNKNOWN;
		}
		String token = strToken.nextToken();

		SQLDataType[] enumValues = SQLDataType.values();
		// Matching is exact and case-sensitive against each label, so "INT" never matches INTEGER
		// and "varchar" falls through to OTHER.
		for (int i = 0; i < enumValues.length; i++) {
			if (token.equals(enumValues[i].label))
				return enumValues[i];
		}
		return OTHER;
	}
}
