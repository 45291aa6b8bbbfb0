package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.LocalizedQuestion;
import com.sap.sl.queryspec.QueryPromptOperand;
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
 * An implementation of the model object '<em><b>QueryPromptOperand</b></em>'.
 * @generated
 */
public class QueryPromptOperandImpl extends PromptOperandImpl implements QueryPromptOperand {

	protected static final String QUESTION_EDEFAULT = null;

	protected String question = QUESTION_EDEFAULT;

	protected EList<LocalizedQuestion> localizedQuestions;

	public QueryPromptOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.QUERY_PROMPT_OPERAND;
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
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PROMPT_OPERAND__QUESTION, old, question));
	}

	@Override
	public EList<LocalizedQuestion> getLocalizedQuestions() {
		if (localizedQuestions == null) {
			localizedQuestions = new EObjectContainmentEList<LocalizedQuestion>(LocalizedQuestion.class, this, QueryspecPackage.QUERY_PROMPT_OPERAND__LOCALIZED_QUESTIONS);
		}
		return localizedQuestions;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case QueryspecPackage.QUERY_PROMPT_OPERAND__LOCALIZED_QUESTIONS:
			return ((InternalEList<?>) getLocalizedQuestions()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryspecPackage.QUERY_PROMPT_OPERAND__QUESTION:
			return getQuestion();
		case QueryspecPackage.QUERY_PROMPT_OPERAND__LOCALIZED_QUESTIONS:
			return getLocalizedQuestions();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryspecPackage.QUERY_PROMPT_OPERAND__QUESTION:
			setQuestion((String) newValue);
			return;
		case QueryspecPackage.QUERY_PROMPT_OPERAND__LOCALIZED_QUESTIONS:
			getLocalizedQuestions().clear();
			getLocalizedQuestions().addAll((Collection<? extends LocalizedQuestion>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryspecPackage.QUERY_PROMPT_OPERAND__QUESTION:
			setQuestion(QUESTION_EDEFAULT);
			return;
		case QueryspecPackage.QUERY_PROMPT_OPERAND__LOCALIZED_QUESTIONS:
			getLocalizedQuestions().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryspecPackage.QUERY_PROMPT_OPERAND__QUESTION:
			return QUESTION_EDEFAULT == null ? question != null : !QUESTION_EDEFAULT.equals(question);
		case QueryspecPackage.QUERY_PROMPT_OPERAND__LOCALIZED_QUESTIONS:
			return localizedQuestions != null && !localizedQuestions.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (question: ");
		result.append(question);
		result.append(')');
		return result.toString();
	}
}
