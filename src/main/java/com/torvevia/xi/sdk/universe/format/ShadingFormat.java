/*
 * Describes a fill as a ShadingType pattern with separate foreground and background colours;
 * DisplayFormat holds one of these through its shading reference.
 */
package com.torvevia.xi.sdk.universe.format;

import com.torvevia.xi.sdk.universe.aw.Color;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>ShadingFormat</b></em>'.
 */
public interface ShadingFormat extends EObject {
	ShadingType getShadingType();
	void setShadingType(ShadingType value);
	Color getForegroundColor();
	void setForegroundColor(Color value);
	Color getBackgroundColor();
	void setBackgroundColor(Color value);
}
