/*
 * Adds two generation variants to the inherited generateUniverse. Each takes the session, the data
 * source, generation parameters and the data provider identifier.
 */
package com.torvevia.dsl.services.workspace.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.QuerySpec;

import java.util.List;

/**
 * A builder of generated universes that can also generate a universe reduced to a query (for its
 * refresh) and a universe without its members (the proto universe).
 */
public interface LeanUniverseDataProviderBuilder extends TransientUniverseDataProviderBuilder
{
    /**
     * Also takes the answers and the query spec, so the reduced universe can be made for that
     * query.
     */
    Universe generateUniverseForRefresh(ManagedSession managedSession, DataSourceInfo dataSourceInfo, List<Answer> answers,
            UniverseGenerationParameters universeGenerationParameters, QuerySpec querySpec, String dataProviderIdentifier);

    /**
     * Unlike the other two, takes no answers.
     */
    Universe generateProtoUniverse(ManagedSession managedSession, DataSourceInfo dataSourceInfo,
            UniverseGenerationParameters universeGenerationParameters, String dataProviderIdentifier);
}
