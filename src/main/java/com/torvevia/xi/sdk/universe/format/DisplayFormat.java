/*
 * Aggregates the other format objects into one description: shading, font, alignment, borders and
 * a DataFormat, which may be a NumberFormat or a DateFormat. Each part is a separate EMF object
 * reached through its own getter and setter pair.
 */
package com.torvevia.xi.sdk.universe.format;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>DisplayFormat</b></em>'.
 */
public interface DisplayFormat extends EObject {
	ShadingFormat getShadingFormat();
	void setShadingFormat(ShadingFormat newShadingFormat);
	FontFormat getFontFormat();
	void setFontFormat(FontFormat newFontFormat);
	AlignmentFormat getAlignmentFormat();
	void setAlignmentFormat(AlignmentFormat newAlignmentFormat);
	BorderFormat getBorderFormat();
	void setBorderFormat(BorderFormat newBorderFormat);
	DataFormat getDataFormat();
	void setDataFormat(DataFormat newDataFormat);
}
