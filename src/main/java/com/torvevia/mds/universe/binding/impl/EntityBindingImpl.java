/*
 * Base implementation of a binding that lives inside a business item and refers to the binding set
 * it belongs to. Feature 0 is the containment back-link to the owning business item and is kept in
 * step with that item's bindings list; feature 1 is a plain reference with no opposite.
 * Containment changes collect notifications in a chain and dispatch them together once both ends
 * agree.
 */
package com.torvevia.mds.universe.binding.impl;

import com.torvevia.mds.universe.binding.BindingPackage;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.EntityBinding;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>EntityBinding</b></em>'. Feature ids are the raw ids of the EntityBinding class.
 */
public class EntityBindingImpl extends EObjectImpl implements EntityBinding {
	/**
	 * Non-containment reference: setting it never updates the binding set in return.
	 */
	protected BindingSet bindingSet;

	protected EntityBindingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BindingPackage.Literals.ENTITY_BINDING;
	}

	public BusinessItem getBusinessItem() {
		// A container feature id other than 0 means the binding sits in some container other than
		// a business item's bindings list, so no business item is reported.
		if (eContainerFeatureID() != 0) return null;
		return (BusinessItem)eInternalContainer();
	}

	/**
	 * Records only this side of the link under feature 0; callers must already have updated the
	 * item's bindings list.
	 */
	public NotificationChain basicSetBusinessItem(BusinessItem newBusinessItem, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newBusinessItem, 0, msgs);
		return msgs;
	}

	public void setBusinessItem(BusinessItem newBusinessItem) {
		// Works when the container changes, or when the binding is held under another container
		// feature and must move into a business item; otherwise only a same-value notification is
		// sent.
		if (newBusinessItem != eInternalContainer() || (eContainerFeatureID() != 0 && newBusinessItem != null)) {
			// isAncestor is true when the new item lies inside this binding, which would create a
			// containment cycle.
			if (EcoreUtil.isAncestor(this, newBusinessItem))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// Detaching first removes this binding from the old item's bindings list through
			// eBasicRemoveFromContainerFeature.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			// Adds this binding to the new item's bindings list, which calls back into
			// eInverseAdd; the chain gathers both sides' notifications.
			if (newBusinessItem != null)
				msgs = ((InternalEObject)newBusinessItem).eInverseAdd(this, BusinessPackage.BUSINESS_ITEM__BINDINGS, BusinessItem.class, msgs);
			msgs = basicSetBusinessItem(newBusinessItem, msgs);
			// All queued notifications fire only after both ends are consistent.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newBusinessItem, newBusinessItem));
	}

	public BindingSet getBindingSet() {
		return bindingSet;
	}

	/**
	 * Plain swap with a single SET notification on feature 1; equal values still notify.
	 */
	public void setBindingSet(BindingSet newBindingSet) {
		BindingSet oldBindingSet = bindingSet;
		bindingSet = newBindingSet;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldBindingSet, bindingSet));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Called when a business item adds this binding to its bindings list; the previous
		// container is detached first so the binding has only one owner.
		switch (featureID) {
			case 0:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetBusinessItem((BusinessItem)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				// The item has already dropped the binding, so only this side is cleared, with no
				// call back.
				return basicSetBusinessItem(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		// Tells the owning item to drop this binding from its bindings list when the container
		// feature is 0.
		switch (eContainerFeatureID()) {
			case 0:
				return eInternalContainer().eInverseRemove(this, BusinessPackage.BUSINESS_ITEM__BINDINGS, BusinessItem.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getBusinessItem();
			case 1:
				return getBindingSet();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setBusinessItem((BusinessItem)newValue);
				return;
			case 1:
				setBindingSet((BindingSet)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				// Unsetting the business item detaches the binding from its current container.
				setBusinessItem((BusinessItem)null);
				return;
			case 1:
				setBindingSet((BindingSet)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// Derived from the container, so a binding held by some other container reports
				// feature 0 as unset.
				return getBusinessItem() != null;
			case 1:
				return bindingSet != null;
		}
		return super.eIsSet(featureID);
	}
} //EntityBindingImpl
