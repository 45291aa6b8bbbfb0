/*
 * Samples DB2 queries by sorting on RAND and cutting the result with FETCH FIRST n ROWS ONLY. For
 * ordinary queries the existing ORDER BY clause is rewritten; for SELECT DISTINCT that step is
 * skipped and the whole statement is instead wrapped in a derived table that selects the alias
 * columns and is sorted and limited itself. applySampling dispatches on the clause, and only the
 * two clauses registered in the constructor change the text.
 */
package com.torvevia.semanticlayer.qt.sql.internal.sampling;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.SamplingMode;

import java.util.Collection;

class DB2Sampler extends BaseSampler {

    DB2Sampler() {
        affectedSqlParts.add(SqlClause.ORDERBY);
        affectedSqlParts.add(SqlClause.VIEWFORSELECTDISTINCT);
    }

    @Override
    public boolean columnAliasIfSelectDistinct() {
        return true;
    }

    @Override
    public String applySampling(String statement, SqlClause part, SamplingMode mode, long size, boolean isSelectDistinct,
            Collection<String> aliasColumns) {
        switch (part) {
            case ORDERBY:
                return setOrderBy(statement, mode, size, isSelectDistinct);

            case VIEWFORSELECTDISTINCT:
                return createViewForSelectDistinct(statement, mode, size, aliasColumns);

            case SELECT:
            case SAMPLE:
            default:
                return statement;
        }
    }

    private String setOrderBy(String statement, SamplingMode mode, long size, boolean isSelectDistinct) {
        // SELECT DISTINCT queries are sampled through a view instead
        if (isSelectDistinct) {
            return statement;
        }

        final String ORDERBY_STRING = "ORDER BY";
        String value = "";
        String sEnd = "";
        if (statement.length() > 0) {
            // Assumes the text starts with "ORDER BY" and keeps what follows, e.g. "ORDER BY c1"
            // gives " c1"; a non-empty text shorter than 8 characters makes substring throw.
            sEnd = statement.substring(ORDERBY_STRING.length());
        }

        value = ORDERBY_STRING;
        value += "\n";
        value += "  ";
        value += "RAND";
        value += "( ";
        // RANDOM_AND_REPEATABLE passes the seed 1 to RAND; any other mode leaves RAND unseeded.
        if (mode == SamplingMode.RANDOM_AND_REPEATABLE) {
            value += "1";
        }
        value += "  )";
        // The original sort keys follow RAND as tie-breakers; with an empty statement they are
        // skipped, giving "ORDER BY\n  RAND(   )  FETCH FIRST  n  ROWS ONLY".
        if (sEnd.length() > 0) {
            value += ", ";
            value += sEnd;
        }
        // add fetch first ROWS to limit the number of rows returned to n size
        value += "  ";
        value += "FETCH FIRST";
        value += "  ";
        value += Long.toString(size);
        value += "  ";
        value += "ROWS ONLY";

        return value;
    }

    private String createViewForSelectDistinct(String statement, SamplingMode mode, long size, Collection<String> aliasColumns) {
        final String SELECT_STRING = "SELECT";
        final String FROM_STRING = "FROM";
        final String ORDERBY_STRING = "ORDER BY";

        String value = SELECT_STRING;
        value += "\n";

        int i = 0;
        for (String col : aliasColumns) {
            value += "  ";
            value += col;
            // Columns a and b give "  a,\n  b\n"; an empty collection lists no columns at all.
            if (i < aliasColumns.size() - 1) {
                value += ","; // no ',' for last column
            }
            value += "\n";
            i++;
        }

        value += FROM_STRING;
        value += "\n";
        value += "(";
        value += statement;
        value += ")";

        value += "  ";
        // The wrapped statement is referenced through the derived-table alias View__.
        value += "View__";

        value += "\n";
        value += ORDERBY_STRING;
        value += "\n";
        value += "  ";
        value += "RAND";
        value += "(";
        value += " ";
        if (mode == SamplingMode.RANDOM_AND_REPEATABLE) {
            value += "1";
        }
        value += " ";
        value += " ";
        value += ")";

        // add fetch first ROWS to limit the number of rows returned to n size
        value += "\n";
        value += "  ";
        value += "FETCH FIRST";
        value += "  ";
        value += Long.toString(size);
        value += "  ";
        value += "ROWS ONLY";

        return value;
    }
}
