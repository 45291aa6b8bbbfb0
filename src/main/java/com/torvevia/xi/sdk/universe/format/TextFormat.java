/*
 * Pairs a format pattern string with a colour; NumberFormat and DateFormat reference several of
 * these, one for each value case.
 */
package com.torvevia.xi.sdk.universe.format;

import com.torvevia.xi.sdk.universe.aw.Color;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>TextFormat</b></em>'.
 */
public interface TextFormat extends EObject {
	String getFormat();
	void setFormat(String value);
	Color getColor();
	void setColor(Color value);
}
