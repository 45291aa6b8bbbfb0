package com.sap.sl.queryspec;


/**
 * A representation of the model object '<em><b>ContextObject</b></em>'.
 * @model
 * @generated
 */
public interface ContextObject extends QueryObject {

}
