/*
 * Builds the CALL, which takes no arguments, that lists the query server's catalogs. It reads the
 * catalog name from the first column of each returned row.
 */
package com.torvevia.mds.services.datafederator.procedures.jdbc;

import com.torvevia.connectionserver.Record;
import com.sap.connectivity.foundation.api.CSException;

/**
 * Row of the query server procedure listing its catalogs: TABLE_CAT.
 */
public class GetCatalogs
{
    private final String tableCat;

    public static String createQuery()
    {
        return "CALL getCatalogs()";
    }

    public GetCatalogs(Record row) throws CSException
    {
        this.tableCat = row.get(0).getString();
    }

    public String getTableCat() { return tableCat; }
}
