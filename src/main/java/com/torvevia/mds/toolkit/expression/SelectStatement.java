/*
 * Holds one optional EncodedExpression as a contained child of an EMF model object. Typed calls go
 * through setDFExpression, which detaches the old child, attaches the new one and records the
 * change through basicSetDFExpression. The reflective eGet, eSet, eUnset and eIsSet switches route
 * the feature id to those same methods. eInverseRemove is how EMF clears the field when the child
 * is moved to another container.
 */
package com.torvevia.mds.toolkit.expression;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The model object '<em><b>SelectStatement</b></em>'.
 */
public class SelectStatement extends EObjectImpl {
	/**
	 * Null until set. eIsSet reports the feature as set exactly while this is non-null, and eUnset
	 * returns it to null.
	 */
	protected EncodedExpression DFExpression;

	public SelectStatement() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExpressionPackage.Literals.SELECT_STATEMENT;
	}

	public EncodedExpression getDFExpression() {
		return DFExpression;
	}

	/**
	 * Swaps the field without touching the child's container link, so it suits only callers that
	 * handle that side themselves, such as setDFExpression and eInverseRemove. The SET
	 * notification becomes the chain when msgs is null and is appended otherwise. Nothing is
	 * dispatched here.
	 */
	public NotificationChain basicSetDFExpression(EncodedExpression newDFExpression, NotificationChain msgs) {
		EncodedExpression oldDFExpression = DFExpression;
		DFExpression = newDFExpression;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ExpressionPackage.SELECT_STATEMENT__DF_EXPRESSION, oldDFExpression, newDFExpression);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDFExpression(EncodedExpression newDFExpression) {
		if (newDFExpression != DFExpression) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE minus the feature id is the negative id EMF uses for a
			// container link, so the old child drops this object as its container.
			if (DFExpression != null)
				msgs = ((InternalEObject) DFExpression).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ExpressionPackage.SELECT_STATEMENT__DF_EXPRESSION, null, msgs);
			// eInverseAdd first removes the new child from any previous container before linking
			// it to this object.
			if (newDFExpression != null)
				msgs = ((InternalEObject) newDFExpression).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ExpressionPackage.SELECT_STATEMENT__DF_EXPRESSION, null, msgs);
			msgs = basicSetDFExpression(newDFExpression, msgs);
			// One dispatch at the end means listeners hear of the detach, the attach and the field
			// change only after all three are done.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.SELECT_STATEMENT__DF_EXPRESSION, newDFExpression, newDFExpression));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ExpressionPackage.SELECT_STATEMENT__DF_EXPRESSION:
				return basicSetDFExpression(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExpressionPackage.SELECT_STATEMENT__DF_EXPRESSION:
				return getDFExpression();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExpressionPackage.SELECT_STATEMENT__DF_EXPRESSION:
				setDFExpression((EncodedExpression) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExpressionPackage.SELECT_STATEMENT__DF_EXPRESSION:
				setDFExpression((EncodedExpression) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExpressionPackage.SELECT_STATEMENT__DF_EXPRESSION:
				return DFExpression != null;
		}
		return super.eIsSet(featureID);
	}
}
