/*
 * A business object that belongs to a BusinessLayer and holds attributes and aggregation
 * attributes. It has two separate AggregationFunction settings, a default aggregation and an
 * aggregation function, each with its own setter.
 */
package com.sap.sl.datasource;

import java.util.List;

/**
 * A representation of the model object '<em><b>Measure</b></em>'.
 * @model
 */
public interface Measure extends BusinessObject {
	BusinessLayer getBusinessLayer();

	void setBusinessLayer(BusinessLayer value);

	AggregationFunction getDefaultAggregation();

	void setDefaultAggregation(AggregationFunction value);

	List<Attribute> getAttributes();

	List<AggregationAttribute> getAggregationAttributes();

	AggregationFunction getAggregationFunction();

	void setAggregationFunction(AggregationFunction value);
}
