/*
 * Holds the data source info, the business object LOV and the index of the mapping that gives the
 * values, in addition to the LOV and settings passed on to LovProviderInfo. Every value is fixed
 * at construction and stored without checks.
 */
package com.torvevia.dsl.services.lov.builder.impl;

import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;

/**
 * The source of a cascading LOV provider: the LOV of a business object, its data source and the column that gives the values.
 */
public class CascadingLovProviderInfo extends LovProviderInfo
{
    private final DataSourceInfo dataSourceInfo;

    private final BusinessObjectLov businessObjectLov;

    /**
     * Stored as given; it is not checked against the LOV's mappings here.
     */
    private final int mappingIndex;

    public CascadingLovProviderInfo(final LovInfo lovInfo, final LovProviderSettings lovProviderSettings, final DataSourceInfo dataSourceInfo, final BusinessObjectLov businessObjectLov, final int mappingIndex)
    {
        super(lovInfo, lovProviderSettings);
        this.dataSourceInfo = dataSourceInfo;
        this.businessObjectLov = businessObjectLov;
        this.mappingIndex = mappingIndex;
    }

    public DataSourceInfo getDataSourceInfo()
    {
        return dataSourceInfo;
    }

    public BusinessObjectLov getBusinessObjectLov()
    {
        return businessObjectLov;
    }

    public int getMappingIndex()
    {
        return mappingIndex;
    }
}
