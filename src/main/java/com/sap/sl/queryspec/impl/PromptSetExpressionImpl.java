package com.sap.sl.queryspec.impl;

import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.queryspec.PromptSetExpression;
import com.sap.sl.queryspec.QueryspecPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>PromptSetExpression</b></em>'.
 * @generated
 */
public class PromptSetExpressionImpl extends SetExpressionImpl implements PromptSetExpression {

	protected static final String QUESTION_EDEFAULT = null;

	protected String question = QUESTION_EDEFAULT;

	protected EList<AnswerValue> defaultValues;

	protected static final int USER_POSITION_EDEFAULT = 0;

	protected int userPosition = USER_POSITION_EDEFAULT;

	protected static final boolean PERSISTENT_EDEFAULT = false;

	protected boolean persistent = PERSISTENT_EDEFAULT;

	public PromptSetExpressionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.PROMPT_SET_EXPRESSION;
	}

	@Override
	public String getQuestion() {
		return question;
	}

	@Override
	public void setQuestion(String newValue) {
		String old = question;
		question = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.PROMPT_SET_EXPRESSION__QUESTION, old, question));
	}

	@Override
	public EList<AnswerValue> getDefaultValues() {
		if (defaultValues == null) {
			defaultValues = new EObjectContainmentEList<AnswerValue>(AnswerValue.class, this, QueryspecPackage.PROMPT_SET_EXPRESSION__DEFAULT_VALUES);
		}
		return defaultValues;
	}

	@Override
	public int getUserPosition() {
		return userPosition;
	}

	@Override
	public void setUserPosition(int newValue) {
		int old = userPosition;
		userPosition = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.PROMPT_SET_EXPRESSION__USER_POSITION, old, userPosition));
	}

	@Override
	public boolean isPersistent() {
		return persistent;
	}

	@Override
	public void setPersistent(boolean newValue) {
		boolean old = persistent;
		persistent = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.PROMPT_SET_EXPRESSION__PERSISTENT, old, persistent));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case QueryspecPackage.PROMPT_SET_EXPRESSION__DEFAULT_VALUES:
			return ((InternalEList<?>) getDefaultValues()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryspecPackage.PROMPT_SET_EXPRESSION__QUESTION:
			return getQuestion();
		case QueryspecPackage.PROMPT_SET_EXPRESSION__DEFAULT_VALUES:
			return getDefaultValues();
		case QueryspecPackage.PROMPT_SET_EXPRESSION__USER_POSITION:
			return getUserPosition();
		case QueryspecPackage.PROMPT_SET_EXPRESSION__PERSISTENT:
			return isPersistent();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryspecPackage.PROMPT_SET_EXPRESSION__QUESTION:
			setQuestion((String) newValue);
			return;
		case QueryspecPackage.PROMPT_SET_EXPRESSION__DEFAULT_VALUES:
			getDefaultValues().clear();
			getDefaultValues().addAll((Collection<? extends AnswerValue>) newValue);
			return;
		case QueryspecPackage.PROMPT_SET_EXPRESSION__USER_POSITION:
			setUserPosition((Integer) newValue);
			return;
		case QueryspecPackage.PROMPT_SET_EXPRESSION__PERSISTENT:
			setPersistent((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryspecPackage.PROMPT_SET_EXPRESSION__QUESTION:
			setQuestion(QUESTION_EDEFAULT);
			return;
		case QueryspecPackage.PROMPT_SET_EXPRESSION__DEFAULT_VALUES:
			getDefaultValues().clear();
			return;
		case QueryspecPackage.PROMPT_SET_EXPRESSION__USER_POSITION:
			setUserPosition(USER_POSITION_EDEFAULT);
			return;
		case QueryspecPackage.PROMPT_SET_EXPRESSION__PERSISTENT:
			setPersistent(PERSISTENT_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryspecPackage.PROMPT_SET_EXPRESSION__QUESTION:
			return QUESTION_EDEFAULT == null ? question != null : !QUESTION_EDEFAULT.equals(question);
		case QueryspecPackage.PROMPT_SET_EXPRESSION__DEFAULT_VALUES:
			return defaultValues != null && !defaultValues.isEmpty();
		case QueryspecPackage.PROMPT_SET_EXPRESSION__USER_POSITION:
			return userPosition != USER_POSITION_EDEFAULT;
		case QueryspecPackage.PROMPT_SET_EXPRESSION__PERSISTENT:
			return persistent != PERSISTENT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (question: ");
		result.append(question);
		result.append(", userPosition: ");
		result.append(userPosition);
		result.append(", persistent: ");
		result.append(persistent);
		result.append(')');
		return result.toString();
	}
}
