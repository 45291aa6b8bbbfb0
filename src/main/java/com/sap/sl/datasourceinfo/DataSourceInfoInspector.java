/*
 * Wraps one data source info given at construction and answers each question either by delegating
 * to it or by an instanceof check on its runtime class. It holds no other state.
 */
package com.sap.sl.datasourceinfo;

import com.sap.sl.repository.item.info.RepositoryItemInfo;

/**
 * Reads what a data source info designates: its kind, the repository resource it points to, and
 * whether the data provider built on it works through a universe.
 */
public class DataSourceInfoInspector {
	private final DataSourceInfo dataSourceInfo;

	public DataSourceInfoInspector(DataSourceInfo dataSourceInfo) {
		// The info is not checked for null; with null, getDataSourceType would throw, while the
		// other two methods return null and false.
		this.dataSourceInfo = dataSourceInfo;
	}

	public DataSourceType getDataSourceType() {
		return dataSourceInfo.getDataSourceType();
	}

	/** The repository resource of the data source, or null when it is given inline. */
	public RepositoryItemInfo getResourceInfo() {
		return dataSourceInfo instanceof RepositoryDataSourceInfo ? ((RepositoryDataSourceInfo)dataSourceInfo).getResourceInfo() : null;
	}

	/** Universes, PQueries and direct OLAP accesses are all turned into a universe first. */
	public boolean isDataProviderWithUniverse() {
		// Any other kind of info, or a null one, gives false.
		return dataSourceInfo instanceof UniverseDataSourceInfo || dataSourceInfo instanceof PQueryDataSourceInfo
				|| dataSourceInfo instanceof DirectOlapAccessDataSourceInfo;
	}
}
