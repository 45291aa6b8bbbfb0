package com.sap.sl.parameter;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>ComplexAnswer</b></em>'.
 * @model
 * @generated
 */
public interface ComplexAnswer extends Answer {

	EList<Range> getRanges();
}
