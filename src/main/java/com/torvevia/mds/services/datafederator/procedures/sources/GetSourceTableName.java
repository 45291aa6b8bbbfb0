/*
 * Builds the CALL that asks the query server for the source-side names of a deployed catalog's
 * table, and reads one answer row into immutable fields. QueryServerHelper.getSourceName runs this
 * query and expects exactly one row.
 */
package com.torvevia.mds.services.datafederator.procedures.sources;

import com.torvevia.connectionserver.Record;
import com.torvevia.mds.services.datafederator.QueryServerHelper;
import com.sap.connectivity.foundation.api.CSException;

/**
 * Row of the query server procedure giving the names, in its source database, of a table (or column)
 * of a deployed catalog: CATALOG, SCHEMA, TABLE, COLUMN.
 */
public class GetSourceTableName
{
    private final String catalog;
    private final String schema;
    private final String table;
    private final String column;

    public static String createQuery(String catalog, String schema, String table)
    {
        // Catalog, schema and table become quoted literals in that order, with nulls sent as NULL.
        return "CALL getSourceTableName(" + QueryServerHelper.literals(catalog, schema, table) + ")";
    }

    public GetSourceTableName(Record row) throws CSException
    {
        this.catalog = row.get(0).getString();
        this.schema = row.get(1).getString();
        this.table = row.get(2).getString();
        // A row of three columns has no column name, and the column then stays null.
        this.column = row.size() > 3 ? row.get(3).getString() : null;
    }

    public String getCatalog() { return catalog; }

    public String getSchema() { return schema; }

    public String getTable() { return table; }

    public String getColumn() { return column; }
}
