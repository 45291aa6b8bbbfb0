/*
 * Three ways to get a universe for a data source, each taking generation parameters and the
 * identifier of the completer that finishes it, plus a lookup of the universe's version.
 */
package com.torvevia.dsl.services.universe;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.mds.repository.UniverseVersion;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.QuerySpec;

import java.util.List;

/**
 * The service of a session that gives the universe of a data source: read from a repository or
 * generated, then completed for the data provider that asks for it.
 */
public interface UniverseService extends ManagedService {

    /**
     * Gives the whole universe, using the provided answers for the parts that need them.
     */
    Universe getUniverse(DataSourceInfo datasourceInfo, List<Answer> answersProvided,
            UniverseGenerationParameters parameters, String completerIdentifier);

    /** @return the universe reduced to what the query needs, for its refresh */
    Universe getUniverseForRefresh(DataSourceIdentifier dataSourceIdentifier, QuerySpec querySpec,
            UniverseGenerationParameters parameters, String completerIdentifier);

    /** @return the universe without the parts that need answers */
    Universe getProtoUniverse(DataSourceInfo datasourceInfo, UniverseGenerationParameters parameters,
            String completerIdentifier);

    /**
     * Takes only the data source; no answers, parameters or completer identifier are involved.
     */
    UniverseVersion getUniverseVersion(DataSourceInfo datasourceInfo);
}
