package com.sap.sl.parameter;


/**
 * A representation of the model object '<em><b>SapBwKeyDateVariable</b></em>'.
 * @model
 * @generated
 */
public interface SapBwKeyDateVariable extends SapBwVariable {

}
