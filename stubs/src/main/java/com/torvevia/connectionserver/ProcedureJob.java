// Stand-in for the connection server API: called members only, handing on to JDBC.
package com.torvevia.connectionserver;

/** A job that can also call stored procedures. */
public interface ProcedureJob extends Job {
}
