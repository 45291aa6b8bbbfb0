package com.torvevia.mds.toolkit.format;

import com.torvevia.mds.toolkit.ui.Color;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>TextFormat</b></em>'.
 * @model
 */
public interface TextFormat extends EObject {
	String getFormat();

	void setFormat(String value);

	Color getColor();

	void setColor(Color value);

}
