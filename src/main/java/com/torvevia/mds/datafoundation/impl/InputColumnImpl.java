/*
 * Extends a column with input settings: a Prompt reference, a list of distinct string values, a
 * Behavior, a question text and a mandatory flag, each change being reported to EMF adapters.
 * Typed accessors hold the state. eGet, eSet, eUnset and eIsSet route this class's feature IDs to
 * them and defer all other IDs to ColumnImpl, which serves the inherited column features.
 */
package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.datafoundation.Behavior;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.InputColumn;
import com.torvevia.mds.parameter.Prompt;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * An implementation of the model object '<em><b>InputColumn</b></em>'.
 */
public class InputColumnImpl extends ColumnImpl implements InputColumn {
	/**
	 * A plain reference, not containment: setting it neither adopts nor detaches the Prompt, and
	 * eUnset just nulls it.
	 */
	protected Prompt prompt;

	protected EList<String> values;

	/**
	 * New columns start as LOV_PROMPT, and eIsSet treats that value as unset.
	 */
	protected static final Behavior BEHAVIOR_EDEFAULT = Behavior.LOV_PROMPT;

	protected Behavior behavior = BEHAVIOR_EDEFAULT;

	protected static final String QUESTION_EDEFAULT = null;

	protected String question = QUESTION_EDEFAULT;

	/**
	 * Defaults to true, so eIsSet reports the flag as set only when it is false.
	 */
	protected static final boolean MANDATORY_EDEFAULT = true;

	protected boolean mandatory = MANDATORY_EDEFAULT;

	protected InputColumnImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatafoundationPackage.Literals.INPUT_COLUMN;
	}

	public Prompt getPrompt() {
		return prompt;
	}

	public void setPrompt(Prompt newPrompt) {
		Prompt oldPrompt = prompt;
		prompt = newPrompt;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.INPUT_COLUMN__PROMPT, oldPrompt, prompt));
	}

	/**
	 * The list is created on the first call only. EDataTypeUniqueEList keeps values distinct, so
	 * adding a string already present leaves the list unchanged. There is no setter; callers
	 * change the returned list directly.
	 */
	public EList<String> getValues() {
		if (values == null) {
			values = new EDataTypeUniqueEList<String>(String.class, this, DatafoundationPackage.INPUT_COLUMN__VALUES);
		}
		return values;
	}

	public Behavior getBehavior() {
		return behavior;
	}

	public void setBehavior(Behavior newBehavior) {
		Behavior oldBehavior = behavior;
		behavior = newBehavior;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.INPUT_COLUMN__BEHAVIOR, oldBehavior, behavior));
	}

	public String getQuestion() {
		return question;
	}

	public void setQuestion(String newQuestion) {
		String oldQuestion = question;
		question = newQuestion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.INPUT_COLUMN__QUESTION, oldQuestion, question));
	}

	public boolean isMandatory() {
		return mandatory;
	}

	public void setMandatory(boolean newMandatory) {
		boolean oldMandatory = mandatory;
		mandatory = newMandatory;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.INPUT_COLUMN__MANDATORY, oldMandatory, mandatory));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatafoundationPackage.INPUT_COLUMN__PROMPT:
				return getPrompt();
			case DatafoundationPackage.INPUT_COLUMN__VALUES:
				return getValues();
			case DatafoundationPackage.INPUT_COLUMN__BEHAVIOR:
				return getBehavior();
			case DatafoundationPackage.INPUT_COLUMN__QUESTION:
				return getQuestion();
			case DatafoundationPackage.INPUT_COLUMN__MANDATORY:
				// Boxed to the shared Boolean constants for the reflective caller.
				return isMandatory() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatafoundationPackage.INPUT_COLUMN__PROMPT:
				setPrompt((Prompt) newValue);
				return;
			// Replacing the values clears the list, then adds the new collection. Duplicates in
			// the input collapse because the list is unique, so ["A","B","A"] ends as ["A","B"].
			case DatafoundationPackage.INPUT_COLUMN__VALUES:
				getValues().clear();
				getValues().addAll((Collection<? extends String>) newValue);
				return;
			case DatafoundationPackage.INPUT_COLUMN__BEHAVIOR:
				setBehavior((Behavior) newValue);
				return;
			case DatafoundationPackage.INPUT_COLUMN__QUESTION:
				setQuestion((String) newValue);
				return;
			// A null Boolean fails on unboxing with a NullPointerException.
			case DatafoundationPackage.INPUT_COLUMN__MANDATORY:
				setMandatory((Boolean) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.INPUT_COLUMN__PROMPT:
				setPrompt((Prompt) null);
				return;
			case DatafoundationPackage.INPUT_COLUMN__VALUES:
				getValues().clear();
				return;
			case DatafoundationPackage.INPUT_COLUMN__BEHAVIOR:
				setBehavior(BEHAVIOR_EDEFAULT);
				return;
			case DatafoundationPackage.INPUT_COLUMN__QUESTION:
				setQuestion(QUESTION_EDEFAULT);
				return;
			case DatafoundationPackage.INPUT_COLUMN__MANDATORY:
				setMandatory(MANDATORY_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.INPUT_COLUMN__PROMPT:
				return prompt != null;
			case DatafoundationPackage.INPUT_COLUMN__VALUES:
				// Checks the field rather than getValues(), so asking does not create the lazy
				// list; an empty list counts as unset.
				return values != null && !values.isEmpty();
			case DatafoundationPackage.INPUT_COLUMN__BEHAVIOR:
				return BEHAVIOR_EDEFAULT == null ? behavior != null : !BEHAVIOR_EDEFAULT.equals(behavior);
			case DatafoundationPackage.INPUT_COLUMN__QUESTION:
				return QUESTION_EDEFAULT == null ? question != null : !QUESTION_EDEFAULT.equals(question);
			case DatafoundationPackage.INPUT_COLUMN__MANDATORY:
				return mandatory != MANDATORY_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base form. Otherwise values, behavior, question and mandatory
		// are appended, and the prompt is left out.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (values: ");
		result.append(values);
		result.append(", behavior: ");
		result.append(behavior);
		result.append(", question: ");
		result.append(question);
		result.append(", mandatory: ");
		result.append(mandatory);
		result.append(')');
		return result.toString();
	}
}
