/*
 * Holds an expression as text together with the ordered list of ParsedPart objects it is made of,
 * and is the base of the SQL and business SQL expression classes. Its feature IDs, 0 and 1, pass
 * unchanged to those subclasses, which number their own features after them and send unknown IDs
 * up to this class. The parts list is a containment list, so each part has this expression as its
 * container and reports its removal back through eInverseRemove.
 */
package com.torvevia.mds.toolkit.expression;

import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The model object '<em><b>EncodedExpression</b></em>'.
 */
public class EncodedExpression extends EObjectImpl {
	protected static final String EXPRESSION_EDEFAULT = null;

	/**
	 * Null by default, so eIsSet treats any non-null text as set, including an empty string.
	 */
	protected String expression = EXPRESSION_EDEFAULT;

	protected EList<ParsedPart> parsedParts;

	public EncodedExpression() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExpressionPackage.Literals.ENCODED_EXPRESSION;
	}

	public String getExpression() {
		return expression;
	}

	public void setExpression(String newExpression) {
		String oldExpression = expression;
		expression = newExpression;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.ENCODED_EXPRESSION__EXPRESSION, oldExpression, expression));
	}

	public EList<ParsedPart> getParsedParts() {
		if (parsedParts == null) {
			// Created on first use with this object as owner and the parsedParts feature ID, which
			// is what ties the contained parts to this container.
			parsedParts = new EObjectContainmentEList<ParsedPart>(ParsedPart.class, this, ExpressionPackage.ENCODED_EXPRESSION__PARSED_PARTS);
		}
		return parsedParts;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ExpressionPackage.ENCODED_EXPRESSION__PARSED_PARTS:
				// Used when a part leaves for another container. basicRemove drops it without
				// calling back into the part.
				return ((InternalEList<?>) getParsedParts()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExpressionPackage.ENCODED_EXPRESSION__EXPRESSION:
				return getExpression();
			case ExpressionPackage.ENCODED_EXPRESSION__PARSED_PARTS:
				return getParsedParts();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExpressionPackage.ENCODED_EXPRESSION__EXPRESSION:
				setExpression((String) newValue);
				return;
			case ExpressionPackage.ENCODED_EXPRESSION__PARSED_PARTS:
				// The list is cleared first, so parts in the old list are detached before the new
				// collection is added.
				getParsedParts().clear();
				getParsedParts().addAll((Collection<? extends ParsedPart>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExpressionPackage.ENCODED_EXPRESSION__EXPRESSION:
				setExpression(EXPRESSION_EDEFAULT);
				return;
			case ExpressionPackage.ENCODED_EXPRESSION__PARSED_PARTS:
				getParsedParts().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExpressionPackage.ENCODED_EXPRESSION__EXPRESSION:
				return EXPRESSION_EDEFAULT == null ? expression != null : !EXPRESSION_EDEFAULT.equals(expression);
			case ExpressionPackage.ENCODED_EXPRESSION__PARSED_PARTS:
				// A list that was allocated but is empty still counts as unset.
				return parsedParts != null && !parsedParts.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (expression: ");
		result.append(expression);
		result.append(')');
		return result.toString();
	}
}
