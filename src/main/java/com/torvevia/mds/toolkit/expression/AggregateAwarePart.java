package com.torvevia.mds.toolkit.expression;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>AggregateAwarePart</b></em>'.
 * @model
 */
public interface AggregateAwarePart extends EObject {
	String getExpression();

	void setExpression(String value);

	SQLEncodedExpression getBusinessExpression();

	void setBusinessExpression(SQLEncodedExpression value);

}
