/*
 * Base for database-specific samplers: each subclass constructor adds to affectedSqlParts the SQL
 * clauses it rewrites, and every has...Syntax query answers by searching that list. A sampler that
 * registers no clause reports false for all of them, and by default no alias columns are asked for
 * with SELECT DISTINCT.
 */
package com.torvevia.semanticlayer.qt.sql.internal.sampling;

import java.util.ArrayList;

abstract class BaseSampler implements ISamplingGenerator {

    /**
     * Created empty here, then filled by the subclass constructor, which runs after this one.
     */
    ArrayList<SqlClause> affectedSqlParts;

    BaseSampler() {
        this.affectedSqlParts = new ArrayList<SqlClause>();
        affectedSqlParts.clear();
    }

    @Override
    public boolean hasOrderBySyntax() {
        return hasSyntax(SqlClause.ORDERBY);
    }

    @Override
    public boolean hasSampleSyntax() {
        return hasSyntax(SqlClause.SAMPLE);
    }

    @Override
    public boolean hasSelectSyntax() {
        return hasSyntax(SqlClause.SELECT);
    }

    @Override
    public boolean hasViewSyntax() {
        return hasSyntax(SqlClause.VIEW);
    }

    @Override
    public boolean hasViewForSelectDistinctSyntax() {
        return hasSyntax(SqlClause.VIEWFORSELECTDISTINCT);
    }

    /**
     * Tells whether the given SQL clause is affected by this sampler.
     */
    private boolean hasSyntax(SqlClause syntax) {
        // Compares enum constants by identity; a clause listed twice still just yields true.
        for (SqlClause part : this.affectedSqlParts) {
            if (part == syntax) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean columnAliasIfSelectDistinct() {
        return false;
    }

}
