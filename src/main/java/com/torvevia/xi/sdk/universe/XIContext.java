/*
 * A named entity with a description that refers to its joins by int id.
 */
package com.torvevia.xi.sdk.universe;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>XIContext</b></em>'.
 */
public interface XIContext extends XIEntity {
	String getDescription();
	void setDescription(String value);
	EList<Integer> getJoinIds();
}
