/*
 * Declares a two-step translation: call translate(), then read the resulting MDX AST through
 * getMDXQuery(). The setters take the emptiness, duplicate-row and subset options for the
 * translation, with subset start and count given as ints.
 */
package com.torvevia.semanticlayer.qt.mdx;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MDXQuery;

/**
 * Interface of the translation of a query specification into an MDX AST.
 */
public interface IMDXTranslator
{
    /**
     * Translates the query specification; the result is given by {@link #getMDXQuery()}.
     */
    void translate();

    /**
     * @return the MDX AST built by the last {@link #translate()}
     */
    MDXQuery getMDXQuery();

    void setNonEmptyDimensions(boolean nonEmptyDimensions);

    void setNonEmptyMeasures(boolean nonEmptyMeasures);

    void setDuplicatedRows(boolean duplicatedRows);

    void setSubSetStart(int subSetStart);

    void setSubSetCount(int subSetCount);
}
