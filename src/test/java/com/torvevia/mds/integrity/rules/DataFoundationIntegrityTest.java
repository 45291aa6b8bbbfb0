/*
 * Runs the data foundation integrity rules through an IRuleScheduler against in-memory H2
 * databases and checks the non-OK leaf messages that come back. Each test creates its tables with
 * JDBC and builds a data foundation whose connection names a DATASOURCE. It points that name at
 * the H2 URL through a system property and reads tables through a DefaultConnectionSolver over a
 * memory session. The scheduler's context provider hands that same solver to every rule. collect
 * flattens the status tree, so the assertions compare plain strings of the form severity, then
 * message.
 */
package com.torvevia.mds.integrity.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sap.checkintegrity.core.IContextProvider;
import com.sap.checkintegrity.core.IRuleScheduler;
import com.sap.checkintegrity.core.Rule;
import com.sap.tools.commons.status.IStatus;
import com.sap.tools.commons.status.Severity;
import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.mds.connection.ConnectionFactory;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.Cardinality;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.integrity.rules.connection.ConnectionValidityRule;
import com.torvevia.mds.integrity.rules.join.JoinCardinalityValidityRule;
import com.torvevia.mds.integrity.rules.join.JoinValidityRule;
import com.torvevia.mds.integrity.rules.table.TableIsolatedRule;
import com.torvevia.mds.integrity.rules.table.TablePrimaryKeyRule;
import com.torvevia.mds.repository.memory.MemorySessionManager;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.relational.RuntimeConnectionInfo;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;

import java.net.URI;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

/**
 * Integrity check of a data foundation on H2 through the rule scheduler: the connection opens, a
 * table read without its keys has no primary key, tables without joins are isolated; a connection
 * that cannot open is an error.
 */
public class DataFoundationIntegrityTest {

    @Test
    public void checkDataFoundation() throws Exception {
        // DB_CLOSE_DELAY=-1 keeps the H2 in-memory database alive after the connection below
        // closes, so the tables still exist when the solver connects.
        String url = "jdbc:h2:mem:integrity;DB_CLOSE_DELAY=-1";
        // The property name ends in the same name that dataFoundation puts after DATASOURCE=,
        // which links the connection to this URL.
        System.setProperty("com.torvevia.connectionserver.url.integrity", url);
        try (Connection c = DriverManager.getConnection(url); Statement s = c.createStatement()) {
            // Both tables have a primary key in the database itself.
            s.execute("CREATE TABLE CUSTOMER (CUSTOMER_ID INT PRIMARY KEY, NAME VARCHAR(40))");
            s.execute("CREATE TABLE ORDERS (ORDER_ID INT PRIMARY KEY, CUSTOMER_ID INT)");
        }
        // The connection is named shop and the data foundation has no name.
        DataFoundation dataFoundation = dataFoundation("integrity", "shop", null);
        SQLDataSource dataSource = dataFoundation.getDataSource();
        DefaultConnectionSolver solver = createSolver();
        SolverCsProvider provider = new SolverCsProvider(solver, dataSource);
        RuntimeConnectionInfo info = solver.getCSService().getConnectionInfo(provider);
        // Tables are read from the PUBLIC schema of the database through the provider and the
        // connection info.
        SQLTable customer = DataFoundationHelper.createSQLTable(dataSource, "CUSTOMER", null, "PUBLIC", provider, solver, info);
        SQLTable orders = DataFoundationHelper.createSQLTable(dataSource, "ORDERS", null, "PUBLIC", provider, solver, info);
        dataFoundation.getTables().add(customer);
        dataFoundation.getTables().add(orders);
        // Only CUSTOMER gets its database keys, so ORDERS ends up without a primary key even
        // though the database defines one.
        solver.getDataFoundationService().populateDSKeys(customer, provider);
        // The provider is closed once the tables are read; the rules run afterwards.
        provider.close();

        IStatus status = check(solver, dataFoundation, new ConnectionValidityRule(), new TablePrimaryKeyRule(),
                new TableIsolatedRule());

        List<String> messages = new ArrayList<String>();
        collect(status, messages);
        // The top status is WARNING: no rule reported an error, including the connection check.
        assertEquals(messages.toString(), Severity.WARNING, status.getSeverity());
        assertTrue(messages.toString(), messages.contains("WARNING The table ORDERS has no primary key."));
        assertTrue(messages.toString(), messages.contains("WARNING The table CUSTOMER is not joined to any other table."));
        assertTrue(messages.toString(), messages.contains("WARNING The table ORDERS is not joined to any other table."));
        // Exactly three messages: one missing key, plus each table isolated because there are no
        // joins.
        assertEquals(messages.toString(), 3, messages.size());
    }

    @Test
    public void joinWhoseDeclaredCardinalityDiffersFromTheDataIsWarned() throws Exception {
        String url = "jdbc:h2:mem:integrity_join;DB_CLOSE_DELAY=-1";
        System.setProperty("com.torvevia.connectionserver.url.integrity_join", url);
        try (Connection c = DriverManager.getConnection(url); Statement s = c.createStatement()) {
            s.execute("CREATE TABLE CUSTOMER (CUSTOMER_ID INT PRIMARY KEY, NAME VARCHAR(40))");
            s.execute("CREATE TABLE ORDERS (ORDER_ID INT PRIMARY KEY, CUSTOMER_ID INT)");
            // Customer 1 has two orders, so the data is one-to-many, while the join is declared
            // one-to-one below.
            s.execute("INSERT INTO CUSTOMER VALUES (1, 'Ann'), (2, 'Bob')");
            s.execute("INSERT INTO ORDERS VALUES (10, 1), (11, 1), (12, 2)");
        }
        // The data foundation is named sales, and that name appears in the expected warning.
        DataFoundation dataFoundation = dataFoundation("integrity_join", null, "sales");
        SQLDataSource dataSource = dataFoundation.getDataSource();
        DefaultConnectionSolver solver = createSolver();
        SolverCsProvider provider = new SolverCsProvider(solver, dataSource);
        RuntimeConnectionInfo info = solver.getCSService().getConnectionInfo(provider);
        dataFoundation.getTables().add(DataFoundationHelper.createSQLTable(dataSource, "CUSTOMER", null, "PUBLIC", provider, solver, info));
        dataFoundation.getTables().add(DataFoundationHelper.createSQLTable(dataSource, "ORDERS", null, "PUBLIC", provider, solver, info));
        provider.close();
        // The join expression uses quoted identifiers, as H2 stores the names in upper case.
        SQLJoin join = DataFoundationHelper.insertJoin(dataFoundation, "\"ORDERS\".\"CUSTOMER_ID\"=\"CUSTOMER\".\"CUSTOMER_ID\"", solver);
        join.setCardinality(Cardinality.C1_1);

        // JoinValidityRule is expected to report nothing here, so the single message comes from
        // the cardinality rule.
        IStatus status = check(solver, dataFoundation, new JoinValidityRule(), new JoinCardinalityValidityRule());

        List<String> messages = new ArrayList<String>();
        collect(status, messages);
        assertEquals(messages.toString(), 1, messages.size());
        assertEquals("WARNING The cardinality of the join " + join.getExpression()
                + " of the data foundation sales differs from the cardinality found in the data.", messages.get(0));
    }

    @Test
    public void connectionThatCannotOpenIsAnError() throws Exception {
        // No URL property is set for integrity_nowhere, so this connection is expected to fail to
        // open.
        IStatus status = check(createSolver(), dataFoundation("integrity_nowhere", "lost", "lost shop"),
                new ConnectionValidityRule());

        List<String> messages = new ArrayList<String>();
        collect(status, messages);
        assertEquals(messages.toString(), Severity.ERROR, status.getSeverity());
        assertEquals(messages.toString(), 1, messages.size());
        // Only the prefix is compared, since the rest of the message carries the failure text.
        assertTrue(messages.toString(), messages.get(0).startsWith("ERROR The connection lost is not valid: "));
    }

    /** A data foundation on the H2 database whose URL is set under the name, with its connection and itself so named. */
    private static DataFoundation dataFoundation(String database, String connectionName, String name) {
        // The connection string only names a DATASOURCE; the JDBC URL is taken from the matching
        // system property.
        RelationalConnection connection = ConnectionFactory.eINSTANCE.createRelationalConnection();
        connection.setNetworkLayer("JDBC");
        connection.setDataBase("H2");
        connection.setConnectionString("DATASOURCE=" + database);
        connection.setBusinessName(connectionName);
        DataFoundation dataFoundation = DatafoundationFactory.eINSTANCE.createDataFoundation();
        dataFoundation.setBusinessName(name);
        SQLDataSource dataSource = DatafoundationFactory.eINSTANCE.createSQLDataSource();
        dataSource.setConnection(connection);
        dataFoundation.setDataSource(dataSource);
        return dataFoundation;
    }

    /** The status of the rules on the data foundation, checked with the solver. */
    private static IStatus check(final DefaultConnectionSolver solver, DataFoundation dataFoundation, Rule... rules) {
        // Every rule gets the caller's solver as its context; disposeContext does nothing, because
        // the caller still owns the solver.
        IRuleScheduler scheduler = IRuleScheduler.Factory.create();
        scheduler.setContextProvider(new IContextProvider() {
            public Object createContext(Object object) {
                return solver;
            }

            public void disposeContext(Object object, Object context) {
            }
        });
        return scheduler.execute(Arrays.asList(rules), dataFoundation);
    }

    /**
     * Adds the platform contributions, then opens a memory session in English for the solver; any
     * checked failure becomes an IllegalStateException.
     */
    private static DefaultConnectionSolver createSolver() {
        try {
            OsgiPlatform.addContributions(DataFoundationIntegrityTest.class.getClassLoader());
            ManagedSession session = SessionManagerFactory.retrieveSessionManager(MemorySessionManager.MEMORY_SCHEME)
                    .createByUri(new URI("memory:/integrity"), Locale.ENGLISH);
            return new DefaultConnectionSolver(session);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Walks the status tree depth first and records only leaves that are not OK, so parent
     * statuses never add their own messages.
     */
    private static void collect(IStatus status, List<String> messages) {
        if (status.getChildren() == null || status.getChildren().length == 0) {
            if (status.getSeverity() != Severity.OK) {
                messages.add(status.getSeverity() + " " + status.getMessage());
            }
            return;
        }
        for (IStatus child : status.getChildren()) {
            collect(child, messages);
        }
    }
}
