/*
 * Builds direct-OLAP data providers and their universes from a DirectOlapAccessDataSourceInfo.
 * Each entry point first resolves the OlapConnection through
 * DirectOlapAccessDataProvider.createOlapConnection, then picks the BICS or the regular variant
 * from the connection's network layer. That choice creates either the matching provider or the
 * matching universe generator, which the static generation helpers then use. The three
 * universe-generation methods resolve a fresh connection on every call and cast the DataSourceInfo
 * they receive to the direct-OLAP type, so any other info type fails with a ClassCastException.
 */
package com.sap.sl.edp.dataprovider.olap;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.dataprovider.impl.AbstractDataProviderWithUniverse;
import com.torvevia.dsl.services.workspace.impl.AbstractBuiltInDataProviderBuilder;
import com.torvevia.dsl.services.workspace.impl.LeanUniverseDataProviderBuilder;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfo;
import com.sap.sl.edp.datasource.olap.generation.UniverseGenerator;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.QuerySpec;

import java.util.List;

/**
 * A data provider builder for data providers that perform direct query
 * 
 */

public final class DirectOlapAccessDataProviderBuilder extends AbstractBuiltInDataProviderBuilder<DirectOlapAccessDataSourceInfo> implements
        LeanUniverseDataProviderBuilder {

    @Override
    public AbstractDataProviderWithUniverse buildDataProvider(ManagedSession managedSession,
            DirectOlapAccessDataSourceInfo directOlapAccessDataSourceInfo, List<Answer> answers, String dataProviderIdentifier,
            Universe universe, QuerySpec querySpec) {
        // The connection is resolved once here and handed to the provider, which keeps it for its
        // lifetime.
        OlapConnection olapConnection = DirectOlapAccessDataProvider.createOlapConnection(managedSession, directOlapAccessDataSourceInfo);

        final AbstractDataProviderWithUniverse dataProvider;
        // This is the same test that instantiateUniverseGenerator uses, so a provider and the
        // universes generated for the same connection get the same variant.
        if (isBicsConnection(olapConnection)) {
            dataProvider = DirectBicsAccessDataProvider.createDirectBicsAccessDataProvider(managedSession, directOlapAccessDataSourceInfo,
                    answers, dataProviderIdentifier, universe, olapConnection, querySpec);
        } else {
            dataProvider = DirectRegularAccessDataProvider.createDirectRegularAccessDataProvider(managedSession, directOlapAccessDataSourceInfo,
                    answers, dataProviderIdentifier, universe, olapConnection, querySpec);
        }
        return dataProvider;
    }

    @Override
    public Universe generateUniverse(ManagedSession managedSession, DataSourceInfo dataSourceInfo, List<Answer> answers,
            UniverseGenerationParameters parameters, String dataProviderIdentifier) {
        DirectOlapAccessDataSourceInfo directOlapAccessDataSourceInfo = (DirectOlapAccessDataSourceInfo) dataSourceInfo;
        OlapConnection olapConnection = DirectOlapAccessDataProvider.createOlapConnection(managedSession, directOlapAccessDataSourceInfo);

        UniverseGenerator universeGenerator = instantiateUniverseGenerator(olapConnection);
        return DirectOlapAccessDataProvider.generateUniverse(managedSession, answers, parameters, dataProviderIdentifier, olapConnection,
                universeGenerator);
    }

    @Override
    public Universe generateUniverseForRefresh(ManagedSession managedSession, DataSourceInfo dataSourceInfo, List<Answer> answers,
            UniverseGenerationParameters universeGenerationParameters, QuerySpec querySpec, String dataProviderIdentifier) {
        DirectOlapAccessDataSourceInfo directOlapAccessDataSourceInfo = (DirectOlapAccessDataSourceInfo) dataSourceInfo;
        OlapConnection olapConnection = DirectOlapAccessDataProvider.createOlapConnection(managedSession, directOlapAccessDataSourceInfo);

        UniverseGenerator universeGenerator = instantiateUniverseGenerator(olapConnection);
        return DirectOlapAccessDataProvider.generateUniverseForRefresh(managedSession, answers, universeGenerationParameters, querySpec,
                dataProviderIdentifier, olapConnection, universeGenerator);
    }

    @Override
    public Universe generateProtoUniverse(ManagedSession managedSession, DataSourceInfo dataSourceInfo,
            UniverseGenerationParameters universeGenerationParameters, String dataProviderIdentifier) {
        DirectOlapAccessDataSourceInfo directOlapAccessDataSourceInfo = (DirectOlapAccessDataSourceInfo) dataSourceInfo;
        OlapConnection olapConnection = DirectOlapAccessDataProvider.createOlapConnection(managedSession, directOlapAccessDataSourceInfo);

        UniverseGenerator universeGenerator = instantiateUniverseGenerator(olapConnection);
        return DirectOlapAccessDataProvider.generateProtoUniverse(managedSession, universeGenerationParameters, dataProviderIdentifier,
                olapConnection, universeGenerator);
    }

    private static UniverseGenerator instantiateUniverseGenerator(OlapConnection olapConnection) {
        // Example: a connection whose network layer equals NETWORK_LAYER.SAPBW_BICS.name() gets
        // the BICS generator, and any other value gets the regular one.
        return isBicsConnection(olapConnection) ? DirectBicsAccessDataProvider.instantiateUniverseGenerator()
                : DirectRegularAccessDataProvider.instantiateUniverseGenerator();
    }

    private static boolean isBicsConnection(OlapConnection olapConnection) {
        String networkLayer = olapConnection.getNetworkLayer();
        // Compares against the enum constant's name, so the match is exact and case-sensitive; a
        // null network layer throws a NullPointerException here.
        return networkLayer.equals(NETWORK_LAYER.SAPBW_BICS.name());
    }
}
