package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.PromptOperand;
import com.sap.sl.queryspec.QueryspecPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>PromptOperand</b></em>'.
 * @generated
 */
public abstract class PromptOperandImpl extends OperandImpl implements PromptOperand {

	protected static final boolean OPTIONAL_EDEFAULT = false;

	protected boolean optional = OPTIONAL_EDEFAULT;

	protected static final boolean FREE_EDEFAULT = false;

	protected boolean free = FREE_EDEFAULT;

	protected static final boolean FREE_KEY_EDEFAULT = false;

	protected boolean freeKey = FREE_KEY_EDEFAULT;

	protected static final int USER_POSITION_EDEFAULT = 0;

	protected int userPosition = USER_POSITION_EDEFAULT;

	public PromptOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.PROMPT_OPERAND;
	}

	@Override
	public boolean isOptional() {
		return optional;
	}

	@Override
	public void setOptional(boolean newValue) {
		boolean old = optional;
		optional = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.PROMPT_OPERAND__OPTIONAL, old, optional));
	}

	@Override
	public boolean isFree() {
		return free;
	}

	@Override
	public void setFree(boolean newValue) {
		boolean old = free;
		free = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.PROMPT_OPERAND__FREE, old, free));
	}

	@Override
	public boolean isFreeKey() {
		return freeKey;
	}

	@Override
	public void setFreeKey(boolean newValue) {
		boolean old = freeKey;
		freeKey = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.PROMPT_OPERAND__FREE_KEY, old, freeKey));
	}

	@Override
	public int getUserPosition() {
		return userPosition;
	}

	@Override
	public void setUserPosition(int newValue) {
		int old = userPosition;
		userPosition = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.PROMPT_OPERAND__USER_POSITION, old, userPosition));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryspecPackage.PROMPT_OPERAND__OPTIONAL:
			return isOptional();
		case QueryspecPackage.PROMPT_OPERAND__FREE:
			return isFree();
		case QueryspecPackage.PROMPT_OPERAND__FREE_KEY:
			return isFreeKey();
		case QueryspecPackage.PROMPT_OPERAND__USER_POSITION:
			return getUserPosition();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryspecPackage.PROMPT_OPERAND__OPTIONAL:
			setOptional((Boolean) newValue);
			return;
		case QueryspecPackage.PROMPT_OPERAND__FREE:
			setFree((Boolean) newValue);
			return;
		case QueryspecPackage.PROMPT_OPERAND__FREE_KEY:
			setFreeKey((Boolean) newValue);
			return;
		case QueryspecPackage.PROMPT_OPERAND__USER_POSITION:
			setUserPosition((Integer) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryspecPackage.PROMPT_OPERAND__OPTIONAL:
			setOptional(OPTIONAL_EDEFAULT);
			return;
		case QueryspecPackage.PROMPT_OPERAND__FREE:
			setFree(FREE_EDEFAULT);
			return;
		case QueryspecPackage.PROMPT_OPERAND__FREE_KEY:
			setFreeKey(FREE_KEY_EDEFAULT);
			return;
		case QueryspecPackage.PROMPT_OPERAND__USER_POSITION:
			setUserPosition(USER_POSITION_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryspecPackage.PROMPT_OPERAND__OPTIONAL:
			return optional != OPTIONAL_EDEFAULT;
		case QueryspecPackage.PROMPT_OPERAND__FREE:
			return free != FREE_EDEFAULT;
		case QueryspecPackage.PROMPT_OPERAND__FREE_KEY:
			return freeKey != FREE_KEY_EDEFAULT;
		case QueryspecPackage.PROMPT_OPERAND__USER_POSITION:
			return userPosition != USER_POSITION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (optional: ");
		result.append(optional);
		result.append(", free: ");
		result.append(free);
		result.append(", freeKey: ");
		result.append(freeKey);
		result.append(", userPosition: ");
		result.append(userPosition);
		result.append(')');
		return result.toString();
	}
}
