package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.NamedSetSetExpression;
import com.sap.sl.queryspec.QueryspecPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>NamedSetSetExpression</b></em>'.
 * @generated
 */
public class NamedSetSetExpressionImpl extends SetExpressionImpl implements NamedSetSetExpression {

	protected static final String NAMED_SET_IDENTIFIER_EDEFAULT = null;

	protected String namedSetIdentifier = NAMED_SET_IDENTIFIER_EDEFAULT;

	public NamedSetSetExpressionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.NAMED_SET_SET_EXPRESSION;
	}

	@Override
	public String getNamedSetIdentifier() {
		return namedSetIdentifier;
	}

	@Override
	public void setNamedSetIdentifier(String newValue) {
		String old = namedSetIdentifier;
		namedSetIdentifier = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.NAMED_SET_SET_EXPRESSION__NAMED_SET_IDENTIFIER, old, namedSetIdentifier));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryspecPackage.NAMED_SET_SET_EXPRESSION__NAMED_SET_IDENTIFIER:
			return getNamedSetIdentifier();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryspecPackage.NAMED_SET_SET_EXPRESSION__NAMED_SET_IDENTIFIER:
			setNamedSetIdentifier((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryspecPackage.NAMED_SET_SET_EXPRESSION__NAMED_SET_IDENTIFIER:
			setNamedSetIdentifier(NAMED_SET_IDENTIFIER_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryspecPackage.NAMED_SET_SET_EXPRESSION__NAMED_SET_IDENTIFIER:
			return NAMED_SET_IDENTIFIER_EDEFAULT == null ? namedSetIdentifier != null : !NAMED_SET_IDENTIFIER_EDEFAULT.equals(namedSetIdentifier);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (namedSetIdentifier: ");
		result.append(namedSetIdentifier);
		result.append(')');
		return result.toString();
	}
}
