/*
 * Keeps a single contained AnswerValue on top of AnswerImpl. setAnswerValue detaches the old child
 * and attaches the new one through eInverseRemove and eInverseAdd. It then records the change with
 * basicSetAnswerValue and dispatches all the gathered notifications together. When the child is
 * taken away from its own side, eInverseRemove here clears the field through the same basic
 * setter. Reflective access routes this feature's ID to these methods and passes every other ID to
 * AnswerImpl.
 */
package com.torvevia.mds.parameter.impl;

import com.torvevia.mds.parameter.AnswerValue;
import com.torvevia.mds.parameter.ParameterPackage;
import com.torvevia.mds.parameter.SingleValueAnswer;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SingleValueAnswer</b></em>'.
 */
public class SingleValueAnswerImpl extends AnswerImpl implements SingleValueAnswer {
	/**
	 * The contained child. Null means there is no answer value, and that is the only state eIsSet
	 * reports as unset.
	 */
	protected AnswerValue answerValue;

	protected SingleValueAnswerImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.SINGLE_VALUE_ANSWER;
	}

	public AnswerValue getAnswerValue() {
		return answerValue;
	}

	/**
	 * Assigns the field without touching the child's container link, for callers that have already
	 * handled the other end. The notification becomes the chain when msgs is null and is appended
	 * to msgs otherwise. The caller must dispatch the returned chain.
	 */
	public NotificationChain basicSetAnswerValue(AnswerValue newAnswerValue, NotificationChain msgs) {
		AnswerValue oldAnswerValue = answerValue;
		answerValue = newAnswerValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ParameterPackage.SINGLE_VALUE_ANSWER__ANSWER_VALUE, oldAnswerValue, newAnswerValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setAnswerValue(AnswerValue newAnswerValue) {
		// Identity comparison. Passing the current object skips the container updates and only
		// sends a SET notification whose old and new values are the same object.
		if (newAnswerValue != answerValue) {
			NotificationChain msgs = null;
			// The offset EOPPOSITE_FEATURE_BASE minus the feature ID marks a containment link that
			// has no declared opposite feature on the child. The old child is detached before the
			// new one is attached, and both notifications ride in msgs.
			if (answerValue != null)
				msgs = ((InternalEObject) answerValue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.SINGLE_VALUE_ANSWER__ANSWER_VALUE, null, msgs);
			if (newAnswerValue != null)
				msgs = ((InternalEObject) newAnswerValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.SINGLE_VALUE_ANSWER__ANSWER_VALUE, null, msgs);
			msgs = basicSetAnswerValue(newAnswerValue, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.SINGLE_VALUE_ANSWER__ANSWER_VALUE, newAnswerValue, newAnswerValue));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ParameterPackage.SINGLE_VALUE_ANSWER__ANSWER_VALUE:
				return basicSetAnswerValue(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ParameterPackage.SINGLE_VALUE_ANSWER__ANSWER_VALUE:
				return getAnswerValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ParameterPackage.SINGLE_VALUE_ANSWER__ANSWER_VALUE:
				setAnswerValue((AnswerValue) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ParameterPackage.SINGLE_VALUE_ANSWER__ANSWER_VALUE:
				setAnswerValue((AnswerValue) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ParameterPackage.SINGLE_VALUE_ANSWER__ANSWER_VALUE:
				return answerValue != null;
		}
		return super.eIsSet(featureID);
	}
}
