package com.torvevia.semanticlayer.qt.sql.internal.sampling;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.SamplingMode;

import java.util.Collection;

/**
 * Sampling handling for Oracle.
 *
 */
public class OracleSampler extends BaseSampler {
    /**
     * ORDER BY supplies the random order and VIEW supplies the row limit. The mode is ignored, so
     * dbms_random.value is never seeded.
     */
    OracleSampler() {
        affectedSqlParts.add(SqlClause.ORDERBY);
        affectedSqlParts.add(SqlClause.VIEW);
    }

    @Override
    public String applySampling(String statement, SqlClause part, SamplingMode mode, long size, boolean isSelectDistinct,
            Collection<String> aliasColumns) {
        switch (part) {
            case ORDERBY:
                return setOrderBy(statement);

            case VIEW:
                return createView(statement, size);

            case SELECT:
            case VIEWFORSELECTDISTINCT:
            case SAMPLE:
            default:
                return statement;
        }
    }

    /**
     * Create a view on the original statement and apply the limitation on the size with ROWNUM.
     * @param statement The original statement.
     * @param size The desired size.
     * @return The SQL statement with the view and sampling clause.
     */
    private String createView(String statement, long size) {
        // ROWNUM is assigned before ORDER BY within one query block, so the limit goes on an outer
        // query around the randomly ordered statement. Example: size 10 ends with "WHERE  ROWNUM
        // <=  10".
        String value = "SELECT";
        value += "  ";
        value += "*";
        value += "  ";
        value += "FROM";
        value += "\n";
        value += "(";
        value += statement;
        value += ")";

        value += "\n";

        value += "WHERE";
        value += "  ";
        value += "ROWNUM";
        value += "  ";
        value += "<=";
        value += "  ";
        value += Long.toString(size);
        return value;
    }

    /**
     * Build an ORDER BY clause using the pseudo-random position dbms_random.value of Oracle.
     * @param statement The original statement.
     * @return The sampling Order By Clause.
     */
    private String setOrderBy(String statement) {
        final String ORDERBY_STRING = "ORDER BY";
        String value = "";
        String sEnd = "";
        // A non-empty statement must begin with "ORDER BY". dbms_random.value leads, so the
        // remaining keys only break ties.
        if (statement.length() > 0) {
            sEnd = statement.substring(ORDERBY_STRING.length());
        }

        value = ORDERBY_STRING;
        value += "\n";
        value += "  ";
        value += "dbms_random.value";
        if (sEnd.length() > 0) {
            value += ", ";
            value += sEnd;
        }
        return value;
    }
}
