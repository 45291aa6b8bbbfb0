/*
 * Declares font settings: family name, integer size, colour, and italic and bold flags.
 * FontFormatImpl stores them with defaults of null, 0, null, false and false.
 */
package com.torvevia.xi.sdk.universe.format;

import com.torvevia.xi.sdk.universe.aw.Color;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>FontFormat</b></em>'.
 */
public interface FontFormat extends EObject {
	String getFontFamily();
	void setFontFamily(String value);
	int getFontSize();
	void setFontSize(int value);
	Color getColor();
	void setColor(Color value);
	boolean isItalic();
	void setItalic(boolean value);
	boolean isBold();
	void setBold(boolean value);
}
