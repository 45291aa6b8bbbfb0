/*
 * Makes a fresh in-memory H2 database the "queryserver" data source of the connection server
 * through a system property, then checks DFConnectionManagerEx and StatisticsManager against it.
 * createSolver is also used by StatisticsManagerTest. source() fills a separate H2 source database
 * with a CUSTOMER table, and the tests keep the returned connection open in try-with-resources for
 * as long as they deploy and query. Each test uses its own database names so their state does not
 * mix, and managers are disposed in finally blocks.
 */
package com.torvevia.mds.services.datafederator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.mds.connection.ConnectionFactory;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredRelationalConnectionProxy;
import com.torvevia.mds.repository.memory.MemorySessionManager;
import com.torvevia.mds.securedconnection.RelationalCmsSecuredConnectionTest;
import com.torvevia.mds.services.datafederator.helper.DataFederatorHelper;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.services.solver.queryserver.QueryServer;
import com.torvevia.mds.services.solver.queryserver.QueryServerBuilderFactory;
import com.torvevia.mds.toolkit.ServerType;

import java.net.URI;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

/**
 * Connections deployed as catalogs of the query server stand-in (an H2 database), through the connection server:
 * listed, queried by the server's procedures on their source databases, checked for deployment and undeployed.
 */
public class DFConnectionManagerTest {

    /** The solver of a memory session whose "queryserver" data source is a new query server stand-in. */
    static DefaultConnectionSolver createSolver(String server) throws Exception {
        // The property and platform contributions are put in place first, so they exist by the
        // time the session and solver are created.
        startQueryServer(server);
        return new DefaultConnectionSolver(SessionManagerFactory.retrieveSessionManager(MemorySessionManager.MEMORY_SCHEME)
                .createByUri(new URI("memory:/" + server), Locale.ENGLISH));
    }

    /** Makes a new query server stand-in the "queryserver" data source of the sessions. */
    private static void startQueryServer(String server) {
        // DB_CLOSE_DELAY=-1 keeps the database for the life of the JVM, not just one connection;
        // INIT runs the classpath script that creates the server's tables and procedures, such as
        // the CONNECTORS table used by StatisticsManagerTest.
        System.setProperty("com.torvevia.connectionserver.url.queryserver", "jdbc:h2:mem:" + server + ";DB_CLOSE_DELAY=-1;"
                + "INIT=RUNSCRIPT FROM 'classpath:com/torvevia/datafederator/queryserver/queryserver.sql'");
        // Registers the platform contributions found through the test class loader.
        OsgiPlatform.addContributions(DFConnectionManagerTest.class.getClassLoader());
    }

    /** A source database (open while the returned connection is) holding a CUSTOMER table of the given rows. */
    private static Connection source(String url, String user, String password, int customers) throws Exception {
        // The URL has no DB_CLOSE_DELAY, so the in-memory database lasts only while this or
        // another connection to it is open; callers must keep the returned connection open.
        Connection c = DriverManager.getConnection(url, user, password);
        try (Statement s = c.createStatement()) {
            s.execute("CREATE TABLE CUSTOMER (CUSTOMER_ID INT PRIMARY KEY)");
            // SYSTEM_RANGE(1, n) yields the rows 1 to n, so for customers = 2 the table holds ids
            // 1 and 2 and its cardinality is 2.
            s.execute("INSERT INTO CUSTOMER SELECT X FROM SYSTEM_RANGE(1, " + customers + ")");
        }
        return c;
    }

    private static RelationalConnection connection(String connectString) {
        RelationalConnection connection = ConnectionFactory.eINSTANCE.createRelationalConnection();
        connection.setNetworkLayer("JDBC");
        connection.setDataBase("H2");
        connection.setConnectionString(connectString);
        return connection;
    }

    /**
     * Returns the catalog names in the order getConnections gives them, formatted by List.toString
     * as "[north, south]".
     */
    private static String catalogs(DFConnectionManager manager) throws Exception {
        List<String> names = new ArrayList<String>();
        for (ConnectionDescriptor descriptor : manager.getConnections()) {
            names.add(descriptor.getCatalogName());
        }
        return names.toString();
    }

    @Test
    public void deployListQueryAndUndeploy() throws Exception {
        DefaultConnectionSolver solver = createSolver("qsdeploy");
        DFConnectionManagerEx manager = new DFConnectionManagerEx(solver);
        StatisticsManager statistics = new StatisticsManager(solver, manager.getQueryServerConnection());
        // North holds 2 customers and south 3, and both stay open until the asserts are done.
        try (Connection north = source("jdbc:h2:mem:dfnorth", "", "", 2); Connection south = source("jdbc:h2:mem:dfsouth", "", "", 3)) {
            manager.deploy("north", connection("jdbc:h2:mem:dfnorth"), null);
            // South is deployed with a "URL=" keyed connection string and north with a bare URL;
            // both forms are expected to work.
            manager.deploy("south", connection("URL=jdbc:h2:mem:dfsouth"), null);
            assertEquals("[north, south]", catalogs(manager));
            // The cardinality is read through the query server for each catalog, so 2 and 3 come
            // from the two separate source databases.
            assertEquals(2, statistics.getCardinality("north", "PUBLIC", "CUSTOMER").getCardinality());
            assertEquals(3, statistics.getCardinality("south", "PUBLIC", "CUSTOMER").getCardinality());

            // After undeploy only south is left in the list.
            manager.undeploy("north");
            assertEquals("[south]", catalogs(manager));
        } finally {
            statistics.dispose();
            manager.dispose();
        }
    }

    @Test
    public void connectionWithUserAndPasswordIsQueried() throws Exception {
        DefaultConnectionSolver solver = createSolver("qscredentials");
        DFConnectionManagerEx manager = new DFConnectionManagerEx(solver);
        StatisticsManager statistics = new StatisticsManager(solver, manager.getQueryServerConnection());
        // The source is created with a user and password, and the deployed connection string
        // carries the same credentials so that the source can be opened.
        try (Connection secret = source("jdbc:h2:mem:dfsecret", "ANALYST", "s3cret", 4)) {
            manager.deploy("secret", connection("URL=jdbc:h2:mem:dfsecret;USER=ANALYST;PASSWORD=s3cret"), null);
            assertEquals(4, statistics.getCardinality("secret", "PUBLIC", "CUSTOMER").getCardinality());
        } finally {
            statistics.dispose();
            manager.dispose();
        }
    }

    @Test
    public void securedConnectionDeployedOnceIsCheckedAndNamesItsSchema() throws Exception {
        // This test logs on through RelationalCmsSecuredConnectionTest instead of calling
        // createSolver, but still needs the query server property set.
        startQueryServer("qsdeployed");
        ManagedSession session = RelationalCmsSecuredConnectionTest.logon("fedyard");
        // The shop database has no close delay, so shop keeps it alive while the connection is
        // deployed and checked.
        try (Connection shop = DriverManager.getConnection("jdbc:h2:mem:dfshop"); Statement s = shop.createStatement()) {
            s.execute("CREATE SCHEMA SHOP");
            SecuredRelationalConnectionProxy proxy = ConnectionFactory.eINSTANCE.createSecuredRelationalConnectionProxy();
            // The identifier is the value of the secured connection created in the logged-on
            // session; checkDeploy looks the deployment up by this identifier.
            proxy.setIdentifier(RelationalCmsSecuredConnectionTest.create(session, "shop", "jdbc:h2:mem:dfshop;SCHEMA=SHOP").value());
            proxy.setBusinessName("shop");
            proxy.setServerType(ServerType.CMS);
            DefaultConnectionSolver solver = new DefaultConnectionSolver(session);
            QueryServer queryServer = QueryServerBuilderFactory.createQueryServerBuilder().createQueryServer();
            // Deploys under the catalog name "shopcat", using a query server connection with the
            // solver's credential information added.
            DataFederatorHelper.deployConnection(proxy, "shopcat", solver, solver.addCredentialInfo(queryServer.createConnection()));

            DFConnectionManagerEx manager = new DFConnectionManagerEx(session);
            try {
                CheckDeployedData deployed = manager.checkDeploy(proxy.getIdentifier());
                assertEquals("shopcat", deployed.getCatalog());
                // The connection was deployed after its last change, so no update is needed.
                assertFalse(deployed.needUpdate());
                // deployed after its last change: left as it is
                queryServer.deployIfNeeded(session, proxy);
                // Equal timestamps show that deployIfNeeded did not redeploy.
                assertEquals(deployed.getDeployedTS(), manager.checkDeploy(proxy.getIdentifier()).getDeployedTS());
                // The default schema of the catalog comes from the SCHEMA=SHOP setting in the
                // source URL.
                assertEquals("SHOP", manager.getDefaultSchema("shopcat"));
            } finally {
                manager.dispose();
            }
        }
    }
}
