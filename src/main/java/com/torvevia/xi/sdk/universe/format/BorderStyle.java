/*
 * Describes one border line as a LineType plus a Color; BorderFormat holds six of these, and
 * BorderStyleImpl keeps the line type non-null.
 */
package com.torvevia.xi.sdk.universe.format;

import com.torvevia.xi.sdk.universe.aw.Color;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>BorderStyle</b></em>'.
 */
public interface BorderStyle extends EObject {
	LineType getLineType();
	void setLineType(LineType value);
	Color getColor();
	void setColor(Color value);
}
