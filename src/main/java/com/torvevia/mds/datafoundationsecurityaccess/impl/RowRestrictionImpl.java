/*
 * Stores one row restriction: an SQL condition string and a reference to the Table it applies to.
 * Typed accessors keep both values and send EMF change notifications when observers are present.
 * Reflective eGet/eSet/eUnset/eIsSet map feature ID 0 to sqlCondition and ID 1 to restrictedTable,
 * the same order as the package's RowRestriction features.
 */
package com.torvevia.mds.datafoundationsecurityaccess.impl;

import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage;
import com.torvevia.mds.datafoundationsecurityaccess.RowRestriction;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class RowRestrictionImpl extends EObjectImpl implements RowRestriction {
	protected static final String SQL_CONDITION_EDEFAULT = null;

	/**
	 * Starts as null, the default, which eIsSet treats as unset.
	 */
	protected String sqlCondition = SQL_CONDITION_EDEFAULT;

	/**
	 * May hold an unresolved proxy until getRestrictedTable() resolves it.
	 */
	protected Table restrictedTable;

	protected RowRestrictionImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return DatafoundationSecurityAccessPackage.Literals.ROW_RESTRICTION;
	}

	public String getSqlCondition() {
		return sqlCondition;
	}

	public void setSqlCondition(String newSqlCondition) {
		String oldSqlCondition = sqlCondition;
		sqlCondition = newSqlCondition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0,
					oldSqlCondition, sqlCondition));
	}

	public Table getRestrictedTable() {
		// Lazy proxy resolution: the resolved object replaces the proxy in the field, so later
		// calls return it directly. A RESOLVE notification is sent only when resolution actually
		// produced a different object.
		if (restrictedTable != null && restrictedTable.eIsProxy()) {
			InternalEObject oldRestrictedTable = (InternalEObject) restrictedTable;
			restrictedTable = (Table) eResolveProxy(oldRestrictedTable);
			if (restrictedTable != oldRestrictedTable) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(
							this,
							Notification.RESOLVE,
							1,
							oldRestrictedTable, restrictedTable));
			}
		}
		return restrictedTable;
	}

	/**
	 * Returns the field as stored, possibly still a proxy, and sends no notification.
	 */
	public Table basicGetRestrictedTable() {
		return restrictedTable;
	}

	public void setRestrictedTable(Table newRestrictedTable) {
		Table oldRestrictedTable = restrictedTable;
		restrictedTable = newRestrictedTable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1,
					oldRestrictedTable, restrictedTable));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getSqlCondition();
		case 1:
			// Reflective access only resolves proxies when asked; the no-resolve path lets callers
			// inspect a reference without loading the other resource.
			if (resolve)
				return getRestrictedTable();
			return basicGetRestrictedTable();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setSqlCondition((String) newValue);
			return;
		case 1:
			setRestrictedTable((Table) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setSqlCondition(SQL_CONDITION_EDEFAULT);
			return;
		case 1:
			// Unsetting sends a normal SET notification from the old table to null.
			setRestrictedTable((Table) null);
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			// Since the default is null, this reduces to sqlCondition != null; an empty string
			// still counts as set.
			return SQL_CONDITION_EDEFAULT == null ? sqlCondition != null
					: !SQL_CONDITION_EDEFAULT.equals(sqlCondition);
		case 1:
			return restrictedTable != null;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy())
			return super.toString();

		// Only sqlCondition is appended; the table reference is left out of the text.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (sqlCondition: ");
		result.append(sqlCondition);
		result.append(')');
		return result.toString();
	}
}
