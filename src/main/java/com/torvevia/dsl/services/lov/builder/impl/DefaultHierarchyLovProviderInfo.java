/*
 * Holds the inputs for building a hierarchy LOV provider. LovProviderFactory fills one for both
 * level based and parent-child hierarchies, and the builder chosen by type reads back the data
 * source, the hierarchy and the depth limit. The LOV info and settings are held by the superclass,
 * and all fields are fixed at construction.
 */
package com.torvevia.dsl.services.lov.builder.impl;

import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.mds.universe.business.Hierarchy;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;

/**
 * The source of a hierarchy LOV provider (level based or parent-child): the hierarchy, its data source and the depth read.
 */
public class DefaultHierarchyLovProviderInfo extends LovProviderInfo
{
    private final DataSourceInfo dataSourceInfo;

    private final Hierarchy hierarchy;

    /**
     * LovProviderFactory passes -1 here for every hierarchy it routes.
     */
    private final int maxDepth;

    public DefaultHierarchyLovProviderInfo(final LovInfo lovInfo, final LovProviderSettings lovProviderSettings, final DataSourceInfo dataSourceInfo, final Hierarchy hierarchy, final int maxDepth)
    {
        super(lovInfo, lovProviderSettings);
        this.dataSourceInfo = dataSourceInfo;
        this.hierarchy = hierarchy;
        this.maxDepth = maxDepth;
    }

    public DataSourceInfo getDataSourceInfo()
    {
        return dataSourceInfo;
    }

    public Hierarchy getHierarchy()
    {
        return hierarchy;
    }

    public int getMaxDepth()
    {
        return maxDepth;
    }
}
