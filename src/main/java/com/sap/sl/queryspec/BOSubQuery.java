package com.sap.sl.queryspec;


/**
 * A representation of the model object '<em><b>BOSubQuery</b></em>'.
 * @model
 * @generated
 */
public interface BOSubQuery extends BOQuery {

}
