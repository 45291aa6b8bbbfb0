/*
 * Holds search options as an EMF object: a pattern string plus matchCase, delegated and onKey
 * flags, all false by default. Each setter stores the value and notifies listening adapters with
 * the old and new values. The reflective methods route rpcPackage feature IDs to the typed
 * accessors, and eUnset restores each default through the same setters. toString prints all four
 * values.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.proxyconsumption.services.rpc.SearchSettings;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class SearchSettingsImpl extends EObjectImpl implements SearchSettings {
	protected SearchSettingsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return rpcPackage.Literals.SEARCH_SETTINGS;
	}

	/**
	 * The pattern defaults to null, and null is what eUnset restores.
	 */
	protected static final String PATTERN_EDEFAULT = null;

	protected String pattern = PATTERN_EDEFAULT;

	public String getPattern() {
		return pattern;
	}

	public void setPattern(String newValue) {
		String oldPattern = pattern;
		// Any string is kept as given, with no check of its content.
		pattern = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.SEARCH_SETTINGS__PATTERN, oldPattern, pattern));
	}

	/**
	 * All three flags default to false. Each flag's eIsSet is true only while it holds true, so
	 * setting false explicitly reads as not set.
	 */
	protected static final boolean MATCH_CASE_EDEFAULT = false;

	protected boolean matchCase = MATCH_CASE_EDEFAULT;

	public boolean isMatchCase() {
		return matchCase;
	}

	public void setMatchCase(boolean newValue) {
		boolean oldMatchCase = matchCase;
		matchCase = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.SEARCH_SETTINGS__MATCH_CASE, oldMatchCase, matchCase));
	}

	protected static final boolean DELEGATED_EDEFAULT = false;

	protected boolean delegated = DELEGATED_EDEFAULT;

	public boolean isDelegated() {
		return delegated;
	}

	public void setDelegated(boolean newValue) {
		boolean oldDelegated = delegated;
		delegated = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.SEARCH_SETTINGS__DELEGATED, oldDelegated, delegated));
	}

	protected static final boolean ON_KEY_EDEFAULT = false;

	protected boolean onKey = ON_KEY_EDEFAULT;

	public boolean isOnKey() {
		return onKey;
	}

	public void setOnKey(boolean newValue) {
		boolean oldOnKey = onKey;
		onKey = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.SEARCH_SETTINGS__ON_KEY, oldOnKey, onKey));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case rpcPackage.SEARCH_SETTINGS__PATTERN:
			return getPattern();
		case rpcPackage.SEARCH_SETTINGS__MATCH_CASE:
			// The boolean results are autoboxed to Boolean for the reflective Object return.
			return isMatchCase();
		case rpcPackage.SEARCH_SETTINGS__DELEGATED:
			return isDelegated();
		case rpcPackage.SEARCH_SETTINGS__ON_KEY:
			return isOnKey();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case rpcPackage.SEARCH_SETTINGS__PATTERN:
			setPattern(((String) newValue));
			return;
		case rpcPackage.SEARCH_SETTINGS__MATCH_CASE:
			// The flag cases require newValue to be a non-null Boolean; null throws
			// NullPointerException on unboxing.
			setMatchCase(((Boolean) newValue).booleanValue());
			return;
		case rpcPackage.SEARCH_SETTINGS__DELEGATED:
			setDelegated(((Boolean) newValue).booleanValue());
			return;
		case rpcPackage.SEARCH_SETTINGS__ON_KEY:
			setOnKey(((Boolean) newValue).booleanValue());
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case rpcPackage.SEARCH_SETTINGS__PATTERN:
			// Resetting uses the setters, so listeners receive an ordinary SET back to the
			// default.
			setPattern(PATTERN_EDEFAULT);
			return;
		case rpcPackage.SEARCH_SETTINGS__MATCH_CASE:
			setMatchCase(MATCH_CASE_EDEFAULT);
			return;
		case rpcPackage.SEARCH_SETTINGS__DELEGATED:
			setDelegated(DELEGATED_EDEFAULT);
			return;
		case rpcPackage.SEARCH_SETTINGS__ON_KEY:
			setOnKey(ON_KEY_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case rpcPackage.SEARCH_SETTINGS__PATTERN:
			// With a null default this is a non-null test, so an empty pattern "" counts as set.
			return PATTERN_EDEFAULT == null ? pattern != null : !PATTERN_EDEFAULT.equals(pattern);
		case rpcPackage.SEARCH_SETTINGS__MATCH_CASE:
			return matchCase != MATCH_CASE_EDEFAULT;
		case rpcPackage.SEARCH_SETTINGS__DELEGATED:
			return delegated != DELEGATED_EDEFAULT;
		case rpcPackage.SEARCH_SETTINGS__ON_KEY:
			return onKey != ON_KEY_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// A fresh instance prints " (pattern: null, matchCase: false, delegated: false, onKey:
		// false)" after the base text.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("pattern: ");
		result.append(pattern);
		result.append(", ");
		result.append("matchCase: ");
		result.append(matchCase);
		result.append(", ");
		result.append("delegated: ");
		result.append(delegated);
		result.append(", ");
		result.append("onKey: ");
		result.append(onKey);
		result.append(')');
		return result.toString();
	}
}
