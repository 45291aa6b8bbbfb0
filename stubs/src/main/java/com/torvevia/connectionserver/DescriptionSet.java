// Stand-in for the connection server API: called members only, handing on to JDBC.
package com.torvevia.connectionserver;

import java.util.ArrayList;

/** The column descriptions of a result set. */
public class DescriptionSet extends ArrayList<ColumnDescription> {

    private static final long serialVersionUID = 1L;

    public static DescriptionSet getInstance() {
        return new DescriptionSet();
    }
}
