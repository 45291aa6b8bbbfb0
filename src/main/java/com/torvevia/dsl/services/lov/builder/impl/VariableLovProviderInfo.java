/*
 * Holds the inputs for a BW variable LOV provider, built by LovProviderFactory when the object ID
 * matches neither an object nor a list.
 */
package com.torvevia.dsl.services.lov.builder.impl;

import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;

/**
 * The source of a BW variable LOV provider: the data provider whose variable is answered.
 */
public class VariableLovProviderInfo extends LovProviderInfo
{
    /**
     * This may be null: the factory overload that takes no data provider passes null through.
     */
    private final DataProvider dataProvider;

    public VariableLovProviderInfo(final LovInfo lovInfo, final LovProviderSettings lovProviderSettings, final DataProvider dataProvider)
    {
        super(lovInfo, lovProviderSettings);
        this.dataProvider = dataProvider;
    }

    public DataProvider getDataProvider()
    {
        return dataProvider;
    }
}
