/*
 * Builds a level-based hierarchy LOV provider from a DefaultHierarchyLovProviderInfo, passing the
 * session, data source info, universe, hierarchy, LOV info, settings and maximum depth to
 * LevelBasedHierarchyLovProvider's factory method.
 */
package com.torvevia.dsl.services.lov.builder.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.lov.builder.LovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.dsl.services.lov.impl.LevelBasedHierarchyLovProvider;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.lov.LovProvider;

/**
 * LOV provider builder for level based hierarchy.
 */
public class LevelBasedHierarchyLovProviderBuilder
        implements LovProviderBuilder
{

    /**
     * {@inheritDoc}
     */
    @Override
    public LovProvider buildLovProvider(final ManagedSession managedSession, final Universe universe, final LovProviderInfo lovProviderInfo)
    {
        // The parent-child builder uses this same info type, so the info alone does not decide
        // which hierarchy provider is built; the builder it is handed to does.
        final DefaultHierarchyLovProviderInfo defaultHierarchyLovProviderInfo = (DefaultHierarchyLovProviderInfo)lovProviderInfo;
        final LovProvider lovProvider = LevelBasedHierarchyLovProvider.createLevelBasedHierarchyLovProvider(
                managedSession,
                defaultHierarchyLovProviderInfo.getDataSourceInfo(),
                universe,
                defaultHierarchyLovProviderInfo.getHierarchy(),
                defaultHierarchyLovProviderInfo.getLovInfo(),
                defaultHierarchyLovProviderInfo.getLovProviderSettings(),
                defaultHierarchyLovProviderInfo.getMaxDepth());

        return lovProvider;
    }
}
