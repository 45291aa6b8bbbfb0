/*
 * Model contract for a Table defined by an expression, held both as a plain string and as an
 * EncodedExpression.
 */
package com.torvevia.mds.datafoundation;

import com.torvevia.mds.toolkit.expression.EncodedExpression;

/**
 * A representation of the model object '<em><b>DerivedTable</b></em>'.
 * @model
 */
public interface DerivedTable extends Table {
	String getExpression();

	void setExpression(String value);

	EncodedExpression getEncodedExpression();

	void setEncodedExpression(EncodedExpression value);

}
