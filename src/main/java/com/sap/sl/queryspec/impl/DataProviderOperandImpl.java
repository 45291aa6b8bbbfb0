package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.DataProviderOperand;
import com.sap.sl.queryspec.QueryspecPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>DataProviderOperand</b></em>'.
 * @generated
 */
public class DataProviderOperandImpl extends OperandImpl implements DataProviderOperand {

	protected static final String REFERENCED_DP_OBJECT_EDEFAULT = null;

	protected String referencedDPObject = REFERENCED_DP_OBJECT_EDEFAULT;

	public DataProviderOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.DATA_PROVIDER_OPERAND;
	}

	@Override
	public String getReferencedDPObject() {
		return referencedDPObject;
	}

	@Override
	public void setReferencedDPObject(String newValue) {
		String old = referencedDPObject;
		referencedDPObject = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.DATA_PROVIDER_OPERAND__REFERENCED_DP_OBJECT, old, referencedDPObject));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryspecPackage.DATA_PROVIDER_OPERAND__REFERENCED_DP_OBJECT:
			return getReferencedDPObject();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryspecPackage.DATA_PROVIDER_OPERAND__REFERENCED_DP_OBJECT:
			setReferencedDPObject((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryspecPackage.DATA_PROVIDER_OPERAND__REFERENCED_DP_OBJECT:
			setReferencedDPObject(REFERENCED_DP_OBJECT_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryspecPackage.DATA_PROVIDER_OPERAND__REFERENCED_DP_OBJECT:
			return REFERENCED_DP_OBJECT_EDEFAULT == null ? referencedDPObject != null : !REFERENCED_DP_OBJECT_EDEFAULT.equals(referencedDPObject);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (referencedDPObject: ");
		result.append(referencedDPObject);
		result.append(')');
		return result.toString();
	}
}
