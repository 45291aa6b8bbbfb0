package com.torvevia.mds.toolkit.expression;


/**
 * A representation of the model object '<em><b>SQLEncodedExpression</b></em>'.
 * @model
 */
public interface SQLEncodedExpression extends EncodedExpression {
}
