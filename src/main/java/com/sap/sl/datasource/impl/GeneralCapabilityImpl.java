/*
 * Holds flags for general query features: combined queries, viewing the query script, show/hide
 * scope and custom query scripts. Each flag is a boolean feature reached through EMF's reflective
 * eGet and eSet. The class keeps no fields, so an object's values live entirely in its EMF
 * settings.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.GeneralCapability;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>GeneralCapability</b></em>'.
 */
public class GeneralCapabilityImpl extends EObjectImpl implements GeneralCapability {
	protected GeneralCapabilityImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.GENERAL_CAPABILITY;
	}

	@Override
	protected int eStaticFeatureCount() {
		// This is zero because the class derives straight from EObjectImpl, so every one of its
		// features counts as dynamic and is stored in settings rather than in Java fields.
		return 0;
	}

	public boolean isCombinedQueriesSupported() {
		// The Boolean returned by eGet is unboxed, so this relies on the feature yielding a value
		// rather than null. The other three flag getters work the same way.
		return (Boolean)eGet(DatasourcePackage.Literals.GENERAL_CAPABILITY__COMBINED_QUERIES_SUPPORTED, true);
	}

	public void setCombinedQueriesSupported(boolean newValue) {
		eSet(DatasourcePackage.Literals.GENERAL_CAPABILITY__COMBINED_QUERIES_SUPPORTED, newValue);
	}

	public boolean isViewQueryScriptAvailable() {
		return (Boolean)eGet(DatasourcePackage.Literals.GENERAL_CAPABILITY__VIEW_QUERY_SCRIPT_AVAILABLE, true);
	}

	public void setViewQueryScriptAvailable(boolean newValue) {
		eSet(DatasourcePackage.Literals.GENERAL_CAPABILITY__VIEW_QUERY_SCRIPT_AVAILABLE, newValue);
	}

	public boolean isShowHideScopeSupported() {
		return (Boolean)eGet(DatasourcePackage.Literals.GENERAL_CAPABILITY__SHOW_HIDE_SCOPE_SUPPORTED, true);
	}

	public void setShowHideScopeSupported(boolean newValue) {
		eSet(DatasourcePackage.Literals.GENERAL_CAPABILITY__SHOW_HIDE_SCOPE_SUPPORTED, newValue);
	}

	public boolean isCustomQueryScriptSupported() {
		return (Boolean)eGet(DatasourcePackage.Literals.GENERAL_CAPABILITY__CUSTOM_QUERY_SCRIPT_SUPPORTED, true);
	}

	public void setCustomQueryScriptSupported(boolean newValue) {
		eSet(DatasourcePackage.Literals.GENERAL_CAPABILITY__CUSTOM_QUERY_SCRIPT_SUPPORTED, newValue);
	}
}
