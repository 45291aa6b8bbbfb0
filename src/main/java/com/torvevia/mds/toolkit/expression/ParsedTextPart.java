package com.torvevia.mds.toolkit.expression;


/**
 * A representation of the model object '<em><b>ParsedTextPart</b></em>'.
 * @model
 */
public interface ParsedTextPart extends ParsedPart {
	String getText();

	void setText(String value);

}
