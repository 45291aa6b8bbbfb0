/*
 * Builds an SQL LOV provider from an SQLLovProviderInfo by passing the session, universe, SQL
 * query LOV, LOV info, settings and mapping index to SQLLovProvider's factory method; no data
 * source info is involved.
 */
package com.torvevia.dsl.services.lov.builder.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.lov.builder.LovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.dsl.services.lov.impl.SQLLovProvider;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.lov.LovProvider;

public class SQLLovProviderBuilder implements LovProviderBuilder
{

    @Override
    public LovProvider buildLovProvider(final ManagedSession managedSession, final Universe universe, final LovProviderInfo lovProviderInfo)
    {
        // The cast throws ClassCastException unless the info is an SQLLovProviderInfo.
        final SQLLovProviderInfo sqlLovProviderInfo = (SQLLovProviderInfo)lovProviderInfo;
        final LovProvider lovProvider = SQLLovProvider.createSQLLovProvider(
                managedSession,
                universe,
                sqlLovProviderInfo.getSQLQueryLov(),
                sqlLovProviderInfo.getLovInfo(),
                sqlLovProviderInfo.getLovProviderSettings(),
                sqlLovProviderInfo.getMappingIndex());

        return lovProvider;
    }
}
