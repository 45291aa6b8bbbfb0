// Stand-in for the connection server API: called members only, handing on to JDBC.
package com.torvevia.connectionserver;

/** Whether a column of a table function needs an input value. */
public enum InputColumn {
    NOINPUT, OPTIONAL, MANDATORY
}
