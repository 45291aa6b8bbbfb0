/*
 * Implements a static list of values, which adds to the inherited Lov features a contained list of
 * StaticLovRow objects, created on first use. The reflective methods handle the rows feature id
 * and pass every other id to LovImpl, so columns and the other Lov settings still resolve.
 */
package com.torvevia.mds.parameter.lov.impl;

import com.torvevia.mds.parameter.lov.LovPackage;
import com.torvevia.mds.parameter.lov.StaticLov;
import com.torvevia.mds.parameter.lov.StaticLovRow;
import java.util.Collection;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>StaticLov</b></em>'.
 */
public class StaticLovImpl extends LovImpl implements StaticLov {
	/**
	 * Null until getRows() is first called; eIsSet does not create it.
	 */
	protected EList<StaticLovRow> rows;

	protected StaticLovImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return LovPackage.Literals.STATIC_LOV;
	}

	public EList<StaticLovRow> getRows() {
		if (rows == null) {
			// A containment list: adding a row makes this object its container and removes the row
			// from any previous container.
			rows = new EObjectContainmentEList<StaticLovRow>(StaticLovRow.class, this, LovPackage.STATIC_LOV__ROWS);
		}
		return rows;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case LovPackage.STATIC_LOV__ROWS:
				// Removes the row from the list as part of detaching it from this container.
				return ((InternalEList<?>) getRows()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case LovPackage.STATIC_LOV__ROWS:
				return getRows();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case LovPackage.STATIC_LOV__ROWS:
				// Replacing works by clearing and then adding all; newValue must be a Collection
				// of StaticLovRow, or the cast throws ClassCastException.
				getRows().clear();
				getRows().addAll((Collection<? extends StaticLovRow>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case LovPackage.STATIC_LOV__ROWS:
				getRows().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case LovPackage.STATIC_LOV__ROWS:
				// An empty list counts as unset, the same as one never created.
				return rows != null && !rows.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
