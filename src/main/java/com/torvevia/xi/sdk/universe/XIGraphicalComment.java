/*
 * A text comment placed on the diagram at integer x and y coordinates; it is not an entity, so it
 * has no id.
 */
package com.torvevia.xi.sdk.universe;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>XIGraphicalComment</b></em>'.
 */
public interface XIGraphicalComment extends EObject {
	String getComment();
	void setComment(String value);
	int getX();
	void setX(int value);
	int getY();
	void setY(int value);
}
