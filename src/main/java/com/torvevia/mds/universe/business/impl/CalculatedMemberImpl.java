/*
 * Extends the business item with a container link to a Hierarchy and two plain string attributes
 * naming a parent member. The hierarchy link works like the inherited folder link: setHierarchy
 * moves the member between containers, and the inverse methods handle the side driven by the
 * hierarchy's calculated-members list. An object has a single container, so being in a hierarchy
 * and being in a folder exclude each other, and at most one of getHierarchy and getParentFolder is
 * non-null. Reflective access to the new features happens here; every other id goes to
 * BusinessItemImpl.
 */
package com.torvevia.mds.universe.business.impl;

import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.business.Hierarchy;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>CalculatedMember</b></em>'. Feature ids are the raw ids of the CalculatedMember class.
 */
public class CalculatedMemberImpl extends BusinessItemImpl implements CalculatedMember {
	protected static final String PARENT_MEMBER_NAME_EDEFAULT = null;
	protected String parentMemberName = PARENT_MEMBER_NAME_EDEFAULT;

	protected static final String PARENT_MEMBER_UNIQUE_NAME_EDEFAULT = null;
	protected String parentMemberUniqueName = PARENT_MEMBER_UNIQUE_NAME_EDEFAULT;

	protected CalculatedMemberImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BusinessPackage.Literals.CALCULATED_MEMBER;
	}

	/**
	 * Returns null whenever the container is reached through another feature, for example while
	 * the member sits in a folder.
	 */
	public Hierarchy getHierarchy() {
		if (eContainerFeatureID() != BusinessPackage.CALCULATED_MEMBER__HIERARCHY) return null;
		return (Hierarchy)eInternalContainer();
	}

	public NotificationChain basicSetHierarchy(Hierarchy newHierarchy, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newHierarchy, BusinessPackage.CALCULATED_MEMBER__HIERARCHY, msgs);
		return msgs;
	}

	/**
	 * Follows the same sequence as setParentFolder: a cycle check, removal from the current
	 * container (a folder or another hierarchy), addition to the new hierarchy's
	 * calculated-members list, the container update, then one dispatch. Example: a member in
	 * folder F moved with setHierarchy(H) ends with getParentFolder() null and getHierarchy()
	 * equal to H.
	 */
	public void setHierarchy(Hierarchy newHierarchy) {
		if (newHierarchy != eInternalContainer() || (eContainerFeatureID() != BusinessPackage.CALCULATED_MEMBER__HIERARCHY && newHierarchy != null)) {
			if (EcoreUtil.isAncestor(this, newHierarchy))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newHierarchy != null)
				msgs = ((InternalEObject)newHierarchy).eInverseAdd(this, BusinessPackage.HIERARCHY__CALCULATED_MEMBERS, Hierarchy.class, msgs);
			msgs = basicSetHierarchy(newHierarchy, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.CALCULATED_MEMBER__HIERARCHY, newHierarchy, newHierarchy));
	}

	public String getParentMemberName() {
		return parentMemberName;
	}

	/**
	 * Stored as given, with no check against parentMemberUniqueName; the two names can disagree.
	 */
	public void setParentMemberName(String newParentMemberName) {
		String oldParentMemberName = parentMemberName;
		parentMemberName = newParentMemberName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.CALCULATED_MEMBER__PARENT_MEMBER_NAME, oldParentMemberName, parentMemberName));
	}

	public String getParentMemberUniqueName() {
		return parentMemberUniqueName;
	}

	public void setParentMemberUniqueName(String newParentMemberUniqueName) {
		String oldParentMemberUniqueName = parentMemberUniqueName;
		parentMemberUniqueName = newParentMemberUniqueName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.CALCULATED_MEMBER__PARENT_MEMBER_UNIQUE_NAME, oldParentMemberUniqueName, parentMemberUniqueName));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case BusinessPackage.CALCULATED_MEMBER__HIERARCHY:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetHierarchy((Hierarchy)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case BusinessPackage.CALCULATED_MEMBER__HIERARCHY:
				return basicSetHierarchy(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case BusinessPackage.CALCULATED_MEMBER__HIERARCHY:
				return eInternalContainer().eInverseRemove(this, BusinessPackage.HIERARCHY__CALCULATED_MEMBERS, Hierarchy.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BusinessPackage.CALCULATED_MEMBER__HIERARCHY:
				return getHierarchy();
			case BusinessPackage.CALCULATED_MEMBER__PARENT_MEMBER_NAME:
				return getParentMemberName();
			case BusinessPackage.CALCULATED_MEMBER__PARENT_MEMBER_UNIQUE_NAME:
				return getParentMemberUniqueName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BusinessPackage.CALCULATED_MEMBER__HIERARCHY:
				setHierarchy((Hierarchy)newValue);
				return;
			case BusinessPackage.CALCULATED_MEMBER__PARENT_MEMBER_NAME:
				setParentMemberName((String)newValue);
				return;
			case BusinessPackage.CALCULATED_MEMBER__PARENT_MEMBER_UNIQUE_NAME:
				setParentMemberUniqueName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BusinessPackage.CALCULATED_MEMBER__HIERARCHY:
				setHierarchy((Hierarchy)null);
				return;
			case BusinessPackage.CALCULATED_MEMBER__PARENT_MEMBER_NAME:
				setParentMemberName(PARENT_MEMBER_NAME_EDEFAULT);
				return;
			case BusinessPackage.CALCULATED_MEMBER__PARENT_MEMBER_UNIQUE_NAME:
				setParentMemberUniqueName(PARENT_MEMBER_UNIQUE_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BusinessPackage.CALCULATED_MEMBER__HIERARCHY:
				return getHierarchy() != null;
			case BusinessPackage.CALCULATED_MEMBER__PARENT_MEMBER_NAME:
				return PARENT_MEMBER_NAME_EDEFAULT == null ? parentMemberName != null : !PARENT_MEMBER_NAME_EDEFAULT.equals(parentMemberName);
			case BusinessPackage.CALCULATED_MEMBER__PARENT_MEMBER_UNIQUE_NAME:
				return PARENT_MEMBER_UNIQUE_NAME_EDEFAULT == null ? parentMemberUniqueName != null : !PARENT_MEMBER_UNIQUE_NAME_EDEFAULT.equals(parentMemberUniqueName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (parentMemberName: ");
		result.append(parentMemberName);
		result.append(", parentMemberUniqueName: ");
		result.append(parentMemberUniqueName);
		result.append(')');
		return result.toString();
	}
} //CalculatedMemberImpl
