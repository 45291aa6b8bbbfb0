/*
 * Samples Teradata queries by appending a SAMPLE n clause to the given text. Only the SAMPLE
 * clause is registered, and every other clause is returned unchanged.
 */
package com.torvevia.semanticlayer.qt.sql.internal.sampling;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.SamplingMode;

import java.util.Collection;

/**
 * Sampler for Teradata.
 *
 */
public class TeradataSampler extends BaseSampler {
    TeradataSampler() {
        affectedSqlParts.add(SqlClause.SAMPLE);
    }

    @Override
    public String applySampling(String statement, SqlClause part, SamplingMode mode, long size, boolean isSelectDistinct,
            Collection<String> aliasColumns) {
        switch (part) {
            case SAMPLE:
                // The keyword is joined with no separator, so the given text needs trailing
                // whitespace; size 100 appends "SAMPLE  100".
                String clause = statement;
                clause += "SAMPLE";
                clause += "  ";
                clause += Long.toString(size);
                return clause;

            case SELECT:
            case ORDERBY:
            case VIEW:
            case VIEWFORSELECTDISTINCT:
            default:
                return statement;
        }
    }
}
