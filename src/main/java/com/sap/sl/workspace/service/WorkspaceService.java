/*
 * Service contract for the data providers of a workspace: adding them from a data source or a
 * specification, duplicating, renaming, moving, removing and listing them, and preparing, running,
 * cancelling and purging the workspace as a whole. Every method takes the workspace it acts on, so
 * a single service instance can serve several workspaces. Providers are kept in order, because
 * they are returned as a list and can be moved by index.
 */
package com.sap.sl.workspace.service;

import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.DataProviderSpecification;
import com.sap.sl.dataprovider.DataResultInfo;
import com.sap.sl.dataprovider.service.CancelMode;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.workspace.Workspace;
import com.torvevia.dsl.framework.service.ManagedService;
import java.util.List;
import java.util.Map;

/**
 * Manages the data providers of a workspace and refreshes them together.
 */
public interface WorkspaceService extends ManagedService {
	DataProvider addDataProvider(Workspace workspace, DataSourceInfo dataSourceInfo);

	DataProvider addDataProvider(Workspace workspace, DataProviderSpecification dataProviderSpecification);

	void cancel(Workspace workspace, CancelMode cancelMode);

	List<DataProvider> getDataProviders(Workspace workspace);

	boolean prepare(Workspace workspace);

	boolean prepare(Workspace workspace, Map<String, String> options);

	void purge(Workspace workspace);

	void run(Workspace workspace);

	DataResultInfo getDataResultInfo(Workspace workspace);

	DataProvider duplicateDataProvider(Workspace workspace, DataProvider dataProvider);

	DataProvider duplicateDataProvider(Workspace workspace, DataProvider dataProvider, String name);

	void removeDataProvider(Workspace workspace, DataProvider dataProvider);

	void moveDataProvider(Workspace workspace, int fromIndex, int toIndex);

	void renameDataProvider(Workspace workspace, DataProvider dataProvider, String name);

	List<Parameter> getParametersList(Workspace workspace);
}
