/*
 * Concrete node that can hold other nodes. It exposes the live containment list with no setter,
 * and it always reports itself as expandable through a plain method that is not a model feature,
 * so that answer is never stored.
 */
package com.sap.sl.repository.item.impl;

import com.sap.sl.repository.item.RepoitemPackage;
import com.sap.sl.repository.item.RepositoryFolder;
import com.sap.sl.repository.item.RepositoryNode;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>RepositoryFolder</b></em>'.
 */
public class RepositoryFolderImpl extends RepositoryNodeImpl implements RepositoryFolder {
	protected RepositoryFolderImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RepoitemPackage.Literals.REPOSITORY_FOLDER;
	}

	/**
	 * The unchecked cast holds because children is a many-valued reference, for which eGet returns
	 * an EList; callers add and remove children on it directly.
	 */
	@SuppressWarnings("unchecked")
	public EList<RepositoryNode> getChildren() {
		return (EList<RepositoryNode>)eGet(RepoitemPackage.Literals.REPOSITORY_FOLDER__CHILDREN, true);
	}
	public boolean isExpandable() {
		return true;
	}
}
