package com.torvevia.dsl.services.workspace;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.dataprovider.impl.AbstractDataProviderWithUniverse;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.QuerySpec;

import java.util.List;

/**
 * Interface for builders of data providers associated with an universe.
 */
public interface DataProviderWithUniverseBuilder extends DataProviderBuilderBase
{
	/**
	 * Returns a new data provider built for the specified data source information,
	 * answers, universe and query spec.
	 * 
	 * @param managedSession - managed session.
	 * @param dsi - data source information.
	 * @param answers - answers of the data source info. creation.
	 * @param dataProviderIdentifier - The data provider identifier.
	 * @param universe - universe with which the data provider is associated.
	 * @param querySpec - query spec that stores the data spec for the provider.
	 * @return a new data provider 
	 */
	public AbstractDataProviderWithUniverse buildDataProvider(ManagedSession managedSession, DataSourceInfo dsi,
			List<Answer> answers, String dataProviderIdentifier, Universe universe, QuerySpec querySpec);
}
