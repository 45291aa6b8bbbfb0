package com.sap.sl.dictionary;



/**
 * A representation of the model object '<em><b>AttributeExpression</b></em>'.
 * @model
 */
public interface AttributeExpression extends DPExpression {
}
