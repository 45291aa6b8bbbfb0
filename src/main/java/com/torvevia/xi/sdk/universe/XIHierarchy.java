/*
 * A named entity with a description that lists its member objects by int id.
 */
package com.torvevia.xi.sdk.universe;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>XIHierarchy</b></em>'.
 */
public interface XIHierarchy extends XIEntity {
	String getDescription();
	void setDescription(String newDescription);
	EList<Integer> getObjectIds();
}
