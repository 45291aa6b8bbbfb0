package com.sap.sl.queryspec;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>RankCondition</b></em>'.
 * @model
 * @generated
 */
public interface RankCondition extends ComparisonCondition {

	AnalyticalFunction getAnalyticalFunction();
	void setAnalyticalFunction(AnalyticalFunction value);

	EList<String> getAggregationLevels();

	BOSubQuery getRequest();
	void setRequest(BOSubQuery value);
}
