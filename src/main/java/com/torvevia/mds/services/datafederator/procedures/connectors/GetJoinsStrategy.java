/*
 * Builds the CALL that asks the query server for the joins defined on a catalog's source. Each
 * returned row is mapped by position to immutable fields: the two joined tables, the condition,
 * the outer type and the cardinality, all kept as strings.
 */
package com.torvevia.mds.services.datafederator.procedures.connectors;

import com.torvevia.connectionserver.Record;
import com.torvevia.mds.services.datafederator.QueryServerHelper;
import com.sap.connectivity.foundation.api.CSException;

/**
 * Row of the query server procedure giving the joins that the source of a catalog defines:
 * TABLE_SCHEM1, TABLE_NAME1, TABLE_SCHEM2, TABLE_NAME2, CONDITION, OUTERTYPE, CARDINALITY.
 */
public class GetJoinsStrategy
{
    private final String tableSchem1;
    private final String tableName1;
    private final String tableSchem2;
    private final String tableName2;
    private final String condition;
    private final String outertype;
    private final String cardinality;

    public static String createQuery(String catalog)
    {
        // The catalog is the only argument and is quoted as a literal. A null catalog is sent as
        // NULL.
        return "CALL getJoinsStrategy(" + QueryServerHelper.literals(catalog) + ")";
    }

    public GetJoinsStrategy(Record row) throws CSException
    {
        // Fields are read by position 0 to 6, so any change in the procedure's column order shifts
        // every value read here.
        this.tableSchem1 = row.get(0).getString();
        this.tableName1 = row.get(1).getString();
        this.tableSchem2 = row.get(2).getString();
        this.tableName2 = row.get(3).getString();
        this.condition = row.get(4).getString();
        this.outertype = row.get(5).getString();
        // Unlike the statistics rows, the cardinality here is read as a string, not a long.
        this.cardinality = row.get(6).getString();
    }

    public String getTableSchem1() { return tableSchem1; }

    public String getTableName1() { return tableName1; }

    public String getTableSchem2() { return tableSchem2; }

    public String getTableName2() { return tableName2; }

    public String getCondition() { return condition; }

    public String getOutertype() { return outertype; }

    public String getCardinality() { return cardinality; }
}
