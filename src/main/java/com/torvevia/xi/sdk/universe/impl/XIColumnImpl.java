/*
 * Adds a dataType attribute to the XIColumn model object, reachable directly and through
 * reflective feature ID 2. The attribute never holds null: a null value falls back to
 * XIDataType.NULL, which also counts as unset. Each change emits a SET notification when listeners
 * need it.
 */
package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIColumn;
import com.torvevia.xi.sdk.universe.XIDataType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>XIColumn</b></em>'.
 */
public class XIColumnImpl extends XIEntityImpl implements XIColumn {
	protected static final XIDataType DATA_TYPE_EDEFAULT = XIDataType.NULL;
	protected XIDataType dataType = DATA_TYPE_EDEFAULT;

	protected XIColumnImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.XI_COLUMN;
	}

	public XIDataType getDataType() {
		return dataType;
	}

	public void setDataType(XIDataType newDataType) {
		XIDataType oldDataType = dataType;
		// For example, setDataType(null) stores XIDataType.NULL, and the notification carries the
		// old value and that default, not null.
		dataType = newDataType == null ? DATA_TYPE_EDEFAULT : newDataType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDataType, dataType));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getDataType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				setDataType((XIDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				setDataType(DATA_TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				// The check compares against the default, so a column explicitly set to
				// XIDataType.NULL also reports unset.
				return dataType != DATA_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy returns only the base text. Otherwise the attribute follows the base text in
		// parentheses.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (dataType: ");
		result.append(dataType);
		result.append(')');
		return result.toString();
	}

} //XIColumnImpl
