/*
 * Stores the OLAP settings of a business item binding: seven plain attributes under feature ids 2,
 * 3 and 5 to 9, plus a contained encoded expression under id 4. Ids 0 and 1, the business item and
 * the binding set, are handled by EntityBindingImpl. Attribute setters swap the field and notify.
 * The encoded expression setter also moves the child's container link and dispatches one
 * notification chain. The reflective eGet, eSet, eUnset and eIsSet methods route each id to these
 * accessors.
 */
package com.torvevia.mds.universe.binding.impl;

import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.universe.binding.BindingPackage;
import com.torvevia.mds.universe.binding.OLAPBinding;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>OLAPBinding</b></em>'. Feature ids are the raw ids of the OLAPBinding class.
 */
public class OLAPBindingImpl extends EntityBindingImpl implements OLAPBinding {
	/**
	 * Every string default here is null, so eIsSet reduces to a non-null test for each of these
	 * features.
	 */
	protected static final String EXPRESSION_EDEFAULT = null;
	protected String expression = EXPRESSION_EDEFAULT;

	protected static final String HIERARCHY_UNIQUE_NAME_EDEFAULT = null;
	protected String hierarchyUniqueName = HIERARCHY_UNIQUE_NAME_EDEFAULT;

	/**
	 * Containment reference: the expression object held here has this binding as its container.
	 */
	protected EncodedExpression encodedExpression;

	/**
	 * Starts false; eIsSet reports the flag as set only while it is true.
	 */
	protected static final boolean CUSTOM_EDEFAULT = false;
	protected boolean custom = CUSTOM_EDEFAULT;

	protected static final String SOLVE_ORDER_EDEFAULT = null;
	protected String solveOrder = SOLVE_ORDER_EDEFAULT;

	protected static final String SCOPE_ISOLATION_EDEFAULT = null;
	protected String scopeIsolation = SCOPE_ISOLATION_EDEFAULT;

	protected static final String FORMAT_STRING_EDEFAULT = null;
	protected String formatString = FORMAT_STRING_EDEFAULT;

	protected static final String LANGUAGE_EDEFAULT = null;
	protected String language = LANGUAGE_EDEFAULT;

	protected OLAPBindingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BindingPackage.Literals.OLAP_BINDING;
	}

	public String getExpression() {
		return expression;
	}

	/**
	 * Swaps the value and sends a SET notification for feature 2, even when old and new are the
	 * same.
	 */
	public void setExpression(String newExpression) {
		String oldExpression = expression;
		expression = newExpression;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldExpression, expression));
	}

	public String getHierarchyUniqueName() {
		return hierarchyUniqueName;
	}

	public void setHierarchyUniqueName(String newHierarchyUniqueName) {
		String oldHierarchyUniqueName = hierarchyUniqueName;
		hierarchyUniqueName = newHierarchyUniqueName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldHierarchyUniqueName, hierarchyUniqueName));
	}

	public EncodedExpression getEncodedExpression() {
		return encodedExpression;
	}

	/**
	 * Adds its notification to the given chain instead of firing it, so setEncodedExpression can
	 * send one batch after the container links are updated.
	 */
	public NotificationChain basicSetEncodedExpression(EncodedExpression newEncodedExpression, NotificationChain msgs) {
		EncodedExpression oldEncodedExpression = encodedExpression;
		encodedExpression = newEncodedExpression;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldEncodedExpression, newEncodedExpression);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setEncodedExpression(EncodedExpression newEncodedExpression) {
		// Identity check: passing the same instance again only sends a same-value notification.
		if (newEncodedExpression != encodedExpression) {
			NotificationChain msgs = null;
			if (encodedExpression != null)
				msgs = ((InternalEObject)encodedExpression).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			if (newEncodedExpression != null)
				msgs = ((InternalEObject)newEncodedExpression).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			// The field is assigned only after both children have been updated, and a single
			// dispatch then sends the whole chain.
			msgs = basicSetEncodedExpression(newEncodedExpression, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newEncodedExpression, newEncodedExpression));
	}

	public boolean isCustom() {
		return custom;
	}

	public void setCustom(boolean newCustom) {
		boolean oldCustom = custom;
		custom = newCustom;
		// The boolean values are boxed into the notification, for example false becoming true
		// under feature 5.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldCustom, custom));
	}

	public String getSolveOrder() {
		return solveOrder;
	}

	public void setSolveOrder(String newSolveOrder) {
		String oldSolveOrder = solveOrder;
		solveOrder = newSolveOrder;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldSolveOrder, solveOrder));
	}

	public String getScopeIsolation() {
		return scopeIsolation;
	}

	public void setScopeIsolation(String newScopeIsolation) {
		String oldScopeIsolation = scopeIsolation;
		scopeIsolation = newScopeIsolation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldScopeIsolation, scopeIsolation));
	}

	public String getFormatString() {
		return formatString;
	}

	public void setFormatString(String newFormatString) {
		String oldFormatString = formatString;
		formatString = newFormatString;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldFormatString, formatString));
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String newLanguage) {
		String oldLanguage = language;
		language = newLanguage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldLanguage, language));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 4:
				// Called when the contained expression is taken by another container; the field is
				// cleared here without calling back into the child.
				return basicSetEncodedExpression(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getExpression();
			case 3:
				return getHierarchyUniqueName();
			case 4:
				return getEncodedExpression();
			case 5:
				// Returns a boxed Boolean, because eGet must return an Object.
				return isCustom();
			case 6:
				return getSolveOrder();
			case 7:
				return getScopeIsolation();
			case 8:
				return getFormatString();
			case 9:
				return getLanguage();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				setExpression((String)newValue);
				return;
			case 3:
				setHierarchyUniqueName((String)newValue);
				return;
			case 4:
				setEncodedExpression((EncodedExpression)newValue);
				return;
			case 5:
				// Unboxing the cast value means a null newValue throws NullPointerException rather
				// than setting false.
				setCustom((Boolean)newValue);
				return;
			case 6:
				setSolveOrder((String)newValue);
				return;
			case 7:
				setScopeIsolation((String)newValue);
				return;
			case 8:
				setFormatString((String)newValue);
				return;
			case 9:
				setLanguage((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				setExpression(EXPRESSION_EDEFAULT);
				return;
			case 3:
				setHierarchyUniqueName(HIERARCHY_UNIQUE_NAME_EDEFAULT);
				return;
			case 4:
				// Goes through the full setter, so the old child is detached and receives no new
				// container.
				setEncodedExpression((EncodedExpression)null);
				return;
			case 5:
				setCustom(CUSTOM_EDEFAULT);
				return;
			case 6:
				setSolveOrder(SOLVE_ORDER_EDEFAULT);
				return;
			case 7:
				setScopeIsolation(SCOPE_ISOLATION_EDEFAULT);
				return;
			case 8:
				setFormatString(FORMAT_STRING_EDEFAULT);
				return;
			case 9:
				setLanguage(LANGUAGE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				return EXPRESSION_EDEFAULT == null ? expression != null : !EXPRESSION_EDEFAULT.equals(expression);
			case 3:
				return HIERARCHY_UNIQUE_NAME_EDEFAULT == null ? hierarchyUniqueName != null : !HIERARCHY_UNIQUE_NAME_EDEFAULT.equals(hierarchyUniqueName);
			case 4:
				// Set means a child object is present.
				return encodedExpression != null;
			case 5:
				// True only when custom is true, since the default is false.
				return custom != CUSTOM_EDEFAULT;
			case 6:
				return SOLVE_ORDER_EDEFAULT == null ? solveOrder != null : !SOLVE_ORDER_EDEFAULT.equals(solveOrder);
			case 7:
				return SCOPE_ISOLATION_EDEFAULT == null ? scopeIsolation != null : !SCOPE_ISOLATION_EDEFAULT.equals(scopeIsolation);
			case 8:
				return FORMAT_STRING_EDEFAULT == null ? formatString != null : !FORMAT_STRING_EDEFAULT.equals(formatString);
			case 9:
				return LANGUAGE_EDEFAULT == null ? language != null : !LANGUAGE_EDEFAULT.equals(language);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy shows only the superclass text, because its attributes have not been loaded.
		if (eIsProxy()) return super.toString();

		// Lists the seven plain attributes, for example " (expression: null, hierarchyUniqueName:
		// null, custom: false, ...)"; the encoded expression object is left out.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (expression: ");
		result.append(expression);
		result.append(", hierarchyUniqueName: ");
		result.append(hierarchyUniqueName);
		result.append(", custom: ");
		result.append(custom);
		result.append(", solveOrder: ");
		result.append(solveOrder);
		result.append(", scopeIsolation: ");
		result.append(scopeIsolation);
		result.append(", formatString: ");
		result.append(formatString);
		result.append(", language: ");
		result.append(language);
		result.append(')');
		return result.toString();
	}
} //OLAPBindingImpl
