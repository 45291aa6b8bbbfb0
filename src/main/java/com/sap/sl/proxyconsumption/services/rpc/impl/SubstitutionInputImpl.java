/*
 * Carries the input of a substitution call: a universe ID, a query execution plan, lists of
 * QueryOnQueryUpdate and Answer references, and single BoVariables and SessionVariables
 * references. Each single value has a setter that notifies adapters, and each list is created on
 * first access. The reflective eGet, eSet, eUnset and eIsSet route feature IDs to those same
 * accessors, so reflective and typed access behave alike. Unknown feature IDs go to the
 * EObjectImpl superclass.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.parameter.Answer;
import com.sap.sl.proxyconsumption.services.rpc.BoVariables;
import com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate;
import com.sap.sl.proxyconsumption.services.rpc.SessionVariables;
import com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

public class SubstitutionInputImpl extends EObjectImpl implements SubstitutionInput {
	/**
	 * The constructor is protected, so instances come from the factory's createSubstitutionInput.
	 */
	protected SubstitutionInputImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return rpcPackage.Literals.SUBSTITUTION_INPUT;
	}

	/**
	 * This default is what eUnset restores and what eIsSet compares against.
	 */
	protected static final String UNIVERSE_ID_EDEFAULT = null;

	protected String universeId = UNIVERSE_ID_EDEFAULT;

	public String getUniverseId() {
		return universeId;
	}

	/**
	 * A SET notification with the old and new value is sent only when adapters are listening. The
	 * values are not compared, so the same ID set twice notifies twice.
	 */
	public void setUniverseId(String newValue) {
		String oldUniverseId = universeId;
		universeId = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.SUBSTITUTION_INPUT__UNIVERSE_ID, oldUniverseId, universeId));
	}

	/**
	 * This is a non-containment reference in the package metadata. The plan keeps whatever
	 * container it already has.
	 */
	protected QueryExecutionPlan queryExecutionPlan;

	public QueryExecutionPlan getQueryExecutionPlan() {
		return queryExecutionPlan;
	}

	public void setQueryExecutionPlan(QueryExecutionPlan newValue) {
		QueryExecutionPlan oldQueryExecutionPlan = queryExecutionPlan;
		queryExecutionPlan = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.SUBSTITUTION_INPUT__QUERY_EXECUTION_PLAN, oldQueryExecutionPlan, queryExecutionPlan));
	}

	/**
	 * This field stays null until getQueryOnQueryUpdates is called. eIsSet reads it directly so
	 * that checking does not allocate.
	 */
	protected EList<QueryOnQueryUpdate> queryOnQueryUpdates;

	public EList<QueryOnQueryUpdate> getQueryOnQueryUpdates() {
		if (queryOnQueryUpdates == null) {
			// The list resolves proxies on read and holds references without containing them.
			// Duplicate entries are not added twice.
			queryOnQueryUpdates = new EObjectResolvingEList<QueryOnQueryUpdate>(QueryOnQueryUpdate.class, this, rpcPackage.SUBSTITUTION_INPUT__QUERY_ON_QUERY_UPDATES);
		}
		return queryOnQueryUpdates;
	}

	protected EList<Answer> answers;

	public EList<Answer> getAnswers() {
		if (answers == null) {
			// Same lazy creation as the query-on-query list. The two lists are independent and
			// carry their own feature IDs in notifications.
			answers = new EObjectResolvingEList<Answer>(Answer.class, this, rpcPackage.SUBSTITUTION_INPUT__ANSWERS);
		}
		return answers;
	}

	/**
	 * The package marks this reference as not composite, so assigning a BoVariables object here
	 * does not change its container.
	 */
	protected BoVariables boVariables;

	public BoVariables getBoVariables() {
		return boVariables;
	}

	/**
	 * This setter follows the same pattern as setUniverseId. Passing null clears the reference and
	 * still notifies, which is how eUnset resets it.
	 */
	public void setBoVariables(BoVariables newValue) {
		BoVariables oldBoVariables = boVariables;
		boVariables = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.SUBSTITUTION_INPUT__BO_VARIABLES, oldBoVariables, boVariables));
	}

	/**
	 * SessionVariables is also held by non-containment reference. It is cleared to null by eUnset.
	 */
	protected SessionVariables sessionVariables;

	public SessionVariables getSessionVariables() {
		return sessionVariables;
	}

	/**
	 * Same notification rule as the other setters: old and new value are sent only when adapters
	 * are listening, with no equality check.
	 */
	public void setSessionVariables(SessionVariables newValue) {
		SessionVariables oldSessionVariables = sessionVariables;
		sessionVariables = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.SUBSTITUTION_INPUT__SESSION_VARIABLES, oldSessionVariables, sessionVariables));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Each case returns through the getter, so reading a list feature reflectively creates the
		// empty list if it did not exist yet.
		switch (featureID) {
		case rpcPackage.SUBSTITUTION_INPUT__UNIVERSE_ID:
			return getUniverseId();
		case rpcPackage.SUBSTITUTION_INPUT__QUERY_EXECUTION_PLAN:
			return getQueryExecutionPlan();
		case rpcPackage.SUBSTITUTION_INPUT__QUERY_ON_QUERY_UPDATES:
			return getQueryOnQueryUpdates();
		case rpcPackage.SUBSTITUTION_INPUT__ANSWERS:
			return getAnswers();
		case rpcPackage.SUBSTITUTION_INPUT__BO_VARIABLES:
			return getBoVariables();
		case rpcPackage.SUBSTITUTION_INPUT__SESSION_VARIABLES:
			return getSessionVariables();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case rpcPackage.SUBSTITUTION_INPUT__UNIVERSE_ID:
			setUniverseId(((String) newValue));
			return;
		case rpcPackage.SUBSTITUTION_INPUT__QUERY_EXECUTION_PLAN:
			setQueryExecutionPlan(((QueryExecutionPlan) newValue));
			return;
		// List features replace their contents: clear, then addAll. newValue must be a Collection
		// of the list's element type, or the unchecked cast fails when elements are used.
		case rpcPackage.SUBSTITUTION_INPUT__QUERY_ON_QUERY_UPDATES:
			getQueryOnQueryUpdates().clear();
			getQueryOnQueryUpdates().addAll((Collection<? extends QueryOnQueryUpdate>) newValue);
			return;
		case rpcPackage.SUBSTITUTION_INPUT__ANSWERS:
			getAnswers().clear();
			getAnswers().addAll((Collection<? extends Answer>) newValue);
			return;
		case rpcPackage.SUBSTITUTION_INPUT__BO_VARIABLES:
			// Single references take the cast value as is. A value of another type throws
			// ClassCastException here.
			setBoVariables(((BoVariables) newValue));
			return;
		case rpcPackage.SUBSTITUTION_INPUT__SESSION_VARIABLES:
			setSessionVariables(((SessionVariables) newValue));
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		// Each case puts the feature back into the state eIsSet reports as unset: null or the
		// default for single values, an empty list for list features.
		case rpcPackage.SUBSTITUTION_INPUT__UNIVERSE_ID:
			setUniverseId(UNIVERSE_ID_EDEFAULT);
			return;
		case rpcPackage.SUBSTITUTION_INPUT__QUERY_EXECUTION_PLAN:
			setQueryExecutionPlan((QueryExecutionPlan) null);
			return;
		case rpcPackage.SUBSTITUTION_INPUT__QUERY_ON_QUERY_UPDATES:
			// getQueryOnQueryUpdates creates the list if needed before clearing, so unsetting a
			// never-used list leaves an empty one, which eIsSet still treats as unset.
			getQueryOnQueryUpdates().clear();
			return;
		case rpcPackage.SUBSTITUTION_INPUT__ANSWERS:
			getAnswers().clear();
			return;
		case rpcPackage.SUBSTITUTION_INPUT__BO_VARIABLES:
			setBoVariables((BoVariables) null);
			return;
		case rpcPackage.SUBSTITUTION_INPUT__SESSION_VARIABLES:
			setSessionVariables((SessionVariables) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case rpcPackage.SUBSTITUTION_INPUT__UNIVERSE_ID:
			// With a null default this is universeId != null.
			return UNIVERSE_ID_EDEFAULT == null ? universeId != null : !UNIVERSE_ID_EDEFAULT.equals(universeId);
		case rpcPackage.SUBSTITUTION_INPUT__QUERY_EXECUTION_PLAN:
			return queryExecutionPlan != null;
		case rpcPackage.SUBSTITUTION_INPUT__QUERY_ON_QUERY_UPDATES:
			// After eSet with an empty collection the list exists but is empty, so this returns
			// false, the same as after eUnset.
			return queryOnQueryUpdates != null && !queryOnQueryUpdates.isEmpty();
		case rpcPackage.SUBSTITUTION_INPUT__ANSWERS:
			return answers != null && !answers.isEmpty();
		case rpcPackage.SUBSTITUTION_INPUT__BO_VARIABLES:
			return boVariables != null;
		case rpcPackage.SUBSTITUTION_INPUT__SESSION_VARIABLES:
			return sessionVariables != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass text. Otherwise only universeId is appended, as "
		// (universeId: <value>)"; the references and lists are not printed.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("universeId: ");
		result.append(universeId);
		result.append(')');
		return result.toString();
	}
}
