/*
 * Holds a dimension's business layer, attributes, hierarchies, and active and default hierarchy
 * without any Java fields. Every accessor names its DatasourcePackage feature literal and goes
 * through EMF's reflective eGet or eSet, so the values live in the object's dynamic settings.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.Attribute;
import com.sap.sl.datasource.BusinessLayer;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Dimension;
import com.sap.sl.datasource.Hierarchy;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Dimension</b></em>'.
 */
public class DimensionImpl extends BusinessObjectImpl implements Dimension {
	protected DimensionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.DIMENSION;
	}

	/**
	 * Tells EMF how many features are backed by generated fields. Dimension's own features get
	 * dynamic settings slots numbered from this count, so it must stay equal to the inherited
	 * BusinessObject feature count.
	 */
	@Override
	protected int eStaticFeatureCount() {
		return DatasourcePackage.BUSINESS_OBJECT_FEATURE_COUNT;
	}

	public BusinessLayer getBusinessLayer() {
		// Passing true resolves a proxy before it is returned.
		return (BusinessLayer)eGet(DatasourcePackage.Literals.DIMENSION__BUSINESS_LAYER, true);
	}

	public void setBusinessLayer(BusinessLayer newValue) {
		eSet(DatasourcePackage.Literals.DIMENSION__BUSINESS_LAYER, newValue);
	}

	/**
	 * Returns the live list held for the feature, so adding or removing through it changes the
	 * model directly. The cast is unchecked because eGet returns Object.
	 */
	@SuppressWarnings("unchecked")
	public EList<Attribute> getAttributes() {
		return (EList<Attribute>)eGet(DatasourcePackage.Literals.DIMENSION__ATTRIBUTES, true);
	}

	@SuppressWarnings("unchecked")
	public EList<Hierarchy> getHierarchies() {
		return (EList<Hierarchy>)eGet(DatasourcePackage.Literals.DIMENSION__HIERARCHIES, true);
	}

	public Hierarchy getActiveHierarchy() {
		return (Hierarchy)eGet(DatasourcePackage.Literals.DIMENSION__ACTIVE_HIERARCHY, true);
	}

	public void setActiveHierarchy(Hierarchy newValue) {
		eSet(DatasourcePackage.Literals.DIMENSION__ACTIVE_HIERARCHY, newValue);
	}

	public Hierarchy getDefaultHierarchy() {
		return (Hierarchy)eGet(DatasourcePackage.Literals.DIMENSION__DEFAULT_HIERARCHY, true);
	}

	public void setDefaultHierarchy(Hierarchy newValue) {
		eSet(DatasourcePackage.Literals.DIMENSION__DEFAULT_HIERARCHY, newValue);
	}
}
