package com.sap.sl.queryexecutionplan.impl;

import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.QueryObject;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>NativeQueryNode</b></em>'.
 * @generated
 */
public class NativeQueryNodeImpl extends QueryExecutionPlanNodeImpl implements NativeQueryNode {

	protected static final String NATIVE_QUERY_STRING_EDEFAULT = null;

	protected String nativeQueryString = NATIVE_QUERY_STRING_EDEFAULT;

	protected static final boolean CUSTOM_EDEFAULT = false;

	protected boolean custom = CUSTOM_EDEFAULT;

	protected static final String EXECUTABLE_QUERY_STRING_EDEFAULT = null;

	protected String executableQueryString = EXECUTABLE_QUERY_STRING_EDEFAULT;

	protected EList<QueryObject> queryObjects;

	public NativeQueryNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryexecutionplanPackage.Literals.NATIVE_QUERY_NODE;
	}

	@Override
	public String getNativeQueryString() {
		return nativeQueryString;
	}

	@Override
	public void setNativeQueryString(String newValue) {
		String old = nativeQueryString;
		nativeQueryString = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.NATIVE_QUERY_NODE__NATIVE_QUERY_STRING, old, nativeQueryString));
	}

	@Override
	public boolean isCustom() {
		return custom;
	}

	@Override
	public void setCustom(boolean newValue) {
		boolean old = custom;
		custom = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.NATIVE_QUERY_NODE__CUSTOM, old, custom));
	}

	@Override
	public String getExecutableQueryString() {
		return executableQueryString;
	}

	@Override
	public void setExecutableQueryString(String newValue) {
		String old = executableQueryString;
		executableQueryString = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.NATIVE_QUERY_NODE__EXECUTABLE_QUERY_STRING, old, executableQueryString));
	}

	@Override
	public EList<QueryObject> getQueryObjects() {
		if (queryObjects == null) {
			queryObjects = new EObjectContainmentEList<QueryObject>(QueryObject.class, this, QueryexecutionplanPackage.NATIVE_QUERY_NODE__QUERY_OBJECTS);
		}
		return queryObjects;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case QueryexecutionplanPackage.NATIVE_QUERY_NODE__QUERY_OBJECTS:
			return ((InternalEList<?>) getQueryObjects()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryexecutionplanPackage.NATIVE_QUERY_NODE__NATIVE_QUERY_STRING:
			return getNativeQueryString();
		case QueryexecutionplanPackage.NATIVE_QUERY_NODE__CUSTOM:
			return isCustom();
		case QueryexecutionplanPackage.NATIVE_QUERY_NODE__EXECUTABLE_QUERY_STRING:
			return getExecutableQueryString();
		case QueryexecutionplanPackage.NATIVE_QUERY_NODE__QUERY_OBJECTS:
			return getQueryObjects();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryexecutionplanPackage.NATIVE_QUERY_NODE__NATIVE_QUERY_STRING:
			setNativeQueryString((String) newValue);
			return;
		case QueryexecutionplanPackage.NATIVE_QUERY_NODE__CUSTOM:
			setCustom((Boolean) newValue);
			return;
		case QueryexecutionplanPackage.NATIVE_QUERY_NODE__EXECUTABLE_QUERY_STRING:
			setExecutableQueryString((String) newValue);
			return;
		case QueryexecutionplanPackage.NATIVE_QUERY_NODE__QUERY_OBJECTS:
			getQueryObjects().clear();
			getQueryObjects().addAll((Collection<? extends QueryObject>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryexecutionplanPackage.NATIVE_QUERY_NODE__NATIVE_QUERY_STRING:
			setNativeQueryString(NATIVE_QUERY_STRING_EDEFAULT);
			return;
		case QueryexecutionplanPackage.NATIVE_QUERY_NODE__CUSTOM:
			setCustom(CUSTOM_EDEFAULT);
			return;
		case QueryexecutionplanPackage.NATIVE_QUERY_NODE__EXECUTABLE_QUERY_STRING:
			setExecutableQueryString(EXECUTABLE_QUERY_STRING_EDEFAULT);
			return;
		case QueryexecutionplanPackage.NATIVE_QUERY_NODE__QUERY_OBJECTS:
			getQueryObjects().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryexecutionplanPackage.NATIVE_QUERY_NODE__NATIVE_QUERY_STRING:
			return NATIVE_QUERY_STRING_EDEFAULT == null ? nativeQueryString != null : !NATIVE_QUERY_STRING_EDEFAULT.equals(nativeQueryString);
		case QueryexecutionplanPackage.NATIVE_QUERY_NODE__CUSTOM:
			return custom != CUSTOM_EDEFAULT;
		case QueryexecutionplanPackage.NATIVE_QUERY_NODE__EXECUTABLE_QUERY_STRING:
			return EXECUTABLE_QUERY_STRING_EDEFAULT == null ? executableQueryString != null : !EXECUTABLE_QUERY_STRING_EDEFAULT.equals(executableQueryString);
		case QueryexecutionplanPackage.NATIVE_QUERY_NODE__QUERY_OBJECTS:
			return queryObjects != null && !queryObjects.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (nativeQueryString: ");
		result.append(nativeQueryString);
		result.append(", custom: ");
		result.append(custom);
		result.append(", executableQueryString: ");
		result.append(executableQueryString);
		result.append(')');
		return result.toString();
	}
}
