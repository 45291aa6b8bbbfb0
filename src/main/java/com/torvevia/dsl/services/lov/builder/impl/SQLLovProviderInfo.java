/*
 * Holds the inputs for an SQL LOV provider, created by LovProviderFactory when the resolved LOV is
 * an SQLQueryLov. Unlike the query spec info, it carries no data source.
 */
package com.torvevia.dsl.services.lov.builder.impl;

import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;

/**
 * The source of an SQL LOV provider: the SQL query LOV and the column that gives the values.
 */
public class SQLLovProviderInfo extends LovProviderInfo
{
    private final SQLQueryLov sqlQueryLov;

    /**
     * The column index is resolved as in the other infos, so it may remain negative when no
     * business object supplied a mapping.
     */
    private final int mappingIndex;

    public SQLLovProviderInfo(final LovInfo lovInfo, final LovProviderSettings lovProviderSettings, final SQLQueryLov sqlQueryLov, final int mappingIndex)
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
