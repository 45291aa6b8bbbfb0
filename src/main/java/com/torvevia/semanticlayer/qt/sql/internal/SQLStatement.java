/*
 * Holds the clause buffers of one node's SQL and assembles them into the final text. Writers fill
 * select, from, where, groupBy, having, when and orderBy, and buildFullStatement or
 * buildSubQuerySql concatenates them in that order. Along the way the database's sampling
 * generator rewrites the SELECT clause, the body, the ORDER BY and the whole text, as far as it
 * supports each. A statement given through setStatement replaces the clause text as long as select
 * stays empty. appendWith prefixes the WITH text and must follow the build, because each build
 * overwrites the statement.
 */
package com.torvevia.semanticlayer.qt.sql.internal;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryParameters;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.SamplingMode;
import com.torvevia.semanticlayer.qt.sql.internal.sampling.ISamplingGenerator;
import com.torvevia.semanticlayer.qt.sql.internal.sampling.SqlClause;

import java.util.List;

/**
 * The SQL statement of a node of the query tree: the clauses the generator writes (each starts with its
 * keyword), and the statement they make, with the sampling of the query and the WITH clause of its views.
 * A node whose SQL is made otherwise (an operator on queries, a custom script) sets its statement directly;
 * its ORDER BY clause still ends it.
 */
public class SQLStatement {
    /**
     * Buffers are joined without separators, so each writer supplies its own keyword, spacing and
     * line breaks.
     */
    public final StringBuilder select = new StringBuilder();
    public final StringBuilder from = new StringBuilder();
    public final StringBuilder where = new StringBuilder();
    public final StringBuilder groupBy = new StringBuilder();
    public final StringBuilder having = new StringBuilder();
    public final StringBuilder when = new StringBuilder();
    public final StringBuilder orderBy = new StringBuilder();

    private final SQLQueryGenerator generator;
    private final BOQuery request;
    /**
     * Passed unchanged to every sampling call.
     */
    private final List<String> aliasColumns;
    private String statement = "";
    /**
     * Null means no statement was given. setStatement sets it, and body uses it only while select
     * is empty.
     */
    private String givenStatement = null;
    /**
     * Empty means no WITH clause.
     */
    private String with = "";

    public SQLStatement(SQLQueryGenerator generator, BOQuery request, DataFoundation dataFoundation, List<String> aliasColumns) {
        this.generator = generator;
        this.request = request;
        this.aliasColumns = aliasColumns;
    }

    /**
     * Resets everything, including a given statement and the WITH text, so the object can build
     * another statement.
     */
    public void clear() {
        select.setLength(0);
        from.setLength(0);
        where.setLength(0);
        groupBy.setLength(0);
        having.setLength(0);
        when.setLength(0);
        orderBy.setLength(0);
        statement = "";
        givenStatement = null;
        with = "";
    }

    /** Sets the whole statement; {@link #buildFullStatement()} then only adds the ORDER BY clause. */
    public void setStatement(String statement) {
        // A null argument becomes an empty statement, which still takes precedence over the
        // clauses while select is empty.
        this.givenStatement = statement == null ? "" : statement;
        this.statement = this.givenStatement;
    }

    public String getAsString() {
        return statement;
    }

    public void setWith(String with) {
        this.with = with == null ? "" : with;
    }

    /** Puts the WITH clause before the statement. */
    public void appendWith() {
        // The startsWith test keeps a repeated call from adding the prefix twice.
        if (with.length() > 0 && !statement.startsWith(with)) {
            statement = with + statement;
        }
    }

    public void setOrderBy(CharSequence orderByClause) {
        // Replaces any earlier ORDER BY text rather than appending to it.
        orderBy.setLength(0);
        orderBy.append(orderByClause);
    }

    /** Makes the statement: its clauses, sampled, with the ORDER BY clause. */
    public void buildFullStatement() {
        StringBuilder buffer = new StringBuilder();
        buildStatementWithOrderBy(buffer);
        // Overwrites any WITH prefix added earlier, so call appendWith afterwards.
        statement = buffer.toString();
    }

    /** Makes the statement of a subquery: no ORDER BY clause. */
    public void buildSubQuerySql() {
        StringBuilder buffer = new StringBuilder();
        buildStatementWithoutOrderBy(buffer);
        // Only the ORDER BY is left out; body still samples whenever sampler() returns a
        // generator.
        statement = buffer.toString();
    }

    public void buildStatementWithoutOrderBy(StringBuilder buffer) {
        buffer.append(body(sampler()));
    }

    public void buildStatementWithOrderBy(StringBuilder buffer) {
        ISamplingGenerator sampler = sampler();
        // The body and the ORDER BY are sampled separately first. The VIEW rewrite and then the
        // SELECT DISTINCT view rewrite are each applied to the whole text.
        String text = body(sampler) + orderBy(sampler);
        if (sampler != null) {
            long size = sampleSize();
            if (sampler.hasViewSyntax()) {
                text = sampler.applySampling(text, SqlClause.VIEW, samplingMode(), size, isSelectDistinct(), aliasColumns);
            }
            // Applied after the VIEW rewrite, so both can wrap the text; it runs only for SELECT
            // DISTINCT statements.
            if (isSelectDistinct() && sampler.hasViewForSelectDistinctSyntax()) {
                text = sampler.applySampling(text, SqlClause.VIEWFORSELECTDISTINCT, samplingMode(), size, true, aliasColumns);
            }
        }
        buffer.append(text);
    }

    private String body(ISamplingGenerator sampler) {
        // A given statement wins only while select is empty. Once a writer adds SELECT text, the
        // clauses are used and the given statement is ignored.
        if (givenStatement != null && select.length() == 0) {
            return givenStatement;
        }
        String selectClause = select.toString();
        // The SELECT clause is sampled on its own first, and the whole body, including it,
        // afterwards; each step runs only if the database has that syntax.
        if (sampler != null && sampler.hasSelectSyntax()) {
            selectClause = sampler.applySampling(selectClause, SqlClause.SELECT, samplingMode(), sampleSize(), isSelectDistinct(), aliasColumns);
        }
        String text = selectClause + from + where + groupBy + having + when;
        if (sampler != null && sampler.hasSampleSyntax()) {
            text = sampler.applySampling(text, SqlClause.SAMPLE, samplingMode(), sampleSize(), isSelectDistinct(), aliasColumns);
        }
        return text;
    }

    private String orderBy(ISamplingGenerator sampler) {
        if (sampler != null && sampler.hasOrderBySyntax()) {
            return sampler.applySampling(orderBy.toString(), SqlClause.ORDERBY, samplingMode(), sampleSize(), isSelectDistinct(), aliasColumns);
        }
        return orderBy.toString();
    }

    private boolean isSelectDistinct() {
        // Detected from the text. Leading whitespace is ignored, but the words must be upper case
        // with one space between them: for example, "  SELECT DISTINCT a" counts and "select
        // distinct a" does not.
        return select.toString().trim().startsWith("SELECT DISTINCT");
    }

    private QueryParameters parameters() {
        // No generator or no query means no parameters, and therefore no sampling.
        return generator == null || generator.getQuery() == null ? null : generator.getQuery().getQueryParameters();
    }

    private SamplingMode samplingMode() {
        QueryParameters parameters = parameters();
        return parameters == null ? SamplingMode.NONE : parameters.getSamplingMode();
    }

    private long sampleSize() {
        QueryParameters parameters = parameters();
        // Zero when there are no parameters.
        return parameters == null ? 0 : parameters.getSampleSize();
    }

    /**
     * @return the sampling generator of the database of a sampled main query, <code>null</code> when the
     *         statement is not sampled
     * @throws QTInternalException when the database cannot sample
     */
    private ISamplingGenerator sampler() {
        // No sampling when the mode is NONE, when select is empty (as with a given statement), or
        // for a subquery.
        if (samplingMode() == SamplingMode.NONE || select.length() == 0 || isSubQuery()) {
            return null;
        }
        // generator is non-null here, because a mode other than NONE can only come from its
        // parameters.
        PrmProperties prms = generator.getQueryUniverse().getUniversePrms();
        ISamplingGenerator sampler = prms == null ? null
                : ISamplingGenerator.Factory.getInstance(prms.getDatabase(), generator.getQueryPromptDictionary().getPvlLocale());
        // A sampled query on a database without sampling support fails rather than running
        // unsampled.
        if (sampler == null) {
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.SamplingSupportError, null);
        }
        return sampler;
    }

    private boolean isSubQuery() {
        // A null request or a null request type counts as a main query.
        return request != null && request.getRequestType() != null
                && request.getRequestType() != com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryType.MAIN_QUERY;
    }

    /**
     * length and charAt read the last built or set statement, not the clause buffers.
     */
    public int length() {
        return statement.length();
    }

    public char charAt(int index) {
        return statement.charAt(index);
    }

    @Override
    public String toString() {
        return statement;
    }
}
