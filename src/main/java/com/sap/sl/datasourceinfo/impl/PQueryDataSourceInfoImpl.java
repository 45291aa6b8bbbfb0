/*
 * Implements the PQuery kind. The constructor sets the kind field to PQUERY without a
 * notification, and the inline PQuery accessors use the reflective eGet and eSet with the
 * package's feature literal instead of a field.
 */
package com.sap.sl.datasourceinfo.impl;

import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.datasourceinfo.DatasourceinfoPackage;
import com.sap.sl.datasourceinfo.PQueryDataSourceInfo;
import com.sap.sl.olap.sapbw.PQuerySpecification;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>PQueryDataSourceInfo</b></em>'.
 */
public class PQueryDataSourceInfoImpl extends RepositoryDataSourceInfoImpl implements PQueryDataSourceInfo {
	protected PQueryDataSourceInfoImpl() {
		super();
		dataSourceType = DataSourceType.PQUERY;
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourceinfoPackage.Literals.P_QUERY_DATA_SOURCE_INFO;
	}

	public PQuerySpecification getInlinePQuery() {
		// The cast relies on the package typing this feature as PQuerySpecification; resolve is
		// true, so proxies are resolved first.
		return (PQuerySpecification)eGet(DatasourceinfoPackage.Literals.P_QUERY_DATA_SOURCE_INFO__INLINE_P_QUERY, true);
	}

	public void setInlinePQuery(PQuerySpecification newValue) {
		eSet(DatasourceinfoPackage.Literals.P_QUERY_DATA_SOURCE_INFO__INLINE_P_QUERY, newValue);
	}
}
