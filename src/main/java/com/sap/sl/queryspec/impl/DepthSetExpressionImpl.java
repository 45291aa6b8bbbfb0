package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.DepthSetExpression;
import com.sap.sl.queryspec.QueryspecPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>DepthSetExpression</b></em>'.
 * @generated
 */
public class DepthSetExpressionImpl extends SetExpressionImpl implements DepthSetExpression {

	protected static final int DEPTH_EDEFAULT = 0;

	protected int depth = DEPTH_EDEFAULT;

	public DepthSetExpressionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.DEPTH_SET_EXPRESSION;
	}

	@Override
	public int getDepth() {
		return depth;
	}

	@Override
	public void setDepth(int newValue) {
		int old = depth;
		depth = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.DEPTH_SET_EXPRESSION__DEPTH, old, depth));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryspecPackage.DEPTH_SET_EXPRESSION__DEPTH:
			return getDepth();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryspecPackage.DEPTH_SET_EXPRESSION__DEPTH:
			setDepth((Integer) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryspecPackage.DEPTH_SET_EXPRESSION__DEPTH:
			setDepth(DEPTH_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryspecPackage.DEPTH_SET_EXPRESSION__DEPTH:
			return depth != DEPTH_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (depth: ");
		result.append(depth);
		result.append(')');
		return result.toString();
	}
}
