/*
 * Abstract base of the concrete item kinds. It adds the contained repositoryItemInfo reference on
 * top of the node name and reports every item as not expandable, unlike folders. Subclasses
 * override eStaticClass so that each instance reports its own concrete EClass.
 */
package com.sap.sl.repository.item.impl;

import com.sap.sl.repository.item.RepoitemPackage;
import com.sap.sl.repository.item.RepositoryItem;
import com.sap.sl.repository.item.info.RepositoryItemInfo;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>RepositoryItem</b></em>'.
 */
public abstract class RepositoryItemImpl extends RepositoryNodeImpl implements RepositoryItem {
	protected RepositoryItemImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RepoitemPackage.Literals.REPOSITORY_ITEM;
	}

	public RepositoryItemInfo getRepositoryItemInfo() {
		return (RepositoryItemInfo)eGet(RepoitemPackage.Literals.REPOSITORY_ITEM__REPOSITORY_ITEM_INFO, true);
	}

	public void setRepositoryItemInfo(RepositoryItemInfo newValue) {
		eSet(RepoitemPackage.Literals.REPOSITORY_ITEM__REPOSITORY_ITEM_INFO, newValue);
	}
	public boolean isExpandable() {
		return false;
	}
}
