package com.sap.sl.lov;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>LovType</b></em>'.
 * @generated
 */
public enum LovType implements Enumerator {
	NONE(0, "NONE", "NONE"),
	BUSINESS_OBJECT(1, "BUSINESS_OBJECT", "BUSINESS_OBJECT"),
	BUSINESS_QUERY(2, "BUSINESS_QUERY", "BUSINESS_QUERY"),
	STATIC(3, "STATIC", "STATIC"),
	SQL_QUERY(4, "SQL_QUERY", "SQL_QUERY"),
	DATASOURCE(5, "DATASOURCE", "DATASOURCE");

	public static final int NONE_VALUE = 0;

	public static final int BUSINESS_OBJECT_VALUE = 1;

	public static final int BUSINESS_QUERY_VALUE = 2;

	public static final int STATIC_VALUE = 3;

	public static final int SQL_QUERY_VALUE = 4;

	public static final int DATASOURCE_VALUE = 5;

	private static final LovType[] VALUES_ARRAY = new LovType[] { NONE, BUSINESS_OBJECT, BUSINESS_QUERY, STATIC, SQL_QUERY, DATASOURCE };

	public static final List<LovType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static LovType get(String literal) {
		for (LovType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static LovType getByName(String name) {
		for (LovType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static LovType get(int value) {
		switch (value) {
		case NONE_VALUE:
			return NONE;
		case BUSINESS_OBJECT_VALUE:
			return BUSINESS_OBJECT;
		case BUSINESS_QUERY_VALUE:
			return BUSINESS_QUERY;
		case STATIC_VALUE:
			return STATIC;
		case SQL_QUERY_VALUE:
			return SQL_QUERY;
		case DATASOURCE_VALUE:
			return DATASOURCE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private LovType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	@Override
	public int getValue() {
		return value;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getLiteral() {
		return literal;
	}

	@Override
	public String toString() {
		return literal;
	}
}
