/*
 * Model object that holds one item type, giving the kind of repository item to browse for.
 */
package com.sap.sl.repository.item;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>RepositoryBrowsingCriterion</b></em>'.
 * @model
 */
public interface RepositoryBrowsingCriterion extends EObject {
	RepoItemType getItemType();

	void setItemType(RepoItemType value);
}
