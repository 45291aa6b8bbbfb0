/*
 * Table model object that adds to TableImpl a single reference to another Table, the aliased
 * table. The setter only stores the pointer and notifies listeners; it makes no inverse call, so
 * the referenced table is neither moved nor changed. The reflective methods route this one feature
 * ID to the getter and setter and pass every other ID to TableImpl.
 */
package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.Table;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>AliasTable</b></em>'.
 */
public class AliasTableImpl extends TableImpl implements AliasTable {
	protected Table aliasedTable;

	protected AliasTableImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatafoundationPackage.Literals.ALIAS_TABLE;
	}

	public Table getAliasedTable() {
		return aliasedTable;
	}

	public void setAliasedTable(Table newAliasedTable) {
		Table oldAliasedTable = aliasedTable;
		aliasedTable = newAliasedTable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.ALIAS_TABLE__ALIASED_TABLE, oldAliasedTable, aliasedTable));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatafoundationPackage.ALIAS_TABLE__ALIASED_TABLE:
				return getAliasedTable();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatafoundationPackage.ALIAS_TABLE__ALIASED_TABLE:
				// The cast accepts only a Table or null; any other object throws
				// ClassCastException.
				setAliasedTable((Table) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.ALIAS_TABLE__ALIASED_TABLE:
				setAliasedTable((Table) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.ALIAS_TABLE__ALIASED_TABLE:
				// The reference counts as set whenever it is non-null.
				return aliasedTable != null;
		}
		return super.eIsSet(featureID);
	}
}
