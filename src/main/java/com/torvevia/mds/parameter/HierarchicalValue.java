/*
 * An answer value within a hierarchy, with its level depth and the flat values along its path.
 */
package com.torvevia.mds.parameter;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>HierarchicalValue</b></em>'.
 * @model
 */
public interface HierarchicalValue extends AnswerValue {
	int getLevelDepth();

	void setLevelDepth(int value);

	/**
	 * Has no setter, as with EMF many-valued features, so change the returned list itself.
	 */
	EList<FlatValue> getValuePath();

}
