/*
 * Model object holding two string attributes, elementName and placeholderName, both null by
 * default. Each setter stores the value and sends a SET notification carrying the old and new
 * values, but only when eNotificationRequired reports a listener. The reflective eGet, eSet,
 * eUnset and eIsSet methods dispatch on the feature ID to these accessors and hand any unknown ID
 * to EObjectImpl.
 */
package com.torvevia.mds.datafoundation.hana.impl;

import com.torvevia.mds.datafoundation.hana.HanaPackage;
import com.torvevia.mds.datafoundation.hana.HanaVariableAssignement;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>HanaVariableAssignement</b></em>'.
 */
public class HanaVariableAssignementImpl extends EObjectImpl implements HanaVariableAssignement {
	/**
	 * The null default drives eUnset, which resets the name to null, and eIsSet, which treats any
	 * non-null value as set.
	 */
	protected static final String ELEMENT_NAME_EDEFAULT = null;

	protected String elementName = ELEMENT_NAME_EDEFAULT;

	protected static final String PLACEHOLDER_NAME_EDEFAULT = null;

	protected String placeholderName = PLACEHOLDER_NAME_EDEFAULT;

	protected HanaVariableAssignementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return HanaPackage.Literals.HANA_VARIABLE_ASSIGNEMENT;
	}

	public String getElementName() {
		return elementName;
	}

	public void setElementName(String newElementName) {
		// The old value is captured before the assignment so the notification can report both
		// values; it is sent even when the new value equals the old one.
		String oldElementName = elementName;
		elementName = newElementName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, HanaPackage.HANA_VARIABLE_ASSIGNEMENT__ELEMENT_NAME, oldElementName, elementName));
	}

	public String getPlaceholderName() {
		return placeholderName;
	}

	public void setPlaceholderName(String newPlaceholderName) {
		String oldPlaceholderName = placeholderName;
		placeholderName = newPlaceholderName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, HanaPackage.HANA_VARIABLE_ASSIGNEMENT__PLACEHOLDER_NAME, oldPlaceholderName, placeholderName));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case HanaPackage.HANA_VARIABLE_ASSIGNEMENT__ELEMENT_NAME:
				return getElementName();
			case HanaPackage.HANA_VARIABLE_ASSIGNEMENT__PLACEHOLDER_NAME:
				return getPlaceholderName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case HanaPackage.HANA_VARIABLE_ASSIGNEMENT__ELEMENT_NAME:
				// The cast accepts only a String or null; any other type throws
				// ClassCastException.
				setElementName((String) newValue);
				return;
			case HanaPackage.HANA_VARIABLE_ASSIGNEMENT__PLACEHOLDER_NAME:
				setPlaceholderName((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case HanaPackage.HANA_VARIABLE_ASSIGNEMENT__ELEMENT_NAME:
				// Unsetting goes through the setter, so listeners receive a SET notification whose
				// new value is null.
				setElementName(ELEMENT_NAME_EDEFAULT);
				return;
			case HanaPackage.HANA_VARIABLE_ASSIGNEMENT__PLACEHOLDER_NAME:
				setPlaceholderName(PLACEHOLDER_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case HanaPackage.HANA_VARIABLE_ASSIGNEMENT__ELEMENT_NAME:
				// Because the default is null, the first branch is taken, so the attribute counts
				// as set exactly when it is non-null.
				return ELEMENT_NAME_EDEFAULT == null ? elementName != null : !ELEMENT_NAME_EDEFAULT.equals(elementName);
			case HanaPackage.HANA_VARIABLE_ASSIGNEMENT__PLACEHOLDER_NAME:
				return PLACEHOLDER_NAME_EDEFAULT == null ? placeholderName != null : !PLACEHOLDER_NAME_EDEFAULT.equals(placeholderName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy has not been resolved, so it prints only the superclass text and leaves out the
		// attribute values.
		if (eIsProxy()) return super.toString();

		// The labels are appended after the superclass text, for example " (elementName: A,
		// placeholderName: null)"; a null field prints as the word null.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (elementName: ");
		result.append(elementName);
		result.append(", placeholderName: ");
		result.append(placeholderName);
		result.append(')');
		return result.toString();
	}
}
