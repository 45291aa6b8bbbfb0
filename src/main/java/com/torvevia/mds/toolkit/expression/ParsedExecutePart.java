package com.torvevia.mds.toolkit.expression;


/**
 * A representation of the model object '<em><b>ParsedExecutePart</b></em>'.
 * @model
 */
public interface ParsedExecutePart extends ParsedPart {
	String getText();

	void setText(String value);

}
