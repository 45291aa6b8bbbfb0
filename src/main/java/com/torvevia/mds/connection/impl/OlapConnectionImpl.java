package com.torvevia.mds.connection.impl;

import com.torvevia.mds.connection.ConnectionPackage;
import com.torvevia.mds.connection.OlapConnection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>OlapConnection</b></em>'.
 */
public class OlapConnectionImpl extends ConnectionImpl implements OlapConnection {
	protected static final String CATALOG_EDEFAULT = null;

	protected String catalog = CATALOG_EDEFAULT;

	protected static final String CUBE_EDEFAULT = null;

	protected String cube = CUBE_EDEFAULT;

	protected OlapConnectionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ConnectionPackage.Literals.OLAP_CONNECTION;
	}

	public String getCatalog() {
		return catalog;
	}

	public void setCatalog(String newCatalog) {
		String oldCatalog = catalog;
		catalog = newCatalog;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldCatalog, catalog));
	}

	public String getCube() {
		return cube;
	}

	public void setCube(String newCube) {
		String oldCube = cube;
		cube = newCube;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldCube, cube));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 6:
				return getCatalog();
			case 7:
				return getCube();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 6:
				setCatalog((String) newValue);
				return;
			case 7:
				setCube((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 6:
				setCatalog(CATALOG_EDEFAULT);
				return;
			case 7:
				setCube(CUBE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 6:
				return CATALOG_EDEFAULT == null ? catalog != null : !CATALOG_EDEFAULT.equals(catalog);
			case 7:
				return CUBE_EDEFAULT == null ? cube != null : !CUBE_EDEFAULT.equals(cube);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (catalog: ");
		result.append(catalog);
		result.append(", cube: ");
		result.append(cube);
		result.append(')');
		return result.toString();
	}
}
