package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.BOReqConditionPart;
import com.sap.sl.queryspec.ConditionTreeNode;
import com.sap.sl.queryspec.QueryspecPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>BOReqConditionPart</b></em>'.
 * @generated
 */
public class BOReqConditionPartImpl extends EObjectImpl implements BOReqConditionPart {

	protected ConditionTreeNode conditionTree;

	public BOReqConditionPartImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.BO_REQ_CONDITION_PART;
	}

	@Override
	public ConditionTreeNode getConditionTree() {
		return conditionTree;
	}

	public NotificationChain basicSetConditionTree(ConditionTreeNode newValue, NotificationChain msgs) {
		ConditionTreeNode old = conditionTree;
		conditionTree = newValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, QueryspecPackage.BO_REQ_CONDITION_PART__CONDITION_TREE, old, newValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setConditionTree(ConditionTreeNode newValue) {
		if (newValue != conditionTree) {
			NotificationChain msgs = null;
			if (conditionTree != null)
				msgs = ((InternalEObject) conditionTree).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.BO_REQ_CONDITION_PART__CONDITION_TREE, null, msgs);
			if (newValue != null)
				msgs = ((InternalEObject) newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.BO_REQ_CONDITION_PART__CONDITION_TREE, null, msgs);
			msgs = basicSetConditionTree(newValue, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.BO_REQ_CONDITION_PART__CONDITION_TREE, newValue, newValue));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case QueryspecPackage.BO_REQ_CONDITION_PART__CONDITION_TREE:
			return basicSetConditionTree(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryspecPackage.BO_REQ_CONDITION_PART__CONDITION_TREE:
			return getConditionTree();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryspecPackage.BO_REQ_CONDITION_PART__CONDITION_TREE:
			setConditionTree((ConditionTreeNode) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryspecPackage.BO_REQ_CONDITION_PART__CONDITION_TREE:
			setConditionTree((ConditionTreeNode) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryspecPackage.BO_REQ_CONDITION_PART__CONDITION_TREE:
			return conditionTree != null;
		}
		return super.eIsSet(featureID);
	}
}
