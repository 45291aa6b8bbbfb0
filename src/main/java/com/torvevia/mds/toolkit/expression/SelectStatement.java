package com.torvevia.mds.toolkit.expression;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>SelectStatement</b></em>'.
 * @model
 */
public interface SelectStatement extends EObject {
	EncodedExpression getDFExpression();

	void setDFExpression(EncodedExpression value);

}
