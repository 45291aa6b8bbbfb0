/*
 * Extends the SQL encoded expression with a group-function flag and a list of AggregateAwareCall
 * references. These two features are added to EMF's reflective get, set, unset and is-set
 * dispatch, and every other feature ID goes to the superclass. Their IDs, 2 and 3, follow the
 * inherited expression and parsedParts features at 0 and 1.
 */
package com.torvevia.mds.toolkit.expression;

import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The model object '<em><b>BusinessSQLEncodedExpression</b></em>'.
 */
public class BusinessSQLEncodedExpression extends SQLEncodedExpression {
	/**
	 * A plain reference list, not a containment list. The calls are ParsedPart objects, so they
	 * can be owned through a parsedParts containment list and listed here at the same time.
	 */
	protected EList<AggregateAwareCall> awareCalls;

	protected static final boolean GROUP_FUNCTION_EDEFAULT = false;

	protected boolean groupFunction = GROUP_FUNCTION_EDEFAULT;

	public BusinessSQLEncodedExpression() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExpressionPackage.Literals.BUSINESS_SQL_ENCODED_EXPRESSION;
	}

	public EList<AggregateAwareCall> getAwareCalls() {
		if (awareCalls == null) {
			// Built lazily; while the field is null, eIsSet reports the feature as unset.
			awareCalls = new EObjectEList<AggregateAwareCall>(AggregateAwareCall.class, this, ExpressionPackage.BUSINESS_SQL_ENCODED_EXPRESSION__AWARE_CALLS);
		}
		return awareCalls;
	}

	public boolean isGroupFunction() {
		return groupFunction;
	}

	public void setGroupFunction(boolean newGroupFunction) {
		boolean oldGroupFunction = groupFunction;
		groupFunction = newGroupFunction;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.BUSINESS_SQL_ENCODED_EXPRESSION__GROUP_FUNCTION, oldGroupFunction, groupFunction));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExpressionPackage.BUSINESS_SQL_ENCODED_EXPRESSION__AWARE_CALLS:
				return getAwareCalls();
			case ExpressionPackage.BUSINESS_SQL_ENCODED_EXPRESSION__GROUP_FUNCTION:
				// Boxed because reflective get returns Object.
				return isGroupFunction() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExpressionPackage.BUSINESS_SQL_ENCODED_EXPRESSION__AWARE_CALLS:
				getAwareCalls().clear();
				// Clearing first means objects listed before are dropped from this list, and
				// newValue must be a collection of AggregateAwareCall.
				getAwareCalls().addAll((Collection<? extends AggregateAwareCall>) newValue);
				return;
			case ExpressionPackage.BUSINESS_SQL_ENCODED_EXPRESSION__GROUP_FUNCTION:
				// The value is unboxed, so newValue must be a non-null Boolean.
				setGroupFunction((Boolean) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExpressionPackage.BUSINESS_SQL_ENCODED_EXPRESSION__AWARE_CALLS:
				getAwareCalls().clear();
				return;
			case ExpressionPackage.BUSINESS_SQL_ENCODED_EXPRESSION__GROUP_FUNCTION:
				setGroupFunction(GROUP_FUNCTION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExpressionPackage.BUSINESS_SQL_ENCODED_EXPRESSION__AWARE_CALLS:
				return awareCalls != null && !awareCalls.isEmpty();
			case ExpressionPackage.BUSINESS_SQL_ENCODED_EXPRESSION__GROUP_FUNCTION:
				// The default is false, so the flag counts as set only while it is true.
				return groupFunction != GROUP_FUNCTION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (groupFunction: ");
		result.append(groupFunction);
		result.append(')');
		return result.toString();
	}
}
