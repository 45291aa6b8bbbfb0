package com.torvevia.semanticlayer.qt.sql.internal.sampling;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.SamplingMode;

import java.util.Collection;

/**
 * Provide clauses for Hive to sample data.
 *
 */
public class HiveSampler extends BaseSampler {
    HiveSampler() {
        affectedSqlParts.add(SqlClause.ORDERBY);
    }

    /**
     * Only ORDERBY is rewritten; isSelectDistinct and aliasColumns are ignored.
     */
    @Override
    public String applySampling(String statement, SqlClause part, SamplingMode mode, long size, boolean isSelectDistinct,
            Collection<String> aliasColumns) {
        switch (part) {
            case ORDERBY:
                return setSimpleOrderBy(statement, mode, size);

            case VIEW:
            case SELECT:
            case VIEWFORSELECTDISTINCT:
            case SAMPLE:
            default:
                return statement;
        }
    }

    /**
     * Add an ORDER BY Clause to sort on RAND (pseudo-randomly) and set desired size.
     * @param statement Query to sample on.
     * @param mode Sampling mode.
     * @param size Size of the output.
     * @return The Order By clause.
     */
    private String setSimpleOrderBy(String statement, SamplingMode mode, long size) {
        final String ORDERBY_STRING = "ORDER BY";
        String value = "";
        String sEnd = "";
        // A non-empty statement must begin with "ORDER BY". The text after those 8 characters
        // follows RAND, so the original keys only break ties.
        if (statement.length() > 0) {
            sEnd = statement.substring(ORDERBY_STRING.length());
        }

        value = ORDERBY_STRING;
        value += "\n";
        value += "  ";
        value += "RAND";
        value += "( ";
        // Seed 1 is passed only in RANDOM_AND_REPEATABLE mode. Example: an empty statement with
        // size 5 gives "ORDER BY\n  RAND(   )  LIMIT  5\n".
        if (mode == SamplingMode.RANDOM_AND_REPEATABLE) {
            value += "1";
        }
        value += "  )";
        if (sEnd.length() > 0) {
            value += ", ";
            value += sEnd;
        }

        // add LIMIT to limit the number of rows returned to n size
        value += "  ";
        value += "LIMIT";
        value += "  ";
        value += Long.toString(size);
        value += "\n";
        return value;
    }
}
