package com.torvevia.mds.toolkit.expression;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>EncodedExpression</b></em>'.
 * @model
 */
public interface EncodedExpression extends EObject {
	String getExpression();

	void setExpression(String value);

	EList<ParsedPart> getParsedParts();

}
