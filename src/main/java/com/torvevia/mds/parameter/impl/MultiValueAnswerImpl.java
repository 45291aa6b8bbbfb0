/*
 * Implements an EMF answer that holds several answer values in a containment list. getAnswerValues
 * creates the list lazily. The reflective eGet, eSet, eUnset, eIsSet and eInverseRemove route the
 * answer-values feature ID to that list and pass any other ID to AnswerImpl.
 */
package com.torvevia.mds.parameter.impl;

import com.torvevia.mds.parameter.AnswerValue;
import com.torvevia.mds.parameter.MultiValueAnswer;
import com.torvevia.mds.parameter.ParameterPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>MultiValueAnswer</b></em>'.
 */
public class MultiValueAnswerImpl extends AnswerImpl implements MultiValueAnswer {
	/**
	 * Stays null until the first read through getAnswerValues, so an answer that has never been
	 * read counts as unset in eIsSet.
	 */
	protected EList<AnswerValue> answerValues;

	protected MultiValueAnswerImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.MULTI_VALUE_ANSWER;
	}

	public EList<AnswerValue> getAnswerValues() {
		if (answerValues == null) {
			// This is a containment list: adding a value makes this answer its container. The
			// feature ID ties EMF inverse notifications back to this list.
			answerValues = new EObjectContainmentEList<AnswerValue>(AnswerValue.class, this, ParameterPackage.MULTI_VALUE_ANSWER__ANSWER_VALUES);
		}
		return answerValues;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ParameterPackage.MULTI_VALUE_ANSWER__ANSWER_VALUES:
				// Runs when a contained value is moved elsewhere; basicRemove drops it from the
				// list without sending the inverse again.
				return ((InternalEList<?>) getAnswerValues()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ParameterPackage.MULTI_VALUE_ANSWER__ANSWER_VALUES:
				return getAnswerValues();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ParameterPackage.MULTI_VALUE_ANSWER__ANSWER_VALUES:
				// Replaces the whole content: the list is cleared, then every element of newValue
				// is added; the unchecked cast expects a collection of AnswerValue.
				getAnswerValues().clear();
				getAnswerValues().addAll((Collection<? extends AnswerValue>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ParameterPackage.MULTI_VALUE_ANSWER__ANSWER_VALUES:
				getAnswerValues().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ParameterPackage.MULTI_VALUE_ANSWER__ANSWER_VALUES:
				// An empty list counts as unset, the same as a list that was never created.
				return answerValues != null && !answerValues.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
