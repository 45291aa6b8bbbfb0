/*
 * Stores one string key and string value as a model object so that the pair can sit inside an EMF
 * map. The typed accessors hold the data and send SET notifications. The Map.Entry-style getKey,
 * setKey, getValue and setValue delegate to them, and getHash caches the key's hash for map
 * lookups.
 */
package com.torvevia.mds.businesssecurityaccess.impl;

import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * A string to string map entry: key is feature 0, value feature 1.
 */
public class EStringToStringMapEntryImpl extends EObjectImpl implements BasicEMap.Entry<String, String> {
	protected static final String KEY_EDEFAULT = null;

	protected String key = KEY_EDEFAULT;

	protected static final String VALUE_EDEFAULT = null;

	protected String value = VALUE_EDEFAULT;

	/**
	 * -1 means not computed yet; getHash fills it from the key and setHash can overwrite it.
	 */
	protected int hash = -1;

	protected EStringToStringMapEntryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BusinessSecurityAccessPackage.Literals.ESTRING_TO_STRING_MAP_ENTRY;
	}

	public String getTypedKey() {
		return key;
	}

	public void setTypedKey(String newKey) {
		String oldKey = key;
		key = newKey;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessSecurityAccessPackage.ESTRING_TO_STRING_MAP_ENTRY__KEY, oldKey, key));
	}

	public String getTypedValue() {
		return value;
	}

	public void setTypedValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessSecurityAccessPackage.ESTRING_TO_STRING_MAP_ENTRY__VALUE, oldValue, value));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BusinessSecurityAccessPackage.ESTRING_TO_STRING_MAP_ENTRY__KEY: return getTypedKey();
			case BusinessSecurityAccessPackage.ESTRING_TO_STRING_MAP_ENTRY__VALUE: return getTypedValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BusinessSecurityAccessPackage.ESTRING_TO_STRING_MAP_ENTRY__KEY: setTypedKey((String)newValue); return;
			case BusinessSecurityAccessPackage.ESTRING_TO_STRING_MAP_ENTRY__VALUE: setTypedValue((String)newValue); return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BusinessSecurityAccessPackage.ESTRING_TO_STRING_MAP_ENTRY__KEY: setTypedKey(KEY_EDEFAULT); return;
			case BusinessSecurityAccessPackage.ESTRING_TO_STRING_MAP_ENTRY__VALUE: setTypedValue(VALUE_EDEFAULT); return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			// Null in either part counts as unset.
			case BusinessSecurityAccessPackage.ESTRING_TO_STRING_MAP_ENTRY__KEY: return key != null;
			case BusinessSecurityAccessPackage.ESTRING_TO_STRING_MAP_ENTRY__VALUE: return value != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Computed on first call, with 0 for a null key, then reused; a later key change does not
	 * recompute it, so setHash is how it gets replaced. A key whose hashCode is -1 is hashed again
	 * on every call.
	 */
	public int getHash() {
		if (hash == -1) {
			Object theKey = getKey();
			hash = (theKey == null ? 0 : theKey.hashCode());
		}
		return hash;
	}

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
	 * Reads the previous value before the change and returns it, as Map.Entry.setValue does.
	 */
	public String setValue(String value) {
		String oldValue = getValue();
		setTypedValue(value);
		return oldValue;
	}

	@SuppressWarnings("unchecked")
	public EMap<String, String> getEMap() {
		// Finds the owning map by reading the feature of the container that holds this entry; an
		// entry with no container gives null.
		EObject container = eContainer();
		return container == null ? null : (EMap<String, String>)container.eGet(eContainmentFeature());
	}
}
