package com.torvevia.mds.olap.metadata.enums;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Enumeration object for defining the Data type of an OLAP entity.
 */


public enum DataType 
{
	/**
	 * For every constant, name and literal are identical and the first argument equals the
	 * matching *_VALUE constant and the constant's position in VALUES_ARRAY.
	 */
	NUMERIC(0,"Numeric","Numeric"),
    STRING      (1,"String","String"),
    BLOB      (2,"Blob","Blob"),
    BOOLEAN      (3,"Boolean","Boolean"),
    DATE      (4,"Date","Date"),
    DATE_TIME      (5,"DateTime","DateTime"),
    TIME      (6,"Time","Time"),
    DATA_UNKNOWN      (7,"DataUnknown","DataUnknown"),
    CURRENCY      (8,"Currency","Currency"),
    NULL      (9,"Null","Null"),
    PERCENT      (10,"Percent","Percent"),
    SCIENTIFIC      (11,"Scientific","Scientific"),
    MEMBER      (12,"Member","Member"),
    LONG_TEXT      (13,"LongText","LongText"),
    CALENDAR_DATE      (14,"CalendarDate","CalendarDate");

    /**
     * Kept equal to the constructor values because get(int) needs compile-time constants in its
     * switch; add one here when adding a type.
     */
    public static final int NUMERIC_VALUE = 0;
    public static final int STRING_VALUE = 1;
    public static final int BLOB_VALUE = 2;
    public static final int BOOLEAN_VALUE = 3;
    public static final int DATE_VALUE = 4;
    public static final int DATE_TIME_VALUE = 5;
    public static final int TIME_VALUE = 6;
    public static final int DATA_UNKNOWN_VALUE = 7;
    public static final int CURRENCY_VALUE = 8;
    public static final int NULL_VALUE = 9;
    public static final int PERCENT_VALUE = 10;
    public static final int SCIENTIFIC_VALUE = 11;
    public static final int MEMBER_VALUE = 12;
    public static final int LONG_TEXT_VALUE = 13;
    public static final int CALENDAR_DATE_VALUE = 14;

    /**
     * Same order as the declaration. It stays private, and VALUES is a read-only view of it, so
     * callers cannot replace entries.
     */
    private static final DataType[] VALUES_ARRAY =
        new DataType[]
        {
            NUMERIC,
            STRING,
            BLOB,
            BOOLEAN,
            DATE,
            DATE_TIME,
            TIME,
            DATA_UNKNOWN,
            CURRENCY,
            NULL,
            PERCENT,
            SCIENTIFIC,
            MEMBER,
            LONG_TEXT,
            CALENDAR_DATE,
        };

    public static final List<DataType> VALUES =
        Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Returns a DataType based on it's string value
     * @param literal the string value to match, e.g. "Member"
     * @return null if no matching DataType defined for the given String value
     */
    static public DataType get(String literal)
    {
        // Matches toString(), which is the literal, case-sensitively: "DateTime" gives DATE_TIME,
        // "datetime" or null gives null.
        DataType result = null;
        for (int i = 0; i < VALUES_ARRAY.length; ++i)
        {
            result = VALUES_ARRAY[i];
            if (result.toString().equals(literal))
            {
                return result;
            }
        }
        return null;
    }
    
    /**
     * Returns a DataType based on it's metadata name value
     * @param name the name to match
     * @return null if no matching DataType defined for the given name value
     */
    static public DataType getByName(String name)
    {
        DataType result = null;
        for (int i = 0; i < VALUES_ARRAY.length; ++i)
        {
            result = VALUES_ARRAY[i];
            if (result.getName().equals(name))
            {
                return result;
            }
        }
        return null;
    }
    
    /**
     * Returns a DataType based on it's integer value
     * @param value the integer value to match
     * @return null if no matching DataType defined for the given integer value
     */
    static public DataType get(int value)
    {
    	// Unknown codes, such as -1 or 15, return null instead of throwing.
    	switch (value)
    	{
	    	case NUMERIC_VALUE:
	    		return NUMERIC ;
	    	case STRING_VALUE:
	    		return STRING ;
	    	case BLOB_VALUE:
	    		return BLOB ;
	    	case BOOLEAN_VALUE:
	    		return BOOLEAN ;
	    	case DATE_VALUE:
	    		return DATE ;
	    	case DATE_TIME_VALUE:
	    		return DATE_TIME ;
	    	case TIME_VALUE:
	    		return TIME ;
	    	case DATA_UNKNOWN_VALUE:
	    		return DATA_UNKNOWN ;
	    	case CURRENCY_VALUE:
	    		return CURRENCY ;
	    	case NULL_VALUE:
	    		return NULL ;
	    	case PERCENT_VALUE:
	    		return PERCENT ;
	    	case SCIENTIFIC_VALUE:
	    		return SCIENTIFIC ;
	    	case MEMBER_VALUE:
	    		return MEMBER ;
	    	case LONG_TEXT_VALUE:
	    		return LONG_TEXT ;
	    	case CALENDAR_DATE_VALUE:
	    		return CALENDAR_DATE ;
    	}
    	return null ;
    }

    public int getValue() 
    {
      return value;
    }

    /**
     * Differs from Enum.name(): DATE_TIME.getName() is "DateTime", DATE_TIME.name() is
     * "DATE_TIME".
     */
    public String getName() 
    {
      return name;
    }

    public String getLiteral() 
    {
      return literal;
    }

    /**
     * Returns the literal, so valueOf(toString()) fails for most constants; use get(String) to map
     * back.
     */
    @Override
    public String toString() 
    {
      return literal;
    }

    private DataType(int value, String name, String literal) 
    {
      this.value = value;
      this.name = name;
      this.literal = literal;
    }

    private final int value;
    private final String name;
    private final String literal;
}
