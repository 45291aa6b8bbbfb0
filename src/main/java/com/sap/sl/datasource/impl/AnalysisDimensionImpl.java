/*
 * Analysis dimension model object whose type, dimension and hierarchy lists, owning business layer
 * and default hierarchy are all read and written through reflective eGet and eSet calls on feature
 * literals. Because the static feature count covers only the business layer item features, these
 * values live in EMF's dynamic settings rather than in fields.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.AnalysisDimension;
import com.sap.sl.datasource.AnalysisDimensionType;
import com.sap.sl.datasource.BusinessLayer;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Dimension;
import com.sap.sl.datasource.Hierarchy;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>AnalysisDimension</b></em>'.
 */
public class AnalysisDimensionImpl extends BusinessLayerItemImpl implements AnalysisDimension {
	protected AnalysisDimensionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.ANALYSIS_DIMENSION;
	}

	@Override
	protected int eStaticFeatureCount() {
		return DatasourcePackage.BUSINESS_LAYER_ITEM_FEATURE_COUNT;
	}

	public AnalysisDimensionType getType() {
		return (AnalysisDimensionType)eGet(DatasourcePackage.Literals.ANALYSIS_DIMENSION__TYPE, true);
	}

	public void setType(AnalysisDimensionType newValue) {
		eSet(DatasourcePackage.Literals.ANALYSIS_DIMENSION__TYPE, newValue);
	}

	/**
	 * The returned EList is the live list, so adding or removing elements changes the model
	 * directly; this class has no setter for it.
	 */
	@SuppressWarnings("unchecked")
	public EList<Dimension> getDimensions() {
		return (EList<Dimension>)eGet(DatasourcePackage.Literals.ANALYSIS_DIMENSION__DIMENSIONS, true);
	}

	@SuppressWarnings("unchecked")
	public EList<Hierarchy> getHierarchies() {
		return (EList<Hierarchy>)eGet(DatasourcePackage.Literals.ANALYSIS_DIMENSION__HIERARCHIES, true);
	}

	public BusinessLayer getBusinessLayer() {
		return (BusinessLayer)eGet(DatasourcePackage.Literals.ANALYSIS_DIMENSION__BUSINESS_LAYER, true);
	}

	public void setBusinessLayer(BusinessLayer newValue) {
		eSet(DatasourcePackage.Literals.ANALYSIS_DIMENSION__BUSINESS_LAYER, newValue);
	}

	/**
	 * resolve is true, so a proxy default hierarchy is resolved on access.
	 */
	public Hierarchy getDefaultHierarchy() {
		return (Hierarchy)eGet(DatasourcePackage.Literals.ANALYSIS_DIMENSION__DEFAULT_HIERARCHY, true);
	}

	public void setDefaultHierarchy(Hierarchy newValue) {
		eSet(DatasourcePackage.Literals.ANALYSIS_DIMENSION__DEFAULT_HIERARCHY, newValue);
	}
}
