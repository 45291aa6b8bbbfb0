// Stand-in for the connection server API: called members only, handing on to JDBC.
package com.torvevia.connectionserver;

/** A column of a catalog table. */
public class ColumnInfo extends FieldInfo {

    String description = "";

    public String Description() {
        return description;
    }
}
