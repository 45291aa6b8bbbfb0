/*
 * Direct-OLAP provider for connections outside the BICS network layer, using the universe
 * generator registered as "regular". It creates a new OLAP client from the base class's connection
 * for each universe build and each result fetch, and disposes that client afterwards, so no client
 * outlives a single operation.
 */
package com.sap.sl.edp.dataprovider.olap;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfo;
import com.sap.sl.edp.datasource.olap.generation.UniverseGenerator;
import com.sap.sl.edp.datasource.olap.generation.UniverseGeneratorFactory;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.QuerySpec;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * DataProvider responsible for the extraction of data from any OLAP source through normal MDX query routing.
 * 
 *
 */
final class DirectRegularAccessDataProvider extends DirectOlapAccessDataProvider {
    /**
     * Key passed to UniverseGeneratorFactory to select the generator.
     */
    private static final String REGULAR_UNIVERSE_GENERATOR_TYPE = "regular";

    private DirectRegularAccessDataProvider(String dataProviderIdentifier, DataSourceInfo dataSourceInfo, List<Answer> answers,
            ManagedSession managedSession, Map<String, DataTable> outlineTables, Universe universe, OlapConnection olapConnection,
            QuerySpec querySpec) {
        super(dataProviderIdentifier, dataSourceInfo, answers, managedSession, outlineTables, universe, olapConnection, querySpec);
    }

    /**
     * Create a new DataProvider from the specified data provider identifier, DataSourceInfo and answer list
     * 
     * @param dataProviderIdentifier
     * @param dataSourceInfo
     * @return a DataProvider with the given identifier, DataSourceInfo and answer list
     */
    public static DirectRegularAccessDataProvider createDirectRegularAccessDataProvider(ManagedSession managedSession,
            DataSourceInfo dataSourceInfo, List<Answer> answers, String dataProviderIdentifier, Universe universe,
            OlapConnection olapConnection, QuerySpec querySpec) {
        // New providers start with an empty, mutable map of outline tables.
        return new DirectRegularAccessDataProvider(dataProviderIdentifier, dataSourceInfo, answers, managedSession,
                new HashMap<String, DataTable>(), universe, olapConnection, querySpec);
    }

    @Override
    public DataProvider copy() {
        // The copy resolves its connection again from the data source info instead of sharing this
        // provider's connection instance.
        OlapConnection olapConnection = createOlapConnection(getSession(), (DirectOlapAccessDataSourceInfo) getDataSourceInfo());

        // The identifier, answers, session, outline tables, universe and query spec are passed
        // straight from this provider.
        DirectRegularAccessDataProvider dp = new DirectRegularAccessDataProvider(getID(), getDataSourceInfo(), getAnswerList(), getSession(),
                getOutlineTables(), getUniverse(), olapConnection, getQuerySpec());
        copyInto(dp);
        return dp;
    }

    @Override
    protected final Universe buildUniverseForQueryDesign(List<Answer> dataSourceAnswers) {
        // The client is disposed in finally even when generation throws; the null check covers a
        // failure inside createOlapClient itself.
        IOlapClient olapClient = null;
        final Universe universe;
        try {
            olapClient = createOlapClient(getSession(), getOlapConnection(), getID());
            universe = buildUniverseForQueryDesign(olapClient, createUniverseGenerator(), dataSourceAnswers);
        } finally {
            if (olapClient != null)
                olapClient.dispose();
        }
        return universe;
    }

    @Override
    protected Universe buildUniverseForRefresh() {
        // Same create, build and dispose pattern as the query design build; the returned universe
        // outlives the client that produced it.
        IOlapClient olapClient = null;
        final Universe universeForRefresh;
        try {
            olapClient = createOlapClient(getSession(), getOlapConnection(), getID());
            universeForRefresh = buildUniverseForRefresh(olapClient, createUniverseGenerator());
        } finally {
            if (olapClient != null)
                olapClient.dispose();
        }
        return universeForRefresh;
    }

    @Override
    protected final IOlapClient retrieveOlapClientBeforeGetResults() {
        // Each result fetch gets a new client, which must be passed back to
        // releaseOlapClientAfterGetResults for disposal.
        return createOlapClient(getSession(), getOlapConnection(), getID());
    }

    @Override
    protected final void releaseOlapClientAfterGetResults(IOlapClient olapClient) {
        olapClient.dispose();
    }

    @Override
    protected UniverseGenerator createUniverseGenerator() {
        // Returns a new generator on each call; the builder uses the static
        // instantiateUniverseGenerator to make the same choice without an instance.
        return instantiateUniverseGenerator();
    }

    protected static UniverseGenerator instantiateUniverseGenerator() {
        return UniverseGeneratorFactory.createUniverseGenerator(REGULAR_UNIVERSE_GENERATOR_TYPE);
    }
}
