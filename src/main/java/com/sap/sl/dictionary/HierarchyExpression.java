/*
 * Adds to a data-provider expression the list of level expressions of a hierarchy.
 */
package com.sap.sl.dictionary;

import java.util.List;

/**
 * A representation of the model object '<em><b>HierarchyExpression</b></em>'.
 * @model
 */
public interface HierarchyExpression extends DPExpression {
	List<LevelExpression> getLevels();
}
