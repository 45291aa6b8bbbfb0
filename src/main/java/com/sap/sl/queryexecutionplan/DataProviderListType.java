package com.sap.sl.queryexecutionplan;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>DataProviderListType</b></em>'.
 * @generated
 */
public enum DataProviderListType implements Enumerator {
	LOV(0, "LOV", "LOV"),
	MIN(1, "MIN", "MIN"),
	MAX(2, "MAX", "MAX");

	public static final int LOV_VALUE = 0;

	public static final int MIN_VALUE = 1;

	public static final int MAX_VALUE = 2;

	private static final DataProviderListType[] VALUES_ARRAY = new DataProviderListType[] { LOV, MIN, MAX };

	public static final List<DataProviderListType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static DataProviderListType get(String literal) {
		for (DataProviderListType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static DataProviderListType getByName(String name) {
		for (DataProviderListType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static DataProviderListType get(int value) {
		switch (value) {
		case LOV_VALUE:
			return LOV;
		case MIN_VALUE:
			return MIN;
		case MAX_VALUE:
			return MAX;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private DataProviderListType(int value, String name, String literal) {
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
