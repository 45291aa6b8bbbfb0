package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.ConditionOperatorNode;
import com.sap.sl.queryspec.ConditionTreeNode;
import com.sap.sl.queryspec.LogicalOperator;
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
 * An implementation of the model object '<em><b>ConditionOperatorNode</b></em>'.
 * @generated
 */
public class ConditionOperatorNodeImpl extends ConditionTreeNodeImpl implements ConditionOperatorNode {

	protected static final LogicalOperator LOGICAL_OPERATOR_EDEFAULT = LogicalOperator.NULL;

	protected LogicalOperator logicalOperator = LOGICAL_OPERATOR_EDEFAULT;

	protected EList<ConditionTreeNode> children;

	public ConditionOperatorNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.CONDITION_OPERATOR_NODE;
	}

	@Override
	public LogicalOperator getLogicalOperator() {
		return logicalOperator;
	}

	@Override
	public void setLogicalOperator(LogicalOperator newValue) {
		LogicalOperator old = logicalOperator;
		logicalOperator = newValue == null ? LOGICAL_OPERATOR_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.CONDITION_OPERATOR_NODE__LOGICAL_OPERATOR, old, logicalOperator));
	}

	@Override
	public EList<ConditionTreeNode> getChildren() {
		if (children == null) {
			children = new EObjectContainmentEList<ConditionTreeNode>(ConditionTreeNode.class, this, QueryspecPackage.CONDITION_OPERATOR_NODE__CHILDREN);
		}
		return children;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case QueryspecPackage.CONDITION_OPERATOR_NODE__CHILDREN:
			return ((InternalEList<?>) getChildren()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryspecPackage.CONDITION_OPERATOR_NODE__LOGICAL_OPERATOR:
			return getLogicalOperator();
		case QueryspecPackage.CONDITION_OPERATOR_NODE__CHILDREN:
			return getChildren();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryspecPackage.CONDITION_OPERATOR_NODE__LOGICAL_OPERATOR:
			setLogicalOperator((LogicalOperator) newValue);
			return;
		case QueryspecPackage.CONDITION_OPERATOR_NODE__CHILDREN:
			getChildren().clear();
			getChildren().addAll((Collection<? extends ConditionTreeNode>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryspecPackage.CONDITION_OPERATOR_NODE__LOGICAL_OPERATOR:
			setLogicalOperator(LOGICAL_OPERATOR_EDEFAULT);
			return;
		case QueryspecPackage.CONDITION_OPERATOR_NODE__CHILDREN:
			getChildren().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryspecPackage.CONDITION_OPERATOR_NODE__LOGICAL_OPERATOR:
			return logicalOperator != LOGICAL_OPERATOR_EDEFAULT;
		case QueryspecPackage.CONDITION_OPERATOR_NODE__CHILDREN:
			return children != null && !children.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (logicalOperator: ");
		result.append(logicalOperator);
		result.append(')');
		return result.toString();
	}
}
