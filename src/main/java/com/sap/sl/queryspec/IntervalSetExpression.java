package com.sap.sl.queryspec;


/**
 * A representation of the model object '<em><b>IntervalSetExpression</b></em>'.
 * @model
 * @generated
 */
public interface IntervalSetExpression extends SetExpression {

}
