/*
 * Holds what HanaVariableLovProviderBuilder needs: the LOV info and settings kept by the base
 * class, plus the SQL query LOV and the mapping index.
 */
package com.torvevia.dsl.services.lov.builder.impl;

import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;

public class HanaVariableLovProviderInfo extends LovProviderInfo
{
    private final SQLQueryLov sqlQueryLov;
    /**
     * Passed unchanged to HanaVariableLovProvider; nothing here checks its range.
     */
    private final int mappingIndex;

    public HanaVariableLovProviderInfo(final LovInfo lovInfo, final LovProviderSettings lovProviderSettings, final SQLQueryLov sqlQueryLov,
            final int mappingIndex)
    {
        super(lovInfo, lovProviderSettings);
        this.sqlQueryLov = sqlQueryLov;
        this.mappingIndex = mappingIndex;
    }

    public SQLQueryLov getSQLQueryLov()
    {
        return sqlQueryLov;
    }

    public int getMappingIndex()
    {
        return mappingIndex;
    }
}
