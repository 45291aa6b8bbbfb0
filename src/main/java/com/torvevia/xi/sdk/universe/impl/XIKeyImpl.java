/*
 * Extends the entity with an integer key type at feature 2 and a container reference to its owning
 * XIBOObject at feature 3. The owner link is bidirectional: setObject, eInverseAdd, eInverseRemove
 * and eBasicRemoveFromContainerFeature work together. The key is removed from its old container
 * and added on the owner's side under feature ID 37 before its own container pointer changes. All
 * resulting notifications are batched and sent together.
 */
package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIBOObject;
import com.torvevia.xi.sdk.universe.XIKey;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>XIKey</b></em>'.
 */
public class XIKeyImpl extends XIEntityImpl implements XIKey {
	protected static final int KEY_TYPE_EDEFAULT = 0;
	protected int keyType = KEY_TYPE_EDEFAULT;

	protected XIKeyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.XI_KEY;
	}

	public int getKeyType() {
		return keyType;
	}

	public void setKeyType(int newKeyType) {
		int oldKeyType = keyType;
		keyType = newKeyType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldKeyType, keyType));
	}

	public XIBOObject getObject() {
		// A key held by some other containment feature reports no owner.
		if (eContainerFeatureID() != 3) return null;
		return (XIBOObject)eInternalContainer();
	}

	public NotificationChain basicSetObject(XIBOObject newObject, NotificationChain msgs) {
		return eBasicSetContainer((InternalEObject)newObject, 3, msgs);
	}

	public void setObject(XIBOObject newObject) {
		// A full move happens when the target differs from the current container, or when it is
		// the same object but holds the key under another feature. Otherwise, e.g. setting the
		// current owner again, or null when it is already null, only a notification with equal old
		// and new values is sent.
		if (newObject != eInternalContainer() || (eContainerFeatureID() != 3 && newObject != null)) {
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newObject != null)
				msgs = ((InternalEObject)newObject).eInverseAdd(this, 37, XIBOObject.class, msgs);
			msgs = basicSetObject(newObject, msgs);
			// Notifications from the removal, the inverse add and the pointer change are chained
			// and dispatched once, after both sides agree.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newObject, newObject));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 3:
				// Called from the owner's side when it adds this key; the old container is
				// released before the new one is recorded.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetObject((XIBOObject)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 3:
				// Only the key's pointer is cleared here, because the owner is already removing
				// the key on its side.
				return basicSetObject(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case 3:
				return eInternalContainer().eInverseRemove(this, 37, XIBOObject.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getKeyType();
			case 3:
				return getObject();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				setKeyType((Integer)newValue);
				return;
			case 3:
				setObject((XIBOObject)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				setKeyType(KEY_TYPE_EDEFAULT);
				return;
			case 3:
				setObject((XIBOObject)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				return keyType != KEY_TYPE_EDEFAULT;
			case 3:
				// Uses the getter, so a key contained under another feature counts as unset.
				return getObject() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (keyType: ");
		result.append(keyType);
		result.append(')');
		return result.toString();
	}

} //XIKeyImpl
