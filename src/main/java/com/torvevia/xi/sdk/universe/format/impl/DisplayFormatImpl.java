/*
 * Holds the five formatting parts of a display format (shading, font, alignment, border and data)
 * as EMF model features numbered 0 to 4, each stored in its own field. Each public setter unlinks
 * the old part from this object, links the new one, stores it through its basic setter, and sends
 * every resulting change notice in one dispatch. The reflective methods eGet, eSet, eUnset and
 * eIsSet map a feature number to the same getter, setter or null check. eInverseRemove clears a
 * field through the basic setter when the part detaches from this side.
 */
package com.torvevia.xi.sdk.universe.format.impl;

import com.torvevia.xi.sdk.universe.format.AlignmentFormat;
import com.torvevia.xi.sdk.universe.format.BorderFormat;
import com.torvevia.xi.sdk.universe.format.DataFormat;
import com.torvevia.xi.sdk.universe.format.DisplayFormat;
import com.torvevia.xi.sdk.universe.format.FontFormat;
import com.torvevia.xi.sdk.universe.format.FormatPackage;
import com.torvevia.xi.sdk.universe.format.ShadingFormat;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class DisplayFormatImpl extends EObjectImpl implements DisplayFormat
{
	/**
	 * Each of the five part fields starts as null, and eIsSet reports a feature as set exactly
	 * when its field is non-null.
	 */
	protected ShadingFormat shadingFormat;

	protected FontFormat fontFormat;

	protected AlignmentFormat alignmentFormat;

	protected BorderFormat borderFormat;

	protected DataFormat dataFormat;

	/**
	 * The constructor is protected, so only subclasses and classes in this package can create
	 * instances directly.
	 */
	protected DisplayFormatImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return FormatPackage.Literals.DISPLAY_FORMAT;
	}

	public ShadingFormat getShadingFormat()
	{
		return shadingFormat;
	}

	/**
	 * Stores the value without touching the link on the part's side. When listeners need
	 * notifying, it adds a SET notice for feature 0 to msgs, or makes that notice the chain when
	 * msgs is null. It returns the chain without dispatching it, so the caller must call dispatch.
	 */
	public NotificationChain basicSetShadingFormat(ShadingFormat newShadingFormat, NotificationChain msgs)
	{
		ShadingFormat oldShadingFormat = shadingFormat;
		shadingFormat = newShadingFormat;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldShadingFormat, newShadingFormat);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Replaces the shading part and keeps both ends of the link consistent: unlink the old part,
	 * link the new one, store it, then notify once.
	 */
	public void setShadingFormat(ShadingFormat newShadingFormat)
	{
		// The check compares object identity. Passing the object already held skips all relinking
		// and only sends a notice whose old and new values are the same object.
		if (newShadingFormat != shadingFormat)
		{
			NotificationChain msgs = null;
			if (shadingFormat != null)
				msgs = ((InternalEObject)shadingFormat).eInverseRemove(this, -1, null, msgs);
			if (newShadingFormat != null)
				msgs = ((InternalEObject)newShadingFormat).eInverseAdd(this, -1, null, msgs);
			msgs = basicSetShadingFormat(newShadingFormat, msgs);
			// The chain may hold notices from the unlink, the link and the store, and they all go
			// out together only after the field is updated.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newShadingFormat, newShadingFormat));
	}

	public FontFormat getFontFormat()
	{
		return fontFormat;
	}

	public NotificationChain basicSetFontFormat(FontFormat newFontFormat, NotificationChain msgs)
	{
		FontFormat oldFontFormat = fontFormat;
		fontFormat = newFontFormat;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldFontFormat, newFontFormat);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setFontFormat(FontFormat newFontFormat)
	{
		if (newFontFormat != fontFormat)
		{
			NotificationChain msgs = null;
			if (fontFormat != null)
				msgs = ((InternalEObject)fontFormat).eInverseRemove(this, -2, null, msgs);
			if (newFontFormat != null)
				msgs = ((InternalEObject)newFontFormat).eInverseAdd(this, -2, null, msgs);
			msgs = basicSetFontFormat(newFontFormat, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newFontFormat, newFontFormat));
	}

	public AlignmentFormat getAlignmentFormat()
	{
		return alignmentFormat;
	}

	public NotificationChain basicSetAlignmentFormat(AlignmentFormat newAlignmentFormat, NotificationChain msgs)
	{
		AlignmentFormat oldAlignmentFormat = alignmentFormat;
		alignmentFormat = newAlignmentFormat;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldAlignmentFormat, newAlignmentFormat);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setAlignmentFormat(AlignmentFormat newAlignmentFormat)
	{
		if (newAlignmentFormat != alignmentFormat)
		{
			NotificationChain msgs = null;
			if (alignmentFormat != null)
				msgs = ((InternalEObject)alignmentFormat).eInverseRemove(this, -3, null, msgs);
			if (newAlignmentFormat != null)
				msgs = ((InternalEObject)newAlignmentFormat).eInverseAdd(this, -3, null, msgs);
			msgs = basicSetAlignmentFormat(newAlignmentFormat, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newAlignmentFormat, newAlignmentFormat));
	}

	public BorderFormat getBorderFormat()
	{
		return borderFormat;
	}

	public NotificationChain basicSetBorderFormat(BorderFormat newBorderFormat, NotificationChain msgs)
	{
		BorderFormat oldBorderFormat = borderFormat;
		borderFormat = newBorderFormat;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldBorderFormat, newBorderFormat);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setBorderFormat(BorderFormat newBorderFormat)
	{
		if (newBorderFormat != borderFormat)
		{
			NotificationChain msgs = null;
			if (borderFormat != null)
				msgs = ((InternalEObject)borderFormat).eInverseRemove(this, -4, null, msgs);
			if (newBorderFormat != null)
				msgs = ((InternalEObject)newBorderFormat).eInverseAdd(this, -4, null, msgs);
			msgs = basicSetBorderFormat(newBorderFormat, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newBorderFormat, newBorderFormat));
	}

	public DataFormat getDataFormat()
	{
		return dataFormat;
	}

	public NotificationChain basicSetDataFormat(DataFormat newDataFormat, NotificationChain msgs)
	{
		DataFormat oldDataFormat = dataFormat;
		dataFormat = newDataFormat;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldDataFormat, newDataFormat);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDataFormat(DataFormat newDataFormat)
	{
		if (newDataFormat != dataFormat)
		{
			NotificationChain msgs = null;
			if (dataFormat != null)
				msgs = ((InternalEObject)dataFormat).eInverseRemove(this, -5, null, msgs);
			if (newDataFormat != null)
				msgs = ((InternalEObject)newDataFormat).eInverseAdd(this, -5, null, msgs);
			msgs = basicSetDataFormat(newDataFormat, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newDataFormat, newDataFormat));
	}

		/**
		 * Runs when a part detaches from the other side. It clears the matching field through the
		 * basic setter rather than the public one, because the public setter would call back into
		 * the part and repeat the unlink. Feature numbers outside 0 to 4 go to the superclass.
		 */
		@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID)
		{
			case 0:
				return basicSetShadingFormat(null, msgs);
			case 1:
				return basicSetFontFormat(null, msgs);
			case 2:
				return basicSetAlignmentFormat(null, msgs);
			case 3:
				return basicSetBorderFormat(null, msgs);
			case 4:
				return basicSetDataFormat(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

		/**
		 * For features 0 to 4 the resolve and coreType flags are ignored and the field is returned
		 * as stored.
		 */
		@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID)
		{
			case 0:
				return getShadingFormat();
			case 1:
				return getFontFormat();
			case 2:
				return getAlignmentFormat();
			case 3:
				return getBorderFormat();
			case 4:
				return getDataFormat();
		}
		return super.eGet(featureID, resolve, coreType);
	}

		/**
		 * Routes through the public setters so linking and notification happen as for a direct
		 * call. A value of the wrong type throws ClassCastException, and null clears the feature.
		 */
		@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID)
		{
			case 0:
				setShadingFormat((ShadingFormat)newValue);
				return;
			case 1:
				setFontFormat((FontFormat)newValue);
				return;
			case 2:
				setAlignmentFormat((AlignmentFormat)newValue);
				return;
			case 3:
				setBorderFormat((BorderFormat)newValue);
				return;
			case 4:
				setDataFormat((DataFormat)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

		/**
		 * Unsetting is setting to null through the public setter, so the old part is unlinked and
		 * listeners are told.
		 */
		@Override
	public void eUnset(int featureID) {
		switch (featureID)
		{
			case 0:
				setShadingFormat((ShadingFormat)null);
				return;
			case 1:
				setFontFormat((FontFormat)null);
				return;
			case 2:
				setAlignmentFormat((AlignmentFormat)null);
				return;
			case 3:
				setBorderFormat((BorderFormat)null);
				return;
			case 4:
				setDataFormat((DataFormat)null);
				return;
		}
		super.eUnset(featureID);
	}

		@Override
	public boolean eIsSet(int featureID) {
		switch (featureID)
		{
			case 0:
				return shadingFormat != null;
			case 1:
				return fontFormat != null;
			case 2:
				return alignmentFormat != null;
			case 3:
				return borderFormat != null;
			case 4:
				return dataFormat != null;
		}
		return super.eIsSet(featureID);
	}

}
