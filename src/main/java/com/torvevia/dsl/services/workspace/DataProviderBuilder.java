package com.torvevia.dsl.services.workspace;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.dataprovider.impl.QuerySpecDataProvider;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.QuerySpec;

import java.util.List;

/**
 * Interface for builders of (non-olap) query spec data providers.
 */
public interface DataProviderBuilder extends DataProviderBuilderBase 
{

	/**
	 * Returns a new query spec data provider built for the specified data source information,
	 * answers, identifier and query spec.
	 * 
	 * @param managedSession - managed session.
	 * @param dsi - data source information.
	 * @param answers - answers of the data source info. creation.
	 * @param dataProviderIdentifier - The data provider identifier.
	 * @param querySpec - query spec that stores the data spec for the provider.
	 * @return a new query spec data provider 
	 */
	public QuerySpecDataProvider buildDataProvider(ManagedSession managedSession, DataSourceInfo dsi, List<Answer> answers, String dataProviderIdentifier, QuerySpec querySpec);
}
