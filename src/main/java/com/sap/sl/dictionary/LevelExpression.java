package com.sap.sl.dictionary;



/**
 * A representation of the model object '<em><b>LevelExpression</b></em>'.
 * @model
 */
public interface LevelExpression extends DPExpression {
}
