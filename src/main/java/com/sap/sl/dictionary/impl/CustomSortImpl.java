/*
 * Implements the custom-sort flags with no Java fields at all, because a static feature count of
 * zero sends every feature to EMF's dynamic settings. Each getter reads its flag through eGet with
 * proxy resolution and unboxes the Boolean. Each setter boxes the value and stores it through
 * eSet.
 */
package com.sap.sl.dictionary.impl;

import com.sap.sl.dictionary.CustomSort;
import com.sap.sl.dictionary.DictionaryPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>CustomSort</b></em>'.
 */
public class CustomSortImpl extends EObjectImpl implements CustomSort {
	protected CustomSortImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DictionaryPackage.Literals.CUSTOM_SORT;
	}

	/**
	 * Zero means EMF treats every feature ID from 0 upward as dynamic, so this class needs no
	 * eGet, eSet or eIsSet override.
	 */
	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	public boolean isCustomSortDefined() {
		return (Boolean)eGet(DictionaryPackage.Literals.CUSTOM_SORT__CUSTOM_SORT_DEFINED, true);
	}

	public void setCustomSortDefined(boolean newValue) {
		eSet(DictionaryPackage.Literals.CUSTOM_SORT__CUSTOM_SORT_DEFINED, newValue);
	}

	public boolean isCustomSortAvailable() {
		return (Boolean)eGet(DictionaryPackage.Literals.CUSTOM_SORT__CUSTOM_SORT_AVAILABLE, true);
	}

	public void setCustomSortAvailable(boolean newValue) {
		eSet(DictionaryPackage.Literals.CUSTOM_SORT__CUSTOM_SORT_AVAILABLE, newValue);
	}

	public boolean isUserValuesAvailable() {
		return (Boolean)eGet(DictionaryPackage.Literals.CUSTOM_SORT__USER_VALUES_AVAILABLE, true);
	}

	public void setUserValuesAvailable(boolean newValue) {
		eSet(DictionaryPackage.Literals.CUSTOM_SORT__USER_VALUES_AVAILABLE, newValue);
	}

	public boolean isActive() {
		return (Boolean)eGet(DictionaryPackage.Literals.CUSTOM_SORT__ACTIVE, true);
	}

	public void setActive(boolean newValue) {
		eSet(DictionaryPackage.Literals.CUSTOM_SORT__ACTIVE, newValue);
	}
}
