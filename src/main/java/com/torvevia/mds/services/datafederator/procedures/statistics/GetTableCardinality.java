/*
 * Builds the CALL that asks the query server for a table's cardinality. It reads an answer row of
 * catalog, schema, table and cardinality into immutable fields.
 */
package com.torvevia.mds.services.datafederator.procedures.statistics;

import com.torvevia.connectionserver.Record;
import com.torvevia.mds.services.datafederator.QueryServerHelper;
import com.sap.connectivity.foundation.api.CSException;

/**
 * Row of the query server procedure giving the cardinality of a table:
 * TABLE_CAT, TABLE_SCHEM, TABLE_NAME, CARDINALITY.
 */
public class GetTableCardinality
{
    private final String catalog;
    private final String schema;
    private final String table;
    private final long cardinality;

    public static String createQuery(String catalog, String owner, String tableName)
    {
        // Catalog, owner and table name become quoted literals in that order, with nulls sent as
        // NULL.
        return "CALL getTableCardinality(" + QueryServerHelper.literals(catalog, owner, tableName) + ")";
    }

    public GetTableCardinality(Record row) throws CSException
    {
        this.catalog = row.get(0).getString();
        this.schema = row.get(1).getString();
        this.table = row.get(2).getString();
        // Unlike the column row, the cardinality here is the fourth column, read as a long.
        this.cardinality = row.get(3).getLong();
    }

    public String getCatalog() { return catalog; }

    public String getSchema() { return schema; }

    public String getTable() { return table; }

    public long getCardinality() { return cardinality; }
}
