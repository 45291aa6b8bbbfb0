/*
 * Holds the inputs for a static LOV provider, created by LovProviderFactory when the resolved LOV
 * is a StaticLov. No data source is carried.
 */
package com.torvevia.dsl.services.lov.builder.impl;

import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.mds.parameter.lov.StaticLov;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;

/**
 * The source of a static LOV provider: the static LOV and the column that gives the values.
 */
public class StaticLovProviderInfo extends LovProviderInfo
{
    private final StaticLov staticLov;

    /**
     * The column index may stay negative when the list was found by identifier rather than through
     * a business object.
     */
    private final int mappingIndex;

    public StaticLovProviderInfo(final LovInfo lovInfo, final LovProviderSettings lovProviderSettings, final StaticLov staticLov, final int mappingIndex)
    {
        super(lovInfo, lovProviderSettings);
        this.staticLov = staticLov;
        this.mappingIndex = mappingIndex;
    }

    public StaticLov getStaticLov()
    {
        return staticLov;
    }

    public int getMappingIndex()
    {
        return mappingIndex;
    }
}
