/*
 * Pairs a raw expression string with an optional contained BusinessSQLEncodedExpression and keeps
 * the EMF bookkeeping for both: change notifications, reflective access by feature ID and the
 * container link of the contained expression. setBusinessExpression detaches the old child,
 * attaches the new one and then sends all collected notifications in one dispatch.
 * basicSetBusinessExpression only swaps the field, and the inverse calls reuse it.
 */
package com.torvevia.mds.toolkit.expression;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The model object '<em><b>AggregateAwarePart</b></em>'.
 */
public class AggregateAwarePart extends EObjectImpl {
	protected static final String EXPRESSION_EDEFAULT = null;

	/**
	 * Starts as null, the declared default, so eIsSet reports the feature as set once any non-null
	 * string, even an empty one, is stored.
	 */
	protected String expression = EXPRESSION_EDEFAULT;

	protected BusinessSQLEncodedExpression businessExpression;

	public AggregateAwarePart() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExpressionPackage.Literals.AGGREGATE_AWARE_PART;
	}

	public String getExpression() {
		return expression;
	}

	public void setExpression(String newExpression) {
		String oldExpression = expression;
		expression = newExpression;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.AGGREGATE_AWARE_PART__EXPRESSION, oldExpression, expression));
	}

	public BusinessSQLEncodedExpression getBusinessExpression() {
		return businessExpression;
	}

	/**
	 * Adds its SET notification to msgs, or makes it the whole chain when msgs is null, and leaves
	 * dispatching to the caller so that the container changes and this change go out together.
	 */
	public NotificationChain basicSetBusinessExpression(BusinessSQLEncodedExpression newBusinessExpression, NotificationChain msgs) {
		BusinessSQLEncodedExpression oldBusinessExpression = businessExpression;
		businessExpression = newBusinessExpression;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ExpressionPackage.AGGREGATE_AWARE_PART__BUSINESS_EXPRESSION, oldBusinessExpression, newBusinessExpression);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setBusinessExpression(BusinessSQLEncodedExpression newBusinessExpression) {
		// The steps run in order: the old child is told it no longer has this container, the new
		// child is attached, which takes it out of any earlier container, the field changes, and
		// only then is the chain dispatched.
		if (newBusinessExpression != businessExpression) {
			NotificationChain msgs = null;
			if (businessExpression != null)
				msgs = ((InternalEObject) businessExpression).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ExpressionPackage.AGGREGATE_AWARE_PART__BUSINESS_EXPRESSION, null, msgs);
			if (newBusinessExpression != null)
				msgs = ((InternalEObject) newBusinessExpression).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ExpressionPackage.AGGREGATE_AWARE_PART__BUSINESS_EXPRESSION, null, msgs);
			msgs = basicSetBusinessExpression(newBusinessExpression, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.AGGREGATE_AWARE_PART__BUSINESS_EXPRESSION, newBusinessExpression, newBusinessExpression));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ExpressionPackage.AGGREGATE_AWARE_PART__BUSINESS_EXPRESSION:
				// Reached when the contained expression moves to another container. Only the field
				// is cleared, with no second inverse call back to the child.
				return basicSetBusinessExpression(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExpressionPackage.AGGREGATE_AWARE_PART__EXPRESSION:
				return getExpression();
			case ExpressionPackage.AGGREGATE_AWARE_PART__BUSINESS_EXPRESSION:
				return getBusinessExpression();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExpressionPackage.AGGREGATE_AWARE_PART__EXPRESSION:
				setExpression((String) newValue);
				return;
			case ExpressionPackage.AGGREGATE_AWARE_PART__BUSINESS_EXPRESSION:
				setBusinessExpression((BusinessSQLEncodedExpression) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExpressionPackage.AGGREGATE_AWARE_PART__EXPRESSION:
				setExpression(EXPRESSION_EDEFAULT);
				return;
			case ExpressionPackage.AGGREGATE_AWARE_PART__BUSINESS_EXPRESSION:
				// Unsetting goes through the full setter, so the detached child loses this
				// container and listeners are notified.
				setBusinessExpression((BusinessSQLEncodedExpression) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExpressionPackage.AGGREGATE_AWARE_PART__EXPRESSION:
				return EXPRESSION_EDEFAULT == null ? expression != null : !EXPRESSION_EDEFAULT.equals(expression);
			case ExpressionPackage.AGGREGATE_AWARE_PART__BUSINESS_EXPRESSION:
				return businessExpression != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy keeps the base text and does not read the attribute.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (expression: ");
		result.append(expression);
		result.append(')');
		return result.toString();
	}
}
