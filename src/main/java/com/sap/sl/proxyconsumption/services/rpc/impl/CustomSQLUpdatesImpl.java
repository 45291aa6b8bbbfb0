/*
 * Holds one custom-SQL-updates request object: a list of CustomSQLUpdate references, a query
 * execution plan reference, a universe id string and a list of Answer references. The typed
 * getters and setters store each value and, when adapters are listening, send an EMF notification.
 * The reflective eGet, eSet, eUnset and eIsSet methods map rpcPackage feature IDs to those
 * accessors and pass unknown IDs to EObjectImpl. Both lists are created on first access, and the
 * plan reference is resolved from a proxy only when it is read.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.parameter.Answer;
import com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate;
import com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates;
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
 * An implementation of the model object '<em><b>Custom SQL Updates</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.CustomSQLUpdatesImpl#getCustomSQLUpdates <em>Custom SQL Updates</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.CustomSQLUpdatesImpl#getQueryExecutionPlan <em>Query Execution Plan</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.CustomSQLUpdatesImpl#getUniverseId <em>Universe Id</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.CustomSQLUpdatesImpl#getAnswers <em>Answers</em>}</li>
 * </ul>
 * </p>
 */
public class CustomSQLUpdatesImpl extends EObjectImpl implements CustomSQLUpdates {
	/**
	 * The cached value of the '{@link #getCustomSQLUpdates() <em>Custom SQL Updates</em>}' reference list.
	 * @see #getCustomSQLUpdates()
	 */
	protected EList<CustomSQLUpdate> customSQLUpdates;

	/**
	 * The cached value of the '{@link #getQueryExecutionPlan() <em>Query Execution Plan</em>}' reference.
	 * @see #getQueryExecutionPlan()
	 */
	protected QueryExecutionPlan queryExecutionPlan;

	/**
	 * The default value of the '{@link #getUniverseId() <em>Universe Id</em>}' attribute.
	 * @see #getUniverseId()
	 */
	protected static final String UNIVERSE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUniverseId() <em>Universe Id</em>}' attribute.
	 * @see #getUniverseId()
	 */
	protected String universeId = UNIVERSE_ID_EDEFAULT;

	/**
	 * The cached value of the '{@link #getAnswers() <em>Answers</em>}' reference list.
	 * @see #getAnswers()
	 */
	protected EList<Answer> answers;

	/**
	 * Protected, so only this package and subclasses can create instances; every feature starts
	 * empty: both lists and the plan are null and the universe id is null.
	 */
	protected CustomSQLUpdatesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// EMF reflection uses this EClass to match the rpcPackage feature IDs used in the switch
		// statements below to this object.
		return rpcPackage.Literals.CUSTOM_SQL_UPDATES;
	}

	public EList<CustomSQLUpdate> getCustomSQLUpdates() {
		// The list is built on the first call and then reused, so every caller shares one
		// instance; eIsSet reads the field directly so that a query never creates it.
		if (customSQLUpdates == null) {
			// This is a non-containment list that resolves proxies when elements are read; each
			// add or remove notifies this object's adapters under the CUSTOM_SQL_UPDATES feature
			// ID.
			customSQLUpdates = new EObjectResolvingEList<CustomSQLUpdate>(CustomSQLUpdate.class, this, rpcPackage.CUSTOM_SQL_UPDATES__CUSTOM_SQL_UPDATES);
		}
		return customSQLUpdates;
	}

	public QueryExecutionPlan getQueryExecutionPlan() {
		// A proxy plan is replaced in the field by its resolved object, so it is resolved only
		// once; if EMF cannot resolve it, the same proxy comes back and the field is left as it
		// was.
		if (queryExecutionPlan != null && queryExecutionPlan.eIsProxy()) {
			InternalEObject oldQueryExecutionPlan = (InternalEObject)queryExecutionPlan;
			queryExecutionPlan = (QueryExecutionPlan)eResolveProxy(oldQueryExecutionPlan);
			// RESOLVE is sent only when a different object came back, so adapters can swap the
			// proxy for the real plan.
			if (queryExecutionPlan != oldQueryExecutionPlan) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, rpcPackage.CUSTOM_SQL_UPDATES__QUERY_EXECUTION_PLAN, oldQueryExecutionPlan, queryExecutionPlan));
			}
		}
		return queryExecutionPlan;
	}

	/**
	 * Returns the stored plan as it is, proxy or not; eGet calls this when resolve is false.
	 */
	public QueryExecutionPlan basicGetQueryExecutionPlan() {
		return queryExecutionPlan;
	}

	public void setQueryExecutionPlan(QueryExecutionPlan newQueryExecutionPlan) {
		QueryExecutionPlan oldQueryExecutionPlan = queryExecutionPlan;
		queryExecutionPlan = newQueryExecutionPlan;
		// The field changes before the notification is sent, so listeners that read this object
		// see the new plan; old and new values both travel in the event.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.CUSTOM_SQL_UPDATES__QUERY_EXECUTION_PLAN, oldQueryExecutionPlan, queryExecutionPlan));
	}

	public String getUniverseId() {
		return universeId;
	}

	public void setUniverseId(String newUniverseId) {
		String oldUniverseId = universeId;
		universeId = newUniverseId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.CUSTOM_SQL_UPDATES__UNIVERSE_ID, oldUniverseId, universeId));
	}

	public EList<Answer> getAnswers() {
		if (answers == null) {
			answers = new EObjectResolvingEList<Answer>(Answer.class, this, rpcPackage.CUSTOM_SQL_UPDATES__ANSWERS);
		}
		return answers;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case rpcPackage.CUSTOM_SQL_UPDATES__CUSTOM_SQL_UPDATES:
				return getCustomSQLUpdates();
			case rpcPackage.CUSTOM_SQL_UPDATES__QUERY_EXECUTION_PLAN:
				// With resolve false, a proxy plan is returned unchanged; with true, it is
				// resolved and cached as in getQueryExecutionPlan.
				if (resolve) return getQueryExecutionPlan();
				return basicGetQueryExecutionPlan();
			case rpcPackage.CUSTOM_SQL_UPDATES__UNIVERSE_ID:
				return getUniverseId();
			case rpcPackage.CUSTOM_SQL_UPDATES__ANSWERS:
				return getAnswers();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case rpcPackage.CUSTOM_SQL_UPDATES__CUSTOM_SQL_UPDATES:
				// The list is replaced as a whole. The cast runs after clear, so a value that is
				// not a Collection throws ClassCastException and leaves the list empty.
				getCustomSQLUpdates().clear();
				getCustomSQLUpdates().addAll((Collection<? extends CustomSQLUpdate>)newValue);
				return;
			case rpcPackage.CUSTOM_SQL_UPDATES__QUERY_EXECUTION_PLAN:
				setQueryExecutionPlan((QueryExecutionPlan)newValue);
				return;
			case rpcPackage.CUSTOM_SQL_UPDATES__UNIVERSE_ID:
				setUniverseId((String)newValue);
				return;
			case rpcPackage.CUSTOM_SQL_UPDATES__ANSWERS:
				getAnswers().clear();
				getAnswers().addAll((Collection<? extends Answer>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case rpcPackage.CUSTOM_SQL_UPDATES__CUSTOM_SQL_UPDATES:
				getCustomSQLUpdates().clear();
				return;
			case rpcPackage.CUSTOM_SQL_UPDATES__QUERY_EXECUTION_PLAN:
				// For a reference, unset means null, which eIsSet reports as not set.
				setQueryExecutionPlan((QueryExecutionPlan)null);
				return;
			case rpcPackage.CUSTOM_SQL_UPDATES__UNIVERSE_ID:
				setUniverseId(UNIVERSE_ID_EDEFAULT);
				return;
			case rpcPackage.CUSTOM_SQL_UPDATES__ANSWERS:
				getAnswers().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case rpcPackage.CUSTOM_SQL_UPDATES__CUSTOM_SQL_UPDATES:
				// A list counts as set only if it exists and holds at least one element, so a
				// cleared list reads as unset.
				return customSQLUpdates != null && !customSQLUpdates.isEmpty();
			case rpcPackage.CUSTOM_SQL_UPDATES__QUERY_EXECUTION_PLAN:
				return queryExecutionPlan != null;
			case rpcPackage.CUSTOM_SQL_UPDATES__UNIVERSE_ID:
				// The default is null, so this reduces to universeId != null: true after
				// setUniverseId("u1"), false again after eUnset.
				return UNIVERSE_ID_EDEFAULT == null ? universeId != null : !UNIVERSE_ID_EDEFAULT.equals(universeId);
			case rpcPackage.CUSTOM_SQL_UPDATES__ANSWERS:
				return answers != null && !answers.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		// Only the universe id is printed; the two lists and the plan reference are left out.
		result.append(" (universeId: ");
		result.append(universeId);
		result.append(')');
		return result.toString();
	}

} //CustomSQLUpdatesImpl
