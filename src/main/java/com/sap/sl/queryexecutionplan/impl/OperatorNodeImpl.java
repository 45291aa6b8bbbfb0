package com.sap.sl.queryexecutionplan.impl;

import com.sap.sl.queryexecutionplan.OperatorNode;
import com.sap.sl.queryexecutionplan.OperatorType;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>OperatorNode</b></em>'.
 * @generated
 */
public class OperatorNodeImpl extends QueryExecutionPlanNodeImpl implements OperatorNode {

	protected static final OperatorType OPERATOR_TYPE_EDEFAULT = OperatorType.UNION;

	protected OperatorType operatorType = OPERATOR_TYPE_EDEFAULT;

	protected EList<String> commonColumns;

	protected EList<QueryExecutionPlanNode> children;

	public OperatorNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryexecutionplanPackage.Literals.OPERATOR_NODE;
	}

	@Override
	public OperatorType getOperatorType() {
		return operatorType;
	}

	@Override
	public void setOperatorType(OperatorType newValue) {
		OperatorType old = operatorType;
		operatorType = newValue == null ? OPERATOR_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.OPERATOR_NODE__OPERATOR_TYPE, old, operatorType));
	}

	@Override
	public EList<String> getCommonColumns() {
		if (commonColumns == null) {
			commonColumns = new EDataTypeEList<String>(String.class, this, QueryexecutionplanPackage.OPERATOR_NODE__COMMON_COLUMNS);
		}
		return commonColumns;
	}

	@Override
	public EList<QueryExecutionPlanNode> getChildren() {
		if (children == null) {
			children = new EObjectContainmentWithInverseEList<QueryExecutionPlanNode>(QueryExecutionPlanNode.class, this, QueryexecutionplanPackage.OPERATOR_NODE__CHILDREN, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__PARENT);
		}
		return children;
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case QueryexecutionplanPackage.OPERATOR_NODE__CHILDREN:
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getChildren()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case QueryexecutionplanPackage.OPERATOR_NODE__CHILDREN:
			return ((InternalEList<?>) getChildren()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryexecutionplanPackage.OPERATOR_NODE__OPERATOR_TYPE:
			return getOperatorType();
		case QueryexecutionplanPackage.OPERATOR_NODE__COMMON_COLUMNS:
			return getCommonColumns();
		case QueryexecutionplanPackage.OPERATOR_NODE__CHILDREN:
			return getChildren();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryexecutionplanPackage.OPERATOR_NODE__OPERATOR_TYPE:
			setOperatorType((OperatorType) newValue);
			return;
		case QueryexecutionplanPackage.OPERATOR_NODE__COMMON_COLUMNS:
			getCommonColumns().clear();
			getCommonColumns().addAll((Collection<? extends String>) newValue);
			return;
		case QueryexecutionplanPackage.OPERATOR_NODE__CHILDREN:
			getChildren().clear();
			getChildren().addAll((Collection<? extends QueryExecutionPlanNode>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryexecutionplanPackage.OPERATOR_NODE__OPERATOR_TYPE:
			setOperatorType(OPERATOR_TYPE_EDEFAULT);
			return;
		case QueryexecutionplanPackage.OPERATOR_NODE__COMMON_COLUMNS:
			getCommonColumns().clear();
			return;
		case QueryexecutionplanPackage.OPERATOR_NODE__CHILDREN:
			getChildren().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryexecutionplanPackage.OPERATOR_NODE__OPERATOR_TYPE:
			return operatorType != OPERATOR_TYPE_EDEFAULT;
		case QueryexecutionplanPackage.OPERATOR_NODE__COMMON_COLUMNS:
			return commonColumns != null && !commonColumns.isEmpty();
		case QueryexecutionplanPackage.OPERATOR_NODE__CHILDREN:
			return children != null && !children.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (operatorType: ");
		result.append(operatorType);
		result.append(", commonColumns: ");
		result.append(commonColumns);
		result.append(')');
		return result.toString();
	}
}
