/*
 * Business layer item for a named set, tied to one hierarchy through a reference read and written
 * with EMF's reflective eGet and eSet.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Hierarchy;
import com.sap.sl.datasource.NamedSet;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>NamedSet</b></em>'.
 */
public class NamedSetImpl extends BusinessLayerItemImpl implements NamedSet {
	protected NamedSetImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.NAMED_SET;
	}

	@Override
	protected int eStaticFeatureCount() {
		return DatasourcePackage.BUSINESS_LAYER_ITEM_FEATURE_COUNT;
	}

	public Hierarchy getHierarchy() {
		// Because eGet is called with true, a proxy hierarchy is resolved before it is returned.
		return (Hierarchy)eGet(DatasourcePackage.Literals.NAMED_SET__HIERARCHY, true);
	}

	public void setHierarchy(Hierarchy newValue) {
		eSet(DatasourcePackage.Literals.NAMED_SET__HIERARCHY, newValue);
	}
}
