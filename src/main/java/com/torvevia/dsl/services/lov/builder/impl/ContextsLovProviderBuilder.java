/*
 * Creates a contexts LOV provider from a ContextsLovProviderInfo; only its context parameter, LOV
 * info and settings reach the factory, so the session and universe passed in are not used.
 */
package com.torvevia.dsl.services.lov.builder.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.lov.builder.LovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.dsl.services.lov.impl.ContextsLovProvider;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.lov.LovProvider;

public class ContextsLovProviderBuilder
        implements LovProviderBuilder
{

    /**
     * {@inheritDoc}
     */
    @Override
    public LovProvider buildLovProvider(final ManagedSession managedSession, final Universe universe, final LovProviderInfo lovProviderInfo)
    {
        // Any other info type fails here with ClassCastException.
        final ContextsLovProviderInfo contextsLovProviderInfo = (ContextsLovProviderInfo)lovProviderInfo;
        final LovProvider lovProvider = ContextsLovProvider.createContextsLovProvider(
                contextsLovProviderInfo.getContextParameter(),
                contextsLovProviderInfo.getLovInfo(),
                contextsLovProviderInfo.getLovProviderSettings());

        return lovProvider;
    }
}
