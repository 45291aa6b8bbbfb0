// Stand-in for the connection server API: called members only, handing on to JDBC.
package com.torvevia.connectionserver;

import java.util.ArrayList;

/** A list of QualifierTypes read from the database. */
public class QualifierSet extends ArrayList<QualifierType> {

    private static final long serialVersionUID = 1L;

    public void close() {
        clear();
    }
}
