/*
 * Plain holder of a data provider's ID, name, data source header and owning workspace. All of
 * these are fixed at construction and returned as given, with no null checks.
 */
package com.sap.sl.dataprovider.impl;

import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.workspace.Workspace;

/**
 * The client side of a data provider held by a remote workspace.
 */
public class SdkDataProviderImpl implements DataProvider {
	private final String id;

	private final String name;

	private final DataSourceHeader dataSourceHeader;

	private final Workspace workspace;

	public SdkDataProviderImpl(String id, String name, DataSourceHeader dataSourceHeader, Workspace workspace) {
		this.id = id;
		this.name = name;
		this.dataSourceHeader = dataSourceHeader;
		this.workspace = workspace;
	}

	public String getID() {
		return id;
	}

	public String getName() {
		return name;
	}

	public DataSourceHeader getDataSourceHeader() {
		return dataSourceHeader;
	}

	/**
	 * Not part of DataProvider, so callers need this class to reach the workspace.
	 */
	public Workspace getWorkspace() {
		return workspace;
	}
}
