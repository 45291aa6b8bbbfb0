/*
 * Implements the Folder model object on top of EMF and keeps its business items in a containment
 * list whose inverse end is each item's parent folder. Reads and writes arrive either through the
 * typed getters or through the reflective eGet, eSet, eUnset and eIsSet switches. Those switches
 * handle the business items feature and pass every other feature id to BusinessItemImpl. When an
 * item changes its parent folder from its own side, EMF calls eInverseAdd or eInverseRemove here,
 * so the list stays in step without the inverse update being sent back. getFolders derives a
 * filtered snapshot from the same list.
 */
package com.torvevia.mds.universe.business.impl;

import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Measure;
import java.util.Collection;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Folder</b></em>'. Feature ids are the raw ids of the Folder class.
 */
public class FolderImpl extends BusinessItemImpl implements Folder {
	/**
	 * Created lazily by getBusinessItems and null until then; eIsSet reads this field directly so
	 * that checking does not create an empty list.
	 */
	protected EList<BusinessItem> businessItems;

	protected FolderImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BusinessPackage.Literals.FOLDER;
	}

	public EList<BusinessItem> getBusinessItems() {
		if (businessItems == null) {
			// Adding an item here also sets that item's parent folder and takes it out of any
			// other container; removing it clears that parent.
			businessItems = new EObjectContainmentWithInverseEList<BusinessItem>(BusinessItem.class, this, BusinessPackage.FOLDER__BUSINESS_ITEMS, BusinessPackage.BUSINESS_ITEM__PARENT_FOLDER);
		}
		return businessItems;
	}

	public EList<Folder> getFolders() {
		// Builds a new list on every call, so changes to the result never reach businessItems; an
		// item that is both a Folder and a Measure is left out.
		EList<Folder> folders = new BasicEList<Folder>();
		for (BusinessItem item : getBusinessItems()) {
			// a measure is a folder of its sub-measures, not a folder of the business layer
			if (item instanceof Folder && !(item instanceof Measure))
				folders.add((Folder)item);
		}
		return folders;
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case BusinessPackage.FOLDER__BUSINESS_ITEMS:
				// basicAdd inserts without calling back into the item, because the item has
				// already updated its own side of the link.
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getBusinessItems()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case BusinessPackage.FOLDER__BUSINESS_ITEMS:
				return ((InternalEList<?>)getBusinessItems()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BusinessPackage.FOLDER__BUSINESS_ITEMS:
				return getBusinessItems();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BusinessPackage.FOLDER__BUSINESS_ITEMS:
				// Clearing first makes eSet a full replacement; each cleared item loses this
				// folder as its parent before the new collection is added in its own order.
				getBusinessItems().clear();
				getBusinessItems().addAll((Collection<? extends BusinessItem>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BusinessPackage.FOLDER__BUSINESS_ITEMS:
				getBusinessItems().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BusinessPackage.FOLDER__BUSINESS_ITEMS:
				return businessItems != null && !businessItems.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} //FolderImpl
