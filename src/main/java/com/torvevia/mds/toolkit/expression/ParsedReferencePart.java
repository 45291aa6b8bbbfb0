package com.torvevia.mds.toolkit.expression;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>ParsedReferencePart</b></em>'.
 * @model
 */
public interface ParsedReferencePart extends ParsedPart {
	ReferenceType getReferenceType();

	void setReferenceType(ReferenceType value);

	EObject getReferencedObject();

	void setReferencedObject(EObject value);

}
