/*
 * Holds a map from Table to String, stored as a contained list of ETableToStringMapEntry objects.
 * The map is created lazily on first access, and the reflective methods below route feature ID 0
 * to it. Removal through the inverse side goes straight to the entry list.
 */
package com.torvevia.mds.datafoundationsecurityaccess.impl;

import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage;
import com.torvevia.mds.datafoundationsecurityaccess.TableMapping;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

public class TableMappingImpl extends EObjectImpl implements TableMapping {
	protected EMap<Table, String> swappedTablesMap;

	protected TableMappingImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return DatafoundationSecurityAccessPackage.Literals.TABLE_MAPPING;
	}

	public EMap<Table, String> getSwappedTablesMap() {
		if (swappedTablesMap == null) {
			// Created on first use, so an untouched mapping keeps null here; code reading the
			// field directly must go through the getter.
			swappedTablesMap = new EcoreEMap<Table, String>(
					DatafoundationSecurityAccessPackage.Literals.ETABLE_TO_STRING_MAP_ENTRY,
					ETableToStringMapEntryImpl.class, this,
					0);
		}
		return swappedTablesMap;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			// Removes an entry on the containment side without further inverse handling, as EMF
			// needs when an entry is moved or deleted.
			return ((InternalEList<?>) getSwappedTablesMap()).basicRemove(
					otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			// With coreType the caller gets the EMap itself, a list of entry objects; otherwise it
			// gets the plain java.util.Map view.
			if (coreType)
				return getSwappedTablesMap();
			else
				return getSwappedTablesMap().map();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			((EStructuralFeature.Setting) getSwappedTablesMap()).set(newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			getSwappedTablesMap().clear();
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			// A map that was never created, or that has been cleared, both count as unset.
			return swappedTablesMap != null && !swappedTablesMap.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
