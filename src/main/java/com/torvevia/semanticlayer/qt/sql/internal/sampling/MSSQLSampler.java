package com.torvevia.semanticlayer.qt.sql.internal.sampling;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.SamplingMode;
import com.sap.tracelog.DevTrace;

import java.util.Collection;

/**
 * Samples with TOP n in the SELECT and ORDER BY NEWID(). SELECT DISTINCT queries get both on an
 * outer query over a view instead. The sampling mode is ignored, since NEWID() takes no seed.
 */
class MSSQLSampler extends BaseSampler {

    MSSQLSampler() {
        affectedSqlParts.add(SqlClause.SELECT);
        affectedSqlParts.add(SqlClause.ORDERBY);
        affectedSqlParts.add(SqlClause.VIEWFORSELECTDISTINCT);
    }

    @Override
    public String applySampling(String statement, SqlClause part, SamplingMode mode,
        long size, boolean isSelectDistinct, Collection<String> aliasColumns) {

        switch (part){
            case SELECT: return setSelect(statement, size, isSelectDistinct);
            case ORDERBY: return setOrderBy(statement,isSelectDistinct);
            case VIEWFORSELECTDISTINCT: return createViewForSelectDistinct(statement, size, aliasColumns);
            case VIEW:
            case SAMPLE:
            default:
                return statement;
        }
    }

    @Override
    public boolean columnAliasIfSelectDistinct() {
        return true;
    }

    /**
     * Adds an ORDER BY clause to sort on NEWID() (random) if not using SELECT DISTINCT.
     * @param statement The original ORDER BY clause.
     * @param isSelectDistinct Whether the query uses SELECT DISTINCT.
     * @return The ORDER BY clause, or an empty string for SELECT DISTINCT.
     */
    private String setOrderBy(String statement, boolean isSelectDistinct) {
        // Returning "" drops the original ORDER BY, because the distinct query is then wrapped as
        // an inline view and ordered outside it.
        if (isSelectDistinct) {
            DevTrace.Info("Skipping ORDER BY clause as database does not support ORDER BY in inline views.");
            return "";
        }

        final String ORDERBY_STRING = "ORDER BY";
        String value = "";
        String sEnd = "";
        // A non-empty statement must begin with "ORDER BY". NEWID() becomes the leading key, so
        // the remaining keys only break ties.
        if (statement.length() > 0) {
            sEnd = statement.substring(ORDERBY_STRING.length());
        }

        value = ORDERBY_STRING;
        value += "\n";
        value += "  ";
        value += "NEWID()";
        if (sEnd.length() > 0) {
            value += ", ";
            value += sEnd;
        }

        value += "\n";
        return value;
    }

    /**
     * Adds a TOP N clause to the SELECT string if not using distinct and returns it.
     * @param statement The SQL statement.
     * @param size The size to apply to top N
     * @param isSelectDistinct Whether the query uses SELECT DISTINCT.
     * @return The SELECT statement with TOP
     */
    private String setSelect(String statement, long size, boolean isSelectDistinct) {
        // Distinct queries keep their SELECT unchanged; TOP is added in the wrapping view instead.
        if (isSelectDistinct)
            return statement;

        final String SELECT_STRING = "SELECT";
        String value = "";
        String sEnd = "";
        // A non-empty statement must begin with "SELECT". Example: "SELECT a, b" with size 10
        // becomes "SELECT  TOP  10 a, b".
        if (statement.length() > 0) {
            sEnd = statement.substring(SELECT_STRING.length());
        }

        value = SELECT_STRING;
        value += "  ";
        value += "TOP";
        value += "  ";
        value += Long.toString(size);
        value += sEnd;
        return value;
    }

    /**
     * Creates a view on the original query to isolate the sampling.
     * @param statement The original query.
     * @param size The size to apply.
     * @param aliasColumns List of columns to include.
     * @return The SQL query with the sampling.
     */
    private String createViewForSelectDistinct(String statement, long size, Collection<String> aliasColumns) {
        final String SELECT_STRING = "SELECT";
        final String FROM_STRING = "FROM";
        final String ORDERBY_STRING = "ORDER BY";

        String value = SELECT_STRING;

        // TOP sits on the outer query, so it limits the distinct rows after the random ordering.
        // At least one alias column is expected.
        value += "  ";
        value += "TOP";
        value += "  ";
        value += Long.toString(size);

        value += "\n";

        int i = 0;
        for (String col : aliasColumns) {
            value += "  ";
            value += col;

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
        value += "View__";

        value += "\n";
        value += ORDERBY_STRING;
        value += "\n";
        value += "  ";
        value += "NEWID()";
        value += "\n";

        return value;
    }
}
