package com.sap.sl.parameter;


/**
 * A representation of the model object '<em><b>HierarchicalValue</b></em>'.
 * @model
 * @generated
 */
public interface HierarchicalValue extends BaseHierarchicalValue {

}
