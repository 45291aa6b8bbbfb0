package com.sap.sl.queryexecutionplan.impl;

import com.sap.sl.queryexecutionplan.OlapQueryObject;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>OlapQueryObject</b></em>'.
 * @generated
 */
public abstract class OlapQueryObjectImpl extends QueryObjectImpl implements OlapQueryObject {

	protected static final int AXIS_ORDINAL_EDEFAULT = 0;

	protected int axisOrdinal = AXIS_ORDINAL_EDEFAULT;

	protected static final int HIERARCHY_ORDINAL_EDEFAULT = 0;

	protected int hierarchyOrdinal = HIERARCHY_ORDINAL_EDEFAULT;

	protected static final String NATIVE_UNIQUE_NAME_EDEFAULT = null;

	protected String nativeUniqueName = NATIVE_UNIQUE_NAME_EDEFAULT;

	public OlapQueryObjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryexecutionplanPackage.Literals.OLAP_QUERY_OBJECT;
	}

	@Override
	public int getAxisOrdinal() {
		return axisOrdinal;
	}

	@Override
	public void setAxisOrdinal(int newValue) {
		int old = axisOrdinal;
		axisOrdinal = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.OLAP_QUERY_OBJECT__AXIS_ORDINAL, old, axisOrdinal));
	}

	@Override
	public int getHierarchyOrdinal() {
		return hierarchyOrdinal;
	}

	@Override
	public void setHierarchyOrdinal(int newValue) {
		int old = hierarchyOrdinal;
		hierarchyOrdinal = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.OLAP_QUERY_OBJECT__HIERARCHY_ORDINAL, old, hierarchyOrdinal));
	}

	@Override
	public String getNativeUniqueName() {
		return nativeUniqueName;
	}

	@Override
	public void setNativeUniqueName(String newValue) {
		String old = nativeUniqueName;
		nativeUniqueName = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.OLAP_QUERY_OBJECT__NATIVE_UNIQUE_NAME, old, nativeUniqueName));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryexecutionplanPackage.OLAP_QUERY_OBJECT__AXIS_ORDINAL:
			return getAxisOrdinal();
		case QueryexecutionplanPackage.OLAP_QUERY_OBJECT__HIERARCHY_ORDINAL:
			return getHierarchyOrdinal();
		case QueryexecutionplanPackage.OLAP_QUERY_OBJECT__NATIVE_UNIQUE_NAME:
			return getNativeUniqueName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryexecutionplanPackage.OLAP_QUERY_OBJECT__AXIS_ORDINAL:
			setAxisOrdinal((Integer) newValue);
			return;
		case QueryexecutionplanPackage.OLAP_QUERY_OBJECT__HIERARCHY_ORDINAL:
			setHierarchyOrdinal((Integer) newValue);
			return;
		case QueryexecutionplanPackage.OLAP_QUERY_OBJECT__NATIVE_UNIQUE_NAME:
			setNativeUniqueName((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryexecutionplanPackage.OLAP_QUERY_OBJECT__AXIS_ORDINAL:
			setAxisOrdinal(AXIS_ORDINAL_EDEFAULT);
			return;
		case QueryexecutionplanPackage.OLAP_QUERY_OBJECT__HIERARCHY_ORDINAL:
			setHierarchyOrdinal(HIERARCHY_ORDINAL_EDEFAULT);
			return;
		case QueryexecutionplanPackage.OLAP_QUERY_OBJECT__NATIVE_UNIQUE_NAME:
			setNativeUniqueName(NATIVE_UNIQUE_NAME_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryexecutionplanPackage.OLAP_QUERY_OBJECT__AXIS_ORDINAL:
			return axisOrdinal != AXIS_ORDINAL_EDEFAULT;
		case QueryexecutionplanPackage.OLAP_QUERY_OBJECT__HIERARCHY_ORDINAL:
			return hierarchyOrdinal != HIERARCHY_ORDINAL_EDEFAULT;
		case QueryexecutionplanPackage.OLAP_QUERY_OBJECT__NATIVE_UNIQUE_NAME:
			return NATIVE_UNIQUE_NAME_EDEFAULT == null ? nativeUniqueName != null : !NATIVE_UNIQUE_NAME_EDEFAULT.equals(nativeUniqueName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (axisOrdinal: ");
		result.append(axisOrdinal);
		result.append(", hierarchyOrdinal: ");
		result.append(hierarchyOrdinal);
		result.append(", nativeUniqueName: ");
		result.append(nativeUniqueName);
		result.append(')');
		return result.toString();
	}
}
