package com.sap.sl.parameter.impl;

import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.parameter.Range;
import com.sap.sl.parameter.RangeOperator;
import com.sap.sl.parameter.RangeSign;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Range</b></em>'.
 * @generated
 */
public class RangeImpl extends EObjectImpl implements Range {

	protected static final int LOW_SHIFT_EDEFAULT = 0;

	protected int lowShift = LOW_SHIFT_EDEFAULT;

	protected static final int HIGH_SHIFT_EDEFAULT = 0;

	protected int highShift = HIGH_SHIFT_EDEFAULT;

	protected static final RangeSign SIGN_EDEFAULT = RangeSign.INCLUDING;

	protected RangeSign sign = SIGN_EDEFAULT;

	protected static final RangeOperator RANGE_OPERATOR_EDEFAULT = RangeOperator.EQUAL;

	protected RangeOperator rangeOperator = RANGE_OPERATOR_EDEFAULT;

	protected AnswerValue lowValue;

	protected AnswerValue highValue;

	public RangeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.RANGE;
	}

	@Override
	public int getLowShift() {
		return lowShift;
	}

	@Override
	public void setLowShift(int newValue) {
		int old = lowShift;
		lowShift = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.RANGE__LOW_SHIFT, old, lowShift));
	}

	@Override
	public int getHighShift() {
		return highShift;
	}

	@Override
	public void setHighShift(int newValue) {
		int old = highShift;
		highShift = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.RANGE__HIGH_SHIFT, old, highShift));
	}

	@Override
	public RangeSign getSign() {
		return sign;
	}

	@Override
	public void setSign(RangeSign newValue) {
		RangeSign old = sign;
		sign = newValue == null ? SIGN_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.RANGE__SIGN, old, sign));
	}

	@Override
	public RangeOperator getRangeOperator() {
		return rangeOperator;
	}

	@Override
	public void setRangeOperator(RangeOperator newValue) {
		RangeOperator old = rangeOperator;
		rangeOperator = newValue == null ? RANGE_OPERATOR_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.RANGE__RANGE_OPERATOR, old, rangeOperator));
	}

	@Override
	public AnswerValue getLowValue() {
		return lowValue;
	}

	public NotificationChain basicSetLowValue(AnswerValue newValue, NotificationChain msgs) {
		AnswerValue old = lowValue;
		lowValue = newValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ParameterPackage.RANGE__LOW_VALUE, old, newValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setLowValue(AnswerValue newValue) {
		if (newValue != lowValue) {
			NotificationChain msgs = null;
			if (lowValue != null)
				msgs = ((InternalEObject) lowValue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.RANGE__LOW_VALUE, null, msgs);
			if (newValue != null)
				msgs = ((InternalEObject) newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.RANGE__LOW_VALUE, null, msgs);
			msgs = basicSetLowValue(newValue, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.RANGE__LOW_VALUE, newValue, newValue));
	}

	@Override
	public AnswerValue getHighValue() {
		return highValue;
	}

	public NotificationChain basicSetHighValue(AnswerValue newValue, NotificationChain msgs) {
		AnswerValue old = highValue;
		highValue = newValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ParameterPackage.RANGE__HIGH_VALUE, old, newValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setHighValue(AnswerValue newValue) {
		if (newValue != highValue) {
			NotificationChain msgs = null;
			if (highValue != null)
				msgs = ((InternalEObject) highValue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.RANGE__HIGH_VALUE, null, msgs);
			if (newValue != null)
				msgs = ((InternalEObject) newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.RANGE__HIGH_VALUE, null, msgs);
			msgs = basicSetHighValue(newValue, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.RANGE__HIGH_VALUE, newValue, newValue));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case ParameterPackage.RANGE__LOW_VALUE:
			return basicSetLowValue(null, msgs);
		case ParameterPackage.RANGE__HIGH_VALUE:
			return basicSetHighValue(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case ParameterPackage.RANGE__LOW_SHIFT:
			return getLowShift();
		case ParameterPackage.RANGE__HIGH_SHIFT:
			return getHighShift();
		case ParameterPackage.RANGE__SIGN:
			return getSign();
		case ParameterPackage.RANGE__RANGE_OPERATOR:
			return getRangeOperator();
		case ParameterPackage.RANGE__LOW_VALUE:
			return getLowValue();
		case ParameterPackage.RANGE__HIGH_VALUE:
			return getHighValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case ParameterPackage.RANGE__LOW_SHIFT:
			setLowShift((Integer) newValue);
			return;
		case ParameterPackage.RANGE__HIGH_SHIFT:
			setHighShift((Integer) newValue);
			return;
		case ParameterPackage.RANGE__SIGN:
			setSign((RangeSign) newValue);
			return;
		case ParameterPackage.RANGE__RANGE_OPERATOR:
			setRangeOperator((RangeOperator) newValue);
			return;
		case ParameterPackage.RANGE__LOW_VALUE:
			setLowValue((AnswerValue) newValue);
			return;
		case ParameterPackage.RANGE__HIGH_VALUE:
			setHighValue((AnswerValue) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case ParameterPackage.RANGE__LOW_SHIFT:
			setLowShift(LOW_SHIFT_EDEFAULT);
			return;
		case ParameterPackage.RANGE__HIGH_SHIFT:
			setHighShift(HIGH_SHIFT_EDEFAULT);
			return;
		case ParameterPackage.RANGE__SIGN:
			setSign(SIGN_EDEFAULT);
			return;
		case ParameterPackage.RANGE__RANGE_OPERATOR:
			setRangeOperator(RANGE_OPERATOR_EDEFAULT);
			return;
		case ParameterPackage.RANGE__LOW_VALUE:
			setLowValue((AnswerValue) null);
			return;
		case ParameterPackage.RANGE__HIGH_VALUE:
			setHighValue((AnswerValue) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case ParameterPackage.RANGE__LOW_SHIFT:
			return lowShift != LOW_SHIFT_EDEFAULT;
		case ParameterPackage.RANGE__HIGH_SHIFT:
			return highShift != HIGH_SHIFT_EDEFAULT;
		case ParameterPackage.RANGE__SIGN:
			return sign != SIGN_EDEFAULT;
		case ParameterPackage.RANGE__RANGE_OPERATOR:
			return rangeOperator != RANGE_OPERATOR_EDEFAULT;
		case ParameterPackage.RANGE__LOW_VALUE:
			return lowValue != null;
		case ParameterPackage.RANGE__HIGH_VALUE:
			return highValue != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (lowShift: ");
		result.append(lowShift);
		result.append(", highShift: ");
		result.append(highShift);
		result.append(", sign: ");
		result.append(sign);
		result.append(", rangeOperator: ");
		result.append(rangeOperator);
		result.append(')');
		return result.toString();
	}
}
