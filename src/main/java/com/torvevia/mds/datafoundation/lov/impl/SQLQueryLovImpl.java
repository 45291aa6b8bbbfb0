/*
 * Runtime object for a list of values that carries a SQL query string and an optional contained
 * encoded expression, extending the generic Lov implementation. The typed setters store the new
 * value and send a SET notification only when a listener exists. The reflective eGet, eSet, eUnset
 * and eIsSet switches route this class's feature IDs to those accessors and pass every other ID to
 * the superclass. The expression is contained, so replacing it detaches the old child and attaches
 * the new one through inverse calls, and their notifications are collected into one chain and sent
 * together.
 */
package com.torvevia.mds.datafoundation.lov.impl;

import com.torvevia.mds.datafoundation.lov.DataFoundationLovPackage;
import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.torvevia.mds.parameter.lov.impl.LovImpl;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SQLQueryLov</b></em>'.
 */
public class SQLQueryLovImpl extends LovImpl implements SQLQueryLov {
	/**
	 * With this null default, eIsSet reports query as set exactly when it is non-null, and eUnset
	 * restores null.
	 */
	protected static final String QUERY_EDEFAULT = null;

	protected String query = QUERY_EDEFAULT;

	protected EncodedExpression encodedExpression;

	protected SQLQueryLovImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Binds instances to the SQLQueryLov metaclass, which gives reflective calls this class's
		// feature IDs.
		return DataFoundationLovPackage.Literals.SQL_QUERY_LOV;
	}

	public String getQuery() {
		return query;
	}

	public void setQuery(String newQuery) {
		String oldQuery = query;
		query = newQuery;
		// No equality check is made, so setting the same string still notifies, with equal old and
		// new values.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DataFoundationLovPackage.SQL_QUERY_LOV__QUERY, oldQuery, query));
	}

	public EncodedExpression getEncodedExpression() {
		return encodedExpression;
	}

	/**
	 * Only swaps the field and queues a notification. It leaves the containment links of both
	 * expressions alone, so callers must handle them, as setEncodedExpression and eInverseRemove
	 * do.
	 */
	public NotificationChain basicSetEncodedExpression(EncodedExpression newEncodedExpression, NotificationChain msgs) {
		EncodedExpression oldEncodedExpression = encodedExpression;
		encodedExpression = newEncodedExpression;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DataFoundationLovPackage.SQL_QUERY_LOV__ENCODED_EXPRESSION, oldEncodedExpression, newEncodedExpression);
			// Starts a chain when none was passed and otherwise appends to it, so a single
			// dispatch later sends every queued event.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setEncodedExpression(EncodedExpression newEncodedExpression) {
		// When the same instance is passed, including null for null, nothing changes, but a touch
		// notification with equal old and new values is still sent.
		if (newEncodedExpression != encodedExpression) {
			NotificationChain msgs = null;
			// The negative offset from EOPPOSITE_FEATURE_BASE tells the old child that this
			// container's encodedExpression feature is releasing it, which clears its container
			// pointer.
			if (encodedExpression != null)
				msgs = ((InternalEObject) encodedExpression).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DataFoundationLovPackage.SQL_QUERY_LOV__ENCODED_EXPRESSION, null, msgs);
			// Makes this object the new child's container. If the child had another container, it
			// is removed from there first.
			if (newEncodedExpression != null)
				msgs = ((InternalEObject) newEncodedExpression).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DataFoundationLovPackage.SQL_QUERY_LOV__ENCODED_EXPRESSION, null, msgs);
			msgs = basicSetEncodedExpression(newEncodedExpression, msgs);
			// Queued notifications go out only after the old child, the new child and this field
			// agree.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DataFoundationLovPackage.SQL_QUERY_LOV__ENCODED_EXPRESSION, newEncodedExpression, newEncodedExpression));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DataFoundationLovPackage.SQL_QUERY_LOV__ENCODED_EXPRESSION:
				// Reached when the contained expression is taken away from the child's side. Only
				// this field is cleared, because the caller has already handled the child.
				return basicSetEncodedExpression(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DataFoundationLovPackage.SQL_QUERY_LOV__QUERY:
				return getQuery();
			case DataFoundationLovPackage.SQL_QUERY_LOV__ENCODED_EXPRESSION:
				return getEncodedExpression();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DataFoundationLovPackage.SQL_QUERY_LOV__QUERY:
				// The cast is unchecked, so a value of the wrong type throws ClassCastException.
				setQuery((String) newValue);
				return;
			case DataFoundationLovPackage.SQL_QUERY_LOV__ENCODED_EXPRESSION:
				setEncodedExpression((EncodedExpression) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DataFoundationLovPackage.SQL_QUERY_LOV__QUERY:
				setQuery(QUERY_EDEFAULT);
				return;
			case DataFoundationLovPackage.SQL_QUERY_LOV__ENCODED_EXPRESSION:
				setEncodedExpression((EncodedExpression) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DataFoundationLovPackage.SQL_QUERY_LOV__QUERY:
				// With the null default this reduces to query != null.
				return QUERY_EDEFAULT == null ? query != null : !QUERY_EDEFAULT.equals(query);
			case DataFoundationLovPackage.SQL_QUERY_LOV__ENCODED_EXPRESSION:
				return encodedExpression != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// For a proxy only the superclass text is shown, and the attributes are not read.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (query: ");
		// Only the query is printed and the encoded expression is left out. A null query prints as
		// "null", giving a suffix like " (query: null)".
		result.append(query);
		result.append(')');
		return result.toString();
	}
}
