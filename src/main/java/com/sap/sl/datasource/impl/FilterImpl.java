/*
 * Model object for a filter whose own state is a single business layer reference. The reference is
 * read and written through EMF's reflective eGet and eSet on the Filter class's feature, so the
 * class declares no Java fields.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.BusinessLayer;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Filter;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Filter</b></em>'.
 */
public class FilterImpl extends BusinessLayerItemImpl implements Filter {
	protected FilterImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.FILTER;
	}

	@Override
	protected int eStaticFeatureCount() {
		// Inherited item features are numbered below this count. The filter's own feature lies
		// past it, so it is kept as a dynamic setting.
		return DatasourcePackage.BUSINESS_LAYER_ITEM_FEATURE_COUNT;
	}

	public BusinessLayer getBusinessLayer() {
		// Passing true to eGet resolves a proxy business layer before it is returned.
		return (BusinessLayer)eGet(DatasourcePackage.Literals.FILTER__BUSINESS_LAYER, true);
	}

	public void setBusinessLayer(BusinessLayer newValue) {
		eSet(DatasourcePackage.Literals.FILTER__BUSINESS_LAYER, newValue);
	}
}
