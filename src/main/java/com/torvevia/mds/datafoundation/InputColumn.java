/*
 * Model contract for a Column that asks for input through a Prompt, a question string, a mandatory
 * flag and a Behavior.
 */
package com.torvevia.mds.datafoundation;

import com.torvevia.mds.parameter.Prompt;
import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>InputColumn</b></em>'.
 * @model
 */
public interface InputColumn extends Column {
	Prompt getPrompt();

	void setPrompt(Prompt value);

	/**
	 * There is no setter, so values are changed by editing the returned list.
	 */
	EList<String> getValues();

	Behavior getBehavior();

	void setBehavior(Behavior value);

	String getQuestion();

	void setQuestion(String value);

	boolean isMandatory();

	void setMandatory(boolean value);

}
