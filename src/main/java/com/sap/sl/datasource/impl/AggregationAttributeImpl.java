/*
 * Aggregation attribute implementation that stores its dimension and aggregation function
 * reflectively: each accessor goes through EMF eGet or eSet with a feature literal instead of a
 * Java field.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.AggregationAttribute;
import com.sap.sl.datasource.AggregationFunction;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Dimension;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>AggregationAttribute</b></em>'.
 */
public class AggregationAttributeImpl extends BusinessObjectImpl implements AggregationAttribute {
	protected AggregationAttributeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.AGGREGATION_ATTRIBUTE;
	}

	/**
	 * Reports only the business object features as static, so the EMF base class treats the two
	 * features used here as dynamic settings rather than generated fields.
	 */
	@Override
	protected int eStaticFeatureCount() {
		return DatasourcePackage.BUSINESS_OBJECT_FEATURE_COUNT;
	}

	/**
	 * Passing true asks EMF to resolve a proxy before returning it.
	 */
	public Dimension getDimension() {
		return (Dimension)eGet(DatasourcePackage.Literals.AGGREGATION_ATTRIBUTE__DIMENSION, true);
	}

	public void setDimension(Dimension newValue) {
		eSet(DatasourcePackage.Literals.AGGREGATION_ATTRIBUTE__DIMENSION, newValue);
	}

	public AggregationFunction getAggregationFunction() {
		return (AggregationFunction)eGet(DatasourcePackage.Literals.AGGREGATION_ATTRIBUTE__AGGREGATION_FUNCTION, true);
	}

	public void setAggregationFunction(AggregationFunction newValue) {
		eSet(DatasourcePackage.Literals.AGGREGATION_ATTRIBUTE__AGGREGATION_FUNCTION, newValue);
	}
}
