/*
 * Model object holding an optional format string and a Color, both null by default. Each setter
 * stores the new value and, only when adapters are listening, sends a SET notification that
 * carries the old and new value. The reflective eGet, eSet, eUnset and eIsSet methods route
 * FormatPackage feature IDs to those same accessors, so reflective and typed access behave alike.
 */
package com.torvevia.mds.toolkit.format;

import com.torvevia.mds.toolkit.ui.Color;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The model object '<em><b>TextFormat</b></em>'.
 */
public class TextFormat extends EObjectImpl {
	protected static final String FORMAT_EDEFAULT = null;

	protected String format = FORMAT_EDEFAULT;

	protected static final Color COLOR_EDEFAULT = null;

	protected Color color = COLOR_EDEFAULT;

	public TextFormat() {
		super();
	}

	/**
	 * The EClass comes from the FormatPackage literals, so the feature IDs used in the switches
	 * below must match that package's numbering.
	 */
	@Override
	protected EClass eStaticClass() {
		return FormatPackage.Literals.TEXT_FORMAT;
	}

	public String getFormat() {
		return format;
	}

	/**
	 * The old value is captured before the assignment so the notification can report the change;
	 * no notification object is built when nobody listens.
	 */
	public void setFormat(String newFormat) {
		String oldFormat = format;
		format = newFormat;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.TEXT_FORMAT__FORMAT, oldFormat, format));
	}

	public Color getColor() {
		return color;
	}

	public void setColor(Color newColor) {
		Color oldColor = color;
		color = newColor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.TEXT_FORMAT__COLOR, oldColor, color));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case FormatPackage.TEXT_FORMAT__FORMAT:
				return getFormat();
			case FormatPackage.TEXT_FORMAT__COLOR:
				return getColor();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case FormatPackage.TEXT_FORMAT__FORMAT:
				setFormat((String) newValue);
				return;
			case FormatPackage.TEXT_FORMAT__COLOR:
				setColor((Color) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting writes the null default through the setter, so listeners still receive a SET
	 * notification for the cleared feature.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case FormatPackage.TEXT_FORMAT__FORMAT:
				setFormat(FORMAT_EDEFAULT);
				return;
			case FormatPackage.TEXT_FORMAT__COLOR:
				setColor(COLOR_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Both defaults are null, so a feature counts as set exactly when it is non-null:
	 * setFormat("") makes eIsSet true, while setFormat(null) makes it false.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case FormatPackage.TEXT_FORMAT__FORMAT:
				return FORMAT_EDEFAULT == null ? format != null : !FORMAT_EDEFAULT.equals(format);
			case FormatPackage.TEXT_FORMAT__COLOR:
				return COLOR_EDEFAULT == null ? color != null : !COLOR_EDEFAULT.equals(color);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Proxies print only the inherited form; otherwise the fields are appended, giving a fresh
	 * object a suffix of " (format: null, color: null)".
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (format: ");
		result.append(format);
		result.append(", color: ");
		result.append(color);
		result.append(')');
		return result.toString();
	}
}
