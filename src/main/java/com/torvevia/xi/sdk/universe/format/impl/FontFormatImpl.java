/*
 * Holds a font's family, size, colour and style flags as fields initialised to their defaults. It
 * exposes them through typed accessors and through EMF's reflective eGet, eSet, eUnset and eIsSet.
 * Feature IDs 0 to 4 map in order to fontFamily, fontSize, color, italic and bold. The setters
 * send SET notifications with those same IDs when listeners are attached, so any renumbering must
 * change the setters and all four switches together.
 */
package com.torvevia.xi.sdk.universe.format.impl;

import com.torvevia.xi.sdk.universe.aw.Color;
import com.torvevia.xi.sdk.universe.format.FontFormat;
import com.torvevia.xi.sdk.universe.format.FormatPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>FontFormat</b></em>'.
 */
public class FontFormatImpl extends EObjectImpl implements FontFormat {
	protected static final String FONT_FAMILY_EDEFAULT = null;
	protected String fontFamily = FONT_FAMILY_EDEFAULT;
	/**
	 * A size of 0 is the default, so eIsSet reports 0 as unset.
	 */
	protected static final int FONT_SIZE_EDEFAULT = 0;
	protected int fontSize = FONT_SIZE_EDEFAULT;
	protected static final Color COLOR_EDEFAULT = null;
	protected Color color = COLOR_EDEFAULT;
	/**
	 * Both style flags start false, and only true counts as set.
	 */
	protected static final boolean ITALIC_EDEFAULT = false;
	protected boolean italic = ITALIC_EDEFAULT;
	protected static final boolean BOLD_EDEFAULT = false;
	protected boolean bold = BOLD_EDEFAULT;

	protected FontFormatImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FormatPackage.Literals.FONT_FORMAT;
	}

	public String getFontFamily() {
		return fontFamily;
	}

	/**
	 * Accepts null, which is also the default; it notifies even when the family is unchanged.
	 */
	public void setFontFamily(String newFontFamily) {
		String oldFontFamily = fontFamily;
		fontFamily = newFontFamily;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldFontFamily, fontFamily));
	}

	public int getFontSize() {
		return fontSize;
	}

	/**
	 * No range check: zero and negative sizes are stored as given.
	 */
	public void setFontSize(int newFontSize) {
		int oldFontSize = fontSize;
		fontSize = newFontSize;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldFontSize, fontSize));
	}

	public Color getColor() {
		return color;
	}

	public void setColor(Color newColor) {
		Color oldColor = color;
		color = newColor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldColor, color));
	}

	public boolean isItalic() {
		return italic;
	}

	public void setItalic(boolean newItalic) {
		boolean oldItalic = italic;
		italic = newItalic;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldItalic, italic));
	}

	public boolean isBold() {
		return bold;
	}

	public void setBold(boolean newBold) {
		boolean oldBold = bold;
		bold = newBold;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldBold, bold));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Primitive results are boxed, so ID 1 returns an Integer and IDs 3 and 4 return Booleans.
		switch (featureID) {
			case 0:
				return getFontFamily();
			case 1:
				return getFontSize();
			case 2:
				return getColor();
			case 3:
				return isItalic();
			case 4:
				return isBold();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setFontFamily((String)newValue);
				return;
			case 1:
				// Unboxing throws NullPointerException when newValue is null, and the cast throws
				// ClassCastException for any type other than Integer; the Boolean casts for IDs 3
				// and 4 behave the same way.
				setFontSize((Integer)newValue);
				return;
			case 2:
				setColor((Color)newValue);
				return;
			case 3:
				setItalic((Boolean)newValue);
				return;
			case 4:
				setBold((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Resets through the setters, so listeners see each reset as a SET to the default value.
		switch (featureID) {
			case 0:
				setFontFamily(FONT_FAMILY_EDEFAULT);
				return;
			case 1:
				setFontSize(FONT_SIZE_EDEFAULT);
				return;
			case 2:
				setColor(COLOR_EDEFAULT);
				return;
			case 3:
				setItalic(ITALIC_EDEFAULT);
				return;
			case 4:
				setBold(BOLD_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// With a null default this reduces to fontFamily != null, so any non-null family
				// counts as set.
				return FONT_FAMILY_EDEFAULT == null ? fontFamily != null : !FONT_FAMILY_EDEFAULT.equals(fontFamily);
			case 1:
				// Example: after setFontSize(12) this returns true; after setFontSize(0) it
				// returns false, as if the size had never been set.
				return fontSize != FONT_SIZE_EDEFAULT;
			case 2:
				return COLOR_EDEFAULT == null ? color != null : !COLOR_EDEFAULT.equals(color);
			case 3:
				return italic != ITALIC_EDEFAULT;
			case 4:
				return bold != BOLD_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited description.
		if (eIsProxy()) return super.toString();

		// Appends each field in declaration order after the inherited description, for example
		// "fontSize: 12, color: null, italic: false".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (fontFamily: ");
		result.append(fontFamily);
		result.append(", fontSize: ");
		result.append(fontSize);
		result.append(", color: ");
		result.append(color);
		result.append(", italic: ");
		result.append(italic);
		result.append(", bold: ");
		result.append(bold);
		result.append(')');
		return result.toString();
	}

} //FontFormatImpl
