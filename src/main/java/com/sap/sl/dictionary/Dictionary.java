/*
 * Declares the root dictionary: ID lookups for data-provider expressions, general expressions,
 * variables and links, alongside the full lists of variables and links and the expressions grouped
 * by data provider.
 */
package com.sap.sl.dictionary;

import java.util.List;
import java.util.Map;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Dictionary</b></em>'.
 * @model
 */
public interface Dictionary extends EObject {
	DPExpression getDPExpressionByID(String id);

	DictionaryExpression getDictionaryExpressionByID(String id);

	Variable getVariableByID(String id);

	Link getLinkByID(String id);

	/** The expressions of the dictionary, by the id of their data provider. */
	Map<String, List<DPExpression>> getExpressions();

	List<Variable> getVariables();

	List<Link> getLinks();
}
