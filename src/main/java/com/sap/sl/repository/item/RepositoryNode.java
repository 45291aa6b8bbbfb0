/*
 * Base of the repository tree: every node has a settable name and tells whether it can be
 * expanded.
 */
package com.sap.sl.repository.item;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>RepositoryNode</b></em>'.
 * @model abstract="true"
 */
public interface RepositoryNode extends EObject {
	String getName();

	void setName(String value);
	boolean isExpandable();
}
