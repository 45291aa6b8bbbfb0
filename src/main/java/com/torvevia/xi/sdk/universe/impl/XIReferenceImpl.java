/*
 * Holds a single integer object ID at feature 0 as an EMF model object. It can be read and written
 * through getObjectId and setObjectId or through the reflective switches, which forward every
 * other feature ID to EObjectImpl.
 */
package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIReference;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>XIReference</b></em>'.
 */
public class XIReferenceImpl extends EObjectImpl implements XIReference {
	/**
	 * With a default of 0, a reference whose ID is 0 reports as unset.
	 */
	protected static final int OBJECT_ID_EDEFAULT = 0;
	protected int objectId = OBJECT_ID_EDEFAULT;

	protected XIReferenceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.XI_REFERENCE;
	}

	public int getObjectId() {
		return objectId;
	}

	public void setObjectId(int newObjectId) {
		int oldObjectId = objectId;
		objectId = newObjectId;
		// Adapters are told of every assignment, including one that writes the same value again.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldObjectId, objectId));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getObjectId();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// A null value throws NullPointerException on unboxing.
				setObjectId((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setObjectId(OBJECT_ID_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return objectId != OBJECT_ID_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Example output ends in " (objectId: 42)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (objectId: ");
		result.append(objectId);
		result.append(')');
		return result.toString();
	}

} //XIReferenceImpl
