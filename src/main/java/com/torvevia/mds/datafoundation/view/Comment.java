/*
 * Describes a free-text note shown on a data foundation diagram: its text, font, colors, opacity,
 * bounds, and lock and collapsed flags. Only accessors are declared here; storage and change
 * notification belong to the implementing class.
 */
package com.torvevia.mds.datafoundation.view;

import com.torvevia.mds.toolkit.ui.Color;
import com.torvevia.mds.toolkit.ui.Rectangle;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Comment</b></em>'.
 * @model
 */
public interface Comment extends EObject {
	String getText();

	void setText(String value);

	boolean isLock();

	void setLock(boolean value);

	String getFont();

	void setFont(String value);

	int getOpacity();

	void setOpacity(int value);

	boolean isCollapsed();

	void setCollapsed(boolean value);

	Rectangle getBounds();

	void setBounds(Rectangle value);

	Color getBorderColor();

	void setBorderColor(Color value);

	Color getFontColor();

	void setFontColor(Color value);

	Color getStartColor();

	void setStartColor(Color value);

	Color getEndColor();

	void setEndColor(Color value);

}
