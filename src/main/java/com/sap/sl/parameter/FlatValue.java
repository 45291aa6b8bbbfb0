package com.sap.sl.parameter;


/**
 * A representation of the model object '<em><b>FlatValue</b></em>'.
 * @model
 * @generated
 */
public interface FlatValue extends AnswerValue {

}
