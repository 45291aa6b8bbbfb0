package com.sap.sl.queryexecutionplan.impl;

import com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>HierarchyOlapQueryObject</b></em>'.
 * @generated
 */
public class HierarchyOlapQueryObjectImpl extends OlapQueryObjectImpl implements HierarchyOlapQueryObject {

	protected static final String OVER_FETCH_STATEMENT_EDEFAULT = null;

	protected String overFetchStatement = OVER_FETCH_STATEMENT_EDEFAULT;

	public HierarchyOlapQueryObjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryexecutionplanPackage.Literals.HIERARCHY_OLAP_QUERY_OBJECT;
	}

	@Override
	public String getOverFetchStatement() {
		return overFetchStatement;
	}

	@Override
	public void setOverFetchStatement(String newValue) {
		String old = overFetchStatement;
		overFetchStatement = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.HIERARCHY_OLAP_QUERY_OBJECT__OVER_FETCH_STATEMENT, old, overFetchStatement));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryexecutionplanPackage.HIERARCHY_OLAP_QUERY_OBJECT__OVER_FETCH_STATEMENT:
			return getOverFetchStatement();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryexecutionplanPackage.HIERARCHY_OLAP_QUERY_OBJECT__OVER_FETCH_STATEMENT:
			setOverFetchStatement((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryexecutionplanPackage.HIERARCHY_OLAP_QUERY_OBJECT__OVER_FETCH_STATEMENT:
			setOverFetchStatement(OVER_FETCH_STATEMENT_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryexecutionplanPackage.HIERARCHY_OLAP_QUERY_OBJECT__OVER_FETCH_STATEMENT:
			return OVER_FETCH_STATEMENT_EDEFAULT == null ? overFetchStatement != null : !OVER_FETCH_STATEMENT_EDEFAULT.equals(overFetchStatement);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (overFetchStatement: ");
		result.append(overFetchStatement);
		result.append(')');
		return result.toString();
	}
}
