/*
 * Static helpers that look services up from a ManagedSession and chain them into a query run: a
 * DataSourceInfo is made from a Universe, a provider is added to a newly created workspace for it,
 * a QuerySpec (given directly or as serialised XML) is attached and executed, and the results are
 * read back. Each helper fetches its services afresh, so a missing service surfaces as
 * ServiceNotFoundException at the call that needs it.
 */
package com.torvevia.dsl.services;

import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.data.datatable.DataColumn;
import com.torvevia.dsl.services.dataprovider.impl.QuerySpecDataProvider;
import com.torvevia.dsl.services.datasource.DataSourceFactory;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.service.DataProviderService;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.member.Member;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.serialization.IQuerySpecSerialiser;
import com.sap.sl.resultset.ObjectType;
import com.sap.sl.resultset.ResultNode;
import com.sap.sl.resultset.service.ResultSetService;
import com.sap.sl.workspace.Workspace;
import com.sap.sl.workspace.service.WorkspaceManagerService;
import com.sap.sl.workspace.service.WorkspaceService;

public class Utilities
{
	/**
	 * Uses the universe's business name and identifier for the new info; a null universe throws
	 * NullPointerException.
	 */
	public static DataSourceInfo getMemoryDSI(Universe universe)
	{
		return DataSourceFactory.createDataSourceInfo(universe.getBusinessName(), universe.getIdentifier());
	}
	
	public static DataSource getDataSource(DataProvider dataProvider, ManagedSession managedSession, DataSourceInfo dsi) throws ServiceNotFoundException
	{
		DataProviderService queryDataProviderService = managedSession.getService(DataProviderService.class);
		return queryDataProviderService.getDataSource(dataProvider);
	}
	
	
	public static DataProvider getDataProvider(ManagedSession managedSession, DataSourceInfo dsi) throws ServiceNotFoundException
	{
		WorkspaceManagerService workspaceManagerService = managedSession.getService(WorkspaceManagerService.class);
		// newWorkspace is called on every invocation, so each returned provider is added to the
		// workspace obtained by that call.
		Workspace workspace = workspaceManagerService.newWorkspace();
		WorkspaceService workspaceService = managedSession.getService(WorkspaceService.class);
		DataProvider dataProvider = workspaceService.addDataProvider(workspace, dsi);
		
		return dataProvider;
	}
	
	public static void run(ManagedSession managedSession, DataProvider dataProvider, QuerySpec qs) throws ServiceNotFoundException
	{
		// The spec is set, then the provider is prepared, then run, all through the same
		// DataProviderService instance.
		DataProviderService queryDataProviderService = managedSession.getService(DataProviderService.class);		
		queryDataProviderService.setQuerySpec(dataProvider, qs);			
		queryDataProviderService.prepare(dataProvider);		
		queryDataProviderService.run(dataProvider);			
	}
	
	public static void run(ManagedSession managedSession, DataProvider dataProvider, String serialised) throws ServiceNotFoundException
	{
		// Deserialises the XML with the factory's serialiser and delegates to the QuerySpec
		// overload, so both paths run the same three steps.
		run(managedSession, dataProvider, IQuerySpecSerialiser.Factory.getSerialiser().loadFromXML(serialised));
	}
	
	public static ResultNode getResults(ManagedSession managedSession, DataProvider dataProvider) throws ServiceNotFoundException
	{
		ResultSetService resultService = managedSession.getService(ResultSetService.class);
		ResultNode resultNode = resultService.getResults(dataProvider, 0, null);
		
		return resultNode;
	}
	
	/**
	 * Walks only the first data table; for each column typed HIERARCHY it calls getParent() on
	 * every cell holding a Member and discards the return value, so any effect comes from
	 * getParent itself. Non-Member and null cells fail the instanceof check and are skipped, and a
	 * null table skips everything.
	 */
	public static void rehierarchiseMemberOutlines(QuerySpecDataProvider dp)
	{
		// Rehierarchise the member outlines
		if (dp.getDataTable(0) != null)
		{		
			for (int i = 0; i < dp.getDataTable(0).getColumnsCount(); i++)
			{
				DataColumn col = dp.getDataTable(0).getColumn(i);
				
				if (col.getObjectType() == ObjectType.HIERARCHY)
				{				
					for (int j = 0; j < dp.getDataTable(0).getRowCount(); j++)				
					{
						if (dp.getDataTable(0).getRow(j).getValue(col) instanceof Member)
						{
							Member member = (Member) dp.getDataTable(0).getRow(j).getValue(col);
							member.getParent();
						}
					}
				}
			}
		}
	}
}
