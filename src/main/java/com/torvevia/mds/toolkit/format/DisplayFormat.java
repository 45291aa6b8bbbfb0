/*
 * Display format that owns at most one DataFormat child, which may be a DateFormat or a
 * NumberFormat because both extend the abstract DataFormat. setDataFormat detaches the old child,
 * attaches the new one, updates the field through basicSetDataFormat and dispatches the gathered
 * notifications once. The reflective eGet, eSet, eUnset and eIsSet switches route
 * DISPLAY_FORMAT__DATA_FORMAT to those methods.
 */
package com.torvevia.mds.toolkit.format;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The model object '<em><b>DisplayFormat</b></em>'.
 */
public class DisplayFormat extends EObjectImpl {
	/**
	 * FormatPackage declares this as a containment of zero or one DataFormat. Null means no data
	 * format is set.
	 */
	protected DataFormat dataFormat;

	public DisplayFormat() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FormatPackage.Literals.DISPLAY_FORMAT;
	}

	public DataFormat getDataFormat() {
		return dataFormat;
	}

	/**
	 * Writes the field only and returns the chain, now holding a SET notification if adapters
	 * listen. The caller dispatches it.
	 */
	public NotificationChain basicSetDataFormat(DataFormat newDataFormat, NotificationChain msgs) {
		DataFormat oldDataFormat = dataFormat;
		dataFormat = newDataFormat;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FormatPackage.DISPLAY_FORMAT__DATA_FORMAT, oldDataFormat, newDataFormat);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDataFormat(DataFormat newDataFormat) {
		// Identity comparison. Setting the same instance again does no container work and only
		// emits a SET notification with equal old and new values.
		if (newDataFormat != dataFormat) {
			NotificationChain msgs = null;
			if (dataFormat != null)
				msgs = ((InternalEObject) dataFormat).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FormatPackage.DISPLAY_FORMAT__DATA_FORMAT, null, msgs);
			if (newDataFormat != null)
				msgs = ((InternalEObject) newDataFormat).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - FormatPackage.DISPLAY_FORMAT__DATA_FORMAT, null, msgs);
			msgs = basicSetDataFormat(newDataFormat, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.DISPLAY_FORMAT__DATA_FORMAT, newDataFormat, newDataFormat));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case FormatPackage.DISPLAY_FORMAT__DATA_FORMAT:
				// Reached when the child is moved to another container. Clears the field without
				// calling back into the child.
				return basicSetDataFormat(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case FormatPackage.DISPLAY_FORMAT__DATA_FORMAT:
				return getDataFormat();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case FormatPackage.DISPLAY_FORMAT__DATA_FORMAT:
				setDataFormat((DataFormat) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case FormatPackage.DISPLAY_FORMAT__DATA_FORMAT:
				setDataFormat((DataFormat) null);
				return;
		}
		// Feature ids this class does not declare are passed to EObjectImpl.
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case FormatPackage.DISPLAY_FORMAT__DATA_FORMAT:
				return dataFormat != null;
		}
		return super.eIsSet(featureID);
	}
}
