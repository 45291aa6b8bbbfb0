/*
 * Declares the alignment settings of a formatted value as getter and setter pairs on an EMF
 * object. Horizontal and vertical placement use the HorizontalAlignmentType and
 * VerticalAlignmentType enums, alongside an integer indentation, a fill flag with its fill
 * character, and flags for text wrapping, row auto-fit and page repetition. DisplayFormat holds
 * one of these through its alignment reference.
 */
package com.torvevia.xi.sdk.universe.format;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>AlignmentFormat</b></em>'.
 */
public interface AlignmentFormat extends EObject {
	HorizontalAlignmentType getHorizontalAlignmentType();
	void setHorizontalAlignmentType(HorizontalAlignmentType newHorizontalAlignmentType);
	int getHorizontalIndentation();
	void setHorizontalIndentation(int newHorizontalIndentation);
	VerticalAlignmentType getVerticalAlignmentType();
	void setVerticalAlignmentType(VerticalAlignmentType newVerticalAlignmentType);
	boolean isFilled();
	void setFilled(boolean newFilled);
	char getFillingCharacter();
	void setFillingCharacter(char newFillingCharacter);
	boolean isTextWrapped();
	void setTextWrapped(boolean newTextWrapped);
	boolean isRowAutoFit();
	void setRowAutoFit(boolean newRowAutoFit);
	boolean isPageRepeated();
	void setPageRepeated(boolean newPageRepeated);
}
