/*
 * Declares the single generation step of builders whose universe comes from the data source. The
 * managed session, data source, answers and generation parameters go in, and a universe comes out
 * for the given data provider identifier.
 */
package com.torvevia.dsl.services.workspace.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.workspace.DataProviderWithUniverseBuilder;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Answer;

import java.util.List;

/**
 * A builder of data providers on a universe that the builder generates from its data source
 * rather than reading it from a repository.
 */
public interface TransientUniverseDataProviderBuilder extends DataProviderWithUniverseBuilder
{
    Universe generateUniverse(ManagedSession managedSession, DataSourceInfo dataSourceInfo, List<Answer> answers,
            UniverseGenerationParameters parameters, String dataProviderIdentifier);
}
