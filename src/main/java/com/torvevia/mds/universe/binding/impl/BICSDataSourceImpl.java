/*
 * Concrete OLAP data source whose model class adds no features of its own. It reports its own
 * EClass so that reflective code can tell it apart from other OLAP sources. Each of its four
 * reflective accessors passes every feature id straight to OLAPDataSourceImpl.
 */
package com.torvevia.mds.universe.binding.impl;

import com.torvevia.mds.universe.binding.BICSDataSource;
import com.torvevia.mds.universe.binding.BindingPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>BICSDataSource</b></em>'. Feature ids are the raw ids of the BICSDataSource class.
 */
public class BICSDataSourceImpl extends OLAPDataSourceImpl implements BICSDataSource {
	protected BICSDataSourceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BindingPackage.Literals.BICS_DATA_SOURCE;
	}

	/**
	 * The switch has no cases, so every feature id is resolved by the superclass; a feature added
	 * to this class needs a case in all four switches.
	 */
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
} //BICSDataSourceImpl
