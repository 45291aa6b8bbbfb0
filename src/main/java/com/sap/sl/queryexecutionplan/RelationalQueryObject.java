package com.sap.sl.queryexecutionplan;


/**
 * A representation of the model object '<em><b>RelationalQueryObject</b></em>'.
 * @model abstract="true"
 * @generated
 */
public interface RelationalQueryObject extends QueryObject {

}
