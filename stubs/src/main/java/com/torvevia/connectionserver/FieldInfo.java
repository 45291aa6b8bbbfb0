// Stand-in for the connection server API: called members only, handing on to JDBC.
package com.torvevia.connectionserver;

/** What is known of a column: name and SQL type. */
public class FieldInfo {

    String name = "";
    SQLType dataType = SQLType.SQL_VarChar;
    int decimalDigits;
    int displaySize;
    boolean nullable = true;
    boolean unsigned;
    InputColumn inputColumn = InputColumn.NOINPUT;

    public String Name() {
        return name;
    }

    public SQLType DataType() {
        return dataType;
    }

    public int DecimalDigits() {
        return decimalDigits;
    }

    public int DisplaySize() {
        return displaySize;
    }

    public boolean Nullable() {
        return nullable;
    }

    public boolean Unsigned() {
        return unsigned;
    }

    public InputColumn InputColumn() {
        return inputColumn;
    }
}
