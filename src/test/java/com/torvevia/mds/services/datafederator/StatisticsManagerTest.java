/*
 * Registers a catalog straight into the query server's CONNECTORS table, pointing at an H2 source
 * database, then reads table and column cardinalities through StatisticsManager and catalog
 * lookups through DFConnectionManager. The query server database and its URL property come from
 * DFConnectionManagerTest.createSolver.
 */
package com.torvevia.mds.services.datafederator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.torvevia.mds.services.datafederator.procedures.statistics.GetColumnCardinality;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * Statistics and catalogs of a connection deployed on the query server stand-in (an H2 database whose
 * procedures read the source database of each catalog), through the connection server.
 */
public class StatisticsManagerTest {

    @Test
    public void cardinalitiesAndCatalogsOfADeployedConnection() throws Exception {
        // DB_CLOSE_DELAY=-1 keeps the source's data after this connection closes, so the query
        // server can still read it later.
        try (Connection c = DriverManager.getConnection("jdbc:h2:mem:dfsource;DB_CLOSE_DELAY=-1"); Statement s = c.createStatement()) {
            s.execute("CREATE TABLE CUSTOMER (CUSTOMER_ID INT PRIMARY KEY, CITY VARCHAR(40))");
            // CUSTOMER_ID has 3 distinct values, while CITY holds Oslo, Rome and Oslo, giving 2
            // distinct values.
            s.execute("INSERT INTO CUSTOMER VALUES (1, 'Oslo'), (2, 'Rome'), (3, 'Oslo')");
        }
        DefaultConnectionSolver solver = DFConnectionManagerTest.createSolver("dfqueryserver");
        // Opens the same query server database whose URL createSolver stored in the system
        // property.
        try (Connection c = DriverManager.getConnection(System.getProperty("com.torvevia.connectionserver.url.queryserver"));
                Statement s = c.createStatement()) {
            // Catalog shop gets id 7, which getCatalog(7) resolves below.
            s.execute("INSERT INTO CONNECTORS (CATALOG, ID, URL, DEPLOYED) VALUES ('shop', 7, 'jdbc:h2:mem:dfsource', CURRENT_TIMESTAMP)");
        }
        SolvedRelationalConnection queryServer = solver.addCredentialInfo(QueryServerHelper.createConnection());

        StatisticsManager statistics = new StatisticsManager(solver, queryServer);
        try {
            assertEquals(3, statistics.getCardinality("shop", "PUBLIC", "CUSTOMER").getCardinality());
            List<String> columns = new ArrayList<String>();
            for (GetColumnCardinality column : statistics.getColumnCardinality("shop", "PUBLIC", "CUSTOMER")) {
                columns.add(column.getColumn() + "=" + column.getCardinality());
            }
            // The columns appear in table definition order with their distinct counts.
            assertEquals("[CUSTOMER_ID=3, CITY=2]", columns.toString());
            assertEquals(2, statistics.refreshCardinality("shop", "PUBLIC", "CUSTOMER", "CITY").getCardinality());
        } finally {
            statistics.dispose();
        }

        DFConnectionManager connections = new DFConnectionManager(solver, queryServer);
        try {
            assertEquals("shop", connections.getCatalog(7));
            // No connector has id 8, so the lookup returns null.
            assertNull(connections.getCatalog(8));
            // The source name reports the source database's name in upper case as its catalog.
            assertEquals("DFSOURCE", connections.getSourceName("shop", "PUBLIC", "CUSTOMER").getCatalog());
        } finally {
            connections.dispose();
        }
    }
}
