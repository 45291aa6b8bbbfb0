package com.sap.sl.dictionary;

import java.util.List;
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

	List<DPExpression> getExpressions();

	List<Variable> getVariables();

	List<Link> getLinks();
}
