package com.sap.sl.parameter.impl;

import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.parameter.SapBwVariable;
import com.sap.sl.parameter.SapBwVariableObjectType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SapBwVariable</b></em>'.
 * @generated
 */
public class SapBwVariableImpl extends ParameterImpl implements SapBwVariable {

	protected static final SapBwVariableObjectType SAP_BW_VARIABLE_OBJECT_TYPE_EDEFAULT = SapBwVariableObjectType.LITERAL;

	protected SapBwVariableObjectType sapBwVariableObjectType = SAP_BW_VARIABLE_OBJECT_TYPE_EDEFAULT;

	protected static final String REFERENCE_CHARACTERISTIC_EDEFAULT = null;

	protected String referenceCharacteristic = REFERENCE_CHARACTERISTIC_EDEFAULT;

	public SapBwVariableImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.SAP_BW_VARIABLE;
	}

	@Override
	public SapBwVariableObjectType getSapBwVariableObjectType() {
		return sapBwVariableObjectType;
	}

	@Override
	public void setSapBwVariableObjectType(SapBwVariableObjectType newValue) {
		SapBwVariableObjectType old = sapBwVariableObjectType;
		sapBwVariableObjectType = newValue == null ? SAP_BW_VARIABLE_OBJECT_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.SAP_BW_VARIABLE__SAP_BW_VARIABLE_OBJECT_TYPE, old, sapBwVariableObjectType));
	}

	@Override
	public String getReferenceCharacteristic() {
		return referenceCharacteristic;
	}

	@Override
	public void setReferenceCharacteristic(String newValue) {
		String old = referenceCharacteristic;
		referenceCharacteristic = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.SAP_BW_VARIABLE__REFERENCE_CHARACTERISTIC, old, referenceCharacteristic));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case ParameterPackage.SAP_BW_VARIABLE__SAP_BW_VARIABLE_OBJECT_TYPE:
			return getSapBwVariableObjectType();
		case ParameterPackage.SAP_BW_VARIABLE__REFERENCE_CHARACTERISTIC:
			return getReferenceCharacteristic();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case ParameterPackage.SAP_BW_VARIABLE__SAP_BW_VARIABLE_OBJECT_TYPE:
			setSapBwVariableObjectType((SapBwVariableObjectType) newValue);
			return;
		case ParameterPackage.SAP_BW_VARIABLE__REFERENCE_CHARACTERISTIC:
			setReferenceCharacteristic((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case ParameterPackage.SAP_BW_VARIABLE__SAP_BW_VARIABLE_OBJECT_TYPE:
			setSapBwVariableObjectType(SAP_BW_VARIABLE_OBJECT_TYPE_EDEFAULT);
			return;
		case ParameterPackage.SAP_BW_VARIABLE__REFERENCE_CHARACTERISTIC:
			setReferenceCharacteristic(REFERENCE_CHARACTERISTIC_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case ParameterPackage.SAP_BW_VARIABLE__SAP_BW_VARIABLE_OBJECT_TYPE:
			return sapBwVariableObjectType != SAP_BW_VARIABLE_OBJECT_TYPE_EDEFAULT;
		case ParameterPackage.SAP_BW_VARIABLE__REFERENCE_CHARACTERISTIC:
			return REFERENCE_CHARACTERISTIC_EDEFAULT == null ? referenceCharacteristic != null : !REFERENCE_CHARACTERISTIC_EDEFAULT.equals(referenceCharacteristic);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (sapBwVariableObjectType: ");
		result.append(sapBwVariableObjectType);
		result.append(", referenceCharacteristic: ");
		result.append(referenceCharacteristic);
		result.append(')');
		return result.toString();
	}
}
