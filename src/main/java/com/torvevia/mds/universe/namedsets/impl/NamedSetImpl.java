/*
 * Holds a named set in an EMF model. It has three features: a non-containment reference to a
 * hierarchy (feature id 9), a type that is never null (id 10) and a contained list of set items
 * (id 11). Typed getters and setters keep the fields and send change notifications. The reflective
 * eGet, eSet, eUnset and eIsSet map these three ids onto them and pass every other id to
 * BusinessItemImpl. Listeners see SET when a value is assigned and RESOLVE when a proxy hierarchy
 * is replaced by the loaded object.
 */
package com.torvevia.mds.universe.namedsets.impl;

import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.impl.BusinessItemImpl;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.namedsets.NamedSetPackage;
import com.torvevia.mds.universe.namedsets.NamedSetType;
import com.torvevia.mds.universe.namedsets.SetItem;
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
 * An implementation of the model object '<em><b>NamedSet</b></em>'. Feature ids are the raw ids of the NamedSet class.
 */
public class NamedSetImpl extends BusinessItemImpl implements NamedSet {
	protected Hierarchy hierarchy;

	protected static final NamedSetType TYPE_EDEFAULT = NamedSetType.NATIVE;
	protected NamedSetType type = TYPE_EDEFAULT;

	protected EList<SetItem> items;

	protected NamedSetImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return NamedSetPackage.Literals.NAMED_SET;
	}

	public Hierarchy getHierarchy() {
		// A hierarchy loaded as a proxy is resolved on read, and the field keeps the resolved
		// object. So the RESOLVE notice goes out once, and not at all when resolution gives back
		// the same proxy.
		if (hierarchy != null && hierarchy.eIsProxy()) {
			InternalEObject oldHierarchy = (InternalEObject)hierarchy;
			hierarchy = (Hierarchy)eResolveProxy(oldHierarchy);
			if (hierarchy != oldHierarchy) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 9, oldHierarchy, hierarchy));
			}
		}
		return hierarchy;
	}

	/**
	 * Returns the field as stored, proxy or not; eGet uses this when resolve is false.
	 */
	public Hierarchy basicGetHierarchy() {
		return hierarchy;
	}

	public void setHierarchy(Hierarchy newHierarchy) {
		Hierarchy oldHierarchy = hierarchy;
		hierarchy = newHierarchy;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldHierarchy, hierarchy));
	}

	public NamedSetType getType() {
		return type;
	}

	public void setType(NamedSetType newType) {
		NamedSetType oldType = type;
		// Null becomes NATIVE, so getType never returns null and eUnset can reuse this setter.
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldType, type));
	}

	public EList<SetItem> getItems() {
		// The containment list is made on the first call. Items added to it get this set as their
		// container under feature 11.
		if (items == null) {
			items = new EObjectContainmentEList<SetItem>(SetItem.class, this, 11);
		}
		return items;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 11:
				// Runs when a contained item leaves for another container: it is taken out of the
				// list without calling back into the item.
				return ((InternalEList<?>)getItems()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 9:
				if (resolve) return getHierarchy();
				return basicGetHierarchy();
			case 10:
				return getType();
			case 11:
				return getItems();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 9:
				setHierarchy((Hierarchy)newValue);
				return;
			case 10:
				setType((NamedSetType)newValue);
				return;
			case 11:
				// The old items are cleared before the new ones are added, and the value must be a
				// Collection of SetItem.
				getItems().clear();
				getItems().addAll((Collection<? extends SetItem>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 9:
				setHierarchy((Hierarchy)null);
				return;
			case 10:
				setType(TYPE_EDEFAULT);
				return;
			case 11:
				getItems().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 9:
				return hierarchy != null;
			case 10:
				// The type counts as set only when it differs from NATIVE, so a set given NATIVE
				// explicitly reads as unset.
				return type != TYPE_EDEFAULT;
			case 11:
				// A list never created and an emptied list both read as unset.
				return items != null && !items.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base text, without the type.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (type: ");
		result.append(type);
		result.append(')');
		return result.toString();
	}
} //NamedSetImpl
