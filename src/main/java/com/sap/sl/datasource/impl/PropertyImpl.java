/*
 * Key and value string pair held as two features of the Property class and accessed reflectively
 * through eGet and eSet. Because the class derives straight from EObjectImpl with a static count
 * of zero, both features are dynamic settings.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Property;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Property</b></em>'.
 */
public class PropertyImpl extends EObjectImpl implements Property {
	protected PropertyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.PROPERTY;
	}

	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	public String getKey_2() {
		// Reads the key feature that setKey writes.
		return (String)eGet(DatasourcePackage.Literals.PROPERTY__KEY, true);
	}

	public void setKey(String newValue) {
		eSet(DatasourcePackage.Literals.PROPERTY__KEY, newValue);
	}

	public String getValue_2() {
		// Reads the value feature that setValue writes.
		return (String)eGet(DatasourcePackage.Literals.PROPERTY__VALUE, true);
	}

	public void setValue(String newValue) {
		eSet(DatasourcePackage.Literals.PROPERTY__VALUE, newValue);
	}
}
