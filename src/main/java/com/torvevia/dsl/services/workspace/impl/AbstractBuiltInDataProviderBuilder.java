/*
 * Turns the generic with-universe builder call into one typed on a RepositoryDataSourceInfo
 * subtype. The final public method casts the data source info, hands it to the protected abstract
 * overload that subclasses implement, and calls finalizeCreation on the result, so every provider
 * is finalized before it is returned.
 */
package com.torvevia.dsl.services.workspace.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.dataprovider.impl.AbstractDataProviderWithUniverse;
import com.torvevia.dsl.services.workspace.DataProviderWithUniverseBuilder;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.RepositoryDataSourceInfo;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.QuerySpec;

import java.util.List;

public abstract class AbstractBuiltInDataProviderBuilder<DSI extends RepositoryDataSourceInfo> implements DataProviderWithUniverseBuilder 
{
	protected AbstractBuiltInDataProviderBuilder()
	{
	}

	@SuppressWarnings("unchecked")
	@Override
	public final AbstractDataProviderWithUniverse buildDataProvider(ManagedSession managedSession, DataSourceInfo dsi, List<Answer> answers, String dataProviderIdentifier, Universe universe, QuerySpec querySpec)
	{		
		// The cast is unchecked: with erasure it only checks RepositoryDataSourceInfo here, so a
		// different subtype passes and fails with ClassCastException once a subclass override
		// declared on a concrete type is entered.
		DSI castedDsi = (DSI)dsi;
		AbstractDataProviderWithUniverse dataProvider =  buildDataProvider(managedSession, castedDsi, answers, dataProviderIdentifier, universe, querySpec);
		dataProvider.finalizeCreation();
		return dataProvider;
	}

	protected abstract AbstractDataProviderWithUniverse buildDataProvider(ManagedSession managedSession, DSI dsi, List<Answer> answers, String dataProviderIdentifier, Universe universe, QuerySpec querySpec);
}
