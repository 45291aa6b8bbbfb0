/*
 * Criterion object that holds one RepoItemType value, stored through reflective eGet and eSet
 * instead of a Java field. It extends EObjectImpl directly, so it is not a repository node and has
 * no name.
 */
package com.sap.sl.repository.item.impl;

import com.sap.sl.repository.item.RepoItemType;
import com.sap.sl.repository.item.RepoitemPackage;
import com.sap.sl.repository.item.RepositoryBrowsingCriterion;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>RepositoryBrowsingCriterion</b></em>'.
 */
public class RepositoryBrowsingCriterionImpl extends EObjectImpl implements RepositoryBrowsingCriterion {
	protected RepositoryBrowsingCriterionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RepoitemPackage.Literals.REPOSITORY_BROWSING_CRITERION;
	}

	/**
	 * Zero static features means every feature of this class is kept in the object's dynamic
	 * settings, which is where the reflective accessors read and write.
	 */
	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	public RepoItemType getItemType() {
		return (RepoItemType)eGet(RepoitemPackage.Literals.REPOSITORY_BROWSING_CRITERION__ITEM_TYPE, true);
	}

	public void setItemType(RepoItemType newValue) {
		eSet(RepoitemPackage.Literals.REPOSITORY_BROWSING_CRITERION__ITEM_TYPE, newValue);
	}
}
