/*
 * Models a parsed part that holds one piece of text. The text is reachable through getText and
 * setText, or through the reflective eGet, eSet, eUnset and eIsSet keyed by
 * PARSED_TEXT_PART__TEXT. setText sends a SET notice with the old and new text when listeners
 * require it.
 */
package com.torvevia.mds.toolkit.expression;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The model object '<em><b>ParsedTextPart</b></em>'.
 */
public class ParsedTextPart extends ParsedPart {
	/**
	 * The default is null, so eUnset resets the text to null and eIsSet is true for any non-null
	 * text.
	 */
	protected static final String TEXT_EDEFAULT = null;

	protected String text = TEXT_EDEFAULT;

	public ParsedTextPart() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExpressionPackage.Literals.PARSED_TEXT_PART;
	}

	public String getText() {
		return text;
	}

	public void setText(String newText) {
		String oldText = text;
		text = newText;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.PARSED_TEXT_PART__TEXT, oldText, text));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExpressionPackage.PARSED_TEXT_PART__TEXT:
				return getText();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExpressionPackage.PARSED_TEXT_PART__TEXT:
				setText((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExpressionPackage.PARSED_TEXT_PART__TEXT:
				setText(TEXT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExpressionPackage.PARSED_TEXT_PART__TEXT:
				return TEXT_EDEFAULT == null ? text != null : !TEXT_EDEFAULT.equals(text);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies print only the superclass form; otherwise the text is appended, so text x gives
		// "... (text: x)", and a null text prints as the word null.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (text: ");
		result.append(text);
		result.append(')');
		return result.toString();
	}
}
