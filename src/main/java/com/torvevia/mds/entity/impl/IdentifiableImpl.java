/*
 * Abstract base implementation holding the string identifier of an Identifiable. Each instance
 * starts with an identifier from EcoreUtil.generateUUID, and changes to it are announced to
 * listening adapters. The reflective accessors map the identifier feature ID to getIdentifier and
 * setIdentifier and pass other IDs to EObjectImpl.
 */
package com.torvevia.mds.entity.impl;

import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.entity.Identifiable;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Identifiable</b></em>'.
 */
public abstract class IdentifiableImpl extends EObjectImpl implements Identifiable {
	protected static final String IDENTIFIER_EDEFAULT = null;

	protected String identifier = IDENTIFIER_EDEFAULT;

	protected IdentifiableImpl() {
		super();
		// Every new object gets its own identifier; loading or setIdentifier replaces it.
		identifier = EcoreUtil.generateUUID();
	}

	@Override
	protected EClass eStaticClass() {
		return EntityPackage.Literals.IDENTIFIABLE;
	}

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String newIdentifier) {
		String oldIdentifier = identifier;
		identifier = newIdentifier;
		// Notifies only when adapters listen, even when the identifier is set to the same text.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EntityPackage.IDENTIFIABLE__IDENTIFIER, oldIdentifier, identifier));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case EntityPackage.IDENTIFIABLE__IDENTIFIER:
				return getIdentifier();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case EntityPackage.IDENTIFIABLE__IDENTIFIER:
				setIdentifier((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case EntityPackage.IDENTIFIABLE__IDENTIFIER:
				// Unsetting stores null rather than a new identifier, so after eUnset the object
				// has no identifier until one is set.
				setIdentifier(IDENTIFIER_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case EntityPackage.IDENTIFIABLE__IDENTIFIER:
				// The constructor stores a generated identifier, so this returns true for every
				// new object and false only after the identifier is set to null.
				return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (identifier: ");
		result.append(identifier);
		result.append(')');
		return result.toString();
	}
}
