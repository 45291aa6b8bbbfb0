/*
 * Holds one entry of an EMF map from Table to String: a Table reference as key (feature 0) and a
 * String value (feature 1). The typed setters send SET notifications to adapters, and reading the
 * key replaces a proxy Table with the resolved object and sends RESOLVE. The reflective eGet,
 * eSet, eUnset and eIsSet route the two feature IDs to these accessors, and the Map.Entry methods
 * delegate to them too. A lazily cached hash of the key serves the owning EMap, and getEMap
 * reaches that map through the owner's containment feature.
 */
package com.torvevia.mds.datafoundationsecurityaccess.impl;

import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An entry of the swapped tables map: a table (feature 0, key) and its replacement name
 * (feature 1, value).
 */
public class ETableToStringMapEntryImpl extends EObjectImpl implements BasicEMap.Entry<Table, String> {
	/**
	 * Null until set; it may hold an unresolved proxy until getTypedKey resolves it.
	 */
	protected Table key;

	protected static final String VALUE_EDEFAULT = null;

	protected String value = VALUE_EDEFAULT;

	/**
	 * The value -1 means the hash has not been computed yet; getHash fills it lazily, and setHash
	 * lets the owning map store a value directly.
	 */
	protected int hash = -1;

	protected ETableToStringMapEntryImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return DatafoundationSecurityAccessPackage.Literals.ETABLE_TO_STRING_MAP_ENTRY;
	}

	/**
	 * When eResolveProxy cannot resolve the proxy it returns that same proxy, so key stays
	 * unchanged and no RESOLVE notification is sent.
	 */
	public Table getTypedKey() {
		if (key != null && key.eIsProxy()) {
			InternalEObject oldKey = (InternalEObject)key;
			key = (Table)eResolveProxy(oldKey);
			if (key != oldKey) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 0, oldKey, key));
			}
		}
		return key;
	}

	/**
	 * Skips proxy resolution, so the result may be a proxy; eGet uses this when resolve is false.
	 */
	public Table basicGetTypedKey() {
		return key;
	}

	/**
	 * Assigning a new key does not reset hash, so a hash cached for the previous key stays until
	 * setHash is called.
	 */
	public void setTypedKey(Table newKey) {
		Table oldKey = key;
		key = newKey;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldKey, key));
	}

	public String getTypedValue() {
		return value;
	}

	public void setTypedValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldValue, value));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				if (resolve) return getTypedKey();
				return basicGetTypedKey();
			case 1:
				return getTypedValue();
		}
		// Feature IDs other than 0 and 1 fall through to EObjectImpl.
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setTypedKey((Table)newValue);
				return;
			case 1:
				setTypedValue((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				// Unsetting goes through the typed setters, so adapters receive SET notifications
				// with a null or default new value rather than UNSET.
				setTypedKey((Table)null);
				return;
			case 1:
				setTypedValue(VALUE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return key != null;
			case 1:
				// VALUE_EDEFAULT is null, so this reduces to value != null, and any non-null value
				// counts as set.
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
		}
		return super.eIsSet(featureID);
	}

	public int getHash() {
		// The hash is taken from getKey, which resolves a proxy first, and a null key hashes to 0.
		// A key whose hashCode is -1 is recomputed on every call, because -1 is also the
		// not-computed marker.
		if (hash == -1) {
			Object theKey = getKey();
			hash = (theKey == null ? 0 : theKey.hashCode());
		}
		return hash;
	}

	public void setHash(int hash) {
		this.hash = hash;
	}

	public Table getKey() {
		return getTypedKey();
	}

	public void setKey(Table key) {
		setTypedKey(key);
	}

	public String getValue() {
		return getTypedValue();
	}

	/**
	 * Returns the previous value, as the Map.Entry contract requires.
	 */
	public String setValue(String value) {
		String oldValue = getValue();
		setTypedValue(value);
		return oldValue;
	}

	@SuppressWarnings("unchecked")
	public EMap<Table, String> getEMap() {
		// Returns null for an entry with no container. Otherwise it reads the feature that
		// contains this entry from the owner and casts the result to an EMap of Table to String.
		EObject container = eContainer();
		return container == null ? null : (EMap<Table, String>)container.eGet(eContainmentFeature());
	}
}
