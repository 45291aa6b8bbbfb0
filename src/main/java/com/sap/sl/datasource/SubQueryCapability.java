/*
 * Holds, for subqueries, the comparison operators allowed per correlation type and the inverse map
 * of correlation types per operator.
 */
package com.sap.sl.datasource;

import java.util.List;
import java.util.Map;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>SubQueryCapability</b></em>'.
 * @model
 */
public interface SubQueryCapability extends EObject {
	Map<CorrelationType,List<ComparisonOperator>> getSupportedComparisonOperatorsByCorrelationType();

	Map<ComparisonOperator,List<CorrelationType>> getSupportedCorrelationTypesByComparisonOperator();
}
