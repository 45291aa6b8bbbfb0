// Stand-in for the connection server API: called members only, handing on to JDBC.
package com.torvevia.connectionserver;

import java.util.ArrayList;

/** A list of ColumnInfos read from the database. */
public class ColumnSet extends ArrayList<ColumnInfo> {

    private static final long serialVersionUID = 1L;

    public void close() {
        clear();
    }
}
