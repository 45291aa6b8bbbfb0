/*
 * Builds RelationalDataProvider instances as a UniverseDataProviderBuilder. Its buildDataProvider
 * override receives the session, universe data source info, answers, identifier, universe and
 * query spec, and passes them to RelationalDataProvider.createRelationalDataProvider, returning
 * the new provider as an AbstractDataProviderWithUniverse.
 */
package com.sap.sl.edp.dataprovider.relational;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.dataprovider.impl.AbstractDataProviderWithUniverse;
import com.torvevia.dsl.services.workspace.impl.UniverseDataProviderBuilder;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.datasourceinfo.UniverseDataSourceInfo;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.QuerySpec;

import java.util.List;

/**
 * Extends the {@link com.torvevia.dsl.services.workspace.impl.UniverseDataProviderBuilder} to produce a
 * {@link RelationalDataProvider} instance.
 */
public final class RelationalDataProviderBuilder extends UniverseDataProviderBuilder {

    //-------------------------------------------------------------------------------------------


	public RelationalDataProviderBuilder() {
		super();
	}


	//-------------------------------------------------------------------------------------------


	@Override
	protected AbstractDataProviderWithUniverse buildDataProvider(ManagedSession managedSession, UniverseDataSourceInfo universeDataSourceInfo,
            List<Answer> answers, String dataProviderIdentifier, Universe universe, QuerySpec querySpec) {
        // The arguments go through in this method's order, and the factory reorders them for the
        // private constructor. Each call yields a new provider.
        return RelationalDataProvider.createRelationalDataProvider(managedSession, universeDataSourceInfo, answers,
        		dataProviderIdentifier, universe, querySpec);
    }

	//-------------------------------------------------------------------------------------------

}
