package com.sap.sl.queryexecutionplan.impl;

import com.sap.sl.queryexecutionplan.FlatRelationalQueryObject;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>FlatRelationalQueryObject</b></em>'.
 * @generated
 */
public class FlatRelationalQueryObjectImpl extends RelationalQueryObjectImpl implements FlatRelationalQueryObject {

	protected static final int COLUMN_INDEX_EDEFAULT = 0;

	protected int columnIndex = COLUMN_INDEX_EDEFAULT;

	public FlatRelationalQueryObjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryexecutionplanPackage.Literals.FLAT_RELATIONAL_QUERY_OBJECT;
	}

	@Override
	public int getColumnIndex() {
		return columnIndex;
	}

	@Override
	public void setColumnIndex(int newValue) {
		int old = columnIndex;
		columnIndex = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.FLAT_RELATIONAL_QUERY_OBJECT__COLUMN_INDEX, old, columnIndex));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryexecutionplanPackage.FLAT_RELATIONAL_QUERY_OBJECT__COLUMN_INDEX:
			return getColumnIndex();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryexecutionplanPackage.FLAT_RELATIONAL_QUERY_OBJECT__COLUMN_INDEX:
			setColumnIndex((Integer) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryexecutionplanPackage.FLAT_RELATIONAL_QUERY_OBJECT__COLUMN_INDEX:
			setColumnIndex(COLUMN_INDEX_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryexecutionplanPackage.FLAT_RELATIONAL_QUERY_OBJECT__COLUMN_INDEX:
			return columnIndex != COLUMN_INDEX_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (columnIndex: ");
		result.append(columnIndex);
		result.append(')');
		return result.toString();
	}
}
