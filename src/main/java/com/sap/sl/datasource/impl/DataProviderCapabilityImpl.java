/*
 * Data provider capability with a MemberSelectionMode value and a query-editable flag, both read
 * and written reflectively through eGet and eSet; a static feature count of zero leaves both
 * features to EMF's dynamic settings.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.DataProviderCapability;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.MemberSelectionMode;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>DataProviderCapability</b></em>'.
 */
public class DataProviderCapabilityImpl extends EObjectImpl implements DataProviderCapability {
	protected DataProviderCapabilityImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.DATA_PROVIDER_CAPABILITY;
	}

	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * Returns the stored enum value directly, with no defaulting in this class.
	 */
	public MemberSelectionMode getLovSelectionMode() {
		return (MemberSelectionMode)eGet(DatasourcePackage.Literals.DATA_PROVIDER_CAPABILITY__LOV_SELECTION_MODE, true);
	}

	public void setLovSelectionMode(MemberSelectionMode newValue) {
		eSet(DatasourcePackage.Literals.DATA_PROVIDER_CAPABILITY__LOV_SELECTION_MODE, newValue);
	}

	/**
	 * Unboxes the Boolean from eGet, so the feature must yield a non-null value.
	 */
	public boolean isQueryEditable() {
		return (Boolean)eGet(DatasourcePackage.Literals.DATA_PROVIDER_CAPABILITY__QUERY_EDITABLE, true);
	}

	public void setQueryEditable(boolean newValue) {
		eSet(DatasourcePackage.Literals.DATA_PROVIDER_CAPABILITY__QUERY_EDITABLE, newValue);
	}
}
