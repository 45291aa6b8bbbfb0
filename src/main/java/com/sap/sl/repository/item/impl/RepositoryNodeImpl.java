/*
 * Abstract root implementation for folders and items. With a static feature count of zero, no
 * feature is backed by a Java field. name, like every feature in these classes, is read and
 * written reflectively through its EClass literal, so the EClass from each subclass's eStaticClass
 * must include the feature being accessed.
 */
package com.sap.sl.repository.item.impl;

import com.sap.sl.repository.item.RepoitemPackage;
import com.sap.sl.repository.item.RepositoryNode;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>RepositoryNode</b></em>'.
 */
public abstract class RepositoryNodeImpl extends EObjectImpl implements RepositoryNode {
	protected RepositoryNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RepoitemPackage.Literals.REPOSITORY_NODE;
	}

	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	public String getName() {
		return (String)eGet(RepoitemPackage.Literals.REPOSITORY_NODE__NAME, true);
	}

	public void setName(String newValue) {
		eSet(RepoitemPackage.Literals.REPOSITORY_NODE__NAME, newValue);
	}
}
