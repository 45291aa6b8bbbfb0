/*
 * Declares a link as a dictionary expression that joins a list of data-provider expressions.
 */
package com.sap.sl.dictionary;

import java.util.List;

/**
 * A representation of the model object '<em><b>Link</b></em>'.
 * @model
 */
public interface Link extends DictionaryExpression {
	List<DPExpression> getLinkedExpressions();
}
