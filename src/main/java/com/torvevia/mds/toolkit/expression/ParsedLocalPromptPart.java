package com.torvevia.mds.toolkit.expression;

import com.torvevia.mds.entity.Entity;

/**
 * A representation of the model object '<em><b>ParsedLocalPromptPart</b></em>'.
 * @model
 */
public interface ParsedLocalPromptPart extends ParsedPart {
	String getExpression();

	void setExpression(String value);

	Entity getPrompt();

	void setPrompt(Entity value);

	Entity getLov();

	void setLov(Entity value);

}
