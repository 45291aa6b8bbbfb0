/*
 * Turns a CascadingLovProviderInfo into a cascading LOV provider by forwarding the session, data
 * source info, universe, business object LOV, LOV info, settings and mapping index to
 * CascadingLovProvider's factory method.
 */
package com.torvevia.dsl.services.lov.builder.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.lov.builder.LovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.dsl.services.lov.impl.CascadingLovProvider;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.lov.LovProvider;

/**
 * This class is a builder for cascading LOV providers.
 */
public class CascadingLovProviderBuilder
        implements LovProviderBuilder
{

    /**
     * {@inheritDoc}
     */
    @Override
    public LovProvider buildLovProvider(final ManagedSession managedSession, final Universe universe, final LovProviderInfo lovProviderInfo)
    {
        // An info of another subtype fails here with ClassCastException, before any provider is
        // created.
        final CascadingLovProviderInfo cascadingLovProviderInfo = (CascadingLovProviderInfo)lovProviderInfo;
        // Argument order differs from the business-object builder: the session comes first here,
        // ahead of the data source info.
        final LovProvider lovProvider = CascadingLovProvider.createCascadingLovProvider(
                managedSession,
                cascadingLovProviderInfo.getDataSourceInfo(),
                universe,
                cascadingLovProviderInfo.getBusinessObjectLov(),
                cascadingLovProviderInfo.getLovInfo(),
                cascadingLovProviderInfo.getLovProviderSettings(),
                cascadingLovProviderInfo.getMappingIndex());

        return lovProvider;
    }
}
