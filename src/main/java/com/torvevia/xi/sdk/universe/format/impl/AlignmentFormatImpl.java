package com.torvevia.xi.sdk.universe.format.impl;

import com.torvevia.xi.sdk.universe.format.AlignmentFormat;
import com.torvevia.xi.sdk.universe.format.FormatPackage;
import com.torvevia.xi.sdk.universe.format.HorizontalAlignmentType;
import com.torvevia.xi.sdk.universe.format.VerticalAlignmentType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Alignment Format</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.torvevia.xi.sdk.universe.format.impl.AlignmentFormatImpl#getHorizontalAlignmentType <em>Horizontal Alignment Type</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.format.impl.AlignmentFormatImpl#getHorizontalIndentation <em>Horizontal Indentation</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.format.impl.AlignmentFormatImpl#getVerticalAlignmentType <em>Vertical Alignment Type</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.format.impl.AlignmentFormatImpl#isFilled <em>Filled</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.format.impl.AlignmentFormatImpl#getFillingCharacter <em>Filling Character</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.format.impl.AlignmentFormatImpl#isTextWrapped <em>Text Wrapped</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.format.impl.AlignmentFormatImpl#isRowAutoFit <em>Row Auto Fit</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.format.impl.AlignmentFormatImpl#isPageRepeated <em>Page Repeated</em>}</li>
 * </ul>
 * </p>
 */
public class AlignmentFormatImpl extends EObjectImpl implements AlignmentFormat {
	/**
	 * The default value of the '{@link #getHorizontalAlignmentType() <em>Horizontal Alignment Type</em>}' attribute.
	 * @see #getHorizontalAlignmentType()
	 */
	protected static final HorizontalAlignmentType HORIZONTAL_ALIGNMENT_TYPE_EDEFAULT = HorizontalAlignmentType.GENERAL;

	/**
	 * The cached value of the '{@link #getHorizontalAlignmentType() <em>Horizontal Alignment Type</em>}' attribute.
	 * @see #getHorizontalAlignmentType()
	 */
	protected HorizontalAlignmentType horizontalAlignmentType = HORIZONTAL_ALIGNMENT_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getHorizontalIndentation() <em>Horizontal Indentation</em>}' attribute.
	 * @see #getHorizontalIndentation()
	 */
	protected static final int HORIZONTAL_INDENTATION_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getHorizontalIndentation() <em>Horizontal Indentation</em>}' attribute.
	 * @see #getHorizontalIndentation()
	 */
	protected int horizontalIndentation = HORIZONTAL_INDENTATION_EDEFAULT;

	/**
	 * The default value of the '{@link #getVerticalAlignmentType() <em>Vertical Alignment Type</em>}' attribute.
	 * @see #getVerticalAlignmentType()
	 */
	protected static final VerticalAlignmentType VERTICAL_ALIGNMENT_TYPE_EDEFAULT = VerticalAlignmentType.TOP;

	/**
	 * The cached value of the '{@link #getVerticalAlignmentType() <em>Vertical Alignment Type</em>}' attribute.
	 * @see #getVerticalAlignmentType()
	 */
	protected VerticalAlignmentType verticalAlignmentType = VERTICAL_ALIGNMENT_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #isFilled() <em>Filled</em>}' attribute.
	 * @see #isFilled()
	 */
	protected static final boolean FILLED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isFilled() <em>Filled</em>}' attribute.
	 * @see #isFilled()
	 */
	protected boolean filled = FILLED_EDEFAULT;

	/**
	 * The default value of the '{@link #getFillingCharacter() <em>Filling Character</em>}' attribute.
	 * @see #getFillingCharacter()
	 */
	protected static final char FILLING_CHARACTER_EDEFAULT = '\0';

	/**
	 * The cached value of the '{@link #getFillingCharacter() <em>Filling Character</em>}' attribute.
	 * @see #getFillingCharacter()
	 */
	protected char fillingCharacter = FILLING_CHARACTER_EDEFAULT;

	/**
	 * The default value of the '{@link #isTextWrapped() <em>Text Wrapped</em>}' attribute.
	 * @see #isTextWrapped()
	 */
	protected static final boolean TEXT_WRAPPED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isTextWrapped() <em>Text Wrapped</em>}' attribute.
	 * @see #isTextWrapped()
	 */
	protected boolean textWrapped = TEXT_WRAPPED_EDEFAULT;

	/**
	 * The default value of the '{@link #isRowAutoFit() <em>Row Auto Fit</em>}' attribute.
	 * @see #isRowAutoFit()
	 */
	protected static final boolean ROW_AUTO_FIT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isRowAutoFit() <em>Row Auto Fit</em>}' attribute.
	 * @see #isRowAutoFit()
	 */
	protected boolean rowAutoFit = ROW_AUTO_FIT_EDEFAULT;

	/**
	 * The default value of the '{@link #isPageRepeated() <em>Page Repeated</em>}' attribute.
	 * @see #isPageRepeated()
	 */
	protected static final boolean PAGE_REPEATED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isPageRepeated() <em>Page Repeated</em>}' attribute.
	 * @see #isPageRepeated()
	 */
	protected boolean pageRepeated = PAGE_REPEATED_EDEFAULT;

	protected AlignmentFormatImpl() {
		super();
	}

	/**
	 * The feature IDs 0 to 7 used throughout this class are positions in this metaclass.
	 * Reordering its attributes means renumbering every switch and every notification below.
	 */
	protected EClass eStaticClass() {
		return FormatPackage.Literals.ALIGNMENT_FORMAT;
	}

	public HorizontalAlignmentType getHorizontalAlignmentType() {
		return horizontalAlignmentType;
	}

	/**
	 * Sets the horizontal alignment type; null resets it to the default.
	 */
	public void setHorizontalAlignmentType(HorizontalAlignmentType newHorizontalAlignmentType) {
		HorizontalAlignmentType oldHorizontalAlignmentType = horizontalAlignmentType;
		// Null is stored as GENERAL, so this field never holds null. After a null is passed,
		// eIsSet(0) reports false.
		horizontalAlignmentType = newHorizontalAlignmentType == null ? HORIZONTAL_ALIGNMENT_TYPE_EDEFAULT : newHorizontalAlignmentType;
		// A notification is built only when adapters are listening. It is sent even when the old
		// and new values are equal.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldHorizontalAlignmentType, horizontalAlignmentType));
	}

	public int getHorizontalIndentation() {
		return horizontalIndentation;
	}

	/**
	 * No range check is made, so negative indentation is stored as given.
	 */
	public void setHorizontalIndentation(int newHorizontalIndentation) {
		int oldHorizontalIndentation = horizontalIndentation;
		horizontalIndentation = newHorizontalIndentation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldHorizontalIndentation, horizontalIndentation));
	}

	public VerticalAlignmentType getVerticalAlignmentType() {
		return verticalAlignmentType;
	}

	/**
	 * Sets the vertical alignment type; null resets it to the default.
	 */
	public void setVerticalAlignmentType(VerticalAlignmentType newVerticalAlignmentType) {
		VerticalAlignmentType oldVerticalAlignmentType = verticalAlignmentType;
		// Null is stored as TOP, so this field never holds null and reads back as the default.
		verticalAlignmentType = newVerticalAlignmentType == null ? VERTICAL_ALIGNMENT_TYPE_EDEFAULT : newVerticalAlignmentType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldVerticalAlignmentType, verticalAlignmentType));
	}

	public boolean isFilled() {
		return filled;
	}

	public void setFilled(boolean newFilled) {
		boolean oldFilled = filled;
		filled = newFilled;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldFilled, filled));
	}

	public char getFillingCharacter() {
		return fillingCharacter;
	}

	public void setFillingCharacter(char newFillingCharacter) {
		char oldFillingCharacter = fillingCharacter;
		fillingCharacter = newFillingCharacter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldFillingCharacter, fillingCharacter));
	}

	public boolean isTextWrapped() {
		return textWrapped;
	}

	public void setTextWrapped(boolean newTextWrapped) {
		boolean oldTextWrapped = textWrapped;
		textWrapped = newTextWrapped;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldTextWrapped, textWrapped));
	}

	public boolean isRowAutoFit() {
		return rowAutoFit;
	}

	public void setRowAutoFit(boolean newRowAutoFit) {
		boolean oldRowAutoFit = rowAutoFit;
		rowAutoFit = newRowAutoFit;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldRowAutoFit, rowAutoFit));
	}

	public boolean isPageRepeated() {
		return pageRepeated;
	}

	public void setPageRepeated(boolean newPageRepeated) {
		boolean oldPageRepeated = pageRepeated;
		pageRepeated = newPageRepeated;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldPageRepeated, pageRepeated));
	}

	/**
	 * Primitive attributes are boxed for reflective callers. IDs outside 0 to 7 are passed to the
	 * superclass.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getHorizontalAlignmentType();
			case 1:
				return new Integer(getHorizontalIndentation());
			case 2:
				return getVerticalAlignmentType();
			case 3:
				return isFilled() ? Boolean.TRUE : Boolean.FALSE;
			case 4:
				return new Character(getFillingCharacter());
			case 5:
				return isTextWrapped() ? Boolean.TRUE : Boolean.FALSE;
			case 6:
				return isRowAutoFit() ? Boolean.TRUE : Boolean.FALSE;
			case 7:
				return isPageRepeated() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setHorizontalAlignmentType((HorizontalAlignmentType)newValue);
				return;
			case 1:
				// A null or wrongly typed value throws NullPointerException or ClassCastException
				// for the primitive features 1 and 3 to 7. For the enum features 0 and 2, null
				// resets to the default.
				setHorizontalIndentation(((Integer)newValue).intValue());
				return;
			case 2:
				setVerticalAlignmentType((VerticalAlignmentType)newValue);
				return;
			case 3:
				setFilled(((Boolean)newValue).booleanValue());
				return;
			case 4:
				setFillingCharacter(((Character)newValue).charValue());
				return;
			case 5:
				setTextWrapped(((Boolean)newValue).booleanValue());
				return;
			case 6:
				setRowAutoFit(((Boolean)newValue).booleanValue());
				return;
			case 7:
				setPageRepeated(((Boolean)newValue).booleanValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting goes through the setters, so listeners receive an ordinary SET notification
	 * carrying the default value.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setHorizontalAlignmentType(HORIZONTAL_ALIGNMENT_TYPE_EDEFAULT);
				return;
			case 1:
				setHorizontalIndentation(HORIZONTAL_INDENTATION_EDEFAULT);
				return;
			case 2:
				setVerticalAlignmentType(VERTICAL_ALIGNMENT_TYPE_EDEFAULT);
				return;
			case 3:
				setFilled(FILLED_EDEFAULT);
				return;
			case 4:
				setFillingCharacter(FILLING_CHARACTER_EDEFAULT);
				return;
			case 5:
				setTextWrapped(TEXT_WRAPPED_EDEFAULT);
				return;
			case 6:
				setRowAutoFit(ROW_AUTO_FIT_EDEFAULT);
				return;
			case 7:
				setPageRepeated(PAGE_REPEATED_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A feature counts as set only when it differs from its default. A value explicitly set equal
	 * to the default reports false.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return horizontalAlignmentType != HORIZONTAL_ALIGNMENT_TYPE_EDEFAULT;
			case 1:
				return horizontalIndentation != HORIZONTAL_INDENTATION_EDEFAULT;
			case 2:
				return verticalAlignmentType != VERTICAL_ALIGNMENT_TYPE_EDEFAULT;
			case 3:
				return filled != FILLED_EDEFAULT;
			case 4:
				// The default filling character is '\0', so storing '\0' reads back as unset.
				return fillingCharacter != FILLING_CHARACTER_EDEFAULT;
			case 5:
				return textWrapped != TEXT_WRAPPED_EDEFAULT;
			case 6:
				return rowAutoFit != ROW_AUTO_FIT_EDEFAULT;
			case 7:
				return pageRepeated != PAGE_REPEATED_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// For a proxy only the inherited description is printed, and the attribute values are left
		// out.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (horizontalAlignmentType: ");
		result.append(horizontalAlignmentType);
		result.append(", horizontalIndentation: ");
		result.append(horizontalIndentation);
		result.append(", verticalAlignmentType: ");
		result.append(verticalAlignmentType);
		result.append(", filled: ");
		result.append(filled);
		result.append(", fillingCharacter: ");
		result.append(fillingCharacter);
		result.append(", textWrapped: ");
		result.append(textWrapped);
		result.append(", rowAutoFit: ");
		result.append(rowAutoFit);
		result.append(", pageRepeated: ");
		result.append(pageRepeated);
		result.append(')');
		return result.toString();
	}

} //AlignmentFormatImpl
