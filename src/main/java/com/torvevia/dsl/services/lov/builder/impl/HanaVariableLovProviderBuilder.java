/*
 * Builds a HANA variable LOV provider from a HanaVariableLovProviderInfo, forwarding the session,
 * universe, SQL query LOV, LOV info, settings and mapping index to HanaVariableLovProvider's
 * factory method; it takes the same inputs as the SQL builder and passes no data source info.
 */
package com.torvevia.dsl.services.lov.builder.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.lov.builder.LovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.dsl.services.lov.impl.HanaVariableLovProvider;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.lov.LovProvider;

public class HanaVariableLovProviderBuilder implements LovProviderBuilder {

    /**
     * {@inheritDoc}
     */
    @Override
    public LovProvider buildLovProvider(final ManagedSession managedSession, final Universe universe, final LovProviderInfo lovProviderInfo) {
        // The cast throws ClassCastException unless the info was built as a
        // HanaVariableLovProviderInfo.
        final HanaVariableLovProviderInfo hanaVariableLovProviderInfo = (HanaVariableLovProviderInfo)lovProviderInfo;
        final LovProvider lovProvider = HanaVariableLovProvider.createHanaVariableLovProvider(
                managedSession,
                universe,
                hanaVariableLovProviderInfo.getSQLQueryLov(),
                hanaVariableLovProviderInfo.getLovInfo(),
                hanaVariableLovProviderInfo.getLovProviderSettings(),
                hanaVariableLovProviderInfo.getMappingIndex());

        return lovProvider;
    }
}
