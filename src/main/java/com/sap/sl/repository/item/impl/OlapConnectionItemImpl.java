/*
 * Concrete repository item that holds a contained connection specification, a connection type and
 * a source-specified flag. Every accessor goes through the reflective eGet and eSet of the base
 * object, using the feature literals from RepoitemPackage. The values therefore live in the
 * object's dynamic settings and not in Java fields.
 */
package com.sap.sl.repository.item.impl;

import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.repository.item.OlapConnectionItem;
import com.sap.sl.repository.item.OlapConnectionItemType;
import com.sap.sl.repository.item.RepoitemPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>OlapConnectionItem</b></em>'.
 */
public class OlapConnectionItemImpl extends RepositoryItemImpl implements OlapConnectionItem {
	protected OlapConnectionItemImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RepoitemPackage.Literals.OLAP_CONNECTION_ITEM;
	}

	public ConnectionSpecification getConnectionSpecification() {
		return (ConnectionSpecification)eGet(RepoitemPackage.Literals.OLAP_CONNECTION_ITEM__CONNECTION_SPECIFICATION, true);
	}

	public void setConnectionSpecification(ConnectionSpecification newValue) {
		eSet(RepoitemPackage.Literals.OLAP_CONNECTION_ITEM__CONNECTION_SPECIFICATION, newValue);
	}

	public OlapConnectionItemType getType() {
		return (OlapConnectionItemType)eGet(RepoitemPackage.Literals.OLAP_CONNECTION_ITEM__TYPE, true);
	}

	public void setType(OlapConnectionItemType newValue) {
		eSet(RepoitemPackage.Literals.OLAP_CONNECTION_ITEM__TYPE, newValue);
	}

	/**
	 * The cast to Boolean unboxes the result of eGet. For an EBoolean attribute that was never
	 * set, EMF returns the data type's default of false.
	 */
	public boolean isSourceSpecified() {
		return (Boolean)eGet(RepoitemPackage.Literals.OLAP_CONNECTION_ITEM__SOURCE_SPECIFIED, true);
	}

	public void setSourceSpecified(boolean newValue) {
		eSet(RepoitemPackage.Literals.OLAP_CONNECTION_ITEM__SOURCE_SPECIFIED, newValue);
	}
}
