/*
 * What creating a data provider needs: the data source information and the provider's name.
 */
package com.sap.sl.dataprovider;

import com.sap.sl.datasourceinfo.DataSourceInfo;

/**
 * What a new data provider is built from: its data source and its name.
 */
public interface DataProviderSpecification {
	DataSourceInfo getDataSourceInfo();

	String getDataProviderName();
}
