package com.torvevia.mds.toolkit.expression;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>BusinessSQLEncodedExpression</b></em>'.
 * @model
 */
public interface BusinessSQLEncodedExpression extends SQLEncodedExpression {
	EList<AggregateAwareCall> getAwareCalls();

	boolean isGroupFunction();

	void setGroupFunction(boolean value);

}
