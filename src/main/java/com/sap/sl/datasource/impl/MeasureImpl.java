/*
 * Represents a measure that refers to its business layer, carries a default aggregation function
 * and a separate aggregation function, and holds lists of attributes and aggregation attributes.
 * All access goes through EMF's reflective eGet and eSet, so the class stores nothing in Java
 * fields.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.AggregationAttribute;
import com.sap.sl.datasource.AggregationFunction;
import com.sap.sl.datasource.Attribute;
import com.sap.sl.datasource.BusinessLayer;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Measure;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Measure</b></em>'.
 */
public class MeasureImpl extends BusinessObjectImpl implements Measure {
	protected MeasureImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.MEASURE;
	}

	@Override
	protected int eStaticFeatureCount() {
		return DatasourcePackage.BUSINESS_OBJECT_FEATURE_COUNT;
	}

	public BusinessLayer getBusinessLayer() {
		// Passing true asks eGet to resolve a proxy business layer before returning it.
		return (BusinessLayer)eGet(DatasourcePackage.Literals.MEASURE__BUSINESS_LAYER, true);
	}

	public void setBusinessLayer(BusinessLayer newValue) {
		eSet(DatasourcePackage.Literals.MEASURE__BUSINESS_LAYER, newValue);
	}

	public AggregationFunction getDefaultAggregation() {
		// This reads a different feature from getAggregationFunction, so setting one leaves the
		// other as it was.
		return (AggregationFunction)eGet(DatasourcePackage.Literals.MEASURE__DEFAULT_AGGREGATION, true);
	}

	public void setDefaultAggregation(AggregationFunction newValue) {
		eSet(DatasourcePackage.Literals.MEASURE__DEFAULT_AGGREGATION, newValue);
	}

	@SuppressWarnings("unchecked")
	public EList<Attribute> getAttributes() {
		// The returned EList is the measure's own list, so callers add or remove attributes on it
		// directly; there is no setter, and the aggregation attribute list works the same way.
		return (EList<Attribute>)eGet(DatasourcePackage.Literals.MEASURE__ATTRIBUTES, true);
	}

	@SuppressWarnings("unchecked")
	public EList<AggregationAttribute> getAggregationAttributes() {
		return (EList<AggregationAttribute>)eGet(DatasourcePackage.Literals.MEASURE__AGGREGATION_ATTRIBUTES, true);
	}

	public AggregationFunction getAggregationFunction() {
		return (AggregationFunction)eGet(DatasourcePackage.Literals.MEASURE__AGGREGATION_FUNCTION, true);
	}

	public void setAggregationFunction(AggregationFunction newValue) {
		eSet(DatasourcePackage.Literals.MEASURE__AGGREGATION_FUNCTION, newValue);
	}
}
