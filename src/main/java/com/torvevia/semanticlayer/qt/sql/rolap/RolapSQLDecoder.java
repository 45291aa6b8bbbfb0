/*
 * Renders relational tables as SQL names for value-based hierarchy queries, built on
 * QuerySQLDecoder. The constructor passes null for two base-decoder arguments, and getTableName
 * turns one table into its SQL text.
 */
package com.torvevia.semanticlayer.qt.sql.rolap;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.parsers.QuerySQLDecoder;

import java.util.Locale;

/**
 * Decodes the expressions of the hierarchies of a relational OLAP universe; tables are written with
 * their names.
 */
public class RolapSQLDecoder extends QuerySQLDecoder {

    public RolapSQLDecoder(QueryUniverseImpl queryUniverse, DataFoundation dataFoundation, IConnectionSolver solver, Locale pvlLocale) {
        super(queryUniverse, dataFoundation, null, null, solver, pvlLocale);
    }

    /** @return the name of the table as SQL writes it */
    public String getTableName(Table table) {
        // decodeTable appends to the builder it is given, so a fresh builder returns the table
        // alone, with no other SQL around it.
        StringBuilder builder = new StringBuilder();
        decodeTable(builder, table);
        return builder.toString();
    }
}
