/*
 * Turns the OUTERJOINS_GENERATION text of a PRM profile into an OuterBehavior. It compares that
 * text, ignoring case, with the SQLConsts names one after another.
 */
package com.torvevia.mds.services.sql;

import com.torvevia.mds.services.relational.PrmProperties;

/**
 * Reads the outer join behaviour of a database from its PRM parameters.
 */
public final class OuterBehaviorTool
{
    private OuterBehaviorTool()
    {
    }

    /**
     * Returns the behaviour that OUTERJOINS_GENERATION names; an unknown or missing value gives NONE.
     */
    public static OuterBehavior getOuterBehavior(PrmProperties prms)
    {
        // A null profile is treated as having no setting. getOuterJoinsGeneration itself falls
        // back to the ANSI_92 text, so a non-null profile without the parameter is matched like
        // any other value.
        String generation = prms == null ? null : prms.getOuterJoinsGeneration();
        if (generation == null)
            return OuterBehavior.NONE;
        // The first matching constant wins, so order matters only if two constants share a
        // spelling; text that matches none falls through to NONE.
        if (generation.equalsIgnoreCase(SQLConsts.OUTER_ANSI_92))
            return OuterBehavior.ANSI92;
        if (generation.equalsIgnoreCase(SQLConsts.OUTER_USUAL))
            return OuterBehavior.USUAL;
        if (generation.equalsIgnoreCase(SQLConsts.OUTER_INFORMIX))
            return OuterBehavior.INFORMIX;
        if (generation.equalsIgnoreCase(SQLConsts.OUTER_ODBC))
            return OuterBehavior.ODBC;
        if (generation.equalsIgnoreCase(SQLConsts.OUTER_RDB))
            return OuterBehavior.RDB;
        if (generation.equalsIgnoreCase(SQLConsts.OUTER_INGRES))
            return OuterBehavior.INGRES;
        if (generation.equalsIgnoreCase(SQLConsts.OUTER_DB2))
            return OuterBehavior.DB2;
        if (generation.equalsIgnoreCase(SQLConsts.OUTER_RDB_II))
            return OuterBehavior.RDB_II;
        if (generation.equalsIgnoreCase(SQLConsts.OUTER_ACCESS))
            return OuterBehavior.ACCESS97;
        if (generation.equalsIgnoreCase(SQLConsts.OUTER_FULL_ODBC))
            return OuterBehavior.FULL_ODBC;
        return OuterBehavior.NONE;
    }
}
