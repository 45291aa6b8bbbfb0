/*
 * Holds a static list-of-values column, which adds to the inherited LovColumn features an
 * integer-to-string map that is created on first access. The reflective methods send the data
 * feature id to that map and pass every other id to LovColumnImpl, so the column's inherited
 * features keep working.
 */
package com.torvevia.mds.parameter.lov.impl;

import com.torvevia.mds.parameter.lov.LovPackage;
import com.torvevia.mds.parameter.lov.StaticLovColumn;
import com.torvevia.mds.toolkit.map.EIntegerToStringMapEntry;
import com.torvevia.mds.toolkit.map.MapPackage;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>StaticLovColumn</b></em>'.
 */
public class StaticLovColumnImpl extends LovColumnImpl implements StaticLovColumn {
	/**
	 * Null until getData() is first called; eIsSet treats null the same as an empty map.
	 */
	protected EMap<Integer, String> data;

	protected StaticLovColumnImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return LovPackage.Literals.STATIC_LOV_COLUMN;
	}

	public EMap<Integer, String> getData() {
		if (data == null) {
			// The entries are EIntegerToStringMapEntry objects contained by this column, so adding
			// an entry sets this column as its container.
			data = new EcoreEMap<Integer, String>(MapPackage.Literals.EINTEGER_TO_STRING_MAP_ENTRY, EIntegerToStringMapEntry.class, this, 5);
		}
		return data;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case LovPackage.STATIC_LOV_COLUMN__DATA:
				// Detaches the entry from the map without a further inverse call back to it.
				return ((InternalEList<?>) getData()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case LovPackage.STATIC_LOV_COLUMN__DATA:
				// With coreType the caller gets the EMap entry list; otherwise it gets its
				// java.util.Map view.
				if (coreType) return getData();
				else return getData().map();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case LovPackage.STATIC_LOV_COLUMN__DATA:
				((EStructuralFeature.Setting) getData()).set(newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case LovPackage.STATIC_LOV_COLUMN__DATA:
				getData().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case LovPackage.STATIC_LOV_COLUMN__DATA:
				// Checks null first so that asking does not create the map; an empty map counts as
				// unset.
				return data != null && !data.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
