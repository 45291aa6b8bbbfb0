package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.QueryspecPackage;
import com.sap.sl.queryspec.SortObject;
import com.sap.sl.queryspec.SortType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SortObject</b></em>'.
 * @generated
 */
public class SortObjectImpl extends QueryObjectImpl implements SortObject {

	protected static final SortType SORT_TYPE_EDEFAULT = SortType.ASCENDING;

	protected SortType sortType = SORT_TYPE_EDEFAULT;

	public SortObjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.SORT_OBJECT;
	}

	@Override
	public SortType getSortType() {
		return sortType;
	}

	@Override
	public void setSortType(SortType newValue) {
		SortType old = sortType;
		sortType = newValue == null ? SORT_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.SORT_OBJECT__SORT_TYPE, old, sortType));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryspecPackage.SORT_OBJECT__SORT_TYPE:
			return getSortType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryspecPackage.SORT_OBJECT__SORT_TYPE:
			setSortType((SortType) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryspecPackage.SORT_OBJECT__SORT_TYPE:
			setSortType(SORT_TYPE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryspecPackage.SORT_OBJECT__SORT_TYPE:
			return sortType != SORT_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (sortType: ");
		result.append(sortType);
		result.append(')');
		return result.toString();
	}
}
