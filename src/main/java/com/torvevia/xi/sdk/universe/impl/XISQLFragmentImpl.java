/*
 * Holds one nullable string, encodedSQL, at feature 0 and stores it exactly as given, without
 * reading or changing its contents. Typed and reflective access share the same setter, so every
 * change reaches listening adapters.
 */
package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XISQLFragment;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>XISQLFragment</b></em>'.
 */
public class XISQLFragmentImpl extends EObjectImpl implements XISQLFragment {
	protected static final String ENCODED_SQL_EDEFAULT = null;
	protected String encodedSQL = ENCODED_SQL_EDEFAULT;

	protected XISQLFragmentImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.XISQL_FRAGMENT;
	}

	public String getEncodedSQL() {
		return encodedSQL;
	}

	public void setEncodedSQL(String newEncodedSQL) {
		String oldEncodedSQL = encodedSQL;
		encodedSQL = newEncodedSQL;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldEncodedSQL, encodedSQL));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getEncodedSQL();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// The cast accepts null, which clears the text; a value that is not a String
				// throws ClassCastException.
				setEncodedSQL((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				// The reset goes through the setter, so listeners see the change to null.
				setEncodedSQL(ENCODED_SQL_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// Because the default is null, this is simply encodedSQL != null, and an empty
				// string counts as set.
				return ENCODED_SQL_EDEFAULT == null ? encodedSQL != null : !ENCODED_SQL_EDEFAULT.equals(encodedSQL);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// The stored text is appended unchanged, so a long fragment makes an equally long
		// description.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (encodedSQL: ");
		result.append(encodedSQL);
		result.append(')');
		return result.toString();
	}

} //XISQLFragmentImpl
