/*
 * Implements the Ansi92JoinOptions model object, which declares no structural features of its own;
 * UniversePackageImpl creates its EClass without attributes or references. Every reflective switch
 * is therefore empty and hands each feature id straight to EObjectImpl. Instances are built
 * through the universe factory.
 */
package com.torvevia.mds.universe.impl;

import com.torvevia.mds.universe.Ansi92JoinOptions;
import com.torvevia.mds.universe.UniversePackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Ansi92JoinOptions</b></em>'. Feature ids are the raw ids of the Ansi92JoinOptions class.
 */
public class Ansi92JoinOptionsImpl extends EObjectImpl implements Ansi92JoinOptions {
	protected Ansi92JoinOptionsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.ANSI92_JOIN_OPTIONS;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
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
} //Ansi92JoinOptionsImpl
