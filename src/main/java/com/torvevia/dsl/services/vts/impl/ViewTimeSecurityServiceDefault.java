package com.torvevia.dsl.services.vts.impl;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.dataprovider.impl.QuerySpecDataProvider;
import com.torvevia.dsl.services.vts.ViewTimeContext;
import com.torvevia.dsl.services.vts.ViewTimeSecurityService;
import com.torvevia.mds.consumption.VTSProviderService;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.service.DataProviderService;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.service.ParameterService;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.resultset.ResultProperties;
import com.sap.sl.resultset.TopologyType;
import com.sap.sl.resultset.service.ResultSetService;
import com.sap.sl.workspace.Workspace;
import com.sap.sl.workspace.service.WorkspaceManagerService;
import com.sap.sl.workspace.service.WorkspaceService;

import java.util.List;

/**
 * View Time Security service Default implementation.
 */
public class ViewTimeSecurityServiceDefault extends AbstractManagedService
		implements ViewTimeSecurityService {

	private static final long serialVersionUID = -6112299672522922632L;

	@Override
	public ViewTimeContext loadContext(DataSourceInfo dataSourceInfo,
			QuerySpec querySpec, List<Answer> answers, boolean noData) {
		// Both are declared outside the try so the context can be built after it; the catch always
		// throws, so a failed service lookup never reaches the constructor.
		DataProvider dataProvider = null;
		VTSProviderService vtsProviderService = null;
		try {
			ManagedSession session = getServiceContext().getSession();
			vtsProviderService = session.getService(VTSProviderService.class);

			WorkspaceManagerService workspaceManagerService = session.getService(WorkspaceManagerService.class);
			// Each call creates a new workspace, so contexts never share a data provider.
			Workspace workspace = workspaceManagerService.newWorkspace();
			WorkspaceService workspaceService = session
					.getService(WorkspaceService.class);
			// add a data provider to the workspace
			dataProvider = workspaceService.addDataProvider(workspace,
					dataSourceInfo);

			// set the query spec
			DataProviderService dataProviderService = session
					.getService(DataProviderService.class);
			// The query spec is set and prepared before answers are supplied, and answers are
			// supplied before run.
			dataProviderService.setQuerySpec(dataProvider, querySpec);
			dataProviderService.prepare(dataProvider);

			// check if there are answers for that bound query
			if (answers != null) {
				ParameterService parameterService = session.getService(ParameterService.class);
				parameterService.provideAnswers(dataProvider, answers);
			}

			// send results as row set when data is kept
			if (dataProvider instanceof QuerySpecDataProvider && !noData) {
				((QuerySpecDataProvider) dataProvider)
						.setTopologyType(TopologyType.ROWSET);
			}
			// The rowset topology must be set before run so that kept data comes back as rows.
			dataProviderService.run(dataProvider);

			// fetch the data source, and the results only when data is kept
			dataProviderService.getDataSource(dataProvider);
			// Results are fetched only when data is kept; index 0 matches the data table that
			// getFilteredRows reads.
			if (!noData) {
				ResultSetService resultSetService = session.getService(ResultSetService.class);
				resultSetService.getResults(
						dataProvider,
						0,
						new ResultProperties(true, true, TopologyType.ROWSET));
			}

		} catch (ServiceNotFoundException e) {
			// A missing service is rethrown unchecked, with the message key as text.
			throw new RuntimeException("[error.getting.service]",e);
		}
		return new ViewTimeContextImpl(dataProvider, noData, vtsProviderService);
	}

	@Override
	public ViewTimeContext loadContext(DataProvider dataProvider) {
		// This wraps an existing provider with noData true, so getFilteredRows throws; the
		// provider service is looked up from the session for the principal lookups.
		VTSProviderService vtsProviderService;
		try {
			vtsProviderService = getServiceContext().getSession().getService(VTSProviderService.class);
		} catch (ServiceNotFoundException e) {
			throw new RuntimeException("[error.getting.service]",e);
		}
		return new ViewTimeContextImpl(dataProvider, true, vtsProviderService);
	}

}
