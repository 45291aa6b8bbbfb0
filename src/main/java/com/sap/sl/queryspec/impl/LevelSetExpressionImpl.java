package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.LevelSetExpression;
import com.sap.sl.queryspec.QueryspecPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>LevelSetExpression</b></em>'.
 * @generated
 */
public class LevelSetExpressionImpl extends SetExpressionImpl implements LevelSetExpression {

	protected static final String LEVEL_IDENTIFIER_EDEFAULT = null;

	protected String levelIdentifier = LEVEL_IDENTIFIER_EDEFAULT;

	public LevelSetExpressionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.LEVEL_SET_EXPRESSION;
	}

	@Override
	public String getLevelIdentifier() {
		return levelIdentifier;
	}

	@Override
	public void setLevelIdentifier(String newValue) {
		String old = levelIdentifier;
		levelIdentifier = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.LEVEL_SET_EXPRESSION__LEVEL_IDENTIFIER, old, levelIdentifier));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryspecPackage.LEVEL_SET_EXPRESSION__LEVEL_IDENTIFIER:
			return getLevelIdentifier();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryspecPackage.LEVEL_SET_EXPRESSION__LEVEL_IDENTIFIER:
			setLevelIdentifier((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryspecPackage.LEVEL_SET_EXPRESSION__LEVEL_IDENTIFIER:
			setLevelIdentifier(LEVEL_IDENTIFIER_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryspecPackage.LEVEL_SET_EXPRESSION__LEVEL_IDENTIFIER:
			return LEVEL_IDENTIFIER_EDEFAULT == null ? levelIdentifier != null : !LEVEL_IDENTIFIER_EDEFAULT.equals(levelIdentifier);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (levelIdentifier: ");
		result.append(levelIdentifier);
		result.append(')');
		return result.toString();
	}
}
