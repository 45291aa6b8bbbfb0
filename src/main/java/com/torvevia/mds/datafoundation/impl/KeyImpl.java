/*
 * Represents a key: a name, an other-column-name text, a KeyType and a list of Column references.
 * Typed setters store values and notify attached EMF adapters. The reflective eGet, eSet, eUnset
 * and eIsSet dispatch on DatafoundationPackage feature IDs to those accessors and pass any other
 * ID to EObjectImpl.
 */
package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.Key;
import com.torvevia.mds.datafoundation.KeyType;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Key</b></em>'.
 */
public class KeyImpl extends EObjectImpl implements Key {
	/**
	 * Name and other column name default to null, so eIsSet counts any non-null string as set,
	 * even "".
	 */
	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final String OTHER_COLUMN_NAME_EDEFAULT = null;

	protected String otherColumnName = OTHER_COLUMN_NAME_EDEFAULT;

	/**
	 * New keys are PRIMARY, and eIsSet treats that type as unset, so only a change to another type
	 * counts.
	 */
	protected static final KeyType KEY_TYPE_EDEFAULT = KeyType.PRIMARY;

	protected KeyType keyType = KEY_TYPE_EDEFAULT;

	protected EList<Column> columns;

	protected KeyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatafoundationPackage.Literals.KEY;
	}

	public String getName() {
		return name;
	}

	/**
	 * Setting the same name again still notifies, because the setter does not compare values.
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.KEY__NAME, oldName, name));
	}

	public String getOtherColumnName() {
		return otherColumnName;
	}

	public void setOtherColumnName(String newOtherColumnName) {
		String oldOtherColumnName = otherColumnName;
		otherColumnName = newOtherColumnName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.KEY__OTHER_COLUMN_NAME, oldOtherColumnName, otherColumnName));
	}

	public KeyType getKeyType() {
		return keyType;
	}

	/**
	 * Null is accepted and then reads as set, since it differs from PRIMARY.
	 */
	public void setKeyType(KeyType newKeyType) {
		KeyType oldKeyType = keyType;
		keyType = newKeyType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.KEY__KEY_TYPE, oldKeyType, keyType));
	}

	/**
	 * Created on first call as an EObjectEList of plain references, so adding a Column does not
	 * change its container. A Column already in the list is not added twice.
	 */
	public EList<Column> getColumns() {
		if (columns == null) {
			columns = new EObjectEList<Column>(Column.class, this, DatafoundationPackage.KEY__COLUMNS);
		}
		return columns;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatafoundationPackage.KEY__NAME:
				return getName();
			case DatafoundationPackage.KEY__OTHER_COLUMN_NAME:
				return getOtherColumnName();
			case DatafoundationPackage.KEY__KEY_TYPE:
				return getKeyType();
			case DatafoundationPackage.KEY__COLUMNS:
				return getColumns();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatafoundationPackage.KEY__NAME:
				setName((String) newValue);
				return;
			case DatafoundationPackage.KEY__OTHER_COLUMN_NAME:
				setOtherColumnName((String) newValue);
				return;
			case DatafoundationPackage.KEY__KEY_TYPE:
				setKeyType((KeyType) newValue);
				return;
			// Replaces the whole list: it is cleared, then every element of the given collection
			// is added in order.
			case DatafoundationPackage.KEY__COLUMNS:
				getColumns().clear();
				getColumns().addAll((Collection<? extends Column>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.KEY__NAME:
				setName(NAME_EDEFAULT);
				return;
			case DatafoundationPackage.KEY__OTHER_COLUMN_NAME:
				setOtherColumnName(OTHER_COLUMN_NAME_EDEFAULT);
				return;
			case DatafoundationPackage.KEY__KEY_TYPE:
				setKeyType(KEY_TYPE_EDEFAULT);
				return;
			case DatafoundationPackage.KEY__COLUMNS:
				getColumns().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.KEY__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case DatafoundationPackage.KEY__OTHER_COLUMN_NAME:
				return OTHER_COLUMN_NAME_EDEFAULT == null ? otherColumnName != null : !OTHER_COLUMN_NAME_EDEFAULT.equals(otherColumnName);
			case DatafoundationPackage.KEY__KEY_TYPE:
				return KEY_TYPE_EDEFAULT == null ? keyType != null : !KEY_TYPE_EDEFAULT.equals(keyType);
			// Reads the field so asking does not create the list; an empty list counts as unset.
			case DatafoundationPackage.KEY__COLUMNS:
				return columns != null && !columns.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base form. Otherwise name, otherColumnName and keyType are
		// appended, and the columns are left out.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", otherColumnName: ");
		result.append(otherColumnName);
		result.append(", keyType: ");
		result.append(keyType);
		result.append(')');
		return result.toString();
	}
}
