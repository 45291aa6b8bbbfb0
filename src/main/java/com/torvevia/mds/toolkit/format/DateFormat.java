/*
 * Date data format that owns two optional TextFormat children, under dateFormat and
 * undefinedFormat. FormatPackage declares both as containments with at most one value. Each
 * follows the same path: the typed setter updates the container links, the basicSet method writes
 * the field and queues a notification, and then the chain is dispatched. The reflective switches
 * map DATE_FORMAT__DATE_FORMAT (0) and DATE_FORMAT__UNDEFINED_FORMAT (1) onto those methods.
 * eInverseRemove clears whichever field a child leaves through when it is moved.
 */
package com.torvevia.mds.toolkit.format;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The model object '<em><b>DateFormat</b></em>'.
 */
public class DateFormat extends DataFormat {
	protected TextFormat dateFormat;

	protected TextFormat undefinedFormat;

	public DateFormat() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FormatPackage.Literals.DATE_FORMAT;
	}

	public TextFormat getDateFormat() {
		return dateFormat;
	}

	/**
	 * Sets dateFormat without touching containers. Returns msgs with a SET notification added when
	 * adapters are listening; otherwise returns msgs unchanged, which may be null.
	 */
	public NotificationChain basicSetDateFormat(TextFormat newDateFormat, NotificationChain msgs) {
		TextFormat oldDateFormat = dateFormat;
		dateFormat = newDateFormat;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FormatPackage.DATE_FORMAT__DATE_FORMAT, oldDateFormat, newDateFormat);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDateFormat(TextFormat newDateFormat) {
		// Identity comparison. Passing the value already held skips the container work and, if
		// anyone listens, only sends a SET whose old and new values are the same object.
		if (newDateFormat != dateFormat) {
			NotificationChain msgs = null;
			if (dateFormat != null)
				msgs = ((InternalEObject) dateFormat).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FormatPackage.DATE_FORMAT__DATE_FORMAT, null, msgs);
			// eInverseAdd also takes the new child out of any previous container, which calls that
			// container's eInverseRemove for the feature it left.
			if (newDateFormat != null)
				msgs = ((InternalEObject) newDateFormat).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - FormatPackage.DATE_FORMAT__DATE_FORMAT, null, msgs);
			msgs = basicSetDateFormat(newDateFormat, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.DATE_FORMAT__DATE_FORMAT, newDateFormat, newDateFormat));
	}

	public TextFormat getUndefinedFormat() {
		return undefinedFormat;
	}

	public NotificationChain basicSetUndefinedFormat(TextFormat newUndefinedFormat, NotificationChain msgs) {
		TextFormat oldUndefinedFormat = undefinedFormat;
		undefinedFormat = newUndefinedFormat;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FormatPackage.DATE_FORMAT__UNDEFINED_FORMAT, oldUndefinedFormat, newUndefinedFormat);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setUndefinedFormat(TextFormat newUndefinedFormat) {
		if (newUndefinedFormat != undefinedFormat) {
			NotificationChain msgs = null;
			if (undefinedFormat != null)
				msgs = ((InternalEObject) undefinedFormat).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FormatPackage.DATE_FORMAT__UNDEFINED_FORMAT, null, msgs);
			if (newUndefinedFormat != null)
				msgs = ((InternalEObject) newUndefinedFormat).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - FormatPackage.DATE_FORMAT__UNDEFINED_FORMAT, null, msgs);
			msgs = basicSetUndefinedFormat(newUndefinedFormat, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.DATE_FORMAT__UNDEFINED_FORMAT, newUndefinedFormat, newUndefinedFormat));
	}

	/**
	 * Called when a child leaves this object. featureID says which of the two fields held it, and
	 * only that field is cleared, with no call back into the child. Other ids fall through to the
	 * superclass.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case FormatPackage.DATE_FORMAT__DATE_FORMAT:
				return basicSetDateFormat(null, msgs);
			case FormatPackage.DATE_FORMAT__UNDEFINED_FORMAT:
				return basicSetUndefinedFormat(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case FormatPackage.DATE_FORMAT__DATE_FORMAT:
				return getDateFormat();
			case FormatPackage.DATE_FORMAT__UNDEFINED_FORMAT:
				return getUndefinedFormat();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case FormatPackage.DATE_FORMAT__DATE_FORMAT:
				setDateFormat((TextFormat) newValue);
				return;
			case FormatPackage.DATE_FORMAT__UNDEFINED_FORMAT:
				setUndefinedFormat((TextFormat) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case FormatPackage.DATE_FORMAT__DATE_FORMAT:
				// Unsetting goes through the full setter, so the child is detached and a
				// notification sent, exactly as when null is passed to setDateFormat.
				setDateFormat((TextFormat) null);
				return;
			case FormatPackage.DATE_FORMAT__UNDEFINED_FORMAT:
				setUndefinedFormat((TextFormat) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case FormatPackage.DATE_FORMAT__DATE_FORMAT:
				// A feature counts as set only while its child is non-null.
				return dateFormat != null;
			case FormatPackage.DATE_FORMAT__UNDEFINED_FORMAT:
				return undefinedFormat != null;
		}
		return super.eIsSet(featureID);
	}
}
