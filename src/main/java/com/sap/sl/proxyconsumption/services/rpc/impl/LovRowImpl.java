/*
 * Models one row of a list of values as an EMF object holding a lazily created list of distinct
 * strings. Reflective access replaces, clears or inspects that list through its feature ID.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.proxyconsumption.services.rpc.LovRow;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

public class LovRowImpl extends EObjectImpl implements LovRow {
	protected LovRowImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return rpcPackage.Literals.LOV_ROW;
	}

	protected EList<String> values;

	public EList<String> getValues() {
		if (values == null) {
			// Created on first access. EDataTypeUniqueEList ignores a value already present, and
			// it notifies through this object under the values feature ID.
			values = new EDataTypeUniqueEList<String>(String.class, this, rpcPackage.LOV_ROW__VALUES);
		}
		return values;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case rpcPackage.LOV_ROW__VALUES:
			return getValues();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case rpcPackage.LOV_ROW__VALUES:
			// The old contents are cleared and then refilled, so a duplicate in the input is
			// dropped. For example, ["a","b","a"] leaves ["a","b"]. The unchecked cast requires
			// newValue to be a Collection of String.
			getValues().clear();
			getValues().addAll((Collection<? extends String>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case rpcPackage.LOV_ROW__VALUES:
			// Empties the list but keeps the same list object.
			getValues().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case rpcPackage.LOV_ROW__VALUES:
			// Checks the field so the test does not create the list; null and empty both mean not
			// set.
			return values != null && !values.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
