/*
 * Models a parsed part that records which kind of reference it is, as a ReferenceType, and the
 * EObject it points to. The type is a plain attribute that defaults to BUSINESS_OBJECT. The target
 * is a non-containment reference that may hold an unresolved proxy and is resolved lazily on read.
 * The reflective eGet, eSet, eUnset and eIsSet route ExpressionPackage feature IDs to the typed
 * accessors, and every setter notifies only when eNotificationRequired is true.
 */
package com.torvevia.mds.toolkit.expression;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The model object '<em><b>ParsedReferencePart</b></em>'.
 */
public class ParsedReferencePart extends ParsedPart {
	protected static final ReferenceType REFERENCE_TYPE_EDEFAULT = ReferenceType.BUSINESS_OBJECT;

	protected ReferenceType referenceType = REFERENCE_TYPE_EDEFAULT;

	protected EObject referencedObject;

	public ParsedReferencePart() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExpressionPackage.Literals.PARSED_REFERENCE_PART;
	}

	public ReferenceType getReferenceType() {
		return referenceType;
	}

	public void setReferenceType(ReferenceType newReferenceType) {
		ReferenceType oldReferenceType = referenceType;
		referenceType = newReferenceType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.PARSED_REFERENCE_PART__REFERENCE_TYPE, oldReferenceType, referenceType));
	}

	public EObject getReferencedObject() {
		// A proxy is resolved on its first read, and the resolved object replaces it in the field,
		// so later reads skip resolution. If resolution fails, EMF returns the same proxy, the
		// comparison below is false and no RESOLVE notice is sent.
		if (referencedObject != null && referencedObject.eIsProxy()) {
			InternalEObject oldReferencedObject = (InternalEObject) referencedObject;
			referencedObject = eResolveProxy(oldReferencedObject);
			if (referencedObject != oldReferencedObject && eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExpressionPackage.PARSED_REFERENCE_PART__REFERENCED_OBJECT, oldReferencedObject, referencedObject));
		}
		return referencedObject;
	}

	public void setReferencedObject(EObject newReferencedObject) {
		EObject oldReferencedObject = referencedObject;
		referencedObject = newReferencedObject;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.PARSED_REFERENCE_PART__REFERENCED_OBJECT, oldReferencedObject, referencedObject));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExpressionPackage.PARSED_REFERENCE_PART__REFERENCE_TYPE:
				return getReferenceType();
			case ExpressionPackage.PARSED_REFERENCE_PART__REFERENCED_OBJECT:
				// The proxy is resolved whatever the resolve flag says, because the flag is not
				// consulted here.
				return getReferencedObject();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExpressionPackage.PARSED_REFERENCE_PART__REFERENCE_TYPE:
				setReferenceType((ReferenceType) newValue);
				return;
			case ExpressionPackage.PARSED_REFERENCE_PART__REFERENCED_OBJECT:
				setReferencedObject((EObject) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExpressionPackage.PARSED_REFERENCE_PART__REFERENCE_TYPE:
				setReferenceType(REFERENCE_TYPE_EDEFAULT);
				return;
			case ExpressionPackage.PARSED_REFERENCE_PART__REFERENCED_OBJECT:
				setReferencedObject((EObject) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExpressionPackage.PARSED_REFERENCE_PART__REFERENCE_TYPE:
				// "Set" means different from BUSINESS_OBJECT, so storing BUSINESS_OBJECT
				// explicitly reads as unset, while storing null reads as set.
				return REFERENCE_TYPE_EDEFAULT == null ? referenceType != null : !REFERENCE_TYPE_EDEFAULT.equals(referenceType);
			case ExpressionPackage.PARSED_REFERENCE_PART__REFERENCED_OBJECT:
				// Checks the raw field, so an unresolved proxy counts as set without being
				// resolved.
				return referencedObject != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (referenceType: ");
		result.append(referenceType);
		result.append(')');
		return result.toString();
	}
}
