package com.sap.sl.parameter;


/**
 * A representation of the model object '<em><b>SkippedAnswer</b></em>'.
 * @model
 * @generated
 */
public interface SkippedAnswer extends Answer {

}
