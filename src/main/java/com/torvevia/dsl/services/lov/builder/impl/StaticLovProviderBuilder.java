/*
 * Builds a static LOV provider from a StaticLovProviderInfo; only the static LOV, LOV info,
 * settings and mapping index reach StaticLovProvider's factory, so the session and universe passed
 * in are not used.
 */
package com.torvevia.dsl.services.lov.builder.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.lov.builder.LovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.dsl.services.lov.impl.StaticLovProvider;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.lov.LovProvider;

/**
 * This class is a builder for static LOV providers.
 */
public class StaticLovProviderBuilder
        implements LovProviderBuilder
{

    /**
     * {@inheritDoc}
     */
    @Override
    public LovProvider buildLovProvider(final ManagedSession managedSession, final Universe universe, final LovProviderInfo lovProviderInfo)
    {
        // Any other info type fails here with ClassCastException, before the factory is called.
        final StaticLovProviderInfo staticLovProviderInfo = (StaticLovProviderInfo)lovProviderInfo;
        final LovProvider lovProvider = StaticLovProvider.createStaticLovProvider(
                staticLovProviderInfo.getStaticLov(),
                staticLovProviderInfo.getLovInfo(),
                staticLovProviderInfo.getLovProviderSettings(),
                staticLovProviderInfo.getMappingIndex());

        return lovProvider;
    }
}
