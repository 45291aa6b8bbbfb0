/*
 * Declares how a database-specific sampler rewrites parts of a SELECT statement for sampling, and
 * provides a factory that picks a sampler from a database name. Each has...Syntax query tells
 * whether the sampler changes the matching SqlClause. applySampling rewrites the text of one such
 * clause, given the mode, the size, whether the statement is DISTINCT and the column aliases. The
 * factory returns null for databases it does not recognise, so a caller may get no sampler at all.
 */
package com.torvevia.semanticlayer.qt.sql.internal.sampling;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.SamplingMode;

import java.util.Collection;
import java.util.Locale;

/**
 * Writes the sampling of a query in the SQL of one database: which clauses of the statement it changes,
 * and how.
 */
public interface ISamplingGenerator {
    /**
     * Rewrites one clause of the statement for sampling.
     * 
     * @param statement the text of the clause
     * @param part the clause
     * @param mode the sampling mode
     * @param size the sample size
     * @param isSelectDistinct whether the statement is a SELECT DISTINCT
     * @param aliasColumns the aliases of the selected columns
     * @return the clause with the sampling, or the statement itself when the clause is not changed
     */
    String applySampling(String statement, SqlClause part, SamplingMode mode, long size, boolean isSelectDistinct,
            Collection<String> aliasColumns);

    /**
     * Tells whether the ORDERBY clause is rewritten; the next four queries do the same for SAMPLE,
     * SELECT, VIEW and VIEWFORSELECTDISTINCT.
     */
    boolean hasOrderBySyntax();

    boolean hasSampleSyntax();

    boolean hasSelectSyntax();

    boolean hasViewSyntax();

    boolean hasViewForSelectDistinctSyntax();

    /**
     * @return <code>true</code> if the columns of a SELECT DISTINCT need aliases for the sampling.
     */
    boolean columnAliasIfSelectDistinct();

    /**
     * Gives the sampling generator of a database.
     */
    final class Factory {
        private Factory() {
        }

        /**
         * Gives the sampling generator of the database named by a connection's PRM properties (for
         * example "Oracle 11", "MS SQL Server 2008", "IBM DB2 v9", "MySQL 5", "Teradata 13", "Apache Hadoop
         * Hive 0.x").
         * 
         * @param database the database name
         * @param locale the locale the name is compared in
         * @return the sampling generator, <code>null</code> for a database without sampling
         */
        public static ISamplingGenerator getInstance(String database, Locale locale) {
            if (database == null) {
                return null;
            }
            // Upper-casing makes the match case-insensitive; a null locale falls back to
            // Locale.ROOT. For example, "Oracle 11" becomes "ORACLE 11" and matches the first
            // test.
            String name = database.toUpperCase(locale == null ? Locale.ROOT : locale);
            // Tests run in this order and match substrings, so the first key found anywhere in the
            // name decides the sampler.
            if (name.contains("ORACLE")) {
                return new OracleSampler();
            }
            if (name.contains("MS SQL SERVER")) {
                return new MSSQLSampler();
            }
            if (name.contains("DB2")) {
                return new DB2Sampler();
            }
            if (name.contains("MYSQL")) {
                return new MySQLSampler();
            }
            if (name.contains("TERADATA")) {
                return new TeradataSampler();
            }
            if (name.contains("HIVE")) {
                return new HiveSampler();
            }
            // A name containing none of the keys gets no sampler, the same as a null name.
            return null;
        }
    }
}
