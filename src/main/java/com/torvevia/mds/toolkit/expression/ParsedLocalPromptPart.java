package com.torvevia.mds.toolkit.expression;


/**
 * A representation of the model object '<em><b>ParsedLocalPromptPart</b></em>'.
 * @model
 */
public interface ParsedLocalPromptPart extends ParsedPart {
	String getPromptName();

	void setPromptName(String value);

}
