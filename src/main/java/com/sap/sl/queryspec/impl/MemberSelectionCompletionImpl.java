package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.MemberSelectionCompletion;
import com.sap.sl.queryspec.QueryspecPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>MemberSelectionCompletion</b></em>'.
 * @generated
 */
public class MemberSelectionCompletionImpl extends EObjectImpl implements MemberSelectionCompletion {

	protected static final int RELATIVE_DEPTH_EDEFAULT = 0;

	protected int relativeDepth = RELATIVE_DEPTH_EDEFAULT;

	public MemberSelectionCompletionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.MEMBER_SELECTION_COMPLETION;
	}

	@Override
	public int getRelativeDepth() {
		return relativeDepth;
	}

	@Override
	public void setRelativeDepth(int newValue) {
		int old = relativeDepth;
		relativeDepth = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.MEMBER_SELECTION_COMPLETION__RELATIVE_DEPTH, old, relativeDepth));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryspecPackage.MEMBER_SELECTION_COMPLETION__RELATIVE_DEPTH:
			return getRelativeDepth();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryspecPackage.MEMBER_SELECTION_COMPLETION__RELATIVE_DEPTH:
			setRelativeDepth((Integer) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryspecPackage.MEMBER_SELECTION_COMPLETION__RELATIVE_DEPTH:
			setRelativeDepth(RELATIVE_DEPTH_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryspecPackage.MEMBER_SELECTION_COMPLETION__RELATIVE_DEPTH:
			return relativeDepth != RELATIVE_DEPTH_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (relativeDepth: ");
		result.append(relativeDepth);
		result.append(')');
		return result.toString();
	}
}
