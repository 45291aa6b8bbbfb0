package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate;
import com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Query On Query Updates</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.QueryOnQueryUpdatesImpl#getQueryExecutionPlan <em>Query Execution Plan</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.QueryOnQueryUpdatesImpl#getQueryOnQueryUpdates <em>Query On Query Updates</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class QueryOnQueryUpdatesImpl extends EObjectImpl implements QueryOnQueryUpdates {
	/**
	 * The cached value of the '{@link #getQueryExecutionPlan() <em>Query Execution Plan</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getQueryExecutionPlan()
	 * @generated
	 * @ordered
	 */
	protected QueryExecutionPlan queryExecutionPlan;

	/**
	 * The cached value of the '{@link #getQueryOnQueryUpdates() <em>Query On Query Updates</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getQueryOnQueryUpdates()
	 * @generated
	 * @ordered
	 */
	protected EList<QueryOnQueryUpdate> queryOnQueryUpdates;

	protected QueryOnQueryUpdatesImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return rpcPackage.Literals.QUERY_ON_QUERY_UPDATES;
	}

	public QueryExecutionPlan getQueryExecutionPlan() {
		if (queryExecutionPlan != null && queryExecutionPlan.eIsProxy()) {
			InternalEObject oldQueryExecutionPlan = (InternalEObject)queryExecutionPlan;
			queryExecutionPlan = (QueryExecutionPlan)eResolveProxy(oldQueryExecutionPlan);
			if (queryExecutionPlan != oldQueryExecutionPlan) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, rpcPackage.QUERY_ON_QUERY_UPDATES__QUERY_EXECUTION_PLAN, oldQueryExecutionPlan, queryExecutionPlan));
			}
		}
		return queryExecutionPlan;
	}

	public QueryExecutionPlan basicGetQueryExecutionPlan() {
		return queryExecutionPlan;
	}

	public void setQueryExecutionPlan(QueryExecutionPlan newQueryExecutionPlan) {
		QueryExecutionPlan oldQueryExecutionPlan = queryExecutionPlan;
		queryExecutionPlan = newQueryExecutionPlan;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.QUERY_ON_QUERY_UPDATES__QUERY_EXECUTION_PLAN, oldQueryExecutionPlan, queryExecutionPlan));
	}

	public EList<QueryOnQueryUpdate> getQueryOnQueryUpdates() {
		if (queryOnQueryUpdates == null) {
			queryOnQueryUpdates = new EObjectResolvingEList<QueryOnQueryUpdate>(QueryOnQueryUpdate.class, this, rpcPackage.QUERY_ON_QUERY_UPDATES__QUERY_ON_QUERY_UPDATES);
		}
		return queryOnQueryUpdates;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case rpcPackage.QUERY_ON_QUERY_UPDATES__QUERY_EXECUTION_PLAN:
				if (resolve) return getQueryExecutionPlan();
				return basicGetQueryExecutionPlan();
			case rpcPackage.QUERY_ON_QUERY_UPDATES__QUERY_ON_QUERY_UPDATES:
				return getQueryOnQueryUpdates();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case rpcPackage.QUERY_ON_QUERY_UPDATES__QUERY_EXECUTION_PLAN:
				setQueryExecutionPlan((QueryExecutionPlan)newValue);
				return;
			case rpcPackage.QUERY_ON_QUERY_UPDATES__QUERY_ON_QUERY_UPDATES:
				getQueryOnQueryUpdates().clear();
				getQueryOnQueryUpdates().addAll((Collection<? extends QueryOnQueryUpdate>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case rpcPackage.QUERY_ON_QUERY_UPDATES__QUERY_EXECUTION_PLAN:
				setQueryExecutionPlan((QueryExecutionPlan)null);
				return;
			case rpcPackage.QUERY_ON_QUERY_UPDATES__QUERY_ON_QUERY_UPDATES:
				getQueryOnQueryUpdates().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case rpcPackage.QUERY_ON_QUERY_UPDATES__QUERY_EXECUTION_PLAN:
				return queryExecutionPlan != null;
			case rpcPackage.QUERY_ON_QUERY_UPDATES__QUERY_ON_QUERY_UPDATES:
				return queryOnQueryUpdates != null && !queryOnQueryUpdates.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //QueryOnQueryUpdatesImpl
