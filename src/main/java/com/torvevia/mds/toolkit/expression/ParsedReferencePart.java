package com.torvevia.mds.toolkit.expression;


/**
 * A representation of the model object '<em><b>ParsedReferencePart</b></em>'.
 * @model
 */
public interface ParsedReferencePart extends ParsedPart {
	ReferenceType getReferenceType();

	void setReferenceType(ReferenceType value);

	String getIdentifier();

	void setIdentifier(String value);

}
