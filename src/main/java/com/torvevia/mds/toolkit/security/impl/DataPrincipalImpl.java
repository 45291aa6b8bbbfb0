package com.torvevia.mds.toolkit.security.impl;

import com.torvevia.mds.toolkit.security.DataPrincipal;
import com.torvevia.mds.toolkit.security.SecurityPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>DataPrincipal</b></em>'.
 */
public class DataPrincipalImpl extends EObjectImpl implements DataPrincipal {
	protected static final String PRINCIPAL_ID_EDEFAULT = null;

	protected String principalId = PRINCIPAL_ID_EDEFAULT;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final boolean USER_EDEFAULT = false;

	protected boolean user = USER_EDEFAULT;

	public DataPrincipalImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SecurityPackage.Literals.DATA_PRINCIPAL;
	}

	public String getPrincipalId() {
		return principalId;
	}

	public void setPrincipalId(String newPrincipalId) {
		String oldPrincipalId = principalId;
		principalId = newPrincipalId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldPrincipalId, principalId));
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldName, name));
	}

	public boolean isUser() {
		return user;
	}

	public void setUser(boolean newUser) {
		boolean oldUser = user;
		user = newUser;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldUser, user));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getPrincipalId();
			case 1:
				return getName();
			case 2:
				return isUser() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setPrincipalId((String) newValue);
				return;
			case 1:
				setName((String) newValue);
				return;
			case 2:
				setUser((Boolean) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setPrincipalId(PRINCIPAL_ID_EDEFAULT);
				return;
			case 1:
				setName(NAME_EDEFAULT);
				return;
			case 2:
				setUser(USER_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return PRINCIPAL_ID_EDEFAULT == null ? principalId != null : !PRINCIPAL_ID_EDEFAULT.equals(principalId);
			case 1:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 2:
				return user != USER_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (principalId: ");
		result.append(principalId);
		result.append(", name: ");
		result.append(name);
		result.append(", user: ");
		result.append(user);
		result.append(')');
		return result.toString();
	}
}
