package com.sap.sl.queryexecutionplan.impl;

import com.sap.sl.parameter.Parameter;
import com.sap.sl.queryexecutionplan.DataProviderValues;
import com.sap.sl.queryexecutionplan.DataSource;
import com.sap.sl.queryexecutionplan.JobProperties;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;
import com.sap.sl.queryexecutionplan.Status;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>QueryExecutionPlan</b></em>'.
 * @generated
 */
public class QueryExecutionPlanImpl extends EObjectImpl implements QueryExecutionPlan {

	protected static final Status STATUS_EDEFAULT = Status.SUCCESS;

	protected Status status = STATUS_EDEFAULT;

	protected static final String UNIVERSE_IDENTIFIER_EDEFAULT = null;

	protected String universeIdentifier = UNIVERSE_IDENTIFIER_EDEFAULT;

	protected static final boolean UNIVERSE_OVERLOADS_APPLIED_EDEFAULT = false;

	protected boolean universeOverloadsApplied = UNIVERSE_OVERLOADS_APPLIED_EDEFAULT;

	protected QueryExecutionPlanNode queryExecPlanTree;

	protected DataSource dataSource;

	protected EList<DataProviderValues> dataProviderValues;

	protected EList<Parameter> parameters;

	protected JobProperties jobProperties;

	public QueryExecutionPlanImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN;
	}

	@Override
	public Status getStatus() {
		return status;
	}

	@Override
	public void setStatus(Status newValue) {
		Status old = status;
		status = newValue == null ? STATUS_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__STATUS, old, status));
	}

	@Override
	public String getUniverseIdentifier() {
		return universeIdentifier;
	}

	@Override
	public void setUniverseIdentifier(String newValue) {
		String old = universeIdentifier;
		universeIdentifier = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__UNIVERSE_IDENTIFIER, old, universeIdentifier));
	}

	@Override
	public boolean isUniverseOverloadsApplied() {
		return universeOverloadsApplied;
	}

	@Override
	public void setUniverseOverloadsApplied(boolean newValue) {
		boolean old = universeOverloadsApplied;
		universeOverloadsApplied = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__UNIVERSE_OVERLOADS_APPLIED, old, universeOverloadsApplied));
	}

	@Override
	public QueryExecutionPlanNode getQueryExecPlanTree() {
		return queryExecPlanTree;
	}

	public NotificationChain basicSetQueryExecPlanTree(QueryExecutionPlanNode newValue, NotificationChain msgs) {
		QueryExecutionPlanNode old = queryExecPlanTree;
		queryExecPlanTree = newValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__QUERY_EXEC_PLAN_TREE, old, newValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setQueryExecPlanTree(QueryExecutionPlanNode newValue) {
		if (newValue != queryExecPlanTree) {
			NotificationChain msgs = null;
			if (queryExecPlanTree != null)
				msgs = ((InternalEObject) queryExecPlanTree).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__QUERY_EXEC_PLAN_TREE, null, msgs);
			if (newValue != null)
				msgs = ((InternalEObject) newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__QUERY_EXEC_PLAN_TREE, null, msgs);
			msgs = basicSetQueryExecPlanTree(newValue, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__QUERY_EXEC_PLAN_TREE, newValue, newValue));
	}

	@Override
	public DataSource getDataSource() {
		return dataSource;
	}

	public NotificationChain basicSetDataSource(DataSource newValue, NotificationChain msgs) {
		DataSource old = dataSource;
		dataSource = newValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_SOURCE, old, newValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setDataSource(DataSource newValue) {
		if (newValue != dataSource) {
			NotificationChain msgs = null;
			if (dataSource != null)
				msgs = ((InternalEObject) dataSource).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_SOURCE, null, msgs);
			if (newValue != null)
				msgs = ((InternalEObject) newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_SOURCE, null, msgs);
			msgs = basicSetDataSource(newValue, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_SOURCE, newValue, newValue));
	}

	@Override
	public EList<DataProviderValues> getDataProviderValues() {
		if (dataProviderValues == null) {
			dataProviderValues = new EObjectContainmentEList<DataProviderValues>(DataProviderValues.class, this, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_PROVIDER_VALUES);
		}
		return dataProviderValues;
	}

	@Override
	public EList<Parameter> getParameters() {
		if (parameters == null) {
			parameters = new EObjectContainmentEList<Parameter>(Parameter.class, this, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__PARAMETERS);
		}
		return parameters;
	}

	@Override
	public JobProperties getJobProperties() {
		return jobProperties;
	}

	public NotificationChain basicSetJobProperties(JobProperties newValue, NotificationChain msgs) {
		JobProperties old = jobProperties;
		jobProperties = newValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__JOB_PROPERTIES, old, newValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setJobProperties(JobProperties newValue) {
		if (newValue != jobProperties) {
			NotificationChain msgs = null;
			if (jobProperties != null)
				msgs = ((InternalEObject) jobProperties).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__JOB_PROPERTIES, null, msgs);
			if (newValue != null)
				msgs = ((InternalEObject) newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__JOB_PROPERTIES, null, msgs);
			msgs = basicSetJobProperties(newValue, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__JOB_PROPERTIES, newValue, newValue));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__QUERY_EXEC_PLAN_TREE:
			return basicSetQueryExecPlanTree(null, msgs);
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_SOURCE:
			return basicSetDataSource(null, msgs);
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_PROVIDER_VALUES:
			return ((InternalEList<?>) getDataProviderValues()).basicRemove(otherEnd, msgs);
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__PARAMETERS:
			return ((InternalEList<?>) getParameters()).basicRemove(otherEnd, msgs);
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__JOB_PROPERTIES:
			return basicSetJobProperties(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__STATUS:
			return getStatus();
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__UNIVERSE_IDENTIFIER:
			return getUniverseIdentifier();
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__UNIVERSE_OVERLOADS_APPLIED:
			return isUniverseOverloadsApplied();
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__QUERY_EXEC_PLAN_TREE:
			return getQueryExecPlanTree();
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_SOURCE:
			return getDataSource();
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_PROVIDER_VALUES:
			return getDataProviderValues();
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__PARAMETERS:
			return getParameters();
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__JOB_PROPERTIES:
			return getJobProperties();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__STATUS:
			setStatus((Status) newValue);
			return;
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__UNIVERSE_IDENTIFIER:
			setUniverseIdentifier((String) newValue);
			return;
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__UNIVERSE_OVERLOADS_APPLIED:
			setUniverseOverloadsApplied((Boolean) newValue);
			return;
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__QUERY_EXEC_PLAN_TREE:
			setQueryExecPlanTree((QueryExecutionPlanNode) newValue);
			return;
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_SOURCE:
			setDataSource((DataSource) newValue);
			return;
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_PROVIDER_VALUES:
			getDataProviderValues().clear();
			getDataProviderValues().addAll((Collection<? extends DataProviderValues>) newValue);
			return;
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__PARAMETERS:
			getParameters().clear();
			getParameters().addAll((Collection<? extends Parameter>) newValue);
			return;
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__JOB_PROPERTIES:
			setJobProperties((JobProperties) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__STATUS:
			setStatus(STATUS_EDEFAULT);
			return;
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__UNIVERSE_IDENTIFIER:
			setUniverseIdentifier(UNIVERSE_IDENTIFIER_EDEFAULT);
			return;
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__UNIVERSE_OVERLOADS_APPLIED:
			setUniverseOverloadsApplied(UNIVERSE_OVERLOADS_APPLIED_EDEFAULT);
			return;
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__QUERY_EXEC_PLAN_TREE:
			setQueryExecPlanTree((QueryExecutionPlanNode) null);
			return;
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_SOURCE:
			setDataSource((DataSource) null);
			return;
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_PROVIDER_VALUES:
			getDataProviderValues().clear();
			return;
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__PARAMETERS:
			getParameters().clear();
			return;
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__JOB_PROPERTIES:
			setJobProperties((JobProperties) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__STATUS:
			return status != STATUS_EDEFAULT;
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__UNIVERSE_IDENTIFIER:
			return UNIVERSE_IDENTIFIER_EDEFAULT == null ? universeIdentifier != null : !UNIVERSE_IDENTIFIER_EDEFAULT.equals(universeIdentifier);
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__UNIVERSE_OVERLOADS_APPLIED:
			return universeOverloadsApplied != UNIVERSE_OVERLOADS_APPLIED_EDEFAULT;
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__QUERY_EXEC_PLAN_TREE:
			return queryExecPlanTree != null;
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_SOURCE:
			return dataSource != null;
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_PROVIDER_VALUES:
			return dataProviderValues != null && !dataProviderValues.isEmpty();
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__PARAMETERS:
			return parameters != null && !parameters.isEmpty();
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__JOB_PROPERTIES:
			return jobProperties != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (status: ");
		result.append(status);
		result.append(", universeIdentifier: ");
		result.append(universeIdentifier);
		result.append(", universeOverloadsApplied: ");
		result.append(universeOverloadsApplied);
		result.append(')');
		return result.toString();
	}
}
