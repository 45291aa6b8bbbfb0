/*
 * Concrete catalog node. It adds no features of its own, and reports the catalog metaclass with
 * the node base class's feature count as its static count.
 */
package com.sap.sl.olap.regular.impl;

import com.sap.sl.olap.regular.RegularOlapCatalog;
import com.sap.sl.olap.regular.RegularPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>RegularOlapCatalog</b></em>'.
 */
public class RegularOlapCatalogImpl extends RegularOlapNodeImpl implements RegularOlapCatalog {
	protected RegularOlapCatalogImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RegularPackage.Literals.REGULAR_OLAP_CATALOG;
	}

	@Override
	protected int eStaticFeatureCount() {
		return RegularPackage.REGULAR_OLAP_NODE_FEATURE_COUNT;
	}

}
