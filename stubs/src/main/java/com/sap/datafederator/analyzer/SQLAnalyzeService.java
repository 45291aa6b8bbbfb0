// Stand-in for the federation engine's SQL analyzer API: reads the column references, aggregates and result
// type of a mapping formula with a small expression parser of its own (no query engine behind it).
package com.sap.datafederator.analyzer;

import com.sap.datafederator.analyzer.tree.Type;

/** Analyzes SQL expressions (the formulas of mapping views). */
public interface SQLAnalyzeService {

    /** True if the expression calls an aggregate function (SUM, COUNT, MIN, MAX, AVG). */
    boolean containsAggregation(String expression) throws SQLAnalyzeException;

    /** The column references (alias.column) of the expression, each with a type still to fill; null if none. */
    ExpressionMetaData getMetaDataPlaceHolder(String expression) throws SQLAnalyzeException;

    /** The type of the expression, its column references typed by the given metadata. */
    Type getReturnType(String expression, ExpressionMetaData metaData) throws SQLAnalyzeException;
}
