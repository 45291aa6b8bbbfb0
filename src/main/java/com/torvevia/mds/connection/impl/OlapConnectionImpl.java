/*
 * EMF model object for an OLAP connection that adds two nullable string features, catalog and
 * cube, to what ConnectionImpl holds. Each setter stores the new value first and then sends a SET
 * notification with the old and new values, but only when eNotificationRequired() reports that
 * listeners are attached. The reflective eGet, eSet, eUnset and eIsSet switch on this class's
 * ConnectionPackage feature IDs and pass any other ID to ConnectionImpl. As a result, reflective
 * and direct access go through the same setters and notify the same way.
 */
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
	/**
	 * Both features default to null, so eUnset writes null back and eIsSet reduces to a non-null
	 * test.
	 */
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
		// The old value is kept before assignment so the notification can report the change;
		// without listeners the value still changes and no notification object is built.
		String oldCatalog = catalog;
		catalog = newCatalog;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ConnectionPackage.OLAP_CONNECTION__CATALOG, oldCatalog, catalog));
	}

	public String getCube() {
		return cube;
	}

	public void setCube(String newCube) {
		String oldCube = cube;
		cube = newCube;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ConnectionPackage.OLAP_CONNECTION__CUBE, oldCube, cube));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ConnectionPackage.OLAP_CONNECTION__CATALOG:
				return getCatalog();
			case ConnectionPackage.OLAP_CONNECTION__CUBE:
				return getCube();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ConnectionPackage.OLAP_CONNECTION__CATALOG:
				setCatalog((String) newValue);
				return;
			case ConnectionPackage.OLAP_CONNECTION__CUBE:
				setCube((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ConnectionPackage.OLAP_CONNECTION__CATALOG:
				setCatalog(CATALOG_EDEFAULT);
				return;
			case ConnectionPackage.OLAP_CONNECTION__CUBE:
				setCube(CUBE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ConnectionPackage.OLAP_CONNECTION__CATALOG:
				// With a null default this is just catalog != null, so a catalog set explicitly to
				// null reads as unset, the same as one never set.
				return CATALOG_EDEFAULT == null ? catalog != null : !CATALOG_EDEFAULT.equals(catalog);
			case ConnectionPackage.OLAP_CONNECTION__CUBE:
				return CUBE_EDEFAULT == null ? cube != null : !CUBE_EDEFAULT.equals(cube);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// An unresolved proxy prints only the base form, without the feature values.
		if (eIsProxy()) return super.toString();

		// For a new object the appended part is " (catalog: null, cube: null)", because
		// StringBuffer writes a null String as null.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (catalog: ");
		result.append(catalog);
		result.append(", cube: ");
		result.append(cube);
		result.append(')');
		return result.toString();
	}
}
