// Stand-in for the connection server API: called members only, handing on to JDBC.
package com.torvevia.connectionserver;

import java.util.ArrayList;

/** A list of owners read from the database. */
public class OwnerSet extends ArrayList<OwnerType> {

    private static final long serialVersionUID = 1L;
}
