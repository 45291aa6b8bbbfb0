package com.sap.sl.queryspec;

import com.sap.sl.parameter.HierarchicalValue;
import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>HierarchicalConstantOperand</b></em>'.
 * @model
 * @generated
 */
public interface HierarchicalConstantOperand extends Operand {

	EList<HierarchicalValue> getAnswerValues();
}
