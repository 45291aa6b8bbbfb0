/*
 * createShop creates an in-memory H2 database holding CUSTOMER and ORDERS, with ORDERS referencing
 * CUSTOMER, and stores its URL in a connection-server property named after the database. It
 * returns a data foundation whose connection string is DATASOURCE=<name>, and createSolver adds a
 * solver on a memory session. The first test follows solving, PRM properties, the dictionary,
 * table listing, table creation, key detection and row counts. The second shows that a DATASOURCE
 * without a matching property is refused.
 */
package com.torvevia.mds.services.relational;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.torvevia.connectionserver.Dictionary;
import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.mds.connection.ConnectionFactory;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.Key;
import com.torvevia.mds.datafoundation.KeyType;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.repository.memory.MemorySessionManager;
import com.torvevia.mds.services.exceptions.ServiceException;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;

import java.net.URI;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

/**
 * Connection solving and catalog: a data foundation whose connection names an H2 database (through
 * the connection server setting) gives the tables, columns, keys and row counts of that database.
 */
public class ConnectionCatalogTest {

    /** Creates a data foundation on the H2 database of the given name, holding two related tables. */
    public static DataFoundation createShop(String name) throws Exception {
        // DB_CLOSE_DELAY=-1 keeps the data after the setup connection closes, so later connections
        // still find both tables.
        String url = "jdbc:h2:mem:" + name + ";DB_CLOSE_DELAY=-1";
        // The property suffix equals the name used in "DATASOURCE=" below; for example, "catalog"
        // sets com.torvevia.connectionserver.url.catalog.
        System.setProperty("com.torvevia.connectionserver.url." + name, url);
        try (Connection c = DriverManager.getConnection(url); Statement s = c.createStatement()) {
            s.execute("CREATE TABLE CUSTOMER (CUSTOMER_ID INT PRIMARY KEY, NAME VARCHAR(40), CITY VARCHAR(40))");
            s.execute("CREATE TABLE ORDERS (ORDER_ID INT PRIMARY KEY, CUSTOMER_ID INT REFERENCES CUSTOMER(CUSTOMER_ID),"
                    + " AMOUNT DECIMAL(10,2))");
            // Two customers and three orders give the counts 2 and 3 checked by the row-count
            // asserts.
            s.execute("INSERT INTO CUSTOMER VALUES (1, 'Ann', 'Oslo'), (2, 'Bob', 'Rome')");
            s.execute("INSERT INTO ORDERS VALUES (10, 1, 5.5), (11, 1, 7), (12, 2, 3)");
        }
        RelationalConnection connection = ConnectionFactory.eINSTANCE.createRelationalConnection();
        connection.setNetworkLayer("JDBC");
        connection.setDataBase("H2");
        connection.setConnectionString("DATASOURCE=" + name);
        DataFoundation dataFoundation = DatafoundationFactory.eINSTANCE.createDataFoundation();
        SQLDataSource dataSource = DatafoundationFactory.eINSTANCE.createSQLDataSource();
        dataSource.setConnection(connection);
        dataFoundation.setDataSource(dataSource);
        return dataFoundation;
    }

    static DefaultConnectionSolver createSolver() throws Exception {
        // Registers contributions from the test class loader before the session is created.
        OsgiPlatform.addContributions(ConnectionCatalogTest.class.getClassLoader());
        ManagedSession session = SessionManagerFactory.retrieveSessionManager(MemorySessionManager.MEMORY_SCHEME)
                .createByUri(new URI("memory:/relational"), Locale.ENGLISH);
        return new DefaultConnectionSolver(session);
    }

    @Test
    public void tablesColumnsKeysAndRowCounts() throws Exception {
        DataFoundation dataFoundation = createShop("catalog");
        SQLDataSource dataSource = dataFoundation.getDataSource();
        DefaultConnectionSolver solver = createSolver();
        CsService csService = solver.getCSService();
        DataFoundationService service = solver.getDataFoundationService();

        // The solved connection serves the PRM properties, the dictionary and the job below.
        SolvedRelationalConnection connection = solver.solveRelational(dataSource);
        PrmProperties prm = csService.getPRMProperties(connection);
        assertEquals("H2", prm.getDatabase());
        Dictionary dictionary = csService.createDictionary(connection);
        assertTrue(dictionary.Properties().getBooleanProperty("PRIMARYKEY_AVAILABLE"));
        // The dictionary is closed once its property has been read.
        dictionary.close();

        List<String> names = new ArrayList<String>();
        for (SQLTable table : service.getTables(dataSource, null, "PUBLIC")) {
            names.add(table.getBusinessName());
        }
        // The message shows the listed names if the check fails.
        assertTrue(names.toString(), names.contains("CUSTOMER") && names.contains("ORDERS"));

        // The provider feeds the connection information, table creation and key detection, and it
        // is closed in the finally block.
        SolverCsProvider provider = new SolverCsProvider(solver, dataSource);
        try {
            RuntimeConnectionInfo info = csService.getConnectionInfo(provider);
            SQLTable orders = DataFoundationHelper.createSQLTable(dataSource, "ORDERS", null, "PUBLIC", provider,
                    solver, info);
            dataFoundation.getTables().add(orders);
            assertEquals(3, orders.getColumns().size());
            // Columns follow definition order (ORDER_ID, CUSTOMER_ID, AMOUNT), so index 1 is
            // CUSTOMER_ID.
            assertEquals("CUSTOMER_ID", orders.getColumns().get(1).getBusinessName());

            List<Key> keys = service.detectKeys(orders, provider);
            // The primary key on ORDER_ID comes first, then the foreign key on CUSTOMER_ID.
            assertEquals(2, keys.size());
            assertEquals(KeyType.PRIMARY, keys.get(0).getKeyType());
            assertEquals("ORDER_ID", keys.get(0).getColumns().get(0).getBusinessName());
            assertEquals(KeyType.FOREIGN, keys.get(1).getKeyType());
            // The referenced column name ends with schema, table and column joined by '#'.
            assertTrue(keys.get(1).getOtherColumnName(), keys.get(1).getOtherColumnName().endsWith("#PUBLIC#CUSTOMER#CUSTOMER_ID"));
            // The foreign key holds the same column object that the table holds, not a copy made
            // by name.
            assertEquals(orders.getColumns().get(1), keys.get(1).getColumns().get(0));

            Job job = csService.createJob(connection);
            try {
                // detectRowCount counts the 3 rows of a SELECT *, while getRowCount reads 2 from a
                // COUNT(*) query.
                assertEquals(3, service.detectRowCount(job, "SELECT * FROM PUBLIC.ORDERS", dataFoundation));
                assertEquals(2, csService.getRowCount(job, "SELECT COUNT(*) FROM PUBLIC.CUSTOMER"));
            } finally {
                job.close();
            }
        } finally {
            provider.close();
        }
    }

    @Test
    public void connectionWithoutUrlSettingIsRefused() throws Exception {
        // createShop still sets the property for "refused", but the connection string is then
        // switched to a name with no property.
        DataFoundation dataFoundation = createShop("refused");
        ((RelationalConnection) dataFoundation.getDataSource().getConnection()).setConnectionString("DATASOURCE=unknown");
        DefaultConnectionSolver solver = createSolver();
        try {
            solver.getDataFoundationService().getTables(dataFoundation.getDataSource());
            // Reached only if no ServiceException is thrown.
            fail("no JDBC URL is set for this connection");
        } catch (ServiceException expected) {
            // The exception carries a status.
            assertNotNull(expected.getStatus());
        }
    }
}
