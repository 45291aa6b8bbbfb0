/*
 * Adds to a data-provider expression the list of hierarchy expressions that belong to a dimension.
 */
package com.sap.sl.dictionary;

import java.util.List;

/**
 * A representation of the model object '<em><b>DimensionExpression</b></em>'.
 * @model
 */
public interface DimensionExpression extends DPExpression {
	List<HierarchyExpression> getHierarchies();
}
