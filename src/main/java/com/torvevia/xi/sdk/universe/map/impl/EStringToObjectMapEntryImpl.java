/*
 * Holds one key and value pair of a String to Object map inside an EMF model, so that a list of
 * these entries can back an EMap. The key and value live in plain fields. The typed setters fire
 * SET notifications with feature IDs 0 and 1, and the reflective eGet, eSet, eUnset and eIsSet
 * dispatch on those same IDs. The Map.Entry style getKey, setKey, getValue and setValue forward to
 * the typed accessors, and getHash caches the key's hash for the containing map.
 */
package com.torvevia.xi.sdk.universe.map.impl;

import com.torvevia.xi.sdk.universe.map.MapPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>EString To Object Map Entry</b></em>'.
 */
public class EStringToObjectMapEntryImpl extends EObjectImpl implements BasicEMap.Entry<String, Object> {
	protected static final String KEY_EDEFAULT = null;
	protected String key = KEY_EDEFAULT;
	protected static final Object VALUE_EDEFAULT = null;
	protected Object value = VALUE_EDEFAULT;

	protected EStringToObjectMapEntryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MapPackage.Literals.ESTRING_TO_OBJECT_MAP_ENTRY;
	}

	public String getTypedKey() {
		return key;
	}

	public void setTypedKey(String newKey) {
		String oldKey = key;
		key = newKey;
		// Notifies only when the object has listeners, and passes both the old and the new key so
		// that listeners can see the change.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldKey, key));
	}

	public Object getTypedValue() {
		return value;
	}

	public void setTypedValue(Object newValue) {
		Object oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldValue, value));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getTypedKey();
			case 1:
				return getTypedValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setTypedKey((String)newValue);
				return;
			case 1:
				setTypedValue(newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setTypedKey(KEY_EDEFAULT);
				return;
			case 1:
				setTypedValue(VALUE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// A null key counts as unset because it equals the null default, so eIsSet gives
				// false after eUnset.
				return key != null;
			case 1:
				return value != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * -1 marks that no hash has been computed yet, so a key whose hashCode is itself -1 is
	 * recomputed on every call.
	 */
	protected int hash = -1;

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

	public Object getValue() {
		return getTypedValue();
	}

	/**
	 * Returns the previous value, as Map.Entry.setValue does.
	 */
	public Object setValue(Object value) {
		Object oldValue = getValue();
		setTypedValue(value);
		return oldValue;
	}

	@SuppressWarnings("unchecked")
	public EMap<String, Object> getEMap() {
		EObject container = eContainer();
		// Returns null for an entry that no object holds; otherwise it reads the feature that
		// contains this entry.
		return container == null ? null : (EMap<String, Object>)container.eGet(eContainmentFeature());
	}
}
