package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.GroupingSet;
import com.sap.sl.queryspec.QueryParameters;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryTreeNode;
import com.sap.sl.queryspec.QueryspecPackage;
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
 * An implementation of the model object '<em><b>QuerySpec</b></em>'.
 * @generated
 */
public class QuerySpecImpl extends EObjectImpl implements QuerySpec {

	protected EList<BOQuery> queries;

	protected QueryTreeNode queriesTree;

	protected QueryParameters queryParameters;

	protected static final String CUSTOM_SCRIPT_EDEFAULT = null;

	protected String customScript = CUSTOM_SCRIPT_EDEFAULT;

	protected static final boolean QUERY_LOV_EDEFAULT = false;

	protected boolean queryLOV = QUERY_LOV_EDEFAULT;

	protected static final String DATA_PROVIDER_ID_EDEFAULT = null;

	protected String dataProviderId = DATA_PROVIDER_ID_EDEFAULT;

	protected EList<GroupingSet> groupingSets;

	public QuerySpecImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.QUERY_SPEC;
	}

	@Override
	public EList<BOQuery> getQueries() {
		if (queries == null) {
			queries = new EObjectContainmentEList<BOQuery>(BOQuery.class, this, QueryspecPackage.QUERY_SPEC__QUERIES);
		}
		return queries;
	}

	@Override
	public QueryTreeNode getQueriesTree() {
		return queriesTree;
	}

	public NotificationChain basicSetQueriesTree(QueryTreeNode newValue, NotificationChain msgs) {
		QueryTreeNode old = queriesTree;
		queriesTree = newValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_SPEC__QUERIES_TREE, old, newValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setQueriesTree(QueryTreeNode newValue) {
		if (newValue != queriesTree) {
			NotificationChain msgs = null;
			if (queriesTree != null)
				msgs = ((InternalEObject) queriesTree).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_SPEC__QUERIES_TREE, null, msgs);
			if (newValue != null)
				msgs = ((InternalEObject) newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_SPEC__QUERIES_TREE, null, msgs);
			msgs = basicSetQueriesTree(newValue, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_SPEC__QUERIES_TREE, newValue, newValue));
	}

	@Override
	public QueryParameters getQueryParameters() {
		return queryParameters;
	}

	public NotificationChain basicSetQueryParameters(QueryParameters newValue, NotificationChain msgs) {
		QueryParameters old = queryParameters;
		queryParameters = newValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_SPEC__QUERY_PARAMETERS, old, newValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setQueryParameters(QueryParameters newValue) {
		if (newValue != queryParameters) {
			NotificationChain msgs = null;
			if (queryParameters != null)
				msgs = ((InternalEObject) queryParameters).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_SPEC__QUERY_PARAMETERS, null, msgs);
			if (newValue != null)
				msgs = ((InternalEObject) newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_SPEC__QUERY_PARAMETERS, null, msgs);
			msgs = basicSetQueryParameters(newValue, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_SPEC__QUERY_PARAMETERS, newValue, newValue));
	}

	@Override
	public String getCustomScript() {
		return customScript;
	}

	@Override
	public void setCustomScript(String newValue) {
		String old = customScript;
		customScript = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_SPEC__CUSTOM_SCRIPT, old, customScript));
	}

	@Override
	public boolean isQueryLOV() {
		return queryLOV;
	}

	@Override
	public void setQueryLOV(boolean newValue) {
		boolean old = queryLOV;
		queryLOV = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_SPEC__QUERY_LOV, old, queryLOV));
	}

	@Override
	public String getDataProviderId() {
		return dataProviderId;
	}

	@Override
	public void setDataProviderId(String newValue) {
		String old = dataProviderId;
		dataProviderId = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_SPEC__DATA_PROVIDER_ID, old, dataProviderId));
	}

	@Override
	public EList<GroupingSet> getGroupingSets() {
		if (groupingSets == null) {
			groupingSets = new EObjectContainmentEList<GroupingSet>(GroupingSet.class, this, QueryspecPackage.QUERY_SPEC__GROUPING_SETS);
		}
		return groupingSets;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case QueryspecPackage.QUERY_SPEC__QUERIES:
			return ((InternalEList<?>) getQueries()).basicRemove(otherEnd, msgs);
		case QueryspecPackage.QUERY_SPEC__QUERIES_TREE:
			return basicSetQueriesTree(null, msgs);
		case QueryspecPackage.QUERY_SPEC__QUERY_PARAMETERS:
			return basicSetQueryParameters(null, msgs);
		case QueryspecPackage.QUERY_SPEC__GROUPING_SETS:
			return ((InternalEList<?>) getGroupingSets()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryspecPackage.QUERY_SPEC__QUERIES:
			return getQueries();
		case QueryspecPackage.QUERY_SPEC__QUERIES_TREE:
			return getQueriesTree();
		case QueryspecPackage.QUERY_SPEC__QUERY_PARAMETERS:
			return getQueryParameters();
		case QueryspecPackage.QUERY_SPEC__CUSTOM_SCRIPT:
			return getCustomScript();
		case QueryspecPackage.QUERY_SPEC__QUERY_LOV:
			return isQueryLOV();
		case QueryspecPackage.QUERY_SPEC__DATA_PROVIDER_ID:
			return getDataProviderId();
		case QueryspecPackage.QUERY_SPEC__GROUPING_SETS:
			return getGroupingSets();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryspecPackage.QUERY_SPEC__QUERIES:
			getQueries().clear();
			getQueries().addAll((Collection<? extends BOQuery>) newValue);
			return;
		case QueryspecPackage.QUERY_SPEC__QUERIES_TREE:
			setQueriesTree((QueryTreeNode) newValue);
			return;
		case QueryspecPackage.QUERY_SPEC__QUERY_PARAMETERS:
			setQueryParameters((QueryParameters) newValue);
			return;
		case QueryspecPackage.QUERY_SPEC__CUSTOM_SCRIPT:
			setCustomScript((String) newValue);
			return;
		case QueryspecPackage.QUERY_SPEC__QUERY_LOV:
			setQueryLOV((Boolean) newValue);
			return;
		case QueryspecPackage.QUERY_SPEC__DATA_PROVIDER_ID:
			setDataProviderId((String) newValue);
			return;
		case QueryspecPackage.QUERY_SPEC__GROUPING_SETS:
			getGroupingSets().clear();
			getGroupingSets().addAll((Collection<? extends GroupingSet>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryspecPackage.QUERY_SPEC__QUERIES:
			getQueries().clear();
			return;
		case QueryspecPackage.QUERY_SPEC__QUERIES_TREE:
			setQueriesTree((QueryTreeNode) null);
			return;
		case QueryspecPackage.QUERY_SPEC__QUERY_PARAMETERS:
			setQueryParameters((QueryParameters) null);
			return;
		case QueryspecPackage.QUERY_SPEC__CUSTOM_SCRIPT:
			setCustomScript(CUSTOM_SCRIPT_EDEFAULT);
			return;
		case QueryspecPackage.QUERY_SPEC__QUERY_LOV:
			setQueryLOV(QUERY_LOV_EDEFAULT);
			return;
		case QueryspecPackage.QUERY_SPEC__DATA_PROVIDER_ID:
			setDataProviderId(DATA_PROVIDER_ID_EDEFAULT);
			return;
		case QueryspecPackage.QUERY_SPEC__GROUPING_SETS:
			getGroupingSets().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryspecPackage.QUERY_SPEC__QUERIES:
			return queries != null && !queries.isEmpty();
		case QueryspecPackage.QUERY_SPEC__QUERIES_TREE:
			return queriesTree != null;
		case QueryspecPackage.QUERY_SPEC__QUERY_PARAMETERS:
			return queryParameters != null;
		case QueryspecPackage.QUERY_SPEC__CUSTOM_SCRIPT:
			return CUSTOM_SCRIPT_EDEFAULT == null ? customScript != null : !CUSTOM_SCRIPT_EDEFAULT.equals(customScript);
		case QueryspecPackage.QUERY_SPEC__QUERY_LOV:
			return queryLOV != QUERY_LOV_EDEFAULT;
		case QueryspecPackage.QUERY_SPEC__DATA_PROVIDER_ID:
			return DATA_PROVIDER_ID_EDEFAULT == null ? dataProviderId != null : !DATA_PROVIDER_ID_EDEFAULT.equals(dataProviderId);
		case QueryspecPackage.QUERY_SPEC__GROUPING_SETS:
			return groupingSets != null && !groupingSets.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (customScript: ");
		result.append(customScript);
		result.append(", queryLOV: ");
		result.append(queryLOV);
		result.append(", dataProviderId: ");
		result.append(dataProviderId);
		result.append(')');
		return result.toString();
	}
}
