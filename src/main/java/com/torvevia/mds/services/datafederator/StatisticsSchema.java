/*
 * Builds the CALL statements that make the query server recompute the cardinality of a table or a
 * column. It also reads one row of the returned statistics into immutable fields by column
 * position.
 */
package com.torvevia.mds.services.datafederator;

import com.torvevia.connectionserver.Record;
import com.sap.connectivity.foundation.api.CSException;

/**
 * Row of the statistics that the query server holds for a table or a column, as its refresh procedures
 * return it: TABLE_CAT, TABLE_SCHEM, TABLE_NAME, COLUMN_NAME (null for a table), CARDINALITY.
 */
public class StatisticsSchema
{
    private final String catalog;
    private final String schema;
    private final String table;
    private final String column;
    private final long cardinality;

    /** Query computing again the cardinality of a table. */
    public static String createRefresh(String catalog, String owner, String tableName)
    {
        // Arguments become quoted literals in this order, with a null one sent as NULL. For
        // example, ("C", "S", "T") gives CALL refreshTableCardinality('C', 'S', 'T').
        return "CALL refreshTableCardinality(" + QueryServerHelper.literals(catalog, owner, tableName) + ")";
    }

    /** Query computing again the cardinality of a column. */
    public static String createRefresh(String catalog, String owner, String tableName, String columnName)
    {
        // The column name is added as a fourth literal after catalog, owner and table.
        return "CALL refreshColumnCardinality(" + QueryServerHelper.literals(catalog, owner, tableName, columnName) + ")";
    }

    public StatisticsSchema(Record row) throws CSException
    {
        this.catalog = row.get(0).getString();
        this.schema = row.get(1).getString();
        this.table = row.get(2).getString();
        // Fields are read by position 0 to 4, so the procedure's column order must match. The
        // column name is null for a table row.
        this.column = row.get(3).getString();
        // The cardinality is read as a long from the fifth column.
        this.cardinality = row.get(4).getLong();
    }

    public String getCatalog() { return catalog; }

    public String getSchema() { return schema; }

    public String getTable() { return table; }

    public String getColumn() { return column; }

    public long getCardinality() { return cardinality; }
}
