/*
 * Adds to a data-provider expression the aggregation function that a measure uses.
 */
package com.sap.sl.dictionary;

import com.sap.sl.datasource.AggregationFunction;

/**
 * A representation of the model object '<em><b>MeasureExpression</b></em>'.
 * @model
 */
public interface MeasureExpression extends DPExpression {
	AggregationFunction getAggregationFunction();
}
