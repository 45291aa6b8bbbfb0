/*
 * Plugs the PQuery data provider into the built-in builder framework for PQueryDataSourceInfo, and
 * is the class registered for the PQuery type in BicsDataProviderBuilderContribution. Both methods
 * delegate directly to PQueryDataProvider: one wraps an already built universe and query spec in a
 * new provider, and the other generates a universe from the data source info.
 */
package com.sap.sl.edp.dataprovider.bics;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.dataprovider.impl.AbstractDataProviderWithUniverse;
import com.torvevia.dsl.services.workspace.impl.AbstractBuiltInDataProviderBuilder;
import com.torvevia.dsl.services.workspace.impl.TransientUniverseDataProviderBuilder;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.PQueryDataSourceInfo;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.QuerySpec;

import java.util.List;

public final class PQueryDataProviderBuilder extends AbstractBuiltInDataProviderBuilder<PQueryDataSourceInfo>
			implements TransientUniverseDataProviderBuilder
{

	@Override
	public AbstractDataProviderWithUniverse buildDataProvider(ManagedSession managedSession,
			PQueryDataSourceInfo pQueryDataSourceInfo, List<Answer> answers, String dataProviderIdentifier,Universe universe,QuerySpec querySpec) {
		return PQueryDataProvider.createPQueryDataProvider(managedSession, pQueryDataSourceInfo, answers, dataProviderIdentifier
				,universe,querySpec);
	}

	/**
	 * Accepts any DataSourceInfo, but PQueryDataProvider.generateUniverse casts it to
	 * PQueryDataSourceInfo, so other info types fail there with ClassCastException.
	 */
	@Override
	public Universe generateUniverse(ManagedSession managedSession, DataSourceInfo dataSourceInfo,
			List<Answer> answers, UniverseGenerationParameters parameters, String dataProviderIdentifier) {
		return PQueryDataProvider.generateUniverse(managedSession, dataSourceInfo, answers, parameters,dataProviderIdentifier);
	}

}
