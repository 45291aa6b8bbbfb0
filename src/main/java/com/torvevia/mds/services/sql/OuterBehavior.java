/*
 * Outer join styles; OuterBehaviorTool yields NONE when the parameter names none of the others.
 */
package com.torvevia.mds.services.sql;

/**
 * How a database writes outer joins, as its PRM parameter OUTERJOINS_GENERATION names it.
 */
public enum OuterBehavior
{
    NONE, USUAL, INFORMIX, ODBC, RDB, INGRES, DB2, RDB_II, ACCESS97, FULL_ODBC, ANSI92
}
