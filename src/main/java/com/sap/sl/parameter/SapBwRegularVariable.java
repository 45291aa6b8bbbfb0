package com.sap.sl.parameter;


/**
 * A representation of the model object '<em><b>SapBwRegularVariable</b></em>'.
 * @model
 * @generated
 */
public interface SapBwRegularVariable extends SapBwVariable {

}
