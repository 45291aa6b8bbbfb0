package com.sap.sl.queryspec;


/**
 * A representation of the model object '<em><b>PromptSetExpression</b></em>'.
 * @model
 * @generated
 */
public interface PromptSetExpression extends SetExpression {

}
