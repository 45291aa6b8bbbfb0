package com.sap.sl.queryspec.impl;

import com.sap.sl.parameter.HierarchicalValue;
import com.sap.sl.queryspec.HierarchicalConstantOperand;
import com.sap.sl.queryspec.QueryspecPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>HierarchicalConstantOperand</b></em>'.
 * @generated
 */
public class HierarchicalConstantOperandImpl extends OperandImpl implements HierarchicalConstantOperand {

	protected EList<HierarchicalValue> answerValues;

	public HierarchicalConstantOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.HIERARCHICAL_CONSTANT_OPERAND;
	}

	@Override
	public EList<HierarchicalValue> getAnswerValues() {
		if (answerValues == null) {
			answerValues = new EObjectContainmentEList<HierarchicalValue>(HierarchicalValue.class, this, QueryspecPackage.HIERARCHICAL_CONSTANT_OPERAND__ANSWER_VALUES);
		}
		return answerValues;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case QueryspecPackage.HIERARCHICAL_CONSTANT_OPERAND__ANSWER_VALUES:
			return ((InternalEList<?>) getAnswerValues()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryspecPackage.HIERARCHICAL_CONSTANT_OPERAND__ANSWER_VALUES:
			return getAnswerValues();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryspecPackage.HIERARCHICAL_CONSTANT_OPERAND__ANSWER_VALUES:
			getAnswerValues().clear();
			getAnswerValues().addAll((Collection<? extends HierarchicalValue>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryspecPackage.HIERARCHICAL_CONSTANT_OPERAND__ANSWER_VALUES:
			getAnswerValues().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryspecPackage.HIERARCHICAL_CONSTANT_OPERAND__ANSWER_VALUES:
			return answerValues != null && !answerValues.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
