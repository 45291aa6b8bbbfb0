package com.sap.sl.queryspec;


/**
 * A representation of the model object '<em><b>DrillScopeObject</b></em>'.
 * @model
 * @generated
 */
public interface DrillScopeObject extends QueryObject {

}
