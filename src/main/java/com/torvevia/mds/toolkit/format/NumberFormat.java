/*
 * Number data format that owns up to four TextFormat children, under positiveFormat,
 * negativeFormat, zeroFormat and undefinedFormat. FormatPackage declares each as a containment
 * with at most one value. Every field follows one path: its setter detaches the old child and
 * attaches the new one, its basicSet method writes the field and queues a SET notification, and
 * the setter dispatches the chain once. Feature ids 0 to 3, in that order, drive the reflective
 * switches. eInverseRemove clears the field a child leaves through when it is moved elsewhere.
 */
package com.torvevia.mds.toolkit.format;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The model object '<em><b>NumberFormat</b></em>'.
 */
public class NumberFormat extends DataFormat {
	/**
	 * All four fields start null, and a null field means no TextFormat is set for that case.
	 * eIsSet reports each one as set only while it is non-null.
	 */
	protected TextFormat positiveFormat;

	protected TextFormat negativeFormat;

	protected TextFormat zeroFormat;

	/**
	 * Same name as DateFormat's field but a different feature. NUMBER_FORMAT__UNDEFINED_FORMAT is
	 * id 3 here, while in DateFormat the undefined format is id 1.
	 */
	protected TextFormat undefinedFormat;

	public NumberFormat() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FormatPackage.Literals.NUMBER_FORMAT;
	}

	public TextFormat getPositiveFormat() {
		return positiveFormat;
	}

	/**
	 * Writes positiveFormat without touching the container link of either child. A SET
	 * notification carrying the old and new values is added only when eNotificationRequired is
	 * true. If msgs was null the notification itself becomes the chain; otherwise it is appended.
	 * The caller dispatches the returned chain.
	 */
	public NotificationChain basicSetPositiveFormat(TextFormat newPositiveFormat, NotificationChain msgs) {
		TextFormat oldPositiveFormat = positiveFormat;
		positiveFormat = newPositiveFormat;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FormatPackage.NUMBER_FORMAT__POSITIVE_FORMAT, oldPositiveFormat, newPositiveFormat);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setPositiveFormat(TextFormat newPositiveFormat) {
		// Identity test. Assigning the instance already held skips the container work and, when
		// adapters listen, sends a SET whose old and new values are the same object.
		if (newPositiveFormat != positiveFormat) {
			NotificationChain msgs = null;
			// The negative id, EOPPOSITE_FEATURE_BASE minus the feature id, tells the old child
			// that this object is its container through positiveFormat, so the child clears that
			// link.
			if (positiveFormat != null)
				msgs = ((InternalEObject) positiveFormat).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FormatPackage.NUMBER_FORMAT__POSITIVE_FORMAT, null, msgs);
			// eInverseAdd first removes the new child from any previous container. Example: if the
			// child sat in this object's zeroFormat, the call reaches eInverseRemove below with id
			// 2, which nulls zeroFormat before positiveFormat is set.
			if (newPositiveFormat != null)
				msgs = ((InternalEObject) newPositiveFormat).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - FormatPackage.NUMBER_FORMAT__POSITIVE_FORMAT, null, msgs);
			msgs = basicSetPositiveFormat(newPositiveFormat, msgs);
			// One dispatch for the whole chain means listeners hear of the detach, the attach and
			// the field change only after all of them have happened.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.NUMBER_FORMAT__POSITIVE_FORMAT, newPositiveFormat, newPositiveFormat));
	}

	public TextFormat getNegativeFormat() {
		return negativeFormat;
	}

	public NotificationChain basicSetNegativeFormat(TextFormat newNegativeFormat, NotificationChain msgs) {
		TextFormat oldNegativeFormat = negativeFormat;
		negativeFormat = newNegativeFormat;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FormatPackage.NUMBER_FORMAT__NEGATIVE_FORMAT, oldNegativeFormat, newNegativeFormat);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same protocol as setPositiveFormat, with feature id 1. The zeroFormat and undefinedFormat
	 * setters use ids 2 and 3.
	 */
	public void setNegativeFormat(TextFormat newNegativeFormat) {
		if (newNegativeFormat != negativeFormat) {
			NotificationChain msgs = null;
			if (negativeFormat != null)
				msgs = ((InternalEObject) negativeFormat).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FormatPackage.NUMBER_FORMAT__NEGATIVE_FORMAT, null, msgs);
			if (newNegativeFormat != null)
				msgs = ((InternalEObject) newNegativeFormat).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - FormatPackage.NUMBER_FORMAT__NEGATIVE_FORMAT, null, msgs);
			msgs = basicSetNegativeFormat(newNegativeFormat, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.NUMBER_FORMAT__NEGATIVE_FORMAT, newNegativeFormat, newNegativeFormat));
	}

	public TextFormat getZeroFormat() {
		return zeroFormat;
	}

	public NotificationChain basicSetZeroFormat(TextFormat newZeroFormat, NotificationChain msgs) {
		TextFormat oldZeroFormat = zeroFormat;
		zeroFormat = newZeroFormat;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FormatPackage.NUMBER_FORMAT__ZERO_FORMAT, oldZeroFormat, newZeroFormat);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setZeroFormat(TextFormat newZeroFormat) {
		if (newZeroFormat != zeroFormat) {
			NotificationChain msgs = null;
			if (zeroFormat != null)
				msgs = ((InternalEObject) zeroFormat).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FormatPackage.NUMBER_FORMAT__ZERO_FORMAT, null, msgs);
			if (newZeroFormat != null)
				msgs = ((InternalEObject) newZeroFormat).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - FormatPackage.NUMBER_FORMAT__ZERO_FORMAT, null, msgs);
			msgs = basicSetZeroFormat(newZeroFormat, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.NUMBER_FORMAT__ZERO_FORMAT, newZeroFormat, newZeroFormat));
	}

	public TextFormat getUndefinedFormat() {
		return undefinedFormat;
	}

	public NotificationChain basicSetUndefinedFormat(TextFormat newUndefinedFormat, NotificationChain msgs) {
		TextFormat oldUndefinedFormat = undefinedFormat;
		undefinedFormat = newUndefinedFormat;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FormatPackage.NUMBER_FORMAT__UNDEFINED_FORMAT, oldUndefinedFormat, newUndefinedFormat);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setUndefinedFormat(TextFormat newUndefinedFormat) {
		if (newUndefinedFormat != undefinedFormat) {
			NotificationChain msgs = null;
			if (undefinedFormat != null)
				msgs = ((InternalEObject) undefinedFormat).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FormatPackage.NUMBER_FORMAT__UNDEFINED_FORMAT, null, msgs);
			if (newUndefinedFormat != null)
				msgs = ((InternalEObject) newUndefinedFormat).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - FormatPackage.NUMBER_FORMAT__UNDEFINED_FORMAT, null, msgs);
			msgs = basicSetUndefinedFormat(newUndefinedFormat, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.NUMBER_FORMAT__UNDEFINED_FORMAT, newUndefinedFormat, newUndefinedFormat));
	}

	/**
	 * Invoked when a contained child is moved out, with featureID 0 to 3 naming the field it left.
	 * Only that field is nulled, and no call goes back to the child.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case FormatPackage.NUMBER_FORMAT__POSITIVE_FORMAT:
				return basicSetPositiveFormat(null, msgs);
			case FormatPackage.NUMBER_FORMAT__NEGATIVE_FORMAT:
				return basicSetNegativeFormat(null, msgs);
			case FormatPackage.NUMBER_FORMAT__ZERO_FORMAT:
				return basicSetZeroFormat(null, msgs);
			case FormatPackage.NUMBER_FORMAT__UNDEFINED_FORMAT:
				return basicSetUndefinedFormat(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case FormatPackage.NUMBER_FORMAT__POSITIVE_FORMAT:
				return getPositiveFormat();
			case FormatPackage.NUMBER_FORMAT__NEGATIVE_FORMAT:
				return getNegativeFormat();
			case FormatPackage.NUMBER_FORMAT__ZERO_FORMAT:
				return getZeroFormat();
			case FormatPackage.NUMBER_FORMAT__UNDEFINED_FORMAT:
				return getUndefinedFormat();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case FormatPackage.NUMBER_FORMAT__POSITIVE_FORMAT:
				setPositiveFormat((TextFormat) newValue);
				return;
			case FormatPackage.NUMBER_FORMAT__NEGATIVE_FORMAT:
				setNegativeFormat((TextFormat) newValue);
				return;
			case FormatPackage.NUMBER_FORMAT__ZERO_FORMAT:
				setZeroFormat((TextFormat) newValue);
				return;
			case FormatPackage.NUMBER_FORMAT__UNDEFINED_FORMAT:
				setUndefinedFormat((TextFormat) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case FormatPackage.NUMBER_FORMAT__POSITIVE_FORMAT:
				// Unsetting uses the full setter, so the removed child loses its container link
				// and a notification goes out. eInverseRemove, by contrast, only clears the field.
				setPositiveFormat((TextFormat) null);
				return;
			case FormatPackage.NUMBER_FORMAT__NEGATIVE_FORMAT:
				setNegativeFormat((TextFormat) null);
				return;
			case FormatPackage.NUMBER_FORMAT__ZERO_FORMAT:
				setZeroFormat((TextFormat) null);
				return;
			case FormatPackage.NUMBER_FORMAT__UNDEFINED_FORMAT:
				setUndefinedFormat((TextFormat) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case FormatPackage.NUMBER_FORMAT__POSITIVE_FORMAT:
				return positiveFormat != null;
			case FormatPackage.NUMBER_FORMAT__NEGATIVE_FORMAT:
				return negativeFormat != null;
			case FormatPackage.NUMBER_FORMAT__ZERO_FORMAT:
				return zeroFormat != null;
			case FormatPackage.NUMBER_FORMAT__UNDEFINED_FORMAT:
				return undefinedFormat != null;
		}
		return super.eIsSet(featureID);
	}
}
