/*
 * Context model object that keeps only its owning data source, reached through reflective EMF eGet
 * and eSet on the CONTEXT__DATA_SOURCE feature.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.Context;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DatasourcePackage;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Context</b></em>'.
 */
public class ContextImpl extends DataSourceElementImpl implements Context {
	protected ContextImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.CONTEXT;
	}

	/**
	 * Counting only the data source element features as static leaves the data source reference to
	 * EMF's dynamic settings.
	 */
	@Override
	protected int eStaticFeatureCount() {
		return DatasourcePackage.DATA_SOURCE_ELEMENT_FEATURE_COUNT;
	}

	public DataSource getDataSource() {
		return (DataSource)eGet(DatasourcePackage.Literals.CONTEXT__DATA_SOURCE, true);
	}

	public void setDataSource(DataSource newValue) {
		eSet(DatasourcePackage.Literals.CONTEXT__DATA_SOURCE, newValue);
	}
}
