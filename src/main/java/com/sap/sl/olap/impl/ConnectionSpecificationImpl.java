/*
 * Concrete connection specification. Every getter and setter goes through reflective eGet and
 * eSet, keyed by the OlapPackage literals. With a static feature count of zero, the values are
 * held in EMF's dynamic feature storage, not in Java fields.
 */
package com.sap.sl.olap.impl;

import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.OlapPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>ConnectionSpecification</b></em>'.
 */
public class ConnectionSpecificationImpl extends EObjectImpl implements ConnectionSpecification {
	protected ConnectionSpecificationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OlapPackage.Literals.CONNECTION_SPECIFICATION;
	}

	@Override
	protected int eStaticFeatureCount() {
		// Zero static features sends every feature ID to the dynamic settings path of EObjectImpl.
		return 0;
	}

	public String getConnectionString() {
		// The cast relies on the feature's EString type; passing true asks eGet to resolve the
		// value.
		return (String)eGet(OlapPackage.Literals.CONNECTION_SPECIFICATION__CONNECTION_STRING, true);
	}

	public void setConnectionString(String newValue) {
		eSet(OlapPackage.Literals.CONNECTION_SPECIFICATION__CONNECTION_STRING, newValue);
	}

	public String getCatalog() {
		return (String)eGet(OlapPackage.Literals.CONNECTION_SPECIFICATION__CATALOG, true);
	}

	public void setCatalog(String newValue) {
		eSet(OlapPackage.Literals.CONNECTION_SPECIFICATION__CATALOG, newValue);
	}

	public String getCube() {
		return (String)eGet(OlapPackage.Literals.CONNECTION_SPECIFICATION__CUBE, true);
	}

	public void setCube(String newValue) {
		eSet(OlapPackage.Literals.CONNECTION_SPECIFICATION__CUBE, newValue);
	}

	public String getNetworkLayer() {
		return (String)eGet(OlapPackage.Literals.CONNECTION_SPECIFICATION__NETWORK_LAYER, true);
	}

	public void setNetworkLayer(String newValue) {
		eSet(OlapPackage.Literals.CONNECTION_SPECIFICATION__NETWORK_LAYER, newValue);
	}

	public String getTargetProvider() {
		return (String)eGet(OlapPackage.Literals.CONNECTION_SPECIFICATION__TARGET_PROVIDER, true);
	}

	public void setTargetProvider(String newValue) {
		eSet(OlapPackage.Literals.CONNECTION_SPECIFICATION__TARGET_PROVIDER, newValue);
	}

	public String getLanguage() {
		return (String)eGet(OlapPackage.Literals.CONNECTION_SPECIFICATION__LANGUAGE, true);
	}

	public void setLanguage(String newValue) {
		eSet(OlapPackage.Literals.CONNECTION_SPECIFICATION__LANGUAGE, newValue);
	}

	public String getServer() {
		return (String)eGet(OlapPackage.Literals.CONNECTION_SPECIFICATION__SERVER, true);
	}

	public void setServer(String newValue) {
		eSet(OlapPackage.Literals.CONNECTION_SPECIFICATION__SERVER, newValue);
	}

	public String getUserName() {
		return (String)eGet(OlapPackage.Literals.CONNECTION_SPECIFICATION__USER_NAME, true);
	}

	public void setUserName(String newValue) {
		eSet(OlapPackage.Literals.CONNECTION_SPECIFICATION__USER_NAME, newValue);
	}

	public String getPassword() {
		return (String)eGet(OlapPackage.Literals.CONNECTION_SPECIFICATION__PASSWORD, true);
	}

	public void setPassword(String newValue) {
		eSet(OlapPackage.Literals.CONNECTION_SPECIFICATION__PASSWORD, newValue);
	}

	/** Whether the specification names both a catalog and a cube. */
	public boolean isOlapSourceSpecified() {
		// Both names are read once, and each must be non-null with a length above zero. For
		// example, catalog "Sales" with cube "" gives false, and " " counts as non-empty.
		String catalog = getCatalog(), cube = getCube();
		return catalog != null && catalog.length() != 0 && cube != null && cube.length() != 0;
	}
}
