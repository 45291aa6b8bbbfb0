/*
 * Tests derived tables and calculated columns against an H2 in-memory database.
 * createDataFoundation runs once before all tests: it creates the CUSTOMER table, a JDBC
 * relational connection whose DATASOURCE=derived matches the suffix of the URL property set first,
 * a data foundation over that connection, and the solver and provider that the static fields
 * share. closeProvider releases the provider after the last test. Tests add tables to the one
 * shared data foundation and never remove them, so a test can see the tables added by tests that
 * ran before it.
 */
package com.sap.sl.tools.authoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.sap.sl.tools.qt.QtMdsService;
import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.mds.connection.ConnectionFactory;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.SQLDataType;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.repository.memory.MemorySessionManager;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.semanticlayer.qt.QTFactory;

import java.net.URI;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.List;
import java.util.Locale;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Derived table authoring: the columns of a derived table are those the database gives for its SQL;
 * an update keeps the columns still given and drops the others. A calculated column is described the same way.
 */
public class DerivedTableServiceTest {

    /**
     * Shared by every test; tables are added to it and none is removed.
     */
    private static DataFoundation dataFoundation;
    /**
     * Built on the in-memory session and passed into every service call below.
     */
    private static DefaultConnectionSolver solver;
    private static SolverCsProvider provider;

    /**
     * Runs once, before any test, so the database table and the session already exist when a test
     * starts.
     */
    @BeforeClass
    public static void createDataFoundation() throws Exception {
        String url = "jdbc:h2:mem:derived;DB_CLOSE_DELAY=-1";
        // Set before anything resolves the connection, whose connection string names only the
        // datasource derived.
        System.setProperty("com.torvevia.connectionserver.url.derived", url);
        // DB_CLOSE_DELAY=-1 keeps the in-memory database, and the CUSTOMER table in it, after this
        // connection is closed; without it the database would vanish when the try block ends.
        try (Connection c = DriverManager.getConnection(url); Statement s = c.createStatement()) {
            s.execute("CREATE TABLE CUSTOMER (CUSTOMER_ID INT PRIMARY KEY, NAME VARCHAR(40), CITY VARCHAR(40))");
        }
        RelationalConnection connection = ConnectionFactory.eINSTANCE.createRelationalConnection();
        connection.setNetworkLayer("JDBC");
        connection.setDataBase("H2");
        connection.setConnectionString("DATASOURCE=derived");
        dataFoundation = DatafoundationFactory.eINSTANCE.createDataFoundation();
        SQLDataSource dataSource = DatafoundationFactory.eINSTANCE.createSQLDataSource();
        dataSource.setConnection(connection);
        dataFoundation.setDataSource(dataSource);
        // Contributions are added before the session is created so that the session manager and
        // services below can be looked up.
        OsgiPlatform.addContributions(DerivedTableServiceTest.class.getClassLoader());
        ManagedSession session = SessionManagerFactory.retrieveSessionManager(MemorySessionManager.MEMORY_SCHEME)
                .createByUri(new URI("memory:/derived"), Locale.ENGLISH);
        solver = new DefaultConnectionSolver(session);
        // The provider ties the solver to this data source and stays open until closeProvider.
        provider = new SolverCsProvider(solver, dataSource);
    }

    @AfterClass
    public static void closeProvider() {
        provider.close();
    }

    @Test
    public void columnsFromTheDatabaseThenUpdated() throws Exception {

        DerivedTableService service = new DerivedTableService();
        String sql = "SELECT CITY, COUNT(*) AS CUSTOMERS FROM CUSTOMER GROUP BY CITY";
        // getColumns asks the database for the result columns of the SQL; this query gives two,
        // CITY and the alias CUSTOMERS, in that order.
        List<Column> columns = service.getColumns(sql, dataFoundation, provider, solver);
        DerivedTable table = service.createDerivedTable("Cities", sql, columns, null, solver);
        // Added to the shared data foundation, where it stays for the tests that follow.
        dataFoundation.getTables().add(table);
        assertEquals(2, table.getColumns().size());
        Column city = table.getColumns().get(0);
        assertEquals("CITY", city.getBusinessName());
        assertEquals("CUSTOMERS", table.getColumns().get(1).getBusinessName());

        sql = "SELECT CITY FROM CUSTOMER";
        // With the narrower SQL only CITY comes back; the update keeps the existing CITY object,
        // as assertSame checks, drops CUSTOMERS and stores the new SQL as the expression.
        service.updateDerivedTable("Cities", table, sql, service.getColumns(sql, dataFoundation, provider, solver), null, solver);
        assertEquals(1, table.getColumns().size());
        assertSame(city, table.getColumns().get(0));
        assertEquals(sql, table.getExpression());
    }

    /**
     * A derived table named in another one's SQL is written by its identifier, and so are the references to its
     * columns, whatever text comes before them.
     */
    @Test
    public void derivedTableNamedInAnotherOne() {
        DerivedTable towns = DatafoundationFactory.eINSTANCE.createDerivedTable();
        towns.setBusinessName("Towns");
        towns.setIdentifier("DT1");
        towns.setExpression("SELECT CITY, NAME FROM CUSTOMER");
        dataFoundation.getTables().add(towns);
        // The business name Towns occurs plain, quoted and inside @DerivedTable; all three become
        // references by the identifier DT1, while the string literal with a non-ASCII letter stays
        // unchanged.
        String tokenized = solver.getDataFoundationService().getDerivedTableTokenizedSQL(
                "SELECT 'Stra\u00dfe' AS S, Towns.CITY, \"Towns\".NAME FROM @DerivedTable(Towns)", dataFoundation);
        assertEquals("SELECT 'Stra\u00dfe' AS S, @DerivedColumn(DT1).CITY, \"@DerivedColumn(DT1)\".NAME FROM @DerivedTable(DT1)",
                tokenized);
    }

    /** A derived table written in another case with an unknown identifier is reported, as in the usual case. */
    @Test(timeout = 10000)
    public void unknownDerivedTableInAnotherCaseIsReported() {
        // The expected result is the unresolved lower-case token alone, without the SQL around it;
        // the timeout on this test fails it if the expansion does not return.
        assertEquals("@derivedTable(NONE)", solver.getDataFoundationService().getDerivedTableExpandedSQL(
                "SELECT * FROM @derivedTable(NONE)", dataFoundation));
    }

    /** A calculated column of a table takes the name given and the type the database gives its expression. */
    @Test
    public void calculatedColumnDetected() throws Exception {
        SQLDataSource dataSource = dataFoundation.getDataSource();
        // The table is built from the database metadata of CUSTOMER in PUBLIC, H2's default
        // schema, so the expression below has real columns to refer to.
        SQLTable customer = DataFoundationHelper.createSQLTable(dataSource, "CUSTOMER", null, "PUBLIC", provider, solver,
                solver.getCSService().getConnectionInfo(provider));
        dataFoundation.getTables().add(customer);
        // The type comes from the database for the expression: an INT column plus 1 gives INTEGER,
        // while the business name is the one passed in.
        Column column = QtMdsService.create(QTFactory.newQTInstance(), solver).detectCalculatedColumn(provider.getJob(), dataSource,
                customer, "Id plus one", "CUSTOMER.CUSTOMER_ID + 1");
        assertEquals("Id plus one", column.getBusinessName());
        assertEquals(SQLDataType.INTEGER, column.getDataType());
    }
}
