package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.QueryProperty;
import com.sap.sl.queryspec.QueryspecPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>QueryProperty</b></em>'.
 * @generated
 */
public class QueryPropertyImpl extends EObjectImpl implements QueryProperty {

	protected static final boolean ACTIVATED_EDEFAULT = false;

	protected boolean activated = ACTIVATED_EDEFAULT;

	public QueryPropertyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.QUERY_PROPERTY;
	}

	@Override
	public boolean isActivated() {
		return activated;
	}

	@Override
	public void setActivated(boolean newValue) {
		boolean old = activated;
		activated = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PROPERTY__ACTIVATED, old, activated));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryspecPackage.QUERY_PROPERTY__ACTIVATED:
			return isActivated();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryspecPackage.QUERY_PROPERTY__ACTIVATED:
			setActivated((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryspecPackage.QUERY_PROPERTY__ACTIVATED:
			setActivated(ACTIVATED_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryspecPackage.QUERY_PROPERTY__ACTIVATED:
			return activated != ACTIVATED_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (activated: ");
		result.append(activated);
		result.append(')');
		return result.toString();
	}
}
