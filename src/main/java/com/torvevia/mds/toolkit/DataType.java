package com.torvevia.mds.toolkit;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Data Type</b></em>',
 * and utility methods for working with them.
 * <!-- end-user-doc -->
 * @see com.torvevia.mds.toolkit.ToolkitPackage#getDataType()
 * @model extendedMetaData="name='DataType'"
 * @generated
 */
public enum DataType implements Enumerator
{
	/**
	 * The '<em><b>Numeric</b></em>' literal object.
	 * @see #NUMERIC_VALUE
	 * @generated
	 * @ordered
	 */
	NUMERIC(0, "Numeric", "Numeric"),

	/**
	 * The '<em><b>String</b></em>' literal object.
	 * @see #STRING_VALUE
	 * @generated
	 * @ordered
	 */
	STRING(1, "String", "String"),

	/**
	 * The '<em><b>Date</b></em>' literal object.
	 * @see #DATE_VALUE
	 * @generated
	 * @ordered
	 */
	DATE(2, "Date", "Date"),

	/**
	 * The '<em><b>Date Time</b></em>' literal object.
	 * @see #DATE_TIME_VALUE
	 * @generated
	 * @ordered
	 */
	DATE_TIME(3, "DateTime", "DateTime"),

	/**
	 * The '<em><b>Long Text</b></em>' literal object.
	 * @see #LONG_TEXT_VALUE
	 * @generated
	 * @ordered
	 */
	LONG_TEXT(4, "LongText", "LongText"),

	/**
	 * The '<em><b>Blob</b></em>' literal object.
	 * @see #BLOB_VALUE
	 * @generated
	 * @ordered
	 */
	BLOB(5, "Blob", "Blob"),

	/**
	 * The '<em><b>Boolean</b></em>' literal object.
	 * @see #BOOLEAN_VALUE
	 * @generated
	 * @ordered
	 */
	BOOLEAN(6, "Boolean", "Boolean"),

	/**
	 * The '<em><b>Unknown</b></em>' literal object.
	 * @see #UNKNOWN_VALUE
	 * @generated
	 * @ordered
	 */
	UNKNOWN(7, "Unknown", "Unknown"),

	/**
	 * The '<em><b>Percent</b></em>' literal object.
	 * @see #PERCENT_VALUE
	 * @generated
	 * @ordered
	 */
	PERCENT(8, "Percent", "Percent"),

	/**
	 * The '<em><b>Member</b></em>' literal object.
	 * @see #MEMBER_VALUE
	 * @generated
	 * @ordered
	 */
	MEMBER(9, "Member", "Member"),

	/**
	 * The '<em><b>Key String</b></em>' literal object.
	 * @see #KEY_STRING_VALUE
	 * @generated
	 * @ordered
	 */
	KEY_STRING(10, "KeyString", "KeyString"),

	/**
	 * The '<em><b>Calendar Date</b></em>' literal object.
	 * @see #CALENDAR_DATE_VALUE
	 * @generated
	 * @ordered
	 */
	CALENDAR_DATE(11, "CalendarDate", "CalendarDate"),

	/**
	 * The '<em><b>Time Span</b></em>' literal object.
	 * @see #TIME_SPAN_VALUE
	 * @generated
	 * @ordered
	 */
	TIME_SPAN(12, "TimeSpan", "TimeSpan");

	/**
	 * The '<em><b>Numeric</b></em>' literal value.
	 * @see #NUMERIC
	 * @model name="Numeric"
	 * @generated
	 * @ordered
	 */
	public static final int NUMERIC_VALUE = 0;

	/**
	 * The '<em><b>String</b></em>' literal value.
	 * @see #STRING
	 * @model name="String"
	 * @generated
	 * @ordered
	 */
	public static final int STRING_VALUE = 1;

	/**
	 * The '<em><b>Date</b></em>' literal value.
	 * @see #DATE
	 * @model name="Date"
	 * @generated
	 * @ordered
	 */
	public static final int DATE_VALUE = 2;

	/**
	 * The '<em><b>Date Time</b></em>' literal value.
	 * @see #DATE_TIME
	 * @model name="DateTime"
	 * @generated
	 * @ordered
	 */
	public static final int DATE_TIME_VALUE = 3;

	/**
	 * The '<em><b>Long Text</b></em>' literal value.
	 * @see #LONG_TEXT
	 * @model name="LongText"
	 * @generated
	 * @ordered
	 */
	public static final int LONG_TEXT_VALUE = 4;

	/**
	 * The '<em><b>Blob</b></em>' literal value.
	 * @see #BLOB
	 * @model name="Blob"
	 * @generated
	 * @ordered
	 */
	public static final int BLOB_VALUE = 5;

	/**
	 * The '<em><b>Boolean</b></em>' literal value.
	 * @see #BOOLEAN
	 * @model name="Boolean"
	 * @generated
	 * @ordered
	 */
	public static final int BOOLEAN_VALUE = 6;

	/**
	 * The '<em><b>Unknown</b></em>' literal value.
	 * @see #UNKNOWN
	 * @model name="Unknown"
	 * @generated
	 * @ordered
	 */
	public static final int UNKNOWN_VALUE = 7;

	/**
	 * The '<em><b>Percent</b></em>' literal value.
	 * @see #PERCENT
	 * @model name="Percent"
	 * @generated
	 * @ordered
	 */
	public static final int PERCENT_VALUE = 8;

	/**
	 * The '<em><b>Member</b></em>' literal value.
	 * @see #MEMBER
	 * @model name="Member"
	 * @generated
	 * @ordered
	 */
	public static final int MEMBER_VALUE = 9;

	/**
	 * The '<em><b>Key String</b></em>' literal value.
	 * @see #KEY_STRING
	 * @model name="KeyString"
	 * @generated
	 * @ordered
	 */
	public static final int KEY_STRING_VALUE = 10;

	/**
	 * The '<em><b>Calendar Date</b></em>' literal value.
	 * @see #CALENDAR_DATE
	 * @model name="CalendarDate"
	 * @generated
	 * @ordered
	 */
	public static final int CALENDAR_DATE_VALUE = 11;

	/**
	 * The '<em><b>Time Span</b></em>' literal value.
	 * @see #TIME_SPAN
	 * @model name="TimeSpan"
	 * @generated
	 * @ordered
	 */
	public static final int TIME_SPAN_VALUE = 12;

	/**
	 * An array of all the '<em><b>Data Type</b></em>' enumerators.
	 * @generated
	 */
	private static final DataType[] VALUES_ARRAY =
		new DataType[]
		{
			NUMERIC,
			STRING,
			DATE,
			DATE_TIME,
			LONG_TEXT,
			BLOB,
			BOOLEAN,
			UNKNOWN,
			PERCENT,
			MEMBER,
			KEY_STRING,
			CALENDAR_DATE,
			TIME_SPAN,
		};

	/**
	 * A public read-only list of all the '<em><b>Data Type</b></em>' enumerators.
	 * @generated
	 */
	public static final List<DataType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Data Type</b></em>' literal with the specified literal value.
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static DataType get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			DataType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Data Type</b></em>' literal with the specified name.
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static DataType getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			DataType result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Data Type</b></em>' literal with the specified integer value.
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static DataType get(int value)
	{
		switch (value)
		{
			case NUMERIC_VALUE: return NUMERIC;
			case STRING_VALUE: return STRING;
			case DATE_VALUE: return DATE;
			case DATE_TIME_VALUE: return DATE_TIME;
			case LONG_TEXT_VALUE: return LONG_TEXT;
			case BLOB_VALUE: return BLOB;
			case BOOLEAN_VALUE: return BOOLEAN;
			case UNKNOWN_VALUE: return UNKNOWN;
			case PERCENT_VALUE: return PERCENT;
			case MEMBER_VALUE: return MEMBER;
			case KEY_STRING_VALUE: return KEY_STRING;
			case CALENDAR_DATE_VALUE: return CALENDAR_DATE;
			case TIME_SPAN_VALUE: return TIME_SPAN;
		}
		return null;
	}

    /**
     * Sorts an array of DataType objects in place, in ascending order
     * of their literal, ignoring case
     * 
     * @return the specified array, sorted
     */
    public static DataType[] sortForName(DataType[] dataTypes)
    {
        java.util.Arrays.sort(dataTypes, new java.util.Comparator<DataType>()
        {
            @Override
            public int compare(DataType dataType1, DataType dataType2)
            {
                return dataType1.toString().compareToIgnoreCase(dataType2.toString());
            }
        });
        return dataTypes;
    }

	/**
	 * The value of the '<em><b>Data Type</b></em>' literal.
	 * @generated
	 */
	private final int value;

	/**
	 * The name of the '<em><b>Data Type</b></em>' literal.
	 * @generated
	 */
	private final String name;

	/**
	 * The literal string of the '<em><b>Data Type</b></em>' literal.
	 * @generated
	 */
	private final String literal;

	/**
	 * Only this class can construct instances.
	 * @generated
	 */
	private DataType(int value, String name, String literal)
	{
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Returns the integer value of the '<em><b>Data Type</b></em>' literal.
	 * @return the integer value of the enumerator.
	 * @generated
	 */
	public int getValue()
	{
	  return value;
	}

	/**
	 * Returns the name of the '<em><b>Data Type</b></em>' literal.
	 * @return the name of the literal.
	 * @generated
	 */
	public String getName()
	{
	  return name;
	}

	/**
	 * Returns the literal value of the '<em><b>Data Type</b></em>' literal.
	 * @return the literal value of the enumerator.
	 * @generated
	 */
	public String getLiteral()
	{
	  return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString()
	{
		return literal;
	}
}
