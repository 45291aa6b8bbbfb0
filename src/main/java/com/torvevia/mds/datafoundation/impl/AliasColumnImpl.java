/*
 * Column model object that adds to ColumnImpl a single reference to another Column, the aliased
 * column. The setter only stores the pointer and notifies listeners, so the referenced column's
 * container and its own fields are left unchanged. Reflective access by feature ID maps onto the
 * getter and setter and defers all other IDs to ColumnImpl.
 */
package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.datafoundation.AliasColumn;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>AliasColumn</b></em>'.
 */
public class AliasColumnImpl extends ColumnImpl implements AliasColumn {
	protected Column aliasedColumn;

	protected AliasColumnImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatafoundationPackage.Literals.ALIAS_COLUMN;
	}

	public Column getAliasedColumn() {
		return aliasedColumn;
	}

	/**
	 * No inverse call is made, so the referenced column does not record this alias.
	 */
	public void setAliasedColumn(Column newAliasedColumn) {
		Column oldAliasedColumn = aliasedColumn;
		aliasedColumn = newAliasedColumn;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.ALIAS_COLUMN__ALIASED_COLUMN, oldAliasedColumn, aliasedColumn));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatafoundationPackage.ALIAS_COLUMN__ALIASED_COLUMN:
				return getAliasedColumn();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatafoundationPackage.ALIAS_COLUMN__ALIASED_COLUMN:
				setAliasedColumn((Column) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.ALIAS_COLUMN__ALIASED_COLUMN:
				// Unsetting stores a null reference, which is exactly the state eIsSet reports as
				// unset.
				setAliasedColumn((Column) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.ALIAS_COLUMN__ALIASED_COLUMN:
				return aliasedColumn != null;
		}
		return super.eIsSet(featureID);
	}
}
