package com.sap.sl.parameter.impl;

import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.parameter.SetExpressionValue;
import com.sap.sl.parameter.ValueSetFunction;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SetExpressionValue</b></em>'.
 * @generated
 */
public class SetExpressionValueImpl extends BaseHierarchicalValueImpl implements SetExpressionValue {

	protected static final ValueSetFunction VALUE_SET_FUNCTION_EDEFAULT = ValueSetFunction.MEMBER;

	protected ValueSetFunction valueSetFunction = VALUE_SET_FUNCTION_EDEFAULT;

	public SetExpressionValueImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.SET_EXPRESSION_VALUE;
	}

	@Override
	public ValueSetFunction getValueSetFunction() {
		return valueSetFunction;
	}

	@Override
	public void setValueSetFunction(ValueSetFunction newValue) {
		ValueSetFunction old = valueSetFunction;
		valueSetFunction = newValue == null ? VALUE_SET_FUNCTION_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.SET_EXPRESSION_VALUE__VALUE_SET_FUNCTION, old, valueSetFunction));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case ParameterPackage.SET_EXPRESSION_VALUE__VALUE_SET_FUNCTION:
			return getValueSetFunction();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case ParameterPackage.SET_EXPRESSION_VALUE__VALUE_SET_FUNCTION:
			setValueSetFunction((ValueSetFunction) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case ParameterPackage.SET_EXPRESSION_VALUE__VALUE_SET_FUNCTION:
			setValueSetFunction(VALUE_SET_FUNCTION_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case ParameterPackage.SET_EXPRESSION_VALUE__VALUE_SET_FUNCTION:
			return valueSetFunction != VALUE_SET_FUNCTION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (valueSetFunction: ");
		result.append(valueSetFunction);
		result.append(')');
		return result.toString();
	}
}
