/*
 * Holds the input of a prompt-substitution call: a universe ID string, one query execution plan
 * reference and a list of Answer references. Typed getters and setters keep the fields. The
 * reflective eGet, eSet, eUnset and eIsSet switch on the feature ID and call those same accessors,
 * so both paths send the same change notifications. Feature IDs not handled here go to the
 * EObjectImpl superclass.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.parameter.Answer;
import com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

public class SubstitutePromptInputImpl extends EObjectImpl implements SubstitutePromptInput {
	/**
	 * The constructor is protected, so instances come from the factory's
	 * createSubstitutePromptInput.
	 */
	protected SubstitutePromptInputImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return rpcPackage.Literals.SUBSTITUTE_PROMPT_INPUT;
	}

	/**
	 * This is the default for universeId. eUnset restores it and eIsSet compares against it, so
	 * with a null default a null ID means unset.
	 */
	protected static final String UNIVERSE_ID_EDEFAULT = null;

	protected String universeId = UNIVERSE_ID_EDEFAULT;

	public String getUniverseId() {
		return universeId;
	}

	/**
	 * A SET notification with the old and new ID is sent only when adapters are listening. The
	 * values are not compared, so setting the same ID again still notifies.
	 */
	public void setUniverseId(String newValue) {
		String oldUniverseId = universeId;
		universeId = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.SUBSTITUTE_PROMPT_INPUT__UNIVERSE_ID, oldUniverseId, universeId));
	}

	/**
	 * This is a non-containment reference in the package metadata. Storing a plan here does not
	 * make this object the plan's container.
	 */
	protected QueryExecutionPlan queryExecutionPlan;

	public QueryExecutionPlan getQueryExecutionPlan() {
		return queryExecutionPlan;
	}

	public void setQueryExecutionPlan(QueryExecutionPlan newValue) {
		QueryExecutionPlan oldQueryExecutionPlan = queryExecutionPlan;
		queryExecutionPlan = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.SUBSTITUTE_PROMPT_INPUT__QUERY_EXECUTION_PLAN, oldQueryExecutionPlan, queryExecutionPlan));
	}

	protected EList<Answer> answers;

	public EList<Answer> getAnswers() {
		if (answers == null) {
			// The list resolves proxy Answer entries when they are read and does not take
			// containment of them. The feature ID passed in is what its notifications carry.
			answers = new EObjectResolvingEList<Answer>(Answer.class, this, rpcPackage.SUBSTITUTE_PROMPT_INPUT__ANSWERS);
		}
		return answers;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case rpcPackage.SUBSTITUTE_PROMPT_INPUT__UNIVERSE_ID:
			return getUniverseId();
		case rpcPackage.SUBSTITUTE_PROMPT_INPUT__QUERY_EXECUTION_PLAN:
			return getQueryExecutionPlan();
		case rpcPackage.SUBSTITUTE_PROMPT_INPUT__ANSWERS:
			return getAnswers();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case rpcPackage.SUBSTITUTE_PROMPT_INPUT__UNIVERSE_ID:
			setUniverseId(((String) newValue));
			return;
		case rpcPackage.SUBSTITUTE_PROMPT_INPUT__QUERY_EXECUTION_PLAN:
			setQueryExecutionPlan(((QueryExecutionPlan) newValue));
			return;
		// The whole list is replaced, and newValue must be a Collection of Answer objects.
		// Clearing first means entries from an earlier call do not survive.
		case rpcPackage.SUBSTITUTE_PROMPT_INPUT__ANSWERS:
			getAnswers().clear();
			getAnswers().addAll((Collection<? extends Answer>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case rpcPackage.SUBSTITUTE_PROMPT_INPUT__UNIVERSE_ID:
			// eUnset goes through the setters, so unsetting also notifies adapters with the
			// previous value.
			setUniverseId(UNIVERSE_ID_EDEFAULT);
			return;
		case rpcPackage.SUBSTITUTE_PROMPT_INPUT__QUERY_EXECUTION_PLAN:
			setQueryExecutionPlan((QueryExecutionPlan) null);
			return;
		case rpcPackage.SUBSTITUTE_PROMPT_INPUT__ANSWERS:
			getAnswers().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case rpcPackage.SUBSTITUTE_PROMPT_INPUT__UNIVERSE_ID:
			// Because UNIVERSE_ID_EDEFAULT is null, this reduces to universeId != null.
			return UNIVERSE_ID_EDEFAULT == null ? universeId != null : !UNIVERSE_ID_EDEFAULT.equals(universeId);
		case rpcPackage.SUBSTITUTE_PROMPT_INPUT__QUERY_EXECUTION_PLAN:
			return queryExecutionPlan != null;
		case rpcPackage.SUBSTITUTE_PROMPT_INPUT__ANSWERS:
			// An empty list counts as unset, whether it was never created or was cleared by
			// eUnset.
			return answers != null && !answers.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy object prints only the superclass text. Otherwise " (universeId: " plus the
		// value and ")" is appended, giving "(universeId: null)" when unset; the plan and answers
		// are not printed.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("universeId: ");
		result.append(universeId);
		result.append(')');
		return result.toString();
	}
}
