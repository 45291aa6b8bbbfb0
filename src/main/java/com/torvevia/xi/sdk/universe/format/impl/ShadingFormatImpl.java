/*
 * Holds a shading setting made of a ShadingType and optional foreground and background Colors. The
 * values can be read and written through typed getters and setters, or through EMF's reflective
 * eGet, eSet, eUnset and eIsSet. The reflective methods map feature IDs 0, 1 and 2 onto those same
 * setters, so every write takes one path. Each setter keeps the old value, stores the new one, and
 * sends a SET notification with the feature ID and both values only when an adapter is listening.
 * Unsetting restores a feature's default, and eIsSet reports whether the current value differs
 * from that default.
 */
package com.torvevia.xi.sdk.universe.format.impl;

import com.torvevia.xi.sdk.universe.aw.Color;
import com.torvevia.xi.sdk.universe.format.FormatPackage;
import com.torvevia.xi.sdk.universe.format.ShadingFormat;
import com.torvevia.xi.sdk.universe.format.ShadingType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>ShadingFormat</b></em>'.
 */
public class ShadingFormatImpl extends EObjectImpl implements ShadingFormat {
	/**
	 * The default shading type. setShadingType also falls back to it when given null, so the
	 * shadingType field is never null.
	 */
	protected static final ShadingType SHADING_TYPE_EDEFAULT = ShadingType.MIXED0;
	protected ShadingType shadingType = SHADING_TYPE_EDEFAULT;
	/**
	 * Both colors default to null, so a new instance reports neither color as set.
	 */
	protected static final Color FOREGROUND_COLOR_EDEFAULT = null;
	protected Color foregroundColor = FOREGROUND_COLOR_EDEFAULT;
	protected static final Color BACKGROUND_COLOR_EDEFAULT = null;
	protected Color backgroundColor = BACKGROUND_COLOR_EDEFAULT;

	protected ShadingFormatImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FormatPackage.Literals.SHADING_FORMAT;
	}

	public ShadingType getShadingType() {
		return shadingType;
	}

	public void setShadingType(ShadingType newShadingType) {
		ShadingType oldShadingType = shadingType;
		// A null argument is replaced by the default. setShadingType(null) therefore behaves like
		// eUnset(0), and MIXED0 is what the notification reports as the new value.
		shadingType = newShadingType == null ? SHADING_TYPE_EDEFAULT : newShadingType;
		// No notification object is built when no adapter is attached. When one is sent, its new
		// value is the stored field, not the raw argument, so listeners never see a null shading
		// type.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldShadingType, shadingType));
	}

	public Color getForegroundColor() {
		return foregroundColor;
	}

	public void setForegroundColor(Color newForegroundColor) {
		Color oldForegroundColor = foregroundColor;
		foregroundColor = newForegroundColor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldForegroundColor, foregroundColor));
	}

	public Color getBackgroundColor() {
		return backgroundColor;
	}

	public void setBackgroundColor(Color newBackgroundColor) {
		Color oldBackgroundColor = backgroundColor;
		backgroundColor = newBackgroundColor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldBackgroundColor, backgroundColor));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Feature IDs 0, 1 and 2 are the same numbers the setters put in their notifications. Any
		// other ID goes to the superclass, which handles features this class does not define.
		switch (featureID) {
			case 0:
				return getShadingType();
			case 1:
				return getForegroundColor();
			case 2:
				return getBackgroundColor();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// The reflective path reuses the typed setter, so a null here also becomes
				// SHADING_TYPE_EDEFAULT and notifies as usual.
				setShadingType((ShadingType)newValue);
				return;
			case 1:
				setForegroundColor((Color)newValue);
				return;
			case 2:
				setBackgroundColor((Color)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				// Unsetting goes through the setter, so listeners get a normal SET notification
				// whose new value is the default.
				setShadingType(SHADING_TYPE_EDEFAULT);
				return;
			case 1:
				setForegroundColor(FOREGROUND_COLOR_EDEFAULT);
				return;
			case 2:
				setBackgroundColor(BACKGROUND_COLOR_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// Identity comparison is enough because enumerators are single shared instances.
				// After eUnset(0) or setShadingType(null) this returns false, because the field
				// then holds the default.
				return shadingType != SHADING_TYPE_EDEFAULT;
			case 1:
				// The default is null, so this reduces to foregroundColor != null. Any non-null
				// color counts as set.
				return FOREGROUND_COLOR_EDEFAULT == null ? foregroundColor != null : !FOREGROUND_COLOR_EDEFAULT.equals(foregroundColor);
			case 2:
				return BACKGROUND_COLOR_EDEFAULT == null ? backgroundColor != null : !BACKGROUND_COLOR_EDEFAULT.equals(backgroundColor);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, without the three feature values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (shadingType: ");
		result.append(shadingType);
		result.append(", foregroundColor: ");
		result.append(foregroundColor);
		result.append(", backgroundColor: ");
		result.append(backgroundColor);
		result.append(')');
		return result.toString();
	}

} //ShadingFormatImpl
