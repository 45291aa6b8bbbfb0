package com.sap.sl.queryspec;

import com.sap.sl.parameter.AnswerValue;

/**
 * A representation of the model object '<em><b>HierarchicalMember</b></em>'.
 * @model
 * @generated
 */
public interface HierarchicalMember extends AnswerValue {

}
