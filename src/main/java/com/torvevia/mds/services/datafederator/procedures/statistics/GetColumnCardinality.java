/*
 * Builds the CALL that asks the query server for column cardinalities, either for every column of
 * a table or for one named column. It reads each returned row into immutable fields by position.
 */
package com.torvevia.mds.services.datafederator.procedures.statistics;

import com.torvevia.connectionserver.Record;
import com.torvevia.mds.services.datafederator.QueryServerHelper;
import com.sap.connectivity.foundation.api.CSException;

/**
 * Row of the query server procedure giving the cardinality of the columns of a table:
 * TABLE_CAT, TABLE_SCHEM, TABLE_NAME, COLUMN_NAME, CARDINALITY.
 */
public class GetColumnCardinality
{
    private final String catalog;
    private final String schema;
    private final String table;
    private final String column;
    private final long cardinality;

    /** Query giving one row per column of the table. */
    public static String createQuery(String catalog, String owner, String tableName)
    {
        // With three arguments the call covers every column of the table, one row per column.
        return "CALL getColumnCardinality(" + QueryServerHelper.literals(catalog, owner, tableName) + ")";
    }

    /** Query giving the row of one column. */
    public static String createQuery(String catalog, String owner, String tableName, String columnName)
    {
        // A fourth literal narrows the call to one column. A null column name is sent as NULL.
        return "CALL getColumnCardinality(" + QueryServerHelper.literals(catalog, owner, tableName, columnName) + ")";
    }

    public GetColumnCardinality(Record row) throws CSException
    {
        // Fields are read by position 0 to 4, so the procedure's column order must match.
        this.catalog = row.get(0).getString();
        this.schema = row.get(1).getString();
        this.table = row.get(2).getString();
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
