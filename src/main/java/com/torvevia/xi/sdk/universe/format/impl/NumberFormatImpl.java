/*
 * Extends the data format with four text sub-formats, for positive, negative, zero and undefined
 * values, held as model features 1 to 4, and a format type as feature 5. The four text features
 * use the same unlink, link, store and dispatch sequence as the other format parts, with inverse
 * ids of -1 minus the feature number. The type is a plain value whose null input falls back to
 * NONE. Feature numbers these methods do not handle are passed to DataFormatImpl.
 */
package com.torvevia.xi.sdk.universe.format.impl;

import com.torvevia.xi.sdk.universe.format.FormatPackage;
import com.torvevia.xi.sdk.universe.format.FormatType;
import com.torvevia.xi.sdk.universe.format.NumberFormat;
import com.torvevia.xi.sdk.universe.format.TextFormat;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class NumberFormatImpl extends DataFormatImpl implements NumberFormat
{
	protected TextFormat positiveFormat;

	protected TextFormat negativeFormat;

	protected TextFormat zeroFormat;

	protected TextFormat undefinedFormat;

	/**
	 * NONE serves as the starting type, the value that null and eUnset map to, and the value
	 * eIsSet treats as not set.
	 */
	protected static final FormatType TYPE_EDEFAULT = FormatType.NONE;

	protected FormatType type = TYPE_EDEFAULT;

	protected NumberFormatImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return FormatPackage.Literals.NUMBER_FORMAT;
	}

	public TextFormat getPositiveFormat()
	{
		return positiveFormat;
	}

	/**
	 * Stores the positive sub-format as feature 1 and adds the SET notice to the chain without
	 * dispatching it. It does not update the link on the sub-format's side.
	 */
	public NotificationChain basicSetPositiveFormat(TextFormat newPositiveFormat, NotificationChain msgs)
	{
		TextFormat oldPositiveFormat = positiveFormat;
		positiveFormat = newPositiveFormat;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldPositiveFormat, newPositiveFormat);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Feature 1 uses inverse id -2 (-1 minus 1). The old sub-format is unlinked before the new one
	 * is linked, and all notices are dispatched together after the field changes.
	 */
	public void setPositiveFormat(TextFormat newPositiveFormat)
	{
		if (newPositiveFormat != positiveFormat)
		{
			NotificationChain msgs = null;
			if (positiveFormat != null)
				msgs = ((InternalEObject)positiveFormat).eInverseRemove(this, -2, null, msgs);
			if (newPositiveFormat != null)
				msgs = ((InternalEObject)newPositiveFormat).eInverseAdd(this, -2, null, msgs);
			msgs = basicSetPositiveFormat(newPositiveFormat, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newPositiveFormat, newPositiveFormat));
	}

	public TextFormat getNegativeFormat()
	{
		return negativeFormat;
	}

	public NotificationChain basicSetNegativeFormat(TextFormat newNegativeFormat, NotificationChain msgs)
	{
		TextFormat oldNegativeFormat = negativeFormat;
		negativeFormat = newNegativeFormat;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldNegativeFormat, newNegativeFormat);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same sequence for feature 2 with inverse id -3.
	 */
	public void setNegativeFormat(TextFormat newNegativeFormat)
	{
		if (newNegativeFormat != negativeFormat)
		{
			NotificationChain msgs = null;
			if (negativeFormat != null)
				msgs = ((InternalEObject)negativeFormat).eInverseRemove(this, -3, null, msgs);
			if (newNegativeFormat != null)
				msgs = ((InternalEObject)newNegativeFormat).eInverseAdd(this, -3, null, msgs);
			msgs = basicSetNegativeFormat(newNegativeFormat, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newNegativeFormat, newNegativeFormat));
	}

	public TextFormat getZeroFormat()
	{
		return zeroFormat;
	}

	public NotificationChain basicSetZeroFormat(TextFormat newZeroFormat, NotificationChain msgs)
	{
		TextFormat oldZeroFormat = zeroFormat;
		zeroFormat = newZeroFormat;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldZeroFormat, newZeroFormat);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same sequence for feature 3 with inverse id -4.
	 */
	public void setZeroFormat(TextFormat newZeroFormat)
	{
		if (newZeroFormat != zeroFormat)
		{
			NotificationChain msgs = null;
			if (zeroFormat != null)
				msgs = ((InternalEObject)zeroFormat).eInverseRemove(this, -4, null, msgs);
			if (newZeroFormat != null)
				msgs = ((InternalEObject)newZeroFormat).eInverseAdd(this, -4, null, msgs);
			msgs = basicSetZeroFormat(newZeroFormat, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newZeroFormat, newZeroFormat));
	}

	public TextFormat getUndefinedFormat()
	{
		return undefinedFormat;
	}

	public NotificationChain basicSetUndefinedFormat(TextFormat newUndefinedFormat, NotificationChain msgs)
	{
		TextFormat oldUndefinedFormat = undefinedFormat;
		undefinedFormat = newUndefinedFormat;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldUndefinedFormat, newUndefinedFormat);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same sequence for feature 4 with inverse id -5.
	 */
	public void setUndefinedFormat(TextFormat newUndefinedFormat)
	{
		if (newUndefinedFormat != undefinedFormat)
		{
			NotificationChain msgs = null;
			if (undefinedFormat != null)
				msgs = ((InternalEObject)undefinedFormat).eInverseRemove(this, -5, null, msgs);
			if (newUndefinedFormat != null)
				msgs = ((InternalEObject)newUndefinedFormat).eInverseAdd(this, -5, null, msgs);
			msgs = basicSetUndefinedFormat(newUndefinedFormat, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newUndefinedFormat, newUndefinedFormat));
	}

	public FormatType getType()
	{
		return type;
	}

	/**
	 * Unlike the sub-format setters, there is no identity check and no relinking. Every call sends
	 * a SET notice for feature 5 when listeners need one, even when the value does not change.
	 */
	public void setType(FormatType newType)
	{
		FormatType oldType = type;
		// Null becomes NONE, so the field is never null. The notice carries the stored value, not
		// the argument: setType(null) reports NONE as the new value.
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldType, type));
	}

		/**
		 * Clears a text sub-format when it detaches. Only features 1 to 4 are references here;
		 * feature 5 is a plain value with no link to undo.
		 */
		@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID)
		{
			case 1:
				return basicSetPositiveFormat(null, msgs);
			case 2:
				return basicSetNegativeFormat(null, msgs);
			case 3:
				return basicSetZeroFormat(null, msgs);
			case 4:
				return basicSetUndefinedFormat(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

		@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID)
		{
			case 1:
				return getPositiveFormat();
			case 2:
				return getNegativeFormat();
			case 3:
				return getZeroFormat();
			case 4:
				return getUndefinedFormat();
			case 5:
				return getType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

		@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID)
		{
			case 1:
				setPositiveFormat((TextFormat)newValue);
				return;
			case 2:
				setNegativeFormat((TextFormat)newValue);
				return;
			case 3:
				setZeroFormat((TextFormat)newValue);
				return;
			case 4:
				setUndefinedFormat((TextFormat)newValue);
				return;
			case 5:
				setType((FormatType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

		/**
		 * The type resets to NONE. The text sub-formats reset to null through their setters, so
		 * their links are removed.
		 */
		@Override
	public void eUnset(int featureID) {
		switch (featureID)
		{
			case 1:
				setPositiveFormat((TextFormat)null);
				return;
			case 2:
				setNegativeFormat((TextFormat)null);
				return;
			case 3:
				setZeroFormat((TextFormat)null);
				return;
			case 4:
				setUndefinedFormat((TextFormat)null);
				return;
			case 5:
				setType(TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

		/**
		 * Setting the type to NONE explicitly makes it report as not set, because the check cannot
		 * tell an explicit NONE from the default.
		 */
		@Override
	public boolean eIsSet(int featureID) {
		switch (featureID)
		{
			case 1:
				return positiveFormat != null;
			case 2:
				return negativeFormat != null;
			case 3:
				return zeroFormat != null;
			case 4:
				return undefinedFormat != null;
			case 5:
				return type != TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

		/**
		 * A proxy prints only the inherited text. Otherwise the type is appended; a fresh
		 * instance, for example, ends with " (type: NONE)".
		 */
		@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (type: ");
		result.append(type);
		result.append(')');
		return result.toString();
	}

}
