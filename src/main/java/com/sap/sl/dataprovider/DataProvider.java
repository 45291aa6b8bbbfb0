/*
 * A data provider known by its ID, its name and its data source header, plus the parameters it
 * inherits.
 */
package com.sap.sl.dataprovider;

import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.parameter.ParameterProvider;

/**
 * A data provider of a workspace: a query on a data source and the data it returned.
 */
public interface DataProvider extends ParameterProvider {
	String getID();

	String getName();

	DataSourceHeader getDataSourceHeader();
}
