package com.torvevia.mds.toolkit.expression.impl;

import com.torvevia.mds.toolkit.expression.ExpressionPackage;
import com.torvevia.mds.toolkit.expression.ParsedLocalPromptPart;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>ParsedLocalPromptPart</b></em>'.
 */
public class ParsedLocalPromptPartImpl extends ParsedPartImpl implements ParsedLocalPromptPart {
	protected static final String PROMPT_NAME_EDEFAULT = null;

	protected String promptName = PROMPT_NAME_EDEFAULT;

	public ParsedLocalPromptPartImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExpressionPackage.Literals.PARSED_LOCAL_PROMPT_PART;
	}

	public String getPromptName() {
		return promptName;
	}

	public void setPromptName(String newPromptName) {
		String oldPromptName = promptName;
		promptName = newPromptName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldPromptName, promptName));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getPromptName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				setPromptName((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				setPromptName(PROMPT_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				return PROMPT_NAME_EDEFAULT == null ? promptName != null : !PROMPT_NAME_EDEFAULT.equals(promptName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (promptName: ");
		result.append(promptName);
		result.append(')');
		return result.toString();
	}
}
