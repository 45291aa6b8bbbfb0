/*
 * Holds one multi-valued string feature for a model object. The typed getter and the reflective
 * eGet, eSet, eUnset and eIsSet all reach the same list, which is created on first use. Feature
 * IDs other than the values list go to the EObjectImpl superclass.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.proxyconsumption.services.rpc.StringValues;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

public class StringValuesImpl extends EObjectImpl implements StringValues {
	/**
	 * The constructor is protected, so code outside this package gets instances through the
	 * factory's createStringValues.
	 */
	protected StringValuesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return rpcPackage.Literals.STRING_VALUES;
	}

	/**
	 * This field stays null until getValues is first called. eIsSet reads the field directly, so
	 * checking the feature does not create the list.
	 */
	protected EList<String> values;

	public EList<String> getValues() {
		if (values == null) {
			// The list is a unique data-value list owned by this object and tagged with the
			// feature ID, so adapters are told about changes. A string already present is not
			// stored a second time.
			values = new EDataTypeUniqueEList<String>(String.class, this, rpcPackage.STRING_VALUES__VALUES);
		}
		return values;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case rpcPackage.STRING_VALUES__VALUES:
			return getValues();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case rpcPackage.STRING_VALUES__VALUES:
			// The whole list is replaced: for newValue ["a","b","a"] it ends as ["a","b"].
			// newValue must be a Collection, or the cast fails.
			getValues().clear();
			getValues().addAll((Collection<? extends String>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case rpcPackage.STRING_VALUES__VALUES:
			getValues().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case rpcPackage.STRING_VALUES__VALUES:
			// A list that exists but is empty counts as unset, the same as one never created, so
			// after eUnset this returns false.
			return values != null && !values.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
