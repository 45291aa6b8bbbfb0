/*
 * Holds the data provider, business object and maximum depth that a BICS LOV provider builder
 * reads, in addition to the LOV and settings passed on to LovProviderInfo. Every value is fixed at
 * construction and stored without checks.
 */
package com.torvevia.dsl.services.lov.builder.impl;

import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.mds.universe.business.BusinessObject;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;

/**
 * The source of a BICS LOV provider: the business object, the data provider that reads it and the depth of its hierarchy.
 */
public class BICSLovProviderInfo extends LovProviderInfo
{
    private final DataProvider dataProvider;

    private final BusinessObject businessObject;

    /**
     * Stored as given; no range is enforced here.
     */
    private final int maxDepth;

    public BICSLovProviderInfo(final LovInfo lovInfo, final LovProviderSettings lovProviderSettings, final DataProvider dataProvider, final BusinessObject businessObject, final int maxDepth)
    {
        super(lovInfo, lovProviderSettings);
        this.dataProvider = dataProvider;
        this.businessObject = businessObject;
        this.maxDepth = maxDepth;
    }

    public DataProvider getDataProvider()
    {
        return dataProvider;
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
