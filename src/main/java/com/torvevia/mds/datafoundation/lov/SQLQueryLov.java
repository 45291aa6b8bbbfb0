/*
 * Describes a list of values built from an SQL query string, with an encoded expression alongside,
 * extending the general Lov type.
 */
package com.torvevia.mds.datafoundation.lov;

import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.toolkit.expression.EncodedExpression;

/**
 * A representation of the model object '<em><b>SQLQueryLov</b></em>'.
 * @model
 */
public interface SQLQueryLov extends Lov {
	String getQuery();

	void setQuery(String value);

	EncodedExpression getEncodedExpression();

	void setEncodedExpression(EncodedExpression value);

}
