/*
 * Holds a table ID and a lazily created, duplicate-free list of column name strings as an EMF
 * model object. Both are exposed through typed accessors and through the reflective eGet, eSet,
 * eUnset and eIsSet switches, keyed by feature IDs 0 and 1. The setter notifies attached adapters
 * with the old and new values, and the list reports its own changes.
 */
package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIColumnMapping;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * An implementation of the model object '<em><b>XIColumnMapping</b></em>'.
 */
public class XIColumnMappingImpl extends EObjectImpl implements XIColumnMapping {
	protected static final int TABLE_ID_EDEFAULT = 0;
	protected int tableId = TABLE_ID_EDEFAULT;
	protected EList<String> columnNames;

	protected XIColumnMappingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.XI_COLUMN_MAPPING;
	}

	public int getTableId() {
		return tableId;
	}

	public void setTableId(int newTableId) {
		int oldTableId = tableId;
		tableId = newTableId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldTableId, tableId));
	}

	public EList<String> getColumnNames() {
		if (columnNames == null) {
			// The list is created on first access, so eIsSet reads the field directly to avoid
			// allocating it. Because the list is unique, a name already present is not added
			// again, so eSet of [A, A, B] leaves [A, B].
			columnNames = new EDataTypeUniqueEList<String>(String.class, this, 1);
		}
		return columnNames;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getTableId();
			case 1:
				return getColumnNames();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setTableId((Integer)newValue);
				return;
			case 1:
				// Clearing first makes the list equal the given collection instead of appending to
				// it; a value that is not a collection fails the cast.
				getColumnNames().clear();
				getColumnNames().addAll((Collection<? extends String>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setTableId(TABLE_ID_EDEFAULT);
				return;
			case 1:
				getColumnNames().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// Unset means 0, so an explicit setTableId(0) also reports as not set.
				return tableId != TABLE_ID_EDEFAULT;
			case 1:
				return columnNames != null && !columnNames.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (tableId: ");
		result.append(tableId);
		result.append(", columnNames: ");
		// Example output ends in " (tableId: 5, columnNames: [A, B])", or "columnNames: null" if
		// the list was never touched.
		result.append(columnNames);
		result.append(')');
		return result.toString();
	}

} //XIColumnMappingImpl
