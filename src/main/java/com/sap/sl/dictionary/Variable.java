/*
 * Declares a variable as a dictionary expression with a definition string and an associated
 * dimension ID.
 */
package com.sap.sl.dictionary;



/**
 * A representation of the model object '<em><b>Variable</b></em>'.
 * @model
 */
public interface Variable extends DictionaryExpression {
	String getDefinition();

	String getAssociatedDimensionID();
}
