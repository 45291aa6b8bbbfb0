/*
 * Capability object holding two lookups for query-on-query use: comparison operators per
 * correlation type, and correlation types per comparison operator. There are no setters. Each
 * getter creates its map lazily and stores it back through eSet, so later calls return the same
 * instance, and callers fill the maps in place.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.ComparisonOperator;
import com.sap.sl.datasource.CorrelationType;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.QueryOnQueryCapability;
import java.util.List;
import java.util.Map;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>QueryOnQueryCapability</b></em>'.
 */
public class QueryOnQueryCapabilityImpl extends EObjectImpl implements QueryOnQueryCapability {
	protected QueryOnQueryCapabilityImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.QUERY_ON_QUERY_CAPABILITY;
	}

	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	@SuppressWarnings("unchecked")
	public Map<CorrelationType,List<ComparisonOperator>> getSupportedComparisonOperatorsByCorrelationType() {
		Map<CorrelationType,List<ComparisonOperator>> result = (Map<CorrelationType,List<ComparisonOperator>>)eGet(DatasourcePackage.Literals.QUERY_ON_QUERY_CAPABILITY__SUPPORTED_COMPARISON_OPERATORS_BY_CORRELATION_TYPE, true);
		// On the first call no map is stored yet, so an empty HashMap is created and saved. A
		// caller that then puts a CorrelationType key into it is changing the stored map, because
		// the next call returns that same instance.
		if (result == null) {
			result = new java.util.HashMap<>();
			eSet(DatasourcePackage.Literals.QUERY_ON_QUERY_CAPABILITY__SUPPORTED_COMPARISON_OPERATORS_BY_CORRELATION_TYPE, result);
		}
		return result;
	}

	@SuppressWarnings("unchecked")
	public Map<ComparisonOperator,List<CorrelationType>> getSupportedCorrelationTypesByComparisonOperator() {
		Map<ComparisonOperator,List<CorrelationType>> result = (Map<ComparisonOperator,List<CorrelationType>>)eGet(DatasourcePackage.Literals.QUERY_ON_QUERY_CAPABILITY__SUPPORTED_CORRELATION_TYPES_BY_COMPARISON_OPERATOR, true);
		// This map is kept separately, and neither getter derives one map from the other.
		if (result == null) {
			result = new java.util.HashMap<>();
			eSet(DatasourcePackage.Literals.QUERY_ON_QUERY_CAPABILITY__SUPPORTED_CORRELATION_TYPES_BY_COMPARISON_OPERATOR, result);
		}
		return result;
	}
}
