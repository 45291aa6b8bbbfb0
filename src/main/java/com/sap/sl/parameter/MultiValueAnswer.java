package com.sap.sl.parameter;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>MultiValueAnswer</b></em>'.
 * @model
 * @generated
 */
public interface MultiValueAnswer extends Answer {

	EList<AnswerValue> getAnswerValues();
}
