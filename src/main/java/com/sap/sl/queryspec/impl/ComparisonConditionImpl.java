package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.ComparisonOperator;
import com.sap.sl.queryspec.Operand;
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
 * An implementation of the model object '<em><b>ComparisonCondition</b></em>'.
 * @generated
 */
public class ComparisonConditionImpl extends ConditionImpl implements ComparisonCondition {

	protected EList<Operand> operands;

	protected static final ComparisonOperator COMPARISON_OPERATOR_EDEFAULT = ComparisonOperator.EQUAL;

	protected ComparisonOperator comparisonOperator = COMPARISON_OPERATOR_EDEFAULT;

	public ComparisonConditionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.COMPARISON_CONDITION;
	}

	@Override
	public EList<Operand> getOperands() {
		if (operands == null) {
			operands = new EObjectContainmentEList<Operand>(Operand.class, this, QueryspecPackage.COMPARISON_CONDITION__OPERANDS);
		}
		return operands;
	}

	@Override
	public ComparisonOperator getComparisonOperator() {
		return comparisonOperator;
	}

	@Override
	public void setComparisonOperator(ComparisonOperator newValue) {
		ComparisonOperator old = comparisonOperator;
		comparisonOperator = newValue == null ? COMPARISON_OPERATOR_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.COMPARISON_CONDITION__COMPARISON_OPERATOR, old, comparisonOperator));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case QueryspecPackage.COMPARISON_CONDITION__OPERANDS:
			return ((InternalEList<?>) getOperands()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryspecPackage.COMPARISON_CONDITION__OPERANDS:
			return getOperands();
		case QueryspecPackage.COMPARISON_CONDITION__COMPARISON_OPERATOR:
			return getComparisonOperator();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryspecPackage.COMPARISON_CONDITION__OPERANDS:
			getOperands().clear();
			getOperands().addAll((Collection<? extends Operand>) newValue);
			return;
		case QueryspecPackage.COMPARISON_CONDITION__COMPARISON_OPERATOR:
			setComparisonOperator((ComparisonOperator) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryspecPackage.COMPARISON_CONDITION__OPERANDS:
			getOperands().clear();
			return;
		case QueryspecPackage.COMPARISON_CONDITION__COMPARISON_OPERATOR:
			setComparisonOperator(COMPARISON_OPERATOR_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryspecPackage.COMPARISON_CONDITION__OPERANDS:
			return operands != null && !operands.isEmpty();
		case QueryspecPackage.COMPARISON_CONDITION__COMPARISON_OPERATOR:
			return comparisonOperator != COMPARISON_OPERATOR_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (comparisonOperator: ");
		result.append(comparisonOperator);
		result.append(')');
		return result.toString();
	}
}
