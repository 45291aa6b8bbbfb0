/*
 * Groups query capabilities into an editable flag plus four sub-objects for general, result
 * object, filter and data processing capabilities. Callers navigate from here to a sub-object and
 * read its flags there. Each sub-object reference is read and written through EMF's reflective
 * eGet and eSet. Because the class extends EObjectImpl with a static feature count of zero, all
 * five features live in EMF's dynamic settings.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.DataProcessingCapability;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.FilterCapability;
import com.sap.sl.datasource.GeneralCapability;
import com.sap.sl.datasource.QueryCapability;
import com.sap.sl.datasource.ResultObjectCapability;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>QueryCapability</b></em>'.
 */
public class QueryCapabilityImpl extends EObjectImpl implements QueryCapability {
	protected QueryCapabilityImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.QUERY_CAPABILITY;
	}

	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	public boolean isQueryEditable() {
		// The Boolean from eGet is unboxed, so the feature must not yield null.
		return (Boolean)eGet(DatasourcePackage.Literals.QUERY_CAPABILITY__QUERY_EDITABLE, true);
	}

	public void setQueryEditable(boolean newValue) {
		eSet(DatasourcePackage.Literals.QUERY_CAPABILITY__QUERY_EDITABLE, newValue);
	}

	public GeneralCapability getGeneralCapability() {
		// Passing true resolves a proxy before it is returned. A sub-object that was never set
		// comes back as null, so callers check for that before reading its flags.
		return (GeneralCapability)eGet(DatasourcePackage.Literals.QUERY_CAPABILITY__GENERAL_CAPABILITY, true);
	}

	public void setGeneralCapability(GeneralCapability newValue) {
		// Replaces the whole sub-object rather than merging flags into it; the other three
		// capability setters behave the same way.
		eSet(DatasourcePackage.Literals.QUERY_CAPABILITY__GENERAL_CAPABILITY, newValue);
	}

	public ResultObjectCapability getResultObjectCapability() {
		return (ResultObjectCapability)eGet(DatasourcePackage.Literals.QUERY_CAPABILITY__RESULT_OBJECT_CAPABILITY, true);
	}

	public void setResultObjectCapability(ResultObjectCapability newValue) {
		eSet(DatasourcePackage.Literals.QUERY_CAPABILITY__RESULT_OBJECT_CAPABILITY, newValue);
	}

	public FilterCapability getFilterCapability() {
		return (FilterCapability)eGet(DatasourcePackage.Literals.QUERY_CAPABILITY__FILTER_CAPABILITY, true);
	}

	public void setFilterCapability(FilterCapability newValue) {
		eSet(DatasourcePackage.Literals.QUERY_CAPABILITY__FILTER_CAPABILITY, newValue);
	}

	public DataProcessingCapability getDataProcessingCapability() {
		return (DataProcessingCapability)eGet(DatasourcePackage.Literals.QUERY_CAPABILITY__DATA_PROCESSING_CAPABILITY, true);
	}

	public void setDataProcessingCapability(DataProcessingCapability newValue) {
		eSet(DatasourcePackage.Literals.QUERY_CAPABILITY__DATA_PROCESSING_CAPABILITY, newValue);
	}
}
