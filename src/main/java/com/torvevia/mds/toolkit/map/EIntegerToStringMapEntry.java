/*
 * Map entry with an Integer key and a String value that works both as an EMF model object and as a
 * BasicEMap.Entry. The typed accessors hold the state and send SET notifications. The Map.Entry
 * methods getKey, setKey, getValue and setValue delegate to them, and the reflective methods route
 * MapPackage feature IDs to the same pair. The key hash is cached lazily, and getEMap finds the
 * map holding this entry through the entry's container.
 */
package com.torvevia.mds.toolkit.map;


import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>EInteger To String Map Entry</b></em>', the
 * entry of the string to string maps (EMap) of the models.
 */
public class EIntegerToStringMapEntry extends EObjectImpl implements BasicEMap.Entry<Integer, String> {
	protected static final Integer KEY_EDEFAULT = null;

	protected Integer key = KEY_EDEFAULT;

	protected static final String VALUE_EDEFAULT = null;

	protected String value = VALUE_EDEFAULT;

	/**
	 * Cached key hash, where -1 means not yet computed; getHash fills it in and setHash overwrites
	 * it.
	 */
	protected int hash = -1;

	public EIntegerToStringMapEntry() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MapPackage.Literals.EINTEGER_TO_STRING_MAP_ENTRY;
	}

	public Integer getTypedKey() {
		return key;
	}

	public void setTypedKey(Integer newKey) {
		Integer oldKey = key;
		key = newKey;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MapPackage.EINTEGER_TO_STRING_MAP_ENTRY__KEY, oldKey, key));
	}

	public String getTypedValue() {
		return value;
	}

	public void setTypedValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MapPackage.EINTEGER_TO_STRING_MAP_ENTRY__VALUE, oldValue, value));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MapPackage.EINTEGER_TO_STRING_MAP_ENTRY__KEY:
				return getTypedKey();
			case MapPackage.EINTEGER_TO_STRING_MAP_ENTRY__VALUE:
				return getTypedValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * A value of the wrong type throws ClassCastException at the cast, before any state changes;
	 * null is accepted and clears the feature.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MapPackage.EINTEGER_TO_STRING_MAP_ENTRY__KEY:
				setTypedKey((Integer) newValue);
				return;
			case MapPackage.EINTEGER_TO_STRING_MAP_ENTRY__VALUE:
				setTypedValue((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case MapPackage.EINTEGER_TO_STRING_MAP_ENTRY__KEY:
				setTypedKey(KEY_EDEFAULT);
				return;
			case MapPackage.EINTEGER_TO_STRING_MAP_ENTRY__VALUE:
				setTypedValue(VALUE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A feature counts as set only when it is non-null, so a fresh entry with a null key and a
	 * null value reports neither as set.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MapPackage.EINTEGER_TO_STRING_MAP_ENTRY__KEY:
				return key != null;
			case MapPackage.EINTEGER_TO_STRING_MAP_ENTRY__VALUE:
				return value != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Computed once from the key: a null key gives 0, otherwise key.hashCode() is used, so key 7
	 * gives 7. A key whose hash is exactly -1 matches the sentinel and is recomputed on every
	 * call.
	 */
	public int getHash() {
		if (hash == -1) {
			Object theKey = getKey();
			hash = (theKey == null ? 0 : theKey.hashCode());
		}
		return hash;
	}

	/**
	 * Overwrites the cached hash directly; passing -1 makes the next getHash recompute it from the
	 * current key.
	 */
	public void setHash(int hash) {
		this.hash = hash;
	}

	public Integer getKey() {
		return getTypedKey();
	}

	public void setKey(Integer key) {
		setTypedKey(key);
	}

	public String getValue() {
		return getTypedValue();
	}

	/**
	 * Follows the Map.Entry contract by returning the value held before the change.
	 */
	public String setValue(String value) {
		String oldValue = getValue();
		setTypedValue(value);
		return oldValue;
	}

	/**
	 * Returns null for an entry with no container. Otherwise it reads the feature that contains
	 * this entry from the container and casts it unchecked, which is only valid when that feature
	 * holds an EMap of Integer to String.
	 */
	@SuppressWarnings("unchecked")
	public EMap<Integer, String> getEMap() {
		EObject container = eContainer();
		return container == null ? null : (EMap<Integer, String>) container.eGet(eContainmentFeature());
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();
		return super.toString() + " (key: " + key + ", value: " + value + ")";
	}
}
