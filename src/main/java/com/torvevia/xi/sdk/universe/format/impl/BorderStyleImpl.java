/*
 * Stores a border's line type and colour as plain fields and exposes them through typed accessors
 * and through EMF's reflective eGet, eSet, eUnset and eIsSet. The reflective methods dispatch on
 * feature ID 0 for lineType and 1 for color. Every setter keeps the old value and, when listeners
 * are attached, sends a SET notification with the same feature ID, so the IDs in the setters and
 * in the switches must stay in step.
 */
package com.torvevia.xi.sdk.universe.format.impl;

import com.torvevia.xi.sdk.universe.aw.Color;
import com.torvevia.xi.sdk.universe.format.BorderStyle;
import com.torvevia.xi.sdk.universe.format.FormatPackage;
import com.torvevia.xi.sdk.universe.format.LineType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>BorderStyle</b></em>'.
 */
public class BorderStyleImpl extends EObjectImpl implements BorderStyle {
	/**
	 * SOLID_LINE1 is both the initial value and the value a null assignment becomes, so lineType
	 * is never null.
	 */
	protected static final LineType LINE_TYPE_EDEFAULT = LineType.SOLID_LINE1;
	protected LineType lineType = LINE_TYPE_EDEFAULT;
	/**
	 * The colour has no default; a new style has a null colour until one is set.
	 */
	protected static final Color COLOR_EDEFAULT = null;
	protected Color color = COLOR_EDEFAULT;

	protected BorderStyleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FormatPackage.Literals.BORDER_STYLE;
	}

	public LineType getLineType() {
		return lineType;
	}

	public void setLineType(LineType newLineType) {
		LineType oldLineType = lineType;
		// setLineType(null) stores SOLID_LINE1, and the notification reports that default as the
		// new value rather than null. The notification is sent even when the value does not
		// change.
		lineType = newLineType == null ? LINE_TYPE_EDEFAULT : newLineType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldLineType, lineType));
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
		// IDs other than 0 and 1 fall through to EObjectImpl.
		switch (featureID) {
			case 0:
				return getLineType();
			case 1:
				return getColor();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// The casts throw ClassCastException if newValue has the wrong type; a null for ID 0 ends
		// up as SOLID_LINE1 through setLineType.
		switch (featureID) {
			case 0:
				setLineType((LineType)newValue);
				return;
			case 1:
				setColor((Color)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unset goes through the setters, so restoring a default also notifies listeners.
		switch (featureID) {
			case 0:
				setLineType(LINE_TYPE_EDEFAULT);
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
				// Compares by identity with the default, so an explicitly set SOLID_LINE1 reads as
				// unset, the same as never setting it.
				return lineType != LINE_TYPE_EDEFAULT;
			case 1:
				return COLOR_EDEFAULT == null ? color != null : !COLOR_EDEFAULT.equals(color);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited description, without field values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (lineType: ");
		result.append(lineType);
		result.append(", color: ");
		result.append(color);
		result.append(')');
		return result.toString();
	}

} //BorderStyleImpl
