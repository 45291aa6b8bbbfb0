package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.LocalizedQuestion;
import com.sap.sl.queryspec.QueryspecPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>LocalizedQuestion</b></em>'.
 * @generated
 */
public class LocalizedQuestionImpl extends EObjectImpl implements LocalizedQuestion {

	protected static final String LOCALE_EDEFAULT = null;

	protected String locale = LOCALE_EDEFAULT;

	protected static final String QUESTION_EDEFAULT = null;

	protected String question = QUESTION_EDEFAULT;

	public LocalizedQuestionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.LOCALIZED_QUESTION;
	}

	@Override
	public String getLocale() {
		return locale;
	}

	@Override
	public void setLocale(String newValue) {
		String old = locale;
		locale = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.LOCALIZED_QUESTION__LOCALE, old, locale));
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
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.LOCALIZED_QUESTION__QUESTION, old, question));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryspecPackage.LOCALIZED_QUESTION__LOCALE:
			return getLocale();
		case QueryspecPackage.LOCALIZED_QUESTION__QUESTION:
			return getQuestion();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryspecPackage.LOCALIZED_QUESTION__LOCALE:
			setLocale((String) newValue);
			return;
		case QueryspecPackage.LOCALIZED_QUESTION__QUESTION:
			setQuestion((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryspecPackage.LOCALIZED_QUESTION__LOCALE:
			setLocale(LOCALE_EDEFAULT);
			return;
		case QueryspecPackage.LOCALIZED_QUESTION__QUESTION:
			setQuestion(QUESTION_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryspecPackage.LOCALIZED_QUESTION__LOCALE:
			return LOCALE_EDEFAULT == null ? locale != null : !LOCALE_EDEFAULT.equals(locale);
		case QueryspecPackage.LOCALIZED_QUESTION__QUESTION:
			return QUESTION_EDEFAULT == null ? question != null : !QUESTION_EDEFAULT.equals(question);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (locale: ");
		result.append(locale);
		result.append(", question: ");
		result.append(question);
		result.append(')');
		return result.toString();
	}
}
