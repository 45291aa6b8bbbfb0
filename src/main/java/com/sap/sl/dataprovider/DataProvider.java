package com.sap.sl.dataprovider;

import com.sap.sl.datasource.DataSourceHeader;

/**
 * A data provider of a workspace: a query on a data source and the data it returned.
 */
public interface DataProvider {
	String getID();

	String getName();

	DataSourceHeader getDataSourceHeader();
}
