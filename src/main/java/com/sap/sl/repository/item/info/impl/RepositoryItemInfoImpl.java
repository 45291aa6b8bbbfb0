/*
 * Abstract EMF base for the repository item info model objects: it binds every instance to the
 * REPOSITORY_ITEM_INFO class of InfoPackage and declares no structural features of its own.
 */
package com.sap.sl.repository.item.info.impl;

import com.sap.sl.repository.item.info.InfoPackage;
import com.sap.sl.repository.item.info.RepositoryItemInfo;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>RepositoryItemInfo</b></em>'.
 */
public abstract class RepositoryItemInfoImpl extends EObjectImpl implements RepositoryItemInfo {
	protected RepositoryItemInfoImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return InfoPackage.Literals.REPOSITORY_ITEM_INFO;
	}

	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

}
