/*
 * Holds a format string and an optional Color, both null by default. They can be accessed through
 * typed getters and setters or through EMF's reflective eGet, eSet, eUnset and eIsSet, which use
 * feature ID 0 for the format and 1 for the color. Each setter stores the value as given and sends
 * a SET notification with the old and new values only when an adapter is listening.
 */
package com.torvevia.xi.sdk.universe.format.impl;

import com.torvevia.xi.sdk.universe.aw.Color;
import com.torvevia.xi.sdk.universe.format.FormatPackage;
import com.torvevia.xi.sdk.universe.format.TextFormat;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>TextFormat</b></em>'.
 */
public class TextFormatImpl extends EObjectImpl implements TextFormat {
	protected static final String FORMAT_EDEFAULT = null;
	protected String format = FORMAT_EDEFAULT;
	protected static final Color COLOR_EDEFAULT = null;
	protected Color color = COLOR_EDEFAULT;

	protected TextFormatImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FormatPackage.Literals.TEXT_FORMAT;
	}

	public String getFormat() {
		return format;
	}

	public void setFormat(String newFormat) {
		String oldFormat = format;
		// Unlike the shading type in ShadingFormatImpl, null is stored as given. Because null is
		// also the default, setting null has the same effect as eUnset(0).
		format = newFormat;
		// The notification is skipped when no adapter is attached, so ordinary writes cost no
		// allocation.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldFormat, format));
	}

	public Color getColor() {
		return color;
	}

	public void setColor(Color newColor) {
		Color oldColor = color;
		color = newColor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldColor, color));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// IDs 0 and 1 match the IDs the setters use in their notifications. Other IDs are left to
		// the superclass.
		switch (featureID) {
			case 0:
				return getFormat();
			case 1:
				return getColor();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setFormat((String)newValue);
				return;
			case 1:
				setColor((Color)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				// Unsetting means setting the null default through the setter, so listeners are
				// notified the same way as for any other write.
				setFormat(FORMAT_EDEFAULT);
				return;
			case 1:
				setColor(COLOR_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// With a null default this reduces to format != null. Any non-null string counts
				// as set, whatever its content.
				return FORMAT_EDEFAULT == null ? format != null : !FORMAT_EDEFAULT.equals(format);
			case 1:
				return COLOR_EDEFAULT == null ? color != null : !COLOR_EDEFAULT.equals(color);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, without the format and color.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (format: ");
		result.append(format);
		result.append(", color: ");
		result.append(color);
		result.append(')');
		return result.toString();
	}

} //TextFormatImpl
