package com.sap.sl.parameter.impl;

import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.Interval;
import com.sap.sl.parameter.ParameterPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Interval</b></em>'.
 * @generated
 */
public class IntervalImpl extends EObjectImpl implements Interval {

	protected AnswerValue lowValue;

	protected AnswerValue highValue;

	public IntervalImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.INTERVAL;
	}

	@Override
	public AnswerValue getLowValue() {
		return lowValue;
	}

	public NotificationChain basicSetLowValue(AnswerValue newValue, NotificationChain msgs) {
		AnswerValue old = lowValue;
		lowValue = newValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ParameterPackage.INTERVAL__LOW_VALUE, old, newValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setLowValue(AnswerValue newValue) {
		if (newValue != lowValue) {
			NotificationChain msgs = null;
			if (lowValue != null)
				msgs = ((InternalEObject) lowValue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.INTERVAL__LOW_VALUE, null, msgs);
			if (newValue != null)
				msgs = ((InternalEObject) newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.INTERVAL__LOW_VALUE, null, msgs);
			msgs = basicSetLowValue(newValue, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.INTERVAL__LOW_VALUE, newValue, newValue));
	}

	@Override
	public AnswerValue getHighValue() {
		return highValue;
	}

	public NotificationChain basicSetHighValue(AnswerValue newValue, NotificationChain msgs) {
		AnswerValue old = highValue;
		highValue = newValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ParameterPackage.INTERVAL__HIGH_VALUE, old, newValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setHighValue(AnswerValue newValue) {
		if (newValue != highValue) {
			NotificationChain msgs = null;
			if (highValue != null)
				msgs = ((InternalEObject) highValue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.INTERVAL__HIGH_VALUE, null, msgs);
			if (newValue != null)
				msgs = ((InternalEObject) newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.INTERVAL__HIGH_VALUE, null, msgs);
			msgs = basicSetHighValue(newValue, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.INTERVAL__HIGH_VALUE, newValue, newValue));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case ParameterPackage.INTERVAL__LOW_VALUE:
			return basicSetLowValue(null, msgs);
		case ParameterPackage.INTERVAL__HIGH_VALUE:
			return basicSetHighValue(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case ParameterPackage.INTERVAL__LOW_VALUE:
			return getLowValue();
		case ParameterPackage.INTERVAL__HIGH_VALUE:
			return getHighValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case ParameterPackage.INTERVAL__LOW_VALUE:
			setLowValue((AnswerValue) newValue);
			return;
		case ParameterPackage.INTERVAL__HIGH_VALUE:
			setHighValue((AnswerValue) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case ParameterPackage.INTERVAL__LOW_VALUE:
			setLowValue((AnswerValue) null);
			return;
		case ParameterPackage.INTERVAL__HIGH_VALUE:
			setHighValue((AnswerValue) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case ParameterPackage.INTERVAL__LOW_VALUE:
			return lowValue != null;
		case ParameterPackage.INTERVAL__HIGH_VALUE:
			return highValue != null;
		}
		return super.eIsSet(featureID);
	}
}
