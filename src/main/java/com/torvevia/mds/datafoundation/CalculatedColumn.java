/*
 * Declares a model column whose values come from an expression. The expression is kept both as a
 * string and as an EncodedExpression, and a flag marks it as native.
 */
package com.torvevia.mds.datafoundation;

import com.torvevia.mds.toolkit.expression.EncodedExpression;

/**
 * A representation of the model object '<em><b>CalculatedColumn</b></em>'.
 * @model
 */
public interface CalculatedColumn extends Column {
	String getExpression();

	void setExpression(String value);

	EncodedExpression getEncodedExpression();

	void setEncodedExpression(EncodedExpression value);

	boolean isNativeExpression();

	void setNativeExpression(boolean value);

}
