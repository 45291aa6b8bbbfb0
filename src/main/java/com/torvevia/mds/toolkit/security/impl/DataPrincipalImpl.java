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

	protected static final String PRINCIPAL_NAME_EDEFAULT = null;

	protected String principalName = PRINCIPAL_NAME_EDEFAULT;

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

	public String getPrincipalName() {
		return principalName;
	}

	public void setPrincipalName(String newPrincipalName) {
		String oldPrincipalName = principalName;
		principalName = newPrincipalName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldPrincipalName, principalName));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getPrincipalId();
			case 1:
				return getPrincipalName();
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
				setPrincipalName((String) newValue);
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
				setPrincipalName(PRINCIPAL_NAME_EDEFAULT);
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
				return PRINCIPAL_NAME_EDEFAULT == null ? principalName != null : !PRINCIPAL_NAME_EDEFAULT.equals(principalName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (principalId: ");
		result.append(principalId);
		result.append(", principalName: ");
		result.append(principalName);
		result.append(')');
		return result.toString();
	}
}
