/*
 * Before each test, fills an in-memory H2 database with a CUSTOMER table and a STAFF parent-child
 * table. It then builds and publishes a universe over them, with an added staff hierarchy and a
 * Total Spent measure, and adds a data provider on that universe to a new workspace. The query
 * spec starts on customer name and city. Each test edits the query spec, hands it to the data
 * provider service, runs it (through the service's prepare and run, or by running the whole
 * workspace), and reads the rows back. The session is logged off after every test.
 */
package com.sap.sl.edp.dataprovider.relational;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.dsl.services.data.datatable.DataRow;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.dataprovider.TableDataProvider;
import com.torvevia.dsl.services.datasource.DataSourceFactory;
import com.torvevia.mds.connection.ConnectionFactory;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.publishing.PublishingService;
import com.torvevia.mds.repository.memory.MemorySessionManager;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.RelationalUniverseHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;

import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.service.DataProviderService;
import com.sap.sl.member.Member;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.MemberSetExpression;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.util.factories.BoQueryFactory;
import com.sap.sl.queryspec.util.factories.MemberSelectionFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactory;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;
import com.sap.sl.resultset.AxisIterator;
import com.sap.sl.resultset.AxisNode;
import com.sap.sl.resultset.Row;
import com.sap.sl.resultset.service.ResultSetService;
import com.sap.sl.workspace.Workspace;
import com.sap.sl.workspace.service.WorkspaceManagerService;
import com.sap.sl.workspace.service.WorkspaceService;

import java.net.URI;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * A query on a relational universe of an H2 database, run through the workspace and data provider
 * services of a session: the platform's relational builder makes the data provider, which runs the
 * generated SQL through the connection server and reads its rows back.
 */
public class RelationalDataProviderTest {

    private ManagedSession session;
    private Workspace workspace;
    private DataProvider dataProvider;
    private QuerySpec querySpec;
    /**
     * Kept so tests can refer to the hierarchy and the measure by their identifiers without
     * looking them up in the universe again.
     */
    private Hierarchy hierarchy;
    private Measure totalSpent;

    @Before
    public void addDataProviderOnUniverse() throws Exception {
        // DB_CLOSE_DELAY=-1 keeps the database alive after the connection below closes, so the
        // connection server later finds these rows.
        String url = "jdbc:h2:mem:edprel;DB_CLOSE_DELAY=-1";
        // The URL is published under a property named after the database, edprel, which is the
        // name createUniverse puts in its DATASOURCE connection string.
        System.setProperty("com.torvevia.connectionserver.url.edprel", url);
        try (Connection c = DriverManager.getConnection(url); Statement s = c.createStatement()) {
            // IF NOT EXISTS and MERGE make the setup repeatable. It runs before every test on the
            // same in-memory database, and MERGE replaces rows by primary key instead of failing
            // on duplicate keys.
            s.execute("CREATE TABLE IF NOT EXISTS CUSTOMER (CUSTOMER_ID INT PRIMARY KEY, NAME VARCHAR(40), CITY VARCHAR(40), SPENT INT)");
            s.execute("MERGE INTO CUSTOMER VALUES (1, 'Ann', 'Oslo', 20), (2, 'Bob', 'Rome', 5), (3, 'Cid', 'Oslo', 30)");
            s.execute("CREATE TABLE IF NOT EXISTS STAFF (ID INT PRIMARY KEY, PARENT_ID INT, NAME VARCHAR(40))");
            // Eve has no parent and sits at depth 0; Max and Liz are under Eve at depth 1; Tom is
            // under Liz at depth 2.
            s.execute("MERGE INTO STAFF VALUES (1, NULL, 'Eve'), (2, 1, 'Max'), (3, 1, 'Liz'), (4, 3, 'Tom')");
        }
        OsgiPlatform.addContributions(getClass().getClassLoader());
        session = SessionManagerFactory.retrieveSessionManager(MemorySessionManager.MEMORY_SCHEME)
            .createByUri(new URI("memory:/edprel"), Locale.ENGLISH);

        // The path lookups below rely on one folder per table and one business item per column,
        // named as in Staff\Parent Id for STAFF.PARENT_ID.
        Universe universe = createUniverse(session, "edprel", "CUSTOMER", "STAFF");
        // The data provider is added later on this identifier, shop, through createDataSourceInfo.
        universe.setIdentifier("shop");
        // The parent-child hierarchy links each Id to its Parent Id. A maximum depth of 3 covers
        // the three depths found in STAFF, 0 to 2.
        hierarchy = BusinessFactory.eINSTANCE.createHierarchy();
        hierarchy.setBusinessName("Staff");
        hierarchy.setKeyDimension((Dimension) UniverseHelper.getBusinessItemByPath(universe, "Staff\\Id"));
        hierarchy.setParentKeyDimension((Dimension) UniverseHelper.getBusinessItemByPath(universe, "Staff\\Parent Id"));
        hierarchy.setMaxDepth(3);
        // The single level is on Name, which supplies the captions the hierarchy test reads.
        Level level = BusinessFactory.eINSTANCE.createLevel();
        level.setDimension((Dimension) UniverseHelper.getBusinessItemByPath(universe, "Staff\\Name"));
        hierarchy.getLevels().add(level);
        ((Folder) UniverseHelper.getBusinessItemByPath(universe, "Staff")).getBusinessItems().add(hierarchy);
        // An aggregate measure over CUSTOMER.SPENT, placed in the Customer folder so that queries
        // can group it by customer dimensions.
        totalSpent = RelationalUniverseHelper.createMeasure(universe, "Total Spent", DataType.NUMERIC, "SUM(CUSTOMER.SPENT)", null,
            new DefaultConnectionSolver(session));
        ((Folder) UniverseHelper.getBusinessItemByPath(universe, "Customer")).getBusinessItems().add(totalSpent);
        // Published only after the hierarchy and the measure are added, because the data provider
        // is created afterwards from the published identifier.
        session.getService(PublishingService.class).publishToRepository(universe);

        workspace = session.getService(WorkspaceManagerService.class).newWorkspace();
        dataProvider = session.getService(WorkspaceService.class)
            .addDataProvider(workspace, DataSourceFactory.createDataSourceInfo("Shop", "shop"));
        // The default query lists the Name and City of every customer, with result objects found
        // by path and referenced by identifier.
        querySpec = QuerySpecFactory.createQuerySpec();
        BOQuery query = BoQueryFactory.createBoQuery(querySpec);
        for (String path : new String[] { "Customer\\Name", "Customer\\City" }) {
            query.getResultObjects().add(ResultObjectFactory.createResultObject(
                UniverseHelper.getBusinessItemByPath(universe, path).getIdentifier()));
        }
    }

    /**
     * The universe "Shop" of the tables of the H2 database whose URL is set under the name, read through
     * the connection server of the session.
     */
    public static Universe createUniverse(ManagedSession session, String database, String... tables) throws Exception {
        // JDBC to H2, with DATASOURCE naming the database whose URL is held in the system property
        // set by the @Before method.
        RelationalConnection connection = ConnectionFactory.eINSTANCE.createRelationalConnection();
        connection.setNetworkLayer("JDBC");
        connection.setDataBase("H2");
        connection.setConnectionString("DATASOURCE=" + database);
        DataFoundation dataFoundation = DatafoundationFactory.eINSTANCE.createDataFoundation();
        SQLDataSource dataSource = DatafoundationFactory.eINSTANCE.createSQLDataSource();
        dataSource.setConnection(connection);
        dataFoundation.setDataSource(dataSource);
        DefaultConnectionSolver solver = new DefaultConnectionSolver(session);
        SolverCsProvider provider = new SolverCsProvider(solver, dataSource);
        // Each table is read from the PUBLIC schema through the connection server, using one
        // shared solver and provider.
        for (String table : tables) {
            dataFoundation.getTables().add(DataFoundationHelper.createSQLTable(dataSource, table, null, "PUBLIC",
                provider, solver, solver.getCSService().getConnectionInfo(provider)));
        }
        // The provider is closed once every table has been read; the universe is then built from
        // the data foundation alone.
        provider.close();
        return RelationalUniverseHelper.createUniverse(dataFoundation, "Shop", solver, true);
    }

    @After
    public void logoff() {
        // Ends the session opened in the @Before method, so the next test starts on a fresh
        // session.
        session.logoff();
    }

    @Test
    public void runQueryAndStreamItsRows() throws Exception {
        DataProviderService dataProviderService = session.getService(DataProviderService.class);
        // The query spec is set, the provider is prepared, and then it is run, in that order,
        // before any result is read.
        dataProviderService.setQuerySpec(dataProvider, querySpec);
        dataProviderService.prepare(dataProvider);
        dataProviderService.run(dataProvider);

        // The platform's relational builder chooses this class for a data source backed by a
        // relational universe.
        assertEquals(RelationalDataProvider.class, dataProvider.getClass());
        // The result of query 0 is read as an axis with one column per result object, Name and
        // City.
        AxisNode axis = (AxisNode) session.getService(ResultSetService.class).getResults(dataProvider, 0, null);
        assertEquals(2, axis.getColumnCount());
        AxisIterator rows = axis.createIterator();
        List<String> values = new ArrayList<String>();
        while (rows.hasNext()) {
            Row row = rows.next();
            values.add(row.getValue(0) + "/" + row.getValue(1));
        }
        // The iterator is closed once the last row has been read.
        rows.close();
        // Sorted because the generated SQL fixes no row order.
        Collections.sort(values);
        assertEquals("[Ann/Oslo, Bob/Rome, Cid/Oslo]", values.toString());
    }

    /** Past the query's row limit the rows are dropped and the result is marked partial. */
    @Test
    public void rowLimitGivesPartialTable() throws Exception {
        // The value and the activation flag are both set. A limit of 2 rows against 3 customers
        // drops one row and marks the table partial.
        querySpec.getQueryParameters().getMaxRowsRetrievedProperty().setValue(2);
        querySpec.getQueryParameters().getMaxRowsRetrievedProperty().setActivated(true);
        session.getService(DataProviderService.class).setQuerySpec(dataProvider, querySpec);
        session.getService(WorkspaceService.class).run(workspace);

        TableDataProvider tableDataProvider = (TableDataProvider) dataProvider;
        DataTable table = tableDataProvider.getDataTable(0);
        assertEquals(2, table.getRowCount());
        assertTrue(tableDataProvider.isPartialResult());
    }

    /** A measure is summed over the rows of each group: one row a city. */
    @Test
    public void measureSummedByGroup() throws Exception {
        // Removing Name at index 0 leaves City, and Total Spent is added after it. Grouped by city
        // this gives Oslo 20 + 30 = 50 and Rome 5.
        BOQuery query = querySpec.getQueries().get(0);
        query.getResultObjects().remove(0);
        query.getResultObjects().add(ResultObjectFactory.createResultObject(totalSpent.getIdentifier()));
        session.getService(DataProviderService.class).setQuerySpec(dataProvider, querySpec);
        session.getService(WorkspaceService.class).run(workspace);

        List<String> rows = new ArrayList<String>();
        for (DataRow row : ((TableDataProvider) dataProvider).getDataTable(0).getRows()) {
            rows.add(row.getValue(0) + "=" + row.getValue(1));
        }
        Collections.sort(rows);
        assertEquals("[Oslo=50, Rome=5]", rows.toString());
    }

    /** A query spec's own SQL runs instead of the generated one. */
    @Test
    public void customSqlRows() throws Exception {
        // The custom script replaces the generated SQL; only Ann and Cid live in Oslo, so the
        // table has two rows.
        querySpec.setCustomScript("SELECT NAME, CITY FROM CUSTOMER WHERE CITY = 'Oslo'");
        session.getService(DataProviderService.class).setQuerySpec(dataProvider, querySpec);
        session.getService(WorkspaceService.class).run(workspace);
        DataTable table = ((TableDataProvider) dataProvider).getDataTable(0);
        assertEquals(2, table.getRowCount());
    }

    /**
     * The members of a parent-child hierarchy come back hierarchized: each member is followed by its
     * children (the database returns them depth after depth), and is linked to its parent.
     */
    @Test
    public void hierarchyRowsAreHierarchized() throws Exception {
        // A new query spec replaces the default one for this test only, since the @Before method
        // rebuilds it before every test.
        querySpec = QuerySpecFactory.createQuerySpec();
        ResultObject result = ResultObjectFactory.createResultObject(hierarchy.getIdentifier());
        // The member selection lists all four staff members by key, caption and depth, matching
        // the rows of STAFF.
        result.setMemberSelection(MemberSelectionFactory.createMemberSelection(hierarchy.getIdentifier()));
        String[][] members = { { "1", "Eve", "0" }, { "2", "Max", "1" }, { "3", "Liz", "1" }, { "4", "Tom", "2" } };
        for (String[] member : members) {
            MemberSetExpression set = QueryspecFactory.eINSTANCE.createMemberSetExpression();
            set.setMemberKey(member[0]);
            set.setMemberCaption(member[1]);
            set.setMemberDepth(Integer.parseInt(member[2]));
            result.getMemberSelection().getSetExpressions().add(set);
        }
        BoQueryFactory.createBoQuery(querySpec).getResultObjects().add(result);
        session.getService(DataProviderService.class).setQuerySpec(dataProvider, querySpec);
        session.getService(WorkspaceService.class).run(workspace);

        DataTable table = ((TableDataProvider) dataProvider).getDataTable(0);
        StringBuilder rows = new StringBuilder();
        for (DataRow row : table.getRows()) {
            Member member = (Member) row.getValue(0);
            rows.append(member.getCaptionField().getValue_2()).append('<')
                .append(member.getParent() == null ? "" : member.getParent().getCaptionField().getValue_2()).append(' ');
        }
        // Each entry is a caption, then "<", then the parent's caption, then a space. Eve has no
        // parent, and Tom follows his parent Liz before Max.
        assertEquals("Eve< Liz<Eve Tom<Liz Max<Eve ", rows.toString());
    }
}
