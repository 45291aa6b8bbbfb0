// Stand-in for the connection server API: called members only, handing on to JDBC.
package com.torvevia.connectionserver;

/** A column of a result set, with the Java type its values are read as. */
public class ColumnDescription extends FieldInfo {

    JAVAType javaType;

    public static ColumnDescription getInstance(JAVAType javaType) {
        ColumnDescription description = new ColumnDescription();
        description.javaType = javaType;
        return description;
    }

    public JAVAType JAVADataType() {
        return javaType;
    }
}
