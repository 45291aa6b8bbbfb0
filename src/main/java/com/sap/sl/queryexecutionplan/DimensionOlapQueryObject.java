package com.sap.sl.queryexecutionplan;


/**
 * A representation of the model object '<em><b>DimensionOlapQueryObject</b></em>'.
 * @model
 * @generated
 */
public interface DimensionOlapQueryObject extends OlapQueryObject {

}
