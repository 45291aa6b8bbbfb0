package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.QueryspecPackage;
import com.sap.sl.queryspec.UniversePromptOperand;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>UniversePromptOperand</b></em>'.
 * @generated
 */
public class UniversePromptOperandImpl extends PromptOperandImpl implements UniversePromptOperand {

	protected static final String PROMPT_IDENTIFIER_EDEFAULT = null;

	protected String promptIdentifier = PROMPT_IDENTIFIER_EDEFAULT;

	public UniversePromptOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.UNIVERSE_PROMPT_OPERAND;
	}

	@Override
	public String getPromptIdentifier() {
		return promptIdentifier;
	}

	@Override
	public void setPromptIdentifier(String newValue) {
		String old = promptIdentifier;
		promptIdentifier = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.UNIVERSE_PROMPT_OPERAND__PROMPT_IDENTIFIER, old, promptIdentifier));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryspecPackage.UNIVERSE_PROMPT_OPERAND__PROMPT_IDENTIFIER:
			return getPromptIdentifier();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryspecPackage.UNIVERSE_PROMPT_OPERAND__PROMPT_IDENTIFIER:
			setPromptIdentifier((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryspecPackage.UNIVERSE_PROMPT_OPERAND__PROMPT_IDENTIFIER:
			setPromptIdentifier(PROMPT_IDENTIFIER_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryspecPackage.UNIVERSE_PROMPT_OPERAND__PROMPT_IDENTIFIER:
			return PROMPT_IDENTIFIER_EDEFAULT == null ? promptIdentifier != null : !PROMPT_IDENTIFIER_EDEFAULT.equals(promptIdentifier);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (promptIdentifier: ");
		result.append(promptIdentifier);
		result.append(')');
		return result.toString();
	}
}
