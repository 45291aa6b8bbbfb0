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
	protected Prompt prompt;

	protected EList<String> values;

	protected static final Behavior BEHAVIOR_EDEFAULT = Behavior.LOV_PROMPT;

	protected Behavior behavior = BEHAVIOR_EDEFAULT;

	protected static final String QUESTION_EDEFAULT = null;

	protected String question = QUESTION_EDEFAULT;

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
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldPrompt, prompt));
	}

	public EList<String> getValues() {
		if (values == null) {
			values = new EDataTypeUniqueEList<String>(String.class, this, 12);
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
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldBehavior, behavior));
	}

	public String getQuestion() {
		return question;
	}

	public void setQuestion(String newQuestion) {
		String oldQuestion = question;
		question = newQuestion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldQuestion, question));
	}

	public boolean isMandatory() {
		return mandatory;
	}

	public void setMandatory(boolean newMandatory) {
		boolean oldMandatory = mandatory;
		mandatory = newMandatory;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldMandatory, mandatory));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 11:
				return getPrompt();
			case 12:
				return getValues();
			case 13:
				return getBehavior();
			case 14:
				return getQuestion();
			case 15:
				return isMandatory() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 11:
				setPrompt((Prompt) newValue);
				return;
			case 12:
				getValues().clear();
				getValues().addAll((Collection<? extends String>) newValue);
				return;
			case 13:
				setBehavior((Behavior) newValue);
				return;
			case 14:
				setQuestion((String) newValue);
				return;
			case 15:
				setMandatory((Boolean) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 11:
				setPrompt((Prompt) null);
				return;
			case 12:
				getValues().clear();
				return;
			case 13:
				setBehavior(BEHAVIOR_EDEFAULT);
				return;
			case 14:
				setQuestion(QUESTION_EDEFAULT);
				return;
			case 15:
				setMandatory(MANDATORY_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 11:
				return prompt != null;
			case 12:
				return values != null && !values.isEmpty();
			case 13:
				return BEHAVIOR_EDEFAULT == null ? behavior != null : !BEHAVIOR_EDEFAULT.equals(behavior);
			case 14:
				return QUESTION_EDEFAULT == null ? question != null : !QUESTION_EDEFAULT.equals(question);
			case 15:
				return mandatory != MANDATORY_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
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
