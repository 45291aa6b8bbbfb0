/*
 * Holds the SQL-specific settings of a join in an EMF model: outer type, auto-join flag,
 * comparison operator, custom flag, ANSI-92 filter level and an encoded expression, on top of what
 * JoinImpl already stores. Each typed setter stores the new value and then, only when listeners
 * are attached, fires a SET notification with the old and new values. The reflective eGet, eSet,
 * eUnset and eIsSet methods switch on the feature ID, route to the typed accessors and pass every
 * other ID on to JoinImpl. The encoded expression is an object reference, so changing it also
 * updates the link on the expression's side through a NotificationChain that is dispatched once at
 * the end.
 */
package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.datafoundation.Ansi92FromFilterLevel;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.JoinOperator;
import com.torvevia.mds.datafoundation.Outer;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SQLJoin</b></em>'.
 */
public class SQLJoinImpl extends JoinImpl implements SQLJoin {
	/**
	 * Each *_EDEFAULT constant is the value a new join starts with, the value eUnset restores and
	 * the value eIsSet compares against.
	 */
	protected static final Outer OUTER_TYPE_EDEFAULT = Outer.OUTER_NONE;

	protected Outer outerType = OUTER_TYPE_EDEFAULT;

	protected static final boolean AUTO_JOIN_EDEFAULT = false;

	protected boolean AutoJoin = AUTO_JOIN_EDEFAULT;

	protected static final JoinOperator OPERATOR_EDEFAULT = JoinOperator.EQUAL;

	protected JoinOperator operator = OPERATOR_EDEFAULT;

	protected static final boolean CUSTOM_EDEFAULT = false;

	protected boolean custom = CUSTOM_EDEFAULT;

	protected static final Ansi92FromFilterLevel ANSI92_LEVEL_EDEFAULT = Ansi92FromFilterLevel.DEFAULT;

	protected Ansi92FromFilterLevel Ansi92Level = ANSI92_LEVEL_EDEFAULT;

	/**
	 * Starts null and is the only reference feature here; toString leaves it out.
	 */
	protected EncodedExpression encodedExpression;

	/**
	 * Protected, so only subclasses or code in this package can create instances.
	 */
	protected SQLJoinImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatafoundationPackage.Literals.SQL_JOIN;
	}

	public Outer getOuterType() {
		return outerType;
	}

	public void setOuterType(Outer newOuterType) {
		// The old value is captured before the assignment so the event carries both values. A
		// notification is sent even when the new value equals the old one.
		Outer oldOuterType = outerType;
		outerType = newOuterType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_JOIN__OUTER_TYPE, oldOuterType, outerType));
	}

	public boolean isAutoJoin() {
		return AutoJoin;
	}

	public void setAutoJoin(boolean newAutoJoin) {
		boolean oldAutoJoin = AutoJoin;
		AutoJoin = newAutoJoin;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_JOIN__AUTO_JOIN, oldAutoJoin, AutoJoin));
	}

	public JoinOperator getOperator() {
		return operator;
	}

	public void setOperator(JoinOperator newOperator) {
		JoinOperator oldOperator = operator;
		operator = newOperator;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_JOIN__OPERATOR, oldOperator, operator));
	}

	public boolean isCustom() {
		return custom;
	}

	public void setCustom(boolean newCustom) {
		boolean oldCustom = custom;
		custom = newCustom;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_JOIN__CUSTOM, oldCustom, custom));
	}

	public Ansi92FromFilterLevel getAnsi92Level() {
		return Ansi92Level;
	}

	public void setAnsi92Level(Ansi92FromFilterLevel newAnsi92Level) {
		Ansi92FromFilterLevel oldAnsi92Level = Ansi92Level;
		Ansi92Level = newAnsi92Level;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_JOIN__ANSI92_LEVEL, oldAnsi92Level, Ansi92Level));
	}

	public EncodedExpression getEncodedExpression() {
		return encodedExpression;
	}

	/**
	 * Only assigns the field and records the change. It does no inverse bookkeeping, so the caller
	 * must detach and attach the expression itself. With a null chain the notification becomes the
	 * chain; otherwise it is appended. The caller must dispatch the returned chain.
	 */
	public NotificationChain basicSetEncodedExpression(EncodedExpression newEncodedExpression, NotificationChain msgs) {
		EncodedExpression oldEncodedExpression = encodedExpression;
		encodedExpression = newEncodedExpression;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_JOIN__ENCODED_EXPRESSION, oldEncodedExpression, newEncodedExpression);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setEncodedExpression(EncodedExpression newEncodedExpression) {
		// Identity comparison: passing the object that is already held skips all relinking and
		// only sends a SET whose old and new values are the same.
		if (newEncodedExpression != encodedExpression) {
			NotificationChain msgs = null;
			// The old expression is detached before the new one is attached, and the field is
			// assigned last. Their notifications share one chain so listeners receive them
			// together after the state is consistent.
			if (encodedExpression != null)
				msgs = ((InternalEObject) encodedExpression).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.SQL_JOIN__ENCODED_EXPRESSION, null, msgs);
			if (newEncodedExpression != null)
				msgs = ((InternalEObject) newEncodedExpression).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.SQL_JOIN__ENCODED_EXPRESSION, null, msgs);
			msgs = basicSetEncodedExpression(newEncodedExpression, msgs);
			// The chain stays null when no inverse call or listener added anything, so there is
			// nothing to dispatch.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_JOIN__ENCODED_EXPRESSION, newEncodedExpression, newEncodedExpression));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DatafoundationPackage.SQL_JOIN__ENCODED_EXPRESSION:
				return basicSetEncodedExpression(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatafoundationPackage.SQL_JOIN__OUTER_TYPE:
				return getOuterType();
			case DatafoundationPackage.SQL_JOIN__AUTO_JOIN:
				// Primitive flags are boxed because eGet returns Object.
				return isAutoJoin() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.SQL_JOIN__OPERATOR:
				return getOperator();
			case DatafoundationPackage.SQL_JOIN__CUSTOM:
				return isCustom() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.SQL_JOIN__ANSI92_LEVEL:
				return getAnsi92Level();
			case DatafoundationPackage.SQL_JOIN__ENCODED_EXPRESSION:
				return getEncodedExpression();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatafoundationPackage.SQL_JOIN__OUTER_TYPE:
				setOuterType((Outer) newValue);
				return;
			case DatafoundationPackage.SQL_JOIN__AUTO_JOIN:
				// newValue must be a non-null Boolean, because the cast unboxes it into the
				// primitive parameter.
				setAutoJoin((Boolean) newValue);
				return;
			case DatafoundationPackage.SQL_JOIN__OPERATOR:
				setOperator((JoinOperator) newValue);
				return;
			case DatafoundationPackage.SQL_JOIN__CUSTOM:
				setCustom((Boolean) newValue);
				return;
			case DatafoundationPackage.SQL_JOIN__ANSI92_LEVEL:
				setAnsi92Level((Ansi92FromFilterLevel) newValue);
				return;
			case DatafoundationPackage.SQL_JOIN__ENCODED_EXPRESSION:
				setEncodedExpression((EncodedExpression) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.SQL_JOIN__OUTER_TYPE:
				setOuterType(OUTER_TYPE_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_JOIN__AUTO_JOIN:
				setAutoJoin(AUTO_JOIN_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_JOIN__OPERATOR:
				setOperator(OPERATOR_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_JOIN__CUSTOM:
				setCustom(CUSTOM_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_JOIN__ANSI92_LEVEL:
				setAnsi92Level(ANSI92_LEVEL_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_JOIN__ENCODED_EXPRESSION:
				// Goes through the full setter so the current expression is also detached on its
				// side, not only the field cleared.
				setEncodedExpression((EncodedExpression) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.SQL_JOIN__OUTER_TYPE:
				// A null-safe pattern: because the default is non-null, equals decides. For
				// example, outerType OUTER_NONE gives false, and any other value, including null,
				// gives true.
				return OUTER_TYPE_EDEFAULT == null ? outerType != null : !OUTER_TYPE_EDEFAULT.equals(outerType);
			case DatafoundationPackage.SQL_JOIN__AUTO_JOIN:
				return AutoJoin != AUTO_JOIN_EDEFAULT;
			case DatafoundationPackage.SQL_JOIN__OPERATOR:
				return OPERATOR_EDEFAULT == null ? operator != null : !OPERATOR_EDEFAULT.equals(operator);
			case DatafoundationPackage.SQL_JOIN__CUSTOM:
				return custom != CUSTOM_EDEFAULT;
			case DatafoundationPackage.SQL_JOIN__ANSI92_LEVEL:
				return ANSI92_LEVEL_EDEFAULT == null ? Ansi92Level != null : !ANSI92_LEVEL_EDEFAULT.equals(Ansi92Level);
			case DatafoundationPackage.SQL_JOIN__ENCODED_EXPRESSION:
				// The reference default is null, so any held expression counts as set.
				return encodedExpression != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass text, because its own fields are not loaded.
		if (eIsProxy()) return super.toString();

		// Appends the five attribute values after the superclass text; encodedExpression is not
		// printed.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (outerType: ");
		result.append(outerType);
		result.append(", AutoJoin: ");
		result.append(AutoJoin);
		result.append(", operator: ");
		result.append(operator);
		result.append(", custom: ");
		result.append(custom);
		result.append(", Ansi92Level: ");
		result.append(Ansi92Level);
		result.append(')');
		return result.toString();
	}
}
