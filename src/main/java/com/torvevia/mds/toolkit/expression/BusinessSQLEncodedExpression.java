package com.torvevia.mds.toolkit.expression;


/**
 * A representation of the model object '<em><b>BusinessSQLEncodedExpression</b></em>'.
 * @model
 */
public interface BusinessSQLEncodedExpression extends SQLEncodedExpression {
}
