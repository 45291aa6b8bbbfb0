/*
 * Holds the data of a level model object: its owning hierarchy, a plain dimension reference, a
 * dimension type and an all-level flag. The hierarchy is not kept in a field but is this object's
 * container. setHierarchy, eInverseAdd, eInverseRemove and eBasicRemoveFromContainerFeature work
 * with HierarchyImpl's levels list to keep both ends in step. Moving a level takes it out of the
 * old hierarchy's list, adds it to the new one and then records the new container, gathering the
 * notifications of both ends into one chain that is dispatched once.
 */
package com.torvevia.mds.universe.business.impl;

import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.DimensionType;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Level</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.torvevia.mds.universe.business.impl.LevelImpl#getHierarchy
 * <em>Hierarchy</em>}</li>
 * <li>{@link com.torvevia.mds.universe.business.impl.LevelImpl#getDimension
 * <em>Dimension</em>}</li>
 * <li>{@link com.torvevia.mds.universe.business.impl.LevelImpl#getType
 * <em>Type</em>}</li>
 * <li>{@link com.torvevia.mds.universe.business.impl.LevelImpl#isAllLevel
 * <em>All Level</em>}</li>
 * </ul>
 * </p>
 */
public class LevelImpl extends BusinessObjectImpl implements Level {
	/**
	 * The cached value of the '{@link #getDimension() <em>Dimension</em>}' reference.
	 * @see #getDimension()
	 */
	protected Dimension dimension;

	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 * @see #getType()
	 */
	protected static final DimensionType TYPE_EDEFAULT = DimensionType.REGULAR;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 * @see #getType()
	 */
	protected DimensionType type = TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #isAllLevel() <em>All Level</em>}' attribute.
	 * @see #isAllLevel()
	 */
	protected static final boolean ALL_LEVEL_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAllLevel() <em>All Level</em>}' attribute.
	 * @see #isAllLevel()
	 */
	protected boolean allLevel = ALL_LEVEL_EDEFAULT;

	/**
	 * Creates a level with no container, no dimension, type REGULAR and allLevel false.
	 */
	protected LevelImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BusinessPackage.Literals.LEVEL;
	}

	/**
	 * Reads the hierarchy from the container, but only when the recorded container feature ID is
	 * 28. A level held by some other object under a different feature reports null here.
	 */
	@Override
	public Hierarchy getHierarchy() {
		if (eContainerFeatureID != 28) {
			return null;
		}
		return (Hierarchy) eContainer();
	}

	/**
	 * Records the container and its feature only, leaving the hierarchy's levels list untouched.
	 * Callers must already have updated that list, as setHierarchy does through eInverseAdd and
	 * the list does through its own add path. Notifications are appended to msgs for the caller to
	 * dispatch.
	 */
	public NotificationChain basicSetHierarchy(Hierarchy newHierarchy, NotificationChain msgs) {
		msgs =
			eBasicSetContainer((InternalEObject) newHierarchy, BusinessPackage.LEVEL__HIERARCHY, msgs);
		return msgs;
	}

	@Override
	public void setHierarchy(Hierarchy newHierarchy) {
		// Work is needed when the target differs from the current container, or when the level
		// sits under a different feature of a non-null target. Otherwise only a SET notification
		// with equal old and new value is sent.
		if (newHierarchy != eInternalContainer()
			|| (eContainerFeatureID != 28 && newHierarchy != null)) {
				// Stops a cycle. If this level is an ancestor of the new hierarchy, for instance
				// the hierarchy is nested inside it, containing it would make the tree loop, so an
				// IllegalArgumentException is thrown before any change is made.
				if (EcoreUtil.isAncestor(this, newHierarchy))
					throw new IllegalArgumentException("Recursive containment not allowed for "
						+ toString());
				NotificationChain msgs = null;
				// Leaves the old container first, so the level is never in two lists at once.
				if (eInternalContainer() != null)
					msgs =
						eBasicRemoveFromContainer(msgs);
				// Asks the new hierarchy to insert this level into its levels list through
				// HierarchyImpl.eInverseAdd, which adds without calling back here.
				if (newHierarchy != null)
					msgs =
						((InternalEObject) newHierarchy).eInverseAdd(this,
							BusinessPackage.HIERARCHY__LEVELS, Hierarchy.class, msgs);
				// Only after both lists are updated is the container pointer switched, and then
				// all gathered notifications go out in one dispatch.
				msgs =
					basicSetHierarchy(newHierarchy, msgs);
				if (msgs != null)
					msgs.dispatch();
			} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
				BusinessPackage.LEVEL__HIERARCHY, newHierarchy, newHierarchy));
	}

	@Override
	public Dimension getDimension() {
		return dimension;
	}

	/**
	 * A plain one-sided reference, independent of the dimension the owning hierarchy points at;
	 * nothing checks that the two agree.
	 */
	@Override
	public void setDimension(Dimension newDimension) {
		Dimension oldDimension = dimension;
		dimension = newDimension;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
				BusinessPackage.LEVEL__DIMENSION, oldDimension, dimension));
	}

	@Override
	public DimensionType getType() {
		return type;
	}

	/**
	 * Null maps to TYPE_EDEFAULT, so setType(null) stores REGULAR and the type is never null.
	 */
	@Override
	public void setType(DimensionType newType) {
		DimensionType oldType = type;
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.LEVEL__TYPE,
				oldType, type));
	}

	@Override
	public boolean isAllLevel() {
		return allLevel;
	}

	@Override
	public void setAllLevel(boolean newAllLevel) {
		boolean oldAllLevel = allLevel;
		allLevel = newAllLevel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
				BusinessPackage.LEVEL__ALL_LEVEL, oldAllLevel, allLevel));
	}

	/**
	 * Called by a hierarchy's levels list when this level is added on that side. Example: a level
	 * in hierarchy A added to B.getLevels() is first removed from A's list, and then its container
	 * becomes B.
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case BusinessPackage.LEVEL__HIERARCHY:
				if (eInternalContainer() != null)
					msgs =
						eBasicRemoveFromContainer(msgs);
				return basicSetHierarchy((Hierarchy) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Called when the level is removed on the list side. It clears only the container, since the
	 * list is already dropping the entry.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case BusinessPackage.LEVEL__HIERARCHY:
				return basicSetHierarchy(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * When the level is held under feature 28, it asks the container to take it out of its levels
	 * list, so a move started from this side leaves no stale entry.
	 */
	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID) {
			case 28:
				return eInternalContainer().eInverseRemove(this,
					BusinessPackage.HIERARCHY__LEVELS, Hierarchy.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BusinessPackage.LEVEL__HIERARCHY:
				return getHierarchy();
			case BusinessPackage.LEVEL__DIMENSION:
				return getDimension();
			case BusinessPackage.LEVEL__TYPE:
				return getType();
			case BusinessPackage.LEVEL__ALL_LEVEL:
				return isAllLevel() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The hierarchy goes through setHierarchy, so a reflective set also updates both levels lists.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BusinessPackage.LEVEL__HIERARCHY:
				setHierarchy((Hierarchy) newValue);
				return;
			case BusinessPackage.LEVEL__DIMENSION:
				setDimension((Dimension) newValue);
				return;
			case BusinessPackage.LEVEL__TYPE:
				setType((DimensionType) newValue);
				return;
			case BusinessPackage.LEVEL__ALL_LEVEL:
				setAllLevel(((Boolean) newValue).booleanValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting the hierarchy goes through setHierarchy(null), which removes the level from its
	 * current hierarchy's list.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BusinessPackage.LEVEL__HIERARCHY:
				setHierarchy((Hierarchy) null);
				return;
			case BusinessPackage.LEVEL__DIMENSION:
				setDimension((Dimension) null);
				return;
			case BusinessPackage.LEVEL__TYPE:
				setType(TYPE_EDEFAULT);
				return;
			case BusinessPackage.LEVEL__ALL_LEVEL:
				setAllLevel(ALL_LEVEL_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * The hierarchy test uses getHierarchy, so a level contained under any feature other than 28
	 * reads as unset.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BusinessPackage.LEVEL__HIERARCHY:
				return getHierarchy() != null;
			case BusinessPackage.LEVEL__DIMENSION:
				return dimension != null;
			case BusinessPackage.LEVEL__TYPE:
				return type != TYPE_EDEFAULT;
			case BusinessPackage.LEVEL__ALL_LEVEL:
				return allLevel != ALL_LEVEL_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Prints only type and allLevel after the inherited text. The hierarchy and dimension are
	 * omitted, so printing a level never prints its container.
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (type: ");
		result.append(type);
		result.append(", allLevel: ");
		result.append(allLevel);
		result.append(')');
		return result.toString();
	}

} // LevelImpl
