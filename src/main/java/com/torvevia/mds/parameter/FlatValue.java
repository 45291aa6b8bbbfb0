package com.torvevia.mds.parameter;


/**
 * A representation of the model object '<em><b>FlatValue</b></em>'.
 * @model
 */
public interface FlatValue extends AnswerValue {
}
