package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.QueryOperator;
import com.sap.sl.queryspec.QueryOperatorNode;
import com.sap.sl.queryspec.QueryTreeNode;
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
 * An implementation of the model object '<em><b>QueryOperatorNode</b></em>'.
 * @generated
 */
public class QueryOperatorNodeImpl extends QueryTreeNodeImpl implements QueryOperatorNode {

	protected static final QueryOperator QUERY_OPERATOR_EDEFAULT = QueryOperator.UNION;

	protected QueryOperator queryOperator = QUERY_OPERATOR_EDEFAULT;

	protected EList<QueryTreeNode> children;

	public QueryOperatorNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.QUERY_OPERATOR_NODE;
	}

	@Override
	public QueryOperator getQueryOperator() {
		return queryOperator;
	}

	@Override
	public void setQueryOperator(QueryOperator newValue) {
		QueryOperator old = queryOperator;
		queryOperator = newValue == null ? QUERY_OPERATOR_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_OPERATOR_NODE__QUERY_OPERATOR, old, queryOperator));
	}

	@Override
	public EList<QueryTreeNode> getChildren() {
		if (children == null) {
			children = new EObjectContainmentEList<QueryTreeNode>(QueryTreeNode.class, this, QueryspecPackage.QUERY_OPERATOR_NODE__CHILDREN);
		}
		return children;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case QueryspecPackage.QUERY_OPERATOR_NODE__CHILDREN:
			return ((InternalEList<?>) getChildren()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryspecPackage.QUERY_OPERATOR_NODE__QUERY_OPERATOR:
			return getQueryOperator();
		case QueryspecPackage.QUERY_OPERATOR_NODE__CHILDREN:
			return getChildren();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryspecPackage.QUERY_OPERATOR_NODE__QUERY_OPERATOR:
			setQueryOperator((QueryOperator) newValue);
			return;
		case QueryspecPackage.QUERY_OPERATOR_NODE__CHILDREN:
			getChildren().clear();
			getChildren().addAll((Collection<? extends QueryTreeNode>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryspecPackage.QUERY_OPERATOR_NODE__QUERY_OPERATOR:
			setQueryOperator(QUERY_OPERATOR_EDEFAULT);
			return;
		case QueryspecPackage.QUERY_OPERATOR_NODE__CHILDREN:
			getChildren().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryspecPackage.QUERY_OPERATOR_NODE__QUERY_OPERATOR:
			return queryOperator != QUERY_OPERATOR_EDEFAULT;
		case QueryspecPackage.QUERY_OPERATOR_NODE__CHILDREN:
			return children != null && !children.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (queryOperator: ");
		result.append(queryOperator);
		result.append(')');
		return result.toString();
	}
}
