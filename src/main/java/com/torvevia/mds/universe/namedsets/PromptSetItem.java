/*
 * Declares a set item whose members come from answering a settable question.
 */
package com.torvevia.mds.universe.namedsets;

/**
 * Members answered to a prompt.
 */
public interface PromptSetItem extends SetItem {
	String getQuestion();
	void setQuestion(String value);
} // PromptSetItem
