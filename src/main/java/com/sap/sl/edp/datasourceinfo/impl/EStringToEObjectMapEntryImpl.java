package com.sap.sl.edp.datasourceinfo.impl;

import com.sap.sl.edp.datasourceinfo.DatasourceinfoPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>EString To EObject Map Entry</b></em>': a property of a property data source info.
 * @generated
 */
public class EStringToEObjectMapEntryImpl extends EObjectImpl implements BasicEMap.Entry<String, Object> {

	protected static final String KEY_EDEFAULT = null;

	protected String key = KEY_EDEFAULT;

	protected static final Object VALUE_EDEFAULT = null;

	protected Object value = VALUE_EDEFAULT;

	protected int hash = -1;

	protected EStringToEObjectMapEntryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourceinfoPackage.Literals.ESTRING_TO_EOBJECT_MAP_ENTRY;
	}

	public String getTypedKey() {
		return key;
	}

	public void setTypedKey(String newKey) {
		String oldKey = key;
		key = newKey;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourceinfoPackage.ESTRING_TO_EOBJECT_MAP_ENTRY__KEY, oldKey, key));
	}

	public Object getTypedValue() {
		return value;
	}

	public void setTypedValue(Object newValue) {
		Object oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourceinfoPackage.ESTRING_TO_EOBJECT_MAP_ENTRY__VALUE, oldValue, value));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DatasourceinfoPackage.ESTRING_TO_EOBJECT_MAP_ENTRY__KEY:
			return getTypedKey();
		case DatasourceinfoPackage.ESTRING_TO_EOBJECT_MAP_ENTRY__VALUE:
			return getTypedValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case DatasourceinfoPackage.ESTRING_TO_EOBJECT_MAP_ENTRY__KEY:
			setTypedKey((String) newValue);
			return;
		case DatasourceinfoPackage.ESTRING_TO_EOBJECT_MAP_ENTRY__VALUE:
			setTypedValue(newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DatasourceinfoPackage.ESTRING_TO_EOBJECT_MAP_ENTRY__KEY:
			setTypedKey(KEY_EDEFAULT);
			return;
		case DatasourceinfoPackage.ESTRING_TO_EOBJECT_MAP_ENTRY__VALUE:
			setTypedValue(VALUE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DatasourceinfoPackage.ESTRING_TO_EOBJECT_MAP_ENTRY__KEY:
			return key != null;
		case DatasourceinfoPackage.ESTRING_TO_EOBJECT_MAP_ENTRY__VALUE:
			return value != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int getHash() {
		if (hash == -1) {
			Object theKey = getKey();
			hash = (theKey == null ? 0 : theKey.hashCode());
		}
		return hash;
	}

	@Override
	public void setHash(int hash) {
		this.hash = hash;
	}

	@Override
	public String getKey() {
		return getTypedKey();
	}

	@Override
	public void setKey(String key) {
		setTypedKey(key);
	}

	@Override
	public Object getValue() {
		return getTypedValue();
	}

	@Override
	public Object setValue(Object value) {
		Object oldValue = getValue();
		setTypedValue(value);
		return oldValue;
	}

	@SuppressWarnings("unchecked")
	public EMap<String, Object> getEMap() {
		EObject container = eContainer();
		return container == null ? null : (EMap<String, Object>) container.eGet(eContainmentFeature());
	}

}
