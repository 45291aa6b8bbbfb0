package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.BOSubQuery;
import com.sap.sl.queryspec.QueryspecPackage;
import com.sap.sl.queryspec.SubQueryOperand;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SubQueryOperand</b></em>'.
 * @generated
 */
public class SubQueryOperandImpl extends OperandImpl implements SubQueryOperand {

	protected BOSubQuery subQuery;

	public SubQueryOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.SUB_QUERY_OPERAND;
	}

	@Override
	public BOSubQuery getSubQuery() {
		return subQuery;
	}

	public NotificationChain basicSetSubQuery(BOSubQuery newValue, NotificationChain msgs) {
		BOSubQuery old = subQuery;
		subQuery = newValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, QueryspecPackage.SUB_QUERY_OPERAND__SUB_QUERY, old, newValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setSubQuery(BOSubQuery newValue) {
		if (newValue != subQuery) {
			NotificationChain msgs = null;
			if (subQuery != null)
				msgs = ((InternalEObject) subQuery).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.SUB_QUERY_OPERAND__SUB_QUERY, null, msgs);
			if (newValue != null)
				msgs = ((InternalEObject) newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.SUB_QUERY_OPERAND__SUB_QUERY, null, msgs);
			msgs = basicSetSubQuery(newValue, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.SUB_QUERY_OPERAND__SUB_QUERY, newValue, newValue));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case QueryspecPackage.SUB_QUERY_OPERAND__SUB_QUERY:
			return basicSetSubQuery(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryspecPackage.SUB_QUERY_OPERAND__SUB_QUERY:
			return getSubQuery();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryspecPackage.SUB_QUERY_OPERAND__SUB_QUERY:
			setSubQuery((BOSubQuery) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryspecPackage.SUB_QUERY_OPERAND__SUB_QUERY:
			setSubQuery((BOSubQuery) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryspecPackage.SUB_QUERY_OPERAND__SUB_QUERY:
			return subQuery != null;
		}
		return super.eIsSet(featureID);
	}
}
