/*
 * Implements a model item whose only feature of its own is the Hierarchy that contains it. That
 * hierarchy is read from the EMF container pointer under container feature ID 6 rather than from a
 * field. setHierarchy moves the object between hierarchies, while eInverseAdd, eInverseRemove and
 * eBasicRemoveFromContainerFeature let the hierarchy's calculated-member list and this object
 * update each other without looping. The reflective methods map the hierarchy feature to these
 * accessors and pass other IDs to the superclass.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.CalculatedMember;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Hierarchy;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Calculated Member</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.datasource.impl.CalculatedMemberImpl#getHierarchy <em>Hierarchy</em>}</li>
 * </ul>
 * </p>
 */
public class CalculatedMemberImpl extends BusinessLayerItemImpl implements CalculatedMember {
	protected CalculatedMemberImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.CALCULATED_MEMBER;
	}

	@Override
	public Hierarchy getHierarchy() {
		// Being held by some other container under a different feature also yields null.
		if (eContainerFeatureID != 6)
			return null;
		return (Hierarchy)eContainer();
	}

	/**
	 * Updates only this side's container pointer and queues the notification. The hierarchy's list
	 * must be changed by the caller.
	 */
	public NotificationChain basicSetHierarchy(Hierarchy newHierarchy, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newHierarchy, DatasourcePackage.CALCULATED_MEMBER__HIERARCHY, msgs);
		return msgs;
	}

	@Override
	public void setHierarchy(Hierarchy newHierarchy) {
		// Reattaches when the target or the container feature differs. Setting the same hierarchy
		// again only emits a SET event with equal old and new values. A hierarchy that lies
		// beneath this object raises IllegalArgumentException.
		if (newHierarchy != eInternalContainer()
				|| (eContainerFeatureID != 6 && newHierarchy != null)) {
			if (EcoreUtil.isAncestor(this, newHierarchy))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// The order is: leave the old container, join the new hierarchy's calculated-member
			// list, then set the pointer. This keeps both ends matched before the single batch of
			// notifications is dispatched.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newHierarchy != null)
				msgs = ((InternalEObject)newHierarchy).eInverseAdd(this, DatasourcePackage.HIERARCHY__CALCULATED_MEMBERS,
						Hierarchy.class, msgs);
			msgs = basicSetHierarchy(newHierarchy, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.CALCULATED_MEMBER__HIERARCHY, newHierarchy,
					newHierarchy));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DatasourcePackage.CALCULATED_MEMBER__HIERARCHY :
				// Reached when a hierarchy adds this member itself. Leaving the previous container
				// first prevents double ownership.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetHierarchy((Hierarchy)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DatasourcePackage.CALCULATED_MEMBER__HIERARCHY :
				// Clears only this side, since the hierarchy has already removed the member.
				return basicSetHierarchy(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		// Under feature ID 6, the hierarchy is asked to drop this member from its
		// calculated-member list.
		switch (eContainerFeatureID) {
			case 6 :
				return eInternalContainer().eInverseRemove(this, DatasourcePackage.HIERARCHY__CALCULATED_MEMBERS, Hierarchy.class,
						msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatasourcePackage.CALCULATED_MEMBER__HIERARCHY :
				return getHierarchy();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatasourcePackage.CALCULATED_MEMBER__HIERARCHY :
				setHierarchy((Hierarchy)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatasourcePackage.CALCULATED_MEMBER__HIERARCHY :
				// Unsetting detaches the member from its current hierarchy, which then drops it
				// from its list.
				setHierarchy((Hierarchy)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatasourcePackage.CALCULATED_MEMBER__HIERARCHY :
				return getHierarchy() != null;
		}
		return super.eIsSet(featureID);
	}

} //CalculatedMemberImpl
