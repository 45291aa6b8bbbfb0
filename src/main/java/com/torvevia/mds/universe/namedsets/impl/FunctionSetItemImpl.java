/*
 * Implements the function set item, which adds no features of its own. Every reflective call falls
 * through its empty switch to SetItemImpl, and eStaticClass ties instances to the
 * FUNCTION_SET_ITEM class.
 */
package com.torvevia.mds.universe.namedsets.impl;

import com.torvevia.mds.universe.namedsets.FunctionSetItem;
import com.torvevia.mds.universe.namedsets.NamedSetPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>FunctionSetItem</b></em>'. Feature ids are the raw ids of the FunctionSetItem class.
 */
public class FunctionSetItemImpl extends SetItemImpl implements FunctionSetItem {
	protected FunctionSetItemImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return NamedSetPackage.Literals.FUNCTION_SET_ITEM;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// No case matches, so every feature id, valid or not, is handled by the superclass.
		switch (featureID) {
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		}
		return super.eIsSet(featureID);
	}
} //FunctionSetItemImpl
