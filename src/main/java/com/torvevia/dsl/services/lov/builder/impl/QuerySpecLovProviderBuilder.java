/*
 * Builds a query spec LOV provider from a QuerySpecLovProviderInfo, forwarding the session, data
 * source info, universe, business object LOV, LOV info, settings and mapping index to
 * QuerySpecLovProvider's factory method.
 */
package com.torvevia.dsl.services.lov.builder.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.lov.builder.LovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.dsl.services.lov.impl.QuerySpecLovProvider;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.lov.LovProvider;

/**
 * This class is a builder for query spec LOV providers.
 */
public class QuerySpecLovProviderBuilder
        implements LovProviderBuilder
{

    /**
     * {@inheritDoc}
     */
    @Override
    public LovProvider buildLovProvider(final ManagedSession managedSession, final Universe universe, final LovProviderInfo lovProviderInfo)
    {
        // Any other info type fails here with ClassCastException.
        final QuerySpecLovProviderInfo querySpecLovProviderInfo = (QuerySpecLovProviderInfo)lovProviderInfo;
        // Same argument order as the cascading builder; only the provider class that is created
        // differs.
        final LovProvider lovProvider = QuerySpecLovProvider.createQuerySpecLovProvider(
                managedSession,
                querySpecLovProviderInfo.getDataSourceInfo(),
                universe,
                querySpecLovProviderInfo.getBusinessObjectLov(),
                querySpecLovProviderInfo.getLovInfo(),
                querySpecLovProviderInfo.getLovProviderSettings(),
                querySpecLovProviderInfo.getMappingIndex());

        return lovProvider;
    }
}
