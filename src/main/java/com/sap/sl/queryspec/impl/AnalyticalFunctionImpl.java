package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.AnalyticalFunction;
import com.sap.sl.queryspec.AnalyticalFunctionType;
import com.sap.sl.queryspec.QueryspecPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>AnalyticalFunction</b></em>'.
 * @generated
 */
public class AnalyticalFunctionImpl extends EObjectImpl implements AnalyticalFunction {

	protected static final AnalyticalFunctionType FUNCTION_TYPE_EDEFAULT = AnalyticalFunctionType.TOP;

	protected AnalyticalFunctionType functionType = FUNCTION_TYPE_EDEFAULT;

	protected static final String IDENTIFIER_EDEFAULT = null;

	protected String identifier = IDENTIFIER_EDEFAULT;

	public AnalyticalFunctionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.ANALYTICAL_FUNCTION;
	}

	@Override
	public AnalyticalFunctionType getFunctionType() {
		return functionType;
	}

	@Override
	public void setFunctionType(AnalyticalFunctionType newValue) {
		AnalyticalFunctionType old = functionType;
		functionType = newValue == null ? FUNCTION_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.ANALYTICAL_FUNCTION__FUNCTION_TYPE, old, functionType));
	}

	@Override
	public String getIdentifier() {
		return identifier;
	}

	@Override
	public void setIdentifier(String newValue) {
		String old = identifier;
		identifier = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.ANALYTICAL_FUNCTION__IDENTIFIER, old, identifier));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryspecPackage.ANALYTICAL_FUNCTION__FUNCTION_TYPE:
			return getFunctionType();
		case QueryspecPackage.ANALYTICAL_FUNCTION__IDENTIFIER:
			return getIdentifier();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryspecPackage.ANALYTICAL_FUNCTION__FUNCTION_TYPE:
			setFunctionType((AnalyticalFunctionType) newValue);
			return;
		case QueryspecPackage.ANALYTICAL_FUNCTION__IDENTIFIER:
			setIdentifier((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryspecPackage.ANALYTICAL_FUNCTION__FUNCTION_TYPE:
			setFunctionType(FUNCTION_TYPE_EDEFAULT);
			return;
		case QueryspecPackage.ANALYTICAL_FUNCTION__IDENTIFIER:
			setIdentifier(IDENTIFIER_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryspecPackage.ANALYTICAL_FUNCTION__FUNCTION_TYPE:
			return functionType != FUNCTION_TYPE_EDEFAULT;
		case QueryspecPackage.ANALYTICAL_FUNCTION__IDENTIFIER:
			return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (functionType: ");
		result.append(functionType);
		result.append(", identifier: ");
		result.append(identifier);
		result.append(')');
		return result.toString();
	}
}
