/*
 * Extends a dictionary expression with read access to its attribute expressions and its
 * data-provider ID.
 */
package com.sap.sl.dictionary;

import java.util.List;

/**
 * A representation of the model object '<em><b>DPExpression</b></em>'.
 * @model
 */
public interface DPExpression extends DictionaryExpression {
	List<AttributeExpression> getAttributes();

	String getDataProviderID();
}
