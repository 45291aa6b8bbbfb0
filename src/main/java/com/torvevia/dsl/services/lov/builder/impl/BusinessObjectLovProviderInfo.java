/*
 * Holds the data source info, business object and maximum depth that a business object LOV
 * provider builder reads, in addition to the LOV and settings passed on to LovProviderInfo. Every
 * value is fixed at construction and stored without checks.
 */
package com.torvevia.dsl.services.lov.builder.impl;

import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.mds.universe.business.BusinessObject;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;

/**
 * The source of a business object LOV provider: the business object, its data source and the depth of its hierarchy.
 */
public class BusinessObjectLovProviderInfo extends LovProviderInfo
{
    private final DataSourceInfo dataSourceInfo;

    private final BusinessObject businessObject;

    /**
     * Stored as given; no range is enforced here.
     */
    private final int maxDepth;

    public BusinessObjectLovProviderInfo(final LovInfo lovInfo, final LovProviderSettings lovProviderSettings, final DataSourceInfo dataSourceInfo, final BusinessObject businessObject, final int maxDepth)
    {
        super(lovInfo, lovProviderSettings);
        this.dataSourceInfo = dataSourceInfo;
        this.businessObject = businessObject;
        this.maxDepth = maxDepth;
    }

    public DataSourceInfo getDataSourceInfo()
    {
        return dataSourceInfo;
    }

    public BusinessObject getBusinessObject()
    {
        return businessObject;
    }

    public int getMaxDepth()
    {
        return maxDepth;
    }
}
