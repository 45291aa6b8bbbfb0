package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.ObjectOperand;
import com.sap.sl.queryspec.QueryspecPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>ObjectOperand</b></em>'.
 * @generated
 */
public class ObjectOperandImpl extends OperandImpl implements ObjectOperand {

	protected static final String OBJECT_IDENTIFIER_EDEFAULT = null;

	protected String objectIdentifier = OBJECT_IDENTIFIER_EDEFAULT;

	public ObjectOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.OBJECT_OPERAND;
	}

	@Override
	public String getObjectIdentifier() {
		return objectIdentifier;
	}

	@Override
	public void setObjectIdentifier(String newValue) {
		String old = objectIdentifier;
		objectIdentifier = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.OBJECT_OPERAND__OBJECT_IDENTIFIER, old, objectIdentifier));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryspecPackage.OBJECT_OPERAND__OBJECT_IDENTIFIER:
			return getObjectIdentifier();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryspecPackage.OBJECT_OPERAND__OBJECT_IDENTIFIER:
			setObjectIdentifier((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryspecPackage.OBJECT_OPERAND__OBJECT_IDENTIFIER:
			setObjectIdentifier(OBJECT_IDENTIFIER_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryspecPackage.OBJECT_OPERAND__OBJECT_IDENTIFIER:
			return OBJECT_IDENTIFIER_EDEFAULT == null ? objectIdentifier != null : !OBJECT_IDENTIFIER_EDEFAULT.equals(objectIdentifier);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (objectIdentifier: ");
		result.append(objectIdentifier);
		result.append(')');
		return result.toString();
	}
}
