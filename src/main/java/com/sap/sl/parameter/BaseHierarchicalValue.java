package com.sap.sl.parameter;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>BaseHierarchicalValue</b></em>'.
 * @model
 * @generated
 */
public interface BaseHierarchicalValue extends AnswerValue {

	int getLevelDepth();
	void setLevelDepth(int value);

	EList<FlatValue> getValuePath();
}
