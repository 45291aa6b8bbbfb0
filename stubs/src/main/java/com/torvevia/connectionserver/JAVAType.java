// Stand-in for the connection server API: called members only, handing on to JDBC.
package com.torvevia.connectionserver;

/** The Java type a column value is read as. */
public enum JAVAType {
    JAVA_Byte, JAVA_BigDecimal, JAVA_Binary, JAVA_Date, JAVA_Double, JAVA_Float, JAVA_Int, JAVA_Long, JAVA_Short,
    JAVA_String, JAVA_Time, JAVA_Timestamp, JAVA_Boolean;

    /** The Java type that values of an SQL type are read as. */
    static JAVAType of(SQLType type) {
        switch (type) {
        case SQL_Bit: return JAVA_Boolean;
        case SQL_TinyInt: return JAVA_Byte;
        case SQL_SmallInt: return JAVA_Short;
        case SQL_Integer: return JAVA_Int;
        case SQL_BigInt: return JAVA_Long;
        case SQL_Decimal: case SQL_Numeric: return JAVA_BigDecimal;
        case SQL_Real: return JAVA_Float;
        case SQL_Float: case SQL_Double: return JAVA_Double;
        case SQL_Date: return JAVA_Date;
        case SQL_Time: return JAVA_Time;
        case SQL_TimeStamp: return JAVA_Timestamp;
        case SQL_Binary: case SQL_VarBinary: case SQL_LongVarBinary: return JAVA_Binary;
        default: return JAVA_String;
        }
    }
}
