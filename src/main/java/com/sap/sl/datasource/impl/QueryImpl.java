/*
 * Data source element that refers to a data source and stores a query definition as a string. Both
 * features are accessed reflectively via eGet and eSet and kept as dynamic settings beyond the
 * inherited element count.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Query;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Query</b></em>'.
 */
public class QueryImpl extends DataSourceElementImpl implements Query {
	protected QueryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.QUERY;
	}

	@Override
	protected int eStaticFeatureCount() {
		return DatasourcePackage.DATA_SOURCE_ELEMENT_FEATURE_COUNT;
	}

	public DataSource getDataSource() {
		// Passing true resolves a proxy data source before returning it.
		return (DataSource)eGet(DatasourcePackage.Literals.QUERY__DATA_SOURCE, true);
	}

	public void setDataSource(DataSource newValue) {
		eSet(DatasourcePackage.Literals.QUERY__DATA_SOURCE, newValue);
	}

	public String getQueryDefinition() {
		// Returns the stored definition string unchanged, since nothing here parses or checks it.
		return (String)eGet(DatasourcePackage.Literals.QUERY__QUERY_DEFINITION, true);
	}

	public void setQueryDefinition(String newValue) {
		eSet(DatasourcePackage.Literals.QUERY__QUERY_DEFINITION, newValue);
	}
}
