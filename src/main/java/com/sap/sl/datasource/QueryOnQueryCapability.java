/*
 * Exposes the allowed pairings of correlation types and comparison operators as two maps, one
 * keyed by each side, so either side can be looked up.
 */
package com.sap.sl.datasource;

import java.util.List;
import java.util.Map;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>QueryOnQueryCapability</b></em>'.
 * @model
 */
public interface QueryOnQueryCapability extends EObject {
	Map<CorrelationType,List<ComparisonOperator>> getSupportedComparisonOperatorsByCorrelationType();

	Map<ComparisonOperator,List<CorrelationType>> getSupportedCorrelationTypesByComparisonOperator();
}
