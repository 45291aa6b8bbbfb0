// Stand-in for the connection server API: called members only, handing on to JDBC.
package com.torvevia.connectionserver;

import java.util.ArrayList;

/** One row of a result set: its fields. */
public class Record extends ArrayList<Field> {

    private static final long serialVersionUID = 1L;
}
