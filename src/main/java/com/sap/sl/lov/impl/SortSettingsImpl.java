package com.sap.sl.lov.impl;

import com.sap.sl.common.SortOrder;
import com.sap.sl.lov.LovPackage;
import com.sap.sl.lov.SortSettings;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>SortSettings</b></em>'.
 * @generated
 */
public class SortSettingsImpl extends EObjectImpl implements SortSettings {

	protected static final boolean CASE_SENSITIVE_EDEFAULT = false;

	protected boolean caseSensitive = CASE_SENSITIVE_EDEFAULT;

	protected static final int SORTED_COLUMN_INDEX_EDEFAULT = 0;

	protected int sortedColumnIndex = SORTED_COLUMN_INDEX_EDEFAULT;

	protected static final SortOrder SORT_ORDER_EDEFAULT = SortOrder.NONE;

	protected SortOrder sortOrder = SORT_ORDER_EDEFAULT;

	public SortSettingsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return LovPackage.Literals.SORT_SETTINGS;
	}

	@Override
	public boolean isCaseSensitive() {
		return caseSensitive;
	}

	@Override
	public void setCaseSensitive(boolean newValue) {
		boolean old = caseSensitive;
		caseSensitive = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.SORT_SETTINGS__CASE_SENSITIVE, old, caseSensitive));
	}

	@Override
	public int getSortedColumnIndex() {
		return sortedColumnIndex;
	}

	@Override
	public void setSortedColumnIndex(int newValue) {
		int old = sortedColumnIndex;
		sortedColumnIndex = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.SORT_SETTINGS__SORTED_COLUMN_INDEX, old, sortedColumnIndex));
	}

	@Override
	public SortOrder getSortOrder() {
		return sortOrder;
	}

	@Override
	public void setSortOrder(SortOrder newValue) {
		SortOrder old = sortOrder;
		sortOrder = newValue == null ? SORT_ORDER_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.SORT_SETTINGS__SORT_ORDER, old, sortOrder));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case LovPackage.SORT_SETTINGS__CASE_SENSITIVE:
			return isCaseSensitive();
		case LovPackage.SORT_SETTINGS__SORTED_COLUMN_INDEX:
			return getSortedColumnIndex();
		case LovPackage.SORT_SETTINGS__SORT_ORDER:
			return getSortOrder();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case LovPackage.SORT_SETTINGS__CASE_SENSITIVE:
			setCaseSensitive((Boolean) newValue);
			return;
		case LovPackage.SORT_SETTINGS__SORTED_COLUMN_INDEX:
			setSortedColumnIndex((Integer) newValue);
			return;
		case LovPackage.SORT_SETTINGS__SORT_ORDER:
			setSortOrder((SortOrder) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case LovPackage.SORT_SETTINGS__CASE_SENSITIVE:
			setCaseSensitive(CASE_SENSITIVE_EDEFAULT);
			return;
		case LovPackage.SORT_SETTINGS__SORTED_COLUMN_INDEX:
			setSortedColumnIndex(SORTED_COLUMN_INDEX_EDEFAULT);
			return;
		case LovPackage.SORT_SETTINGS__SORT_ORDER:
			setSortOrder(SORT_ORDER_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case LovPackage.SORT_SETTINGS__CASE_SENSITIVE:
			return caseSensitive != CASE_SENSITIVE_EDEFAULT;
		case LovPackage.SORT_SETTINGS__SORTED_COLUMN_INDEX:
			return sortedColumnIndex != SORTED_COLUMN_INDEX_EDEFAULT;
		case LovPackage.SORT_SETTINGS__SORT_ORDER:
			return sortOrder != SORT_ORDER_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (caseSensitive: ");
		result.append(caseSensitive);
		result.append(", sortedColumnIndex: ");
		result.append(sortedColumnIndex);
		result.append(", sortOrder: ");
		result.append(sortOrder);
		result.append(')');
		return result.toString();
	}
}
