/*
 * Model contract for an Entity with display settings (font name, integer opacity, background and
 * font Color) plus a reference to a DataFoundation.
 */
package com.torvevia.mds.datafoundation;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.toolkit.ui.Color;

/**
 * A representation of the model object '<em><b>Family</b></em>'.
 * @model
 */
public interface Family extends Entity {
	String getFont();

	void setFont(String value);

	int getOpacity();

	void setOpacity(int value);

	Color getBackColor();

	void setBackColor(Color value);

	Color getFontColor();

	void setFontColor(Color value);

	DataFoundation getDataFoundation();

	void setDataFoundation(DataFoundation value);

}
