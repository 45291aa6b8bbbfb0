/*
 * Model contract for a Join with SQL detail: an Outer kind, a JoinOperator, an
 * Ansi92FromFilterLevel, auto-join and custom flags, and an EncodedExpression alongside the
 * inherited plain expression.
 */
package com.torvevia.mds.datafoundation;

import com.torvevia.mds.toolkit.expression.EncodedExpression;

/**
 * A representation of the model object '<em><b>SQLJoin</b></em>'.
 * @model
 */
public interface SQLJoin extends Join {
	Outer getOuterType();

	void setOuterType(Outer value);

	boolean isAutoJoin();

	void setAutoJoin(boolean value);

	JoinOperator getOperator();

	void setOperator(JoinOperator value);

	boolean isCustom();

	void setCustom(boolean value);

	Ansi92FromFilterLevel getAnsi92Level();

	void setAnsi92Level(Ansi92FromFilterLevel value);

	EncodedExpression getEncodedExpression();

	void setEncodedExpression(EncodedExpression value);

}
