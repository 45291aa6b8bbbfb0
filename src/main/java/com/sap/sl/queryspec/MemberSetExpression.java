package com.sap.sl.queryspec;


/**
 * A representation of the model object '<em><b>MemberSetExpression</b></em>'.
 * @model
 * @generated
 */
public interface MemberSetExpression extends SetExpression {

}
