/*
 * Model object describing a principal by an integer id, a name and a flag telling whether it is a
 * user. Setters store the value and emit a SET notification with the old and new value only when
 * listeners are attached. The reflective eGet, eSet, eUnset and eIsSet methods route
 * SecurityPackage feature IDs to those setters and getters.
 */
package com.torvevia.mds.toolkit.security;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The model object '<em><b>DataPrincipal</b></em>'.
 */
public class DataPrincipal extends EObjectImpl {
	/**
	 * The default id is 0, and eIsSet treats an id of 0 as not set.
	 */
	protected static final int PRINCIPAL_ID_EDEFAULT = 0;

	protected int principalId = PRINCIPAL_ID_EDEFAULT;

	protected static final String PRINCIPAL_NAME_EDEFAULT = null;

	protected String principalName = PRINCIPAL_NAME_EDEFAULT;

	/**
	 * The default is false, so a principal counts as not a user until setUser(true) is called.
	 */
	protected static final boolean USER_EDEFAULT = false;

	protected boolean user = USER_EDEFAULT;

	public DataPrincipal() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SecurityPackage.Literals.DATA_PRINCIPAL;
	}

	public int getPrincipalId() {
		return principalId;
	}

	/**
	 * No equality check is made, so setting the same id again still notifies any listeners.
	 */
	public void setPrincipalId(int newPrincipalId) {
		int oldPrincipalId = principalId;
		principalId = newPrincipalId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SecurityPackage.DATA_PRINCIPAL__PRINCIPAL_ID, oldPrincipalId, principalId));
	}

	public String getPrincipalName() {
		return principalName;
	}

	public void setPrincipalName(String newPrincipalName) {
		String oldPrincipalName = principalName;
		principalName = newPrincipalName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SecurityPackage.DATA_PRINCIPAL__PRINCIPAL_NAME, oldPrincipalName, principalName));
	}

	public boolean isUser() {
		return user;
	}

	public void setUser(boolean newUser) {
		boolean oldUser = user;
		user = newUser;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SecurityPackage.DATA_PRINCIPAL__USER, oldUser, user));
	}

	/**
	 * The int id is autoboxed to Integer, and the flag is returned as the shared Boolean.TRUE or
	 * Boolean.FALSE constant.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SecurityPackage.DATA_PRINCIPAL__PRINCIPAL_ID:
				return getPrincipalId();
			case SecurityPackage.DATA_PRINCIPAL__PRINCIPAL_NAME:
				return getPrincipalName();
			case SecurityPackage.DATA_PRINCIPAL__USER:
				return isUser() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Values are cast and then unboxed: a null id or user flag throws NullPointerException, and a
	 * value of the wrong type throws ClassCastException.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SecurityPackage.DATA_PRINCIPAL__PRINCIPAL_ID:
				setPrincipalId((Integer) newValue);
				return;
			case SecurityPackage.DATA_PRINCIPAL__PRINCIPAL_NAME:
				setPrincipalName((String) newValue);
				return;
			case SecurityPackage.DATA_PRINCIPAL__USER:
				setUser((Boolean) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting writes the defaults 0, null and false through the setters, so listeners receive
	 * SET notifications.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SecurityPackage.DATA_PRINCIPAL__PRINCIPAL_ID:
				setPrincipalId(PRINCIPAL_ID_EDEFAULT);
				return;
			case SecurityPackage.DATA_PRINCIPAL__PRINCIPAL_NAME:
				setPrincipalName(PRINCIPAL_NAME_EDEFAULT);
				return;
			case SecurityPackage.DATA_PRINCIPAL__USER:
				setUser(USER_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Primitive features are compared with their defaults: after setPrincipalId(0) the id reports
	 * as not set, and after setPrincipalId(5) it reports as set. The name is set only when it is
	 * non-null.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SecurityPackage.DATA_PRINCIPAL__PRINCIPAL_ID:
				return principalId != PRINCIPAL_ID_EDEFAULT;
			case SecurityPackage.DATA_PRINCIPAL__PRINCIPAL_NAME:
				return PRINCIPAL_NAME_EDEFAULT == null ? principalName != null : !PRINCIPAL_NAME_EDEFAULT.equals(principalName);
			case SecurityPackage.DATA_PRINCIPAL__USER:
				return user != USER_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Proxies print only the inherited form; otherwise a suffix such as " (principalId: 5,
	 * principalName: null, user: false)" is appended.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (principalId: ");
		result.append(principalId);
		result.append(", principalName: ");
		result.append(principalName);
		result.append(", user: ");
		result.append(user);
		result.append(')');
		return result.toString();
	}
}
