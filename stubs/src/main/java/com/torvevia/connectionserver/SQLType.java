// Stand-in for the connection server API: called members only, handing on to JDBC.
package com.torvevia.connectionserver;

import java.sql.Types;

/** The SQL type of a column. */
public enum SQLType {
    SQL_Char, SQL_VarChar, SQL_LongVarChar, SQL_Xml, SQL_Binary, SQL_VarBinary, SQL_LongVarBinary, SQL_Bit,
    SQL_TinyInt, SQL_SmallInt, SQL_Integer, SQL_BigInt, SQL_Decimal, SQL_Numeric, SQL_Real, SQL_Float, SQL_Double,
    SQL_Time, SQL_Date, SQL_TimeStamp, SQL_RefCursor, SQL_Extended, SQL_Default, SQL_Unsupported;

    /** The SQL type of a java.sql.Types code. */
    static SQLType fromJdbc(int type) {
        switch (type) {
        case Types.CHAR: case Types.NCHAR: return SQL_Char;
        case Types.VARCHAR: case Types.NVARCHAR: return SQL_VarChar;
        case Types.LONGVARCHAR: case Types.LONGNVARCHAR: case Types.CLOB: case Types.NCLOB: return SQL_LongVarChar;
        case Types.SQLXML: return SQL_Xml;
        case Types.BINARY: return SQL_Binary;
        case Types.VARBINARY: return SQL_VarBinary;
        case Types.LONGVARBINARY: case Types.BLOB: return SQL_LongVarBinary;
        case Types.BIT: case Types.BOOLEAN: return SQL_Bit;
        case Types.TINYINT: return SQL_TinyInt;
        case Types.SMALLINT: return SQL_SmallInt;
        case Types.INTEGER: return SQL_Integer;
        case Types.BIGINT: return SQL_BigInt;
        case Types.DECIMAL: return SQL_Decimal;
        case Types.NUMERIC: return SQL_Numeric;
        case Types.REAL: return SQL_Real;
        case Types.FLOAT: return SQL_Float;
        case Types.DOUBLE: return SQL_Double;
        case Types.TIME: case Types.TIME_WITH_TIMEZONE: return SQL_Time;
        case Types.DATE: return SQL_Date;
        case Types.TIMESTAMP: case Types.TIMESTAMP_WITH_TIMEZONE: return SQL_TimeStamp;
        case Types.REF_CURSOR: return SQL_RefCursor;
        default: return SQL_Unsupported;
        }
    }
}
