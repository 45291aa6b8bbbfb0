/*
 * Concrete repository item that holds one contained PQuerySpecification, read and written
 * reflectively through the P_QUERY_ITEM__P_QUERY_SPECIFICATION literal. The reference is
 * composite, so setting a specification moves it into this item and out of any earlier container.
 */
package com.sap.sl.repository.item.impl;

import com.sap.sl.olap.sapbw.PQuerySpecification;
import com.sap.sl.repository.item.PQueryItem;
import com.sap.sl.repository.item.RepoitemPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>PQueryItem</b></em>'.
 */
public class PQueryItemImpl extends RepositoryItemImpl implements PQueryItem {
	protected PQueryItemImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RepoitemPackage.Literals.P_QUERY_ITEM;
	}

	public PQuerySpecification getPQuerySpecification() {
		return (PQuerySpecification)eGet(RepoitemPackage.Literals.P_QUERY_ITEM__P_QUERY_SPECIFICATION, true);
	}

	public void setPQuerySpecification(PQuerySpecification newValue) {
		eSet(RepoitemPackage.Literals.P_QUERY_ITEM__P_QUERY_SPECIFICATION, newValue);
	}
}
