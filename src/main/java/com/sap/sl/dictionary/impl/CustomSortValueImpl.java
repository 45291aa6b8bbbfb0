/*
 * Implements a custom-sort entry, holding a key, a value and a user-value flag, entirely through
 * EMF's dynamic settings. The static feature count is zero, so the class declares no fields and
 * every accessor delegates to eGet or eSet with the feature literal.
 */
package com.sap.sl.dictionary.impl;

import com.sap.sl.dictionary.CustomSortValue;
import com.sap.sl.dictionary.DictionaryPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>CustomSortValue</b></em>'.
 */
public class CustomSortValueImpl extends EObjectImpl implements CustomSortValue {
	protected CustomSortValueImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DictionaryPackage.Literals.CUSTOM_SORT_VALUE;
	}

	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	public String getValue() {
		return (String)eGet(DictionaryPackage.Literals.CUSTOM_SORT_VALUE__VALUE, true);
	}

	/**
	 * A null argument is passed on as given; unlike setType in DictionaryExpressionImpl, nothing
	 * substitutes a default here.
	 */
	public void setValue(String newValue) {
		eSet(DictionaryPackage.Literals.CUSTOM_SORT_VALUE__VALUE, newValue);
	}

	/**
	 * The boolean feature comes back boxed from eGet and is unboxed on return.
	 */
	public boolean isUserValueDefined() {
		return (Boolean)eGet(DictionaryPackage.Literals.CUSTOM_SORT_VALUE__USER_VALUE_DEFINED, true);
	}

	public void setUserValueDefined(boolean newValue) {
		eSet(DictionaryPackage.Literals.CUSTOM_SORT_VALUE__USER_VALUE_DEFINED, newValue);
	}

	public String getKey() {
		return (String)eGet(DictionaryPackage.Literals.CUSTOM_SORT_VALUE__KEY, true);
	}

	public void setKey(String newValue) {
		eSet(DictionaryPackage.Literals.CUSTOM_SORT_VALUE__KEY, newValue);
	}
}
