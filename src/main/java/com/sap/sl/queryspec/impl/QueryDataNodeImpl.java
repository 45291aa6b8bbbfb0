package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.QueryDataNode;
import com.sap.sl.queryspec.QueryspecPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>QueryDataNode</b></em>'.
 * @generated
 */
public class QueryDataNodeImpl extends QueryTreeNodeImpl implements QueryDataNode {

	protected BOQuery bOQuery;

	public QueryDataNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.QUERY_DATA_NODE;
	}

	@Override
	public BOQuery getBOQuery() {
		return bOQuery;
	}

	@Override
	public void setBOQuery(BOQuery newValue) {
		BOQuery old = bOQuery;
		bOQuery = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_DATA_NODE__BO_QUERY, old, bOQuery));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryspecPackage.QUERY_DATA_NODE__BO_QUERY:
			return getBOQuery();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryspecPackage.QUERY_DATA_NODE__BO_QUERY:
			setBOQuery((BOQuery) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryspecPackage.QUERY_DATA_NODE__BO_QUERY:
			setBOQuery((BOQuery) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryspecPackage.QUERY_DATA_NODE__BO_QUERY:
			return bOQuery != null;
		}
		return super.eIsSet(featureID);
	}
}
