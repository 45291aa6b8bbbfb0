/*
 * Declares the read side of a rank condition's ranking function. It gives the ranking kind, the
 * object that orders the ranks, the objects that partition them and the alias the generated SQL
 * uses for the rank column.
 */
package com.torvevia.semanticlayer.qt.queryspec.model;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.AnalyticalFunctionType;

import java.util.List;

/**
 * The ranking function of a rank condition: top or bottom ranks (or percentages), the object the ranks are
 * ordered by and the objects they are computed for.
 */
public interface AnalyticalFunction {
    public AnalyticalFunctionType getFunctionType();

    /** @return the identifier of the object the ranks are ordered by */
    public String getOrderByIdentifier();

    /** @return the identifiers of the objects the ranks are computed for (the partition) */
    public List<String> getPartitionByIdentifierList();

    /** @return the alias of the rank column in the generated SQL */
    public String getAlias();
}
