package com.sap.sl.queryspec.impl;

import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.queryspec.ConstantOperand;
import com.sap.sl.queryspec.QueryspecPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>ConstantOperand</b></em>'.
 * @generated
 */
public class ConstantOperandImpl extends OperandImpl implements ConstantOperand {

	protected EList<AnswerValue> members;

	protected static final boolean VALUES_FROM_LOV_EDEFAULT = false;

	protected boolean valuesFromLov = VALUES_FROM_LOV_EDEFAULT;

	protected static final boolean SEARCH_PATTERN_EDEFAULT = false;

	protected boolean searchPattern = SEARCH_PATTERN_EDEFAULT;

	public ConstantOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.CONSTANT_OPERAND;
	}

	@Override
	public EList<AnswerValue> getMembers() {
		if (members == null) {
			members = new EObjectContainmentEList<AnswerValue>(AnswerValue.class, this, QueryspecPackage.CONSTANT_OPERAND__MEMBERS);
		}
		return members;
	}

	@Override
	public boolean isValuesFromLov() {
		return valuesFromLov;
	}

	@Override
	public void setValuesFromLov(boolean newValue) {
		boolean old = valuesFromLov;
		valuesFromLov = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.CONSTANT_OPERAND__VALUES_FROM_LOV, old, valuesFromLov));
	}

	@Override
	public boolean isSearchPattern() {
		return searchPattern;
	}

	@Override
	public void setSearchPattern(boolean newValue) {
		boolean old = searchPattern;
		searchPattern = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.CONSTANT_OPERAND__SEARCH_PATTERN, old, searchPattern));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case QueryspecPackage.CONSTANT_OPERAND__MEMBERS:
			return ((InternalEList<?>) getMembers()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryspecPackage.CONSTANT_OPERAND__MEMBERS:
			return getMembers();
		case QueryspecPackage.CONSTANT_OPERAND__VALUES_FROM_LOV:
			return isValuesFromLov();
		case QueryspecPackage.CONSTANT_OPERAND__SEARCH_PATTERN:
			return isSearchPattern();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryspecPackage.CONSTANT_OPERAND__MEMBERS:
			getMembers().clear();
			getMembers().addAll((Collection<? extends AnswerValue>) newValue);
			return;
		case QueryspecPackage.CONSTANT_OPERAND__VALUES_FROM_LOV:
			setValuesFromLov((Boolean) newValue);
			return;
		case QueryspecPackage.CONSTANT_OPERAND__SEARCH_PATTERN:
			setSearchPattern((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryspecPackage.CONSTANT_OPERAND__MEMBERS:
			getMembers().clear();
			return;
		case QueryspecPackage.CONSTANT_OPERAND__VALUES_FROM_LOV:
			setValuesFromLov(VALUES_FROM_LOV_EDEFAULT);
			return;
		case QueryspecPackage.CONSTANT_OPERAND__SEARCH_PATTERN:
			setSearchPattern(SEARCH_PATTERN_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryspecPackage.CONSTANT_OPERAND__MEMBERS:
			return members != null && !members.isEmpty();
		case QueryspecPackage.CONSTANT_OPERAND__VALUES_FROM_LOV:
			return valuesFromLov != VALUES_FROM_LOV_EDEFAULT;
		case QueryspecPackage.CONSTANT_OPERAND__SEARCH_PATTERN:
			return searchPattern != SEARCH_PATTERN_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (valuesFromLov: ");
		result.append(valuesFromLov);
		result.append(", searchPattern: ");
		result.append(searchPattern);
		result.append(')');
		return result.toString();
	}
}
