/*
 * Models a table defined by an expression string, which adds an EncodedExpression child object to
 * the inherited table features. The expression is a plain attribute with a non-null default and a
 * notify-on-set setter. The encoded expression is owned by this table: setEncodedExpression
 * detaches the old child and attaches the new one through their inverse methods before swapping
 * the field, and eInverseRemove clears the field when the child is taken away from elsewhere. The
 * reflective methods route the two features here and pass every other feature ID to TableImpl.
 */
package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>DerivedTable</b></em>'.
 */
public class DerivedTableImpl extends TableImpl implements DerivedTable {
	/**
	 * Unlike the other defaults in this package, this one is non-null, so a new table starts with
	 * an expression value and not null.
	 */
	protected static final String EXPRESSION_EDEFAULT = "";

	protected String expression = EXPRESSION_EDEFAULT;

	/**
	 * Held as a child: attaching and detaching go through the child's eInverseAdd/eInverseRemove,
	 * using EOPPOSITE_FEATURE_BASE minus this feature's ID, the EMF form for a reference with no
	 * declared opposite.
	 */
	protected EncodedExpression encodedExpression;

	protected DerivedTableImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatafoundationPackage.Literals.DERIVED_TABLE;
	}

	public String getExpression() {
		return expression;
	}

	public void setExpression(String newExpression) {
		String oldExpression = expression;
		expression = newExpression;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.DERIVED_TABLE__EXPRESSION, oldExpression, expression));
	}

	public EncodedExpression getEncodedExpression() {
		return encodedExpression;
	}

	/**
	 * Only swaps the field and adds a SET notification to msgs, or starts the chain with it; the
	 * child's own container pointer is the caller's job.
	 */
	public NotificationChain basicSetEncodedExpression(EncodedExpression newEncodedExpression, NotificationChain msgs) {
		EncodedExpression oldEncodedExpression = encodedExpression;
		encodedExpression = newEncodedExpression;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatafoundationPackage.DERIVED_TABLE__ENCODED_EXPRESSION, oldEncodedExpression, newEncodedExpression);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setEncodedExpression(EncodedExpression newEncodedExpression) {
		// When the object differs, the old child is detached and the new one attached, which also
		// pulls it out of any former container, before the field is swapped; all notifications are
		// sent together. Passing the current child again only sends a touch notification.
		if (newEncodedExpression != encodedExpression) {
			NotificationChain msgs = null;
			if (encodedExpression != null)
				msgs = ((InternalEObject) encodedExpression).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.DERIVED_TABLE__ENCODED_EXPRESSION, null, msgs);
			if (newEncodedExpression != null)
				msgs = ((InternalEObject) newEncodedExpression).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.DERIVED_TABLE__ENCODED_EXPRESSION, null, msgs);
			msgs = basicSetEncodedExpression(newEncodedExpression, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.DERIVED_TABLE__ENCODED_EXPRESSION, newEncodedExpression, newEncodedExpression));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DatafoundationPackage.DERIVED_TABLE__ENCODED_EXPRESSION:
				return basicSetEncodedExpression(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatafoundationPackage.DERIVED_TABLE__EXPRESSION:
				return getExpression();
			case DatafoundationPackage.DERIVED_TABLE__ENCODED_EXPRESSION:
				return getEncodedExpression();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatafoundationPackage.DERIVED_TABLE__EXPRESSION:
				setExpression((String) newValue);
				return;
			case DatafoundationPackage.DERIVED_TABLE__ENCODED_EXPRESSION:
				setEncodedExpression((EncodedExpression) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.DERIVED_TABLE__EXPRESSION:
				setExpression(EXPRESSION_EDEFAULT);
				return;
			case DatafoundationPackage.DERIVED_TABLE__ENCODED_EXPRESSION:
				setEncodedExpression((EncodedExpression) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.DERIVED_TABLE__EXPRESSION:
				// Set means the value differs from the default by equals, so null counts as set
				// while a value equal to the default does not.
				return EXPRESSION_EDEFAULT == null ? expression != null : !EXPRESSION_EDEFAULT.equals(expression);
			case DatafoundationPackage.DERIVED_TABLE__ENCODED_EXPRESSION:
				return encodedExpression != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited form; otherwise the expression text is appended, for
		// example "... (expression: X)".
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (expression: ");
		result.append(expression);
		result.append(')');
		return result.toString();
	}
}
