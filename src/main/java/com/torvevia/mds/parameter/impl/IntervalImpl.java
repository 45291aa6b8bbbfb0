package com.torvevia.mds.parameter.impl;

import com.torvevia.mds.parameter.AnswerValue;
import com.torvevia.mds.parameter.Interval;
import com.torvevia.mds.parameter.ParameterPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Interval</b></em>'.
 */
public class IntervalImpl extends EObjectImpl implements Interval {
	protected AnswerValue lowValue;

	protected AnswerValue highValue;

	protected IntervalImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.INTERVAL;
	}

	public AnswerValue getLowValue() {
		return lowValue;
	}

	public NotificationChain basicSetLowValue(AnswerValue newLowValue, NotificationChain msgs) {
		AnswerValue oldLowValue = lowValue;
		lowValue = newLowValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldLowValue, newLowValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setLowValue(AnswerValue newLowValue) {
		if (newLowValue != lowValue) {
			NotificationChain msgs = null;
			if (lowValue != null)
				msgs = ((InternalEObject) lowValue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newLowValue != null)
				msgs = ((InternalEObject) newLowValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetLowValue(newLowValue, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newLowValue, newLowValue));
	}

	public AnswerValue getHighValue() {
		return highValue;
	}

	public NotificationChain basicSetHighValue(AnswerValue newHighValue, NotificationChain msgs) {
		AnswerValue oldHighValue = highValue;
		highValue = newHighValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldHighValue, newHighValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setHighValue(AnswerValue newHighValue) {
		if (newHighValue != highValue) {
			NotificationChain msgs = null;
			if (highValue != null)
				msgs = ((InternalEObject) highValue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newHighValue != null)
				msgs = ((InternalEObject) newHighValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicSetHighValue(newHighValue, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newHighValue, newHighValue));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetLowValue(null, msgs);
			case 1:
				return basicSetHighValue(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getLowValue();
			case 1:
				return getHighValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setLowValue((AnswerValue) newValue);
				return;
			case 1:
				setHighValue((AnswerValue) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setLowValue((AnswerValue) null);
				return;
			case 1:
				setHighValue((AnswerValue) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return lowValue != null;
			case 1:
				return highValue != null;
		}
		return super.eIsSet(featureID);
	}
}
