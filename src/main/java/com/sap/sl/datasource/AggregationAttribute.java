/*
 * A business object that aggregates a dimension, holding that dimension and its aggregation
 * function, both settable.
 */
package com.sap.sl.datasource;



/**
 * A representation of the model object '<em><b>AggregationAttribute</b></em>'.
 * @model
 */
public interface AggregationAttribute extends BusinessObject {
	Dimension getDimension();

	void setDimension(Dimension value);

	AggregationFunction getAggregationFunction();

	void setAggregationFunction(AggregationFunction value);
}
