/*
 * Pairs one table, given by int id, with a list of its column names; XIJoin holds a list of these.
 */
package com.torvevia.xi.sdk.universe;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>XIColumnMapping</b></em>'.
 */
public interface XIColumnMapping extends EObject {
	int getTableId();
	void setTableId(int value);
	EList<String> getColumnNames();
}
