/*
 * Holds the XIBOClass model object's list of contained XIBOObjectItem children and exposes it
 * through reflective feature ID 17. The list is created lazily and links both ways: adding an item
 * makes this class its container and updates the item's opposite feature 5, while eInverseAdd and
 * eInverseRemove keep the list in step when the link is changed from the item's side. Other
 * feature IDs go to XIBOObjectItemImpl.
 */
package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIBOClass;
import com.torvevia.xi.sdk.universe.XIBOObjectItem;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>XIBOClass</b></em>'.
 */
public class XIBOClassImpl extends XIBOObjectItemImpl implements XIBOClass {
	protected EList<XIBOObjectItem> objects;

	protected XIBOClassImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.XIBO_CLASS;
	}

	public EList<XIBOObjectItem> getObjects() {
		if (objects == null) {
			// Feature 17 on this object pairs with feature 5 on each item, so the list updates
			// both ends of every link.
			objects = new EObjectContainmentWithInverseEList<XIBOObjectItem>(XIBOObjectItem.class, this, 17, 5);
		}
		return objects;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 17:
				// basicAdd inserts without starting another inverse update, because the item side
				// has already begun one; this keeps the link from being updated twice.
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getObjects()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 17:
				return ((InternalEList<?>)getObjects()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 17:
				return getObjects();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 17:
				// Replaces the whole contents, and clearing first detaches any item not in
				// newValue. A value that is not a Collection fails the cast.
				getObjects().clear();
				getObjects().addAll((Collection<? extends XIBOObjectItem>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 17:
				getObjects().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 17:
				// A list that was never created and an empty list both count as unset, so this is
				// false after eUnset.
				return objects != null && !objects.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //XIBOClassImpl
