/*
 * Holds a dimension's contained hierarchies, its type and a default-hierarchy pointer, on top of
 * BusinessObjectImpl. Hierarchies live in a containment list with no inverse reference. Adding one
 * makes this dimension its container, and eInverseRemove lets the list drop a hierarchy when
 * another container takes it. The default hierarchy is a plain reference: setting it does not add
 * the hierarchy to the list and does not require it to be there.
 */
package com.torvevia.mds.universe.business.impl;

import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.DimensionType;
import com.torvevia.mds.universe.business.Hierarchy;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Dimension</b></em>'. Feature ids are the raw ids of the Dimension class.
 */
public class DimensionImpl extends BusinessObjectImpl implements Dimension {
	/**
	 * Created lazily; eIsSet treats a null list and an empty list alike.
	 */
	protected EList<Hierarchy> hierarchies;

	protected static final DimensionType TYPE_EDEFAULT = DimensionType.REGULAR;
	/**
	 * REGULAR is both the starting value and the value stored when setType receives null, so type
	 * is never null.
	 */
	protected DimensionType type = TYPE_EDEFAULT;

	/**
	 * A non-containment reference, so it leaves the hierarchy's container unchanged; removing that
	 * hierarchy from the list leaves this field still pointing at it.
	 */
	protected Hierarchy defaultHierarchy;

	protected DimensionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BusinessPackage.Literals.DIMENSION;
	}

	public EList<Hierarchy> getHierarchies() {
		if (hierarchies == null) {
			hierarchies = new EObjectContainmentEList<Hierarchy>(Hierarchy.class, this, BusinessPackage.DIMENSION__HIERARCHIES);
		}
		return hierarchies;
	}

	public DimensionType getType() {
		return type;
	}

	public void setType(DimensionType newType) {
		DimensionType oldType = type;
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.DIMENSION__TYPE, oldType, type));
	}

	public Hierarchy getDefaultHierarchy() {
		return defaultHierarchy;
	}

	public void setDefaultHierarchy(Hierarchy newDefaultHierarchy) {
		Hierarchy oldDefaultHierarchy = defaultHierarchy;
		defaultHierarchy = newDefaultHierarchy;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.DIMENSION__DEFAULT_HIERARCHY, oldDefaultHierarchy, defaultHierarchy));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case BusinessPackage.DIMENSION__HIERARCHIES:
				return ((InternalEList<?>)getHierarchies()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BusinessPackage.DIMENSION__HIERARCHIES:
				return getHierarchies();
			case BusinessPackage.DIMENSION__TYPE:
				return getType();
			case BusinessPackage.DIMENSION__DEFAULT_HIERARCHY:
				return getDefaultHierarchy();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			// Clearing detaches every current hierarchy, then addAll attaches the given ones; the
			// default hierarchy is left as it was, even if it is no longer in the list.
			case BusinessPackage.DIMENSION__HIERARCHIES:
				getHierarchies().clear();
				getHierarchies().addAll((Collection<? extends Hierarchy>)newValue);
				return;
			case BusinessPackage.DIMENSION__TYPE:
				setType((DimensionType)newValue);
				return;
			case BusinessPackage.DIMENSION__DEFAULT_HIERARCHY:
				setDefaultHierarchy((Hierarchy)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BusinessPackage.DIMENSION__HIERARCHIES:
				getHierarchies().clear();
				return;
			case BusinessPackage.DIMENSION__TYPE:
				setType(TYPE_EDEFAULT);
				return;
			case BusinessPackage.DIMENSION__DEFAULT_HIERARCHY:
				setDefaultHierarchy((Hierarchy)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BusinessPackage.DIMENSION__HIERARCHIES:
				return hierarchies != null && !hierarchies.isEmpty();
			case BusinessPackage.DIMENSION__TYPE:
				return type != TYPE_EDEFAULT;
			case BusinessPackage.DIMENSION__DEFAULT_HIERARCHY:
				// Counts as set for any non-null hierarchy, whether or not it is in the list.
				return defaultHierarchy != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (type: ");
		result.append(type);
		result.append(')');
		return result.toString();
	}
} //DimensionImpl
