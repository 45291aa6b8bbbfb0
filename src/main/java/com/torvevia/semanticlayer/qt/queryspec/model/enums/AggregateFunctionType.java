/*
 * Lists the aggregates a condition can apply to its object, with NONE for no aggregate.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.enums;

/**
 * Aggregate functions that a condition applies to its object.
 */
public enum AggregateFunctionType {
    NONE, SUM, MIN, MAX, AVERAGE, COUNT, DISTINCT_COUNT, RANK, CUMULATIVE_SUM, PERCENTAGE
}
