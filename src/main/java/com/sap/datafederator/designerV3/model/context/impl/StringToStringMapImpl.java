/*
 * Represents one key/value entry of an EMF string map, stored as a model object so that the map
 * holding it can contain it and receive notifications from it. The typed accessors hold the fields
 * and fire SET notifications. The Map.Entry-style getKey, setKey, getValue and setValue delegate
 * to them, and getHash caches the key's hash for the map's lookups. getEMap finds the map by
 * asking the containing object for the feature that holds this entry.
 */
package com.sap.datafederator.designerV3.model.context.impl;

import com.sap.datafederator.designerV3.model.context.ContextPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * One property of a data source context: a key and its value.
 */
public class StringToStringMapImpl extends EObjectImpl implements BasicEMap.Entry<String, String> {
	protected static final String KEY_EDEFAULT = null;

	protected String key = KEY_EDEFAULT;

	protected static final String VALUE_EDEFAULT = null;

	protected String value = VALUE_EDEFAULT;

	/**
	 * -1 marks the hash as not yet computed.
	 */
	protected int hash = -1;

	protected StringToStringMapImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ContextPackage.Literals.STRING_TO_STRING_MAP;
	}

	public String getTypedKey() {
		return key;
	}

	public void setTypedKey(String newKey) {
		String oldKey = key;
		key = newKey;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.STRING_TO_STRING_MAP__KEY, oldKey, key));
	}

	public String getTypedValue() {
		return value;
	}

	public void setTypedValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.STRING_TO_STRING_MAP__VALUE, oldValue, value));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ContextPackage.STRING_TO_STRING_MAP__KEY:
				return getTypedKey();
			case ContextPackage.STRING_TO_STRING_MAP__VALUE:
				return getTypedValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ContextPackage.STRING_TO_STRING_MAP__KEY:
				setTypedKey((String)newValue);
				return;
			case ContextPackage.STRING_TO_STRING_MAP__VALUE:
				setTypedValue((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ContextPackage.STRING_TO_STRING_MAP__KEY:
				setTypedKey(KEY_EDEFAULT);
				return;
			case ContextPackage.STRING_TO_STRING_MAP__VALUE:
				setTypedValue(VALUE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ContextPackage.STRING_TO_STRING_MAP__KEY:
				// With a null default, the key counts as set whenever it is non-null.
				return KEY_EDEFAULT == null ? key != null : !KEY_EDEFAULT.equals(key);
			case ContextPackage.STRING_TO_STRING_MAP__VALUE:
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
		}
		return super.eIsSet(featureID);
	}

	public int getHash() {
		// Computed once from the key, using 0 for a null key, and then reused. Changing the key
		// through setTypedKey leaves the cached value alone until setHash replaces it. A key whose
		// hashCode is exactly -1 is recomputed on every call, since that result matches the
		// marker.
		if (hash == -1) {
			Object theKey = getKey();
			hash = (theKey == null ? 0 : theKey.hashCode());
		}
		return hash;
	}

	/**
	 * Overwrites the cached hash; passing -1 makes the next getHash recompute it.
	 */
	public void setHash(int hash) {
		this.hash = hash;
	}

	public String getKey() {
		return getTypedKey();
	}

	public void setKey(String key) {
		setTypedKey(key);
	}

	public String getValue() {
		return getTypedValue();
	}

	/**
	 * Returns the previous value, as Map.Entry.setValue requires.
	 */
	public String setValue(String value) {
		String oldValue = getValue();
		setTypedValue(value);
		return oldValue;
	}

	@SuppressWarnings("unchecked")
	public EMap<String, String> getEMap() {
		// Null when the entry is detached. Otherwise this is the containing object's value for the
		// feature holding this entry, cast to an EMap.
		EObject container = eContainer();
		return container == null ? null : (EMap<String, String>)container.eGet(eContainmentFeature());
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (key: ");
		result.append(key);
		result.append(", value: ");
		result.append(value);
		result.append(')');
		return result.toString();
	}
} //StringToStringMapImpl
