/*
 * Opens a file-system session by sending createSession through DSLBridge. It then builds a small
 * relational universe over an in-memory H2 CUSTOMER table, publishes it as shop.unx in that
 * session's publishing repository, and keeps a data source info that names the file. Each test
 * takes one service from the same session (data source, list of values, view-time security, query,
 * universe or cube query) and checks what it returns for that universe. Setup order matters: the
 * session must exist before the solver and repository are used, the table must exist before
 * createSQLTable reads it, and the universe must be published before info can resolve it.
 */
package com.sap.sl.proxyconsumption.services.datasourceservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandErrorHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandHeader;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandHeadersHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandResponseHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandStatus;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.datasource.BusinessObject;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasourceinfo.DatasourceinfoFactory;
import com.sap.sl.datasourceinfo.RepositoryDataSourceInfo;
import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProvider;
import com.sap.sl.lov.service.LovService;
import com.sap.sl.member.Member;
import com.sap.sl.parameter.Answer;
import com.sap.sl.proxyconsumption.services.server.DSLBridge;
import com.sap.sl.proxyconsumption.services.server.DSLBridgeTest;
import com.sap.sl.parameter.ParameterHelper;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.ComparisonOperator;
import com.sap.sl.queryspec.ConstantOperand;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.serialization.IQuerySpecSerialiser;
import com.sap.sl.queryspec.util.factories.BoQueryFactory;
import com.sap.sl.queryspec.util.factories.OperandFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactoryHelper;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;
import com.sap.sl.resultset.AxisIterator;
import com.sap.sl.resultset.Row;
import com.sap.sl.repository.item.info.RepositoryItemInfoFactory;
import com.sap.sl.workspace.service.WorkspaceManagerService;
import com.torvevia.dsl.commons.protobuf.generated.Commons.msgSession;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.lov.LovException;
import com.torvevia.dsl.services.query.CubeQueryService;
import com.torvevia.dsl.services.query.QueryService;
import com.torvevia.dsl.services.universe.UniverseService;
import com.torvevia.dsl.services.vts.ViewTimeContext;
import com.torvevia.dsl.services.vts.ViewTimeSecurityService;
import com.torvevia.dsl.services.vts.impl.MemorySecurityKeyService;
import com.torvevia.mds.connection.ConnectionFactory;
import com.torvevia.mds.consumption.VTSProviderService;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.publishing.DefaultModelMediator;
import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryService;
import com.torvevia.mds.repository.exceptions.StatusRepositoryException;
import com.torvevia.mds.repository.filesystem.FSSessionManager;
import com.torvevia.mds.repository.metadata.MetaDataRepository;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.RelationalUniverseHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.datasecurity.AndOrImpl;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.mds.universe.lov.BusinessObjectLovType;
import com.torvevia.mds.universe.lov.UniverseLovFactory;
import com.torvevia.mds.universe.securityinfo.AndOr;

import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A relational universe of a file-system session opened through the bridge, read as a data source
 * by the cube data source service and queried for the list of values of an object by the LOV
 * service, both services coming from the contributions that the bridge's platform registers.
 */
public class UniverseQueryServicesTest {

    /**
     * In-memory H2 database named dslquery. DB_CLOSE_DELAY=-1 keeps the database and its table
     * alive after the setup connection closes, so queries run later by the services still find
     * CUSTOMER.
     */
    private static final String URL = "jdbc:h2:mem:dslquery;DB_CLOSE_DELAY=-1";

    /**
     * A new directory for each test serves as both the authoring and the publishing root of the
     * file-system session, so every test publishes shop.unx into an empty repository.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The session is looked up by the token that createSession returns, and every service the
     * tests use comes from it.
     */
    private ManagedSession session;

    /**
     * The universe built in setup; id resolves business item paths against it to get the generated
     * identifiers that queries and LOV requests need.
     */
    private Universe universe;

    /**
     * Names the published shop.unx by file name and is what the services receive to locate the
     * universe; sourceID wraps it for LOV requests.
     */
    private RepositoryDataSourceInfo info;

    @Before
    public void openSessionWithUniverse() throws Exception {
        CommandResponseHolder response = new CommandResponseHolder();
        // The bridge dispatches on these two header keys; the payload carries the session
        // parameters for the temporary folder.
        CommandHeader[] headers = { header("service.name", "sessionService"), header("command.name", "createSession") };
        assertEquals(CommandStatus.Command_Status_Success, new DSLBridge().doIt(headers,
                DSLBridgeTest.fileSystemSession(folder.getRoot().getAbsolutePath()).toByteArray(), response,
                new CommandHeadersHolder(), new CommandErrorHolder()));
        // The response payload is a serialized msgSession, and its token is the key under which
        // the file-system session manager holds the new session.
        session = FSSessionManager.getInstance().findByLogonToken(msgSession.parseFrom(response.value.payload).getSessionToken());

        // The property key ends with dslquery, the same name the connection string below gives as
        // DATASOURCE, so it ties that name to the H2 URL.
        System.setProperty("com.torvevia.connectionserver.url.dslquery", URL);
        try (Connection c = DriverManager.getConnection(URL); Statement s = c.createStatement()) {
            // The drop is needed because the in-memory database outlives each test under
            // DB_CLOSE_DELAY=-1; without it the CREATE in the next test would meet an existing
            // table.
            s.execute("DROP TABLE IF EXISTS CUSTOMER");
            s.execute("CREATE TABLE CUSTOMER (CUSTOMER_ID INT PRIMARY KEY, COUNTRY VARCHAR(40), CITY VARCHAR(40))");
            // Italy appears three times and Rome twice, so the list-of-values tests can show
            // distinct values (four cities, three countries) and the security test keeps exactly
            // customers 1 and 3.
            s.execute("INSERT INTO CUSTOMER VALUES (1, 'Italy', 'Rome'), (2, 'Norway', 'Oslo'), (3, 'Italy', 'Rome'),"
                    + " (4, 'France', 'Nice'), (5, 'Italy', 'Milan')");
        }
        RelationalConnection connection = ConnectionFactory.eINSTANCE.createRelationalConnection();
        connection.setBusinessName("Shop");
        connection.setNetworkLayer("JDBC");
        connection.setDataBase("H2");
        connection.setConnectionString("DATASOURCE=dslquery");
        DataFoundation dataFoundation = DatafoundationFactory.eINSTANCE.createDataFoundation();
        dataFoundation.setBusinessName("Shop");
        SQLDataSource dataSource = DatafoundationFactory.eINSTANCE.createSQLDataSource();
        dataSource.setConnection(connection);
        dataFoundation.setDataSource(dataSource);
        // The solver works through the session, and the provider built on it gives createSQLTable
        // the connection info it needs to read the table.
        DefaultConnectionSolver solver = new DefaultConnectionSolver(session);
        SolverCsProvider provider = new SolverCsProvider(solver, dataSource);
        // Table CUSTOMER is read from PUBLIC, the default H2 schema, where the unqualified CREATE
        // above put it.
        dataFoundation.getTables().add(DataFoundationHelper.createSQLTable(dataSource, "CUSTOMER", null, "PUBLIC",
                provider, solver, solver.getCSService().getConnectionInfo(provider)));
        // The provider is closed once the table is read; universe creation below receives only the
        // solver.
        provider.close();
        // Generates the business layer from the data foundation; the tests rely on a Customer
        // folder holding Customer Id, Country and City taken from the table's columns.
        universe = RelationalUniverseHelper.createUniverse(dataFoundation, "Shop", solver, true);
        // A hierarchical list keyed lov.cascade over Country and then City; the order of the two
        // adds sets the levels, so a country member later selects its cities.
        BusinessObjectLov cascade = UniverseLovFactory.eINSTANCE.createBusinessObjectLov();
        cascade.setIdentifier("lov.cascade");
        cascade.setType(BusinessObjectLovType.HIERARCHICAL);
        cascade.getDimensions().add((Dimension) UniverseHelper.getBusinessItemByPath(universe, "Customer\\Country"));
        cascade.getDimensions().add((Dimension) UniverseHelper.getBusinessItemByPath(universe, "Customer\\City"));
        universe.getListsOfValues().add(cascade);

        // Publishes to the session's publishing repository, whose root the createSession
        // parameters set to the folder; shop.unx lands at the root, which is the exact name info
        // uses below.
        Repository repository = session.getService(RepositoryService.class).getPublishingRepository();
        new MetaDataRepository(repository, new DefaultModelMediator()).publish(universe,
                repository.getRootFolder().createFile("shop.unx", RepositoryFileType.UNIVERSE), false, null);
        info = DatasourceinfoFactory.eINSTANCE.createDslUniverseDataSourceInfo();
        info.setResourceInfo(RepositoryItemInfoFactory.INSTANCE.createFileSystemItemInfo("shop.unx"));
    }

    /**
     * Header keys and values travel to the bridge as UTF-8 bytes.
     */
    private static CommandHeader header(String key, String value) {
        return new CommandHeader(key.getBytes(StandardCharsets.UTF_8), value.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void cubeDataSourceServiceGivesTheObjectsOfTheUniverse() throws Exception {
        // The service resolves info to the published file, so this also shows that the publish
        // step worked.
        DataSource dataSource = session.getService(CubeDataSourceService.class).getDataSource(info);

        assertEquals("Shop", dataSource.getHeader().getName());
        List<String> names = new ArrayList<String>();
        for (BusinessObject dimension : dataSource.getBusinessLayer().getDimensions()) {
            names.add(dimension.getName());
        }
        // Dimensions come back in the column order of the table, which the list comparison relies
        // on.
        assertEquals(Arrays.asList("Customer Id", "Country", "City"), names);
    }

    @Test
    public void lovServiceQueriesTheValuesOfAUniverseObject() throws Exception {
        LovInfo lovInfo = LovFactory.eINSTANCE.createLovInfo();
        // The object ID is the generated identifier of the City dimension, not its path.
        lovInfo.setObjectID(id("Customer\\City"));
        // The source ID is the serialized identifier wrapping info, through which the LOV service
        // reaches the universe.
        lovInfo.setSourceID(sourceID());
        LovService lovService = session.getService(LovService.class);

        // Each open gets a new workspace from the session's workspace manager.
        LovProvider provider = lovService.open(session.getService(WorkspaceManagerService.class).newWorkspace(), lovInfo);
        // No parent members, offset 0 and count -1 return every value. Five rows give four cities,
        // so duplicates are removed, and captions sorts them because the database gives no order.
        assertEquals(Arrays.asList("Milan", "Nice", "Oslo", "Rome"),
                captions(lovService.getLovValues(provider, new ArrayList<Member>(), 0, -1).getMembers()));

        // An ID that names neither a business object nor a list of values in the universe makes
        // open fail with LovException.
        lovInfo.setObjectID("no.such.object");
        try {
            lovService.open(session.getService(WorkspaceManagerService.class).newWorkspace(), lovInfo);
            fail("the universe has no such object or list of values");
        } catch (LovException expected) {
            assertEquals("The list of values is missing.", expected.getMessage());
        }
    }

    @Test
    public void viewTimeSecurityKeepsTheRowsThatTheFilterOfTheUserAllows() throws Exception {
        // A query with the single condition City = Rome; saved as XML, it becomes the definition
        // of the filter.
        QuerySpec filterQuery = QuerySpecFactory.createQuerySpec();
        ComparisonCondition condition = QuerySpecFactoryHelper.addComparisonConditionNode(BoQueryFactory.createBoQuery(filterQuery), null);
        condition.setItemIdentifier(id("Customer\\City"));
        condition.setComparisonOperator(ComparisonOperator.EQUAL);
        ConstantOperand rome = OperandFactory.createConstantOperand();
        rome.getMembers().add(ParameterHelper.createFlatValue("Rome"));
        condition.getOperands().add(rome);
        Filter filter = BusinessFactory.eINSTANCE.createFilter();
        filter.setQueryDefinition(IQuerySpecSerialiser.Factory.getSerialiser().saveToXML(filterQuery));
        // AndOr wraps the single filter with no second operand.
        AndOr<Filter> profile = new AndOrImpl<Filter>(filter, null);
        // The cast ties the test to the in-memory key service that the session gives for
        // VTSProviderService; setting its model changes what later filtering sees.
        MemorySecurityKeyService security = (MemorySecurityKeyService) session.getService(VTSProviderService.class);
        // The model maps a universe file name to key 7 and then to the profile; getFilteredRows(7)
        // below finds the entry for shop.unx under that key.
        security.setSecurityModel(Collections.singletonMap("shop.unx", Collections.singletonMap(7, profile)));

        QuerySpec query = QuerySpecFactory.createQuerySpec();
        BOQuery boQuery = BoQueryFactory.createBoQuery(query);
        boQuery.getResultObjects().add(ResultObjectFactory.createResultObject(id("Customer\\Customer Id")));
        boQuery.getResultObjects().add(ResultObjectFactory.createResultObject(id("Customer\\City")));
        // The context is loaded for the universe and a query of Customer Id and City, so value 0
        // of a row is the id and value 1 is the city.
        ViewTimeContext context = session.getService(ViewTimeSecurityService.class).loadContext(info, query, null, false);
        AxisIterator rows = context.getFilteredRows(7);
        List<String> kept = new ArrayList<String>();
        while (rows.hasNext()) {
            Row row = rows.next();
            kept.add(row.getValue(0) + " " + row.getValue(1));
        }
        // Of the five rows, only customers 1 and 3 are in Rome.
        assertEquals(Arrays.asList("1 Rome", "3 Rome"), kept);

        // A universe that the security model has no entry for keeps every row.
        security.setSecurityModel(Collections.singletonMap("other.unx", Collections.singletonMap(7, profile)));
        int all = 0;
        // The context and key are the same but the model has changed, so getFilteredRows reads the
        // model on each call rather than once in loadContext.
        for (rows = context.getFilteredRows(7); rows.hasNext(); rows.next()) {
            all++;
        }
        // All five rows of CUSTOMER are kept.
        assertEquals(5, all);
    }

    @Test
    public void queryServiceGivesTheSqlOfAQuery() throws Exception {
        QuerySpec query = QuerySpecFactory.createQuerySpec();
        BoQueryFactory.createBoQuery(query).getResultObjects().add(ResultObjectFactory.createResultObject(id("Customer\\City")));

        // The root of the plan tree is a single native query node that carries the generated SQL,
        // laid out with newlines and two-space indents.
        QueryExecutionPlan plan = session.getService(QueryService.class).getQueryExecutionPlan(query, null, info, null, "dp");
        assertEquals("SELECT\n  CUSTOMER.CITY\nFROM\n  CUSTOMER\n",
                ((NativeQueryNode) plan.getQueryExecPlanTree()).getNativeQueryString());
    }

    @Test
    public void cascadingListGivesTheValuesBelowItsPath() throws Exception {
        LovInfo lovInfo = LovFactory.eINSTANCE.createLovInfo();
        // The cascading list is addressed by its own identifier instead of a business object's
        // identifier.
        lovInfo.setObjectID("lov.cascade");
        lovInfo.setSourceID(sourceID());
        LovService lovService = session.getService(LovService.class);

        LovProvider provider = lovService.open(session.getService(WorkspaceManagerService.class).newWorkspace(), lovInfo);
        // An empty parent list gives the first level, the three distinct countries.
        List<Member> countries = lovService.getLovValues(provider, new ArrayList<Member>(), 0, -1).getMembers();
        assertEquals(Arrays.asList("France", "Italy", "Norway"), captions(countries));
        // One first-level member passed as parent gives the level below it: Italy has Rome twice
        // and Milan once, which come back as Milan and Rome.
        for (Member country : countries) {
            if ("Italy".equals(country.getCaptionField().getObject())) {
                assertEquals(Arrays.asList("Milan", "Rome"), captions(
                        lovService.getLovValues(provider, Collections.singletonList(country), 0, -1).getMembers()));
            }
        }
    }

    @Test
    public void universeServiceReadsThePublishedUniverseOnceForASource() throws Exception {
        UniverseService universes = session.getService(UniverseService.class);
        // The first call reads the published universe for this source.
        Universe read = universes.getUniverse(info, null, UniverseGenerationParameters.Literals.DETECT_AGGREGATION_FUNCTION, "dp");

        assertEquals(universe.getIdentifier(), read.getIdentifier());
        // A copy of info with different answers, aggregation setting and data provider name
        // returns the same instance, so the cached universe depends on the source alone.
        assertSame(read, universes.getUniverse(EcoreUtil.copy(info), Collections.<Answer>emptyList(),
                UniverseGenerationParameters.Literals.DO_NOT_DETECT_AGGREGATION_FUNCTION, "other"));

        RepositoryDataSourceInfo missing = DatasourceinfoFactory.eINSTANCE.createDslUniverseDataSourceInfo();
        missing.setResourceInfo(RepositoryItemInfoFactory.INSTANCE.createFileSystemItemInfo("none.unx"));
        try {
            // A source that names an unpublished file fails with the repository's exception and
            // its message.
            universes.getUniverse(missing, null, UniverseGenerationParameters.Literals.DETECT_AGGREGATION_FUNCTION, "dp");
            fail("no universe is published as none.unx");
        } catch (StatusRepositoryException expected) {
            assertEquals("Cannot find the file none.unx in the repository.", expected.getMessage());
        }
    }

    @Test
    public void cubeQueryServiceAddsAGroupingSetThatTheSqlGenerates() throws Exception {
        QuerySpec query = QuerySpecFactory.createQuerySpec();
        BOQuery boQuery = BoQueryFactory.createBoQuery(query);
        boQuery.getResultObjects().add(ResultObjectFactory.createResultObject(id("Customer\\Country")));
        boQuery.getResultObjects().add(ResultObjectFactory.createResultObject(id("Customer\\City")));
        CubeQueryService cube = session.getService(CubeQueryService.class);
        // Adds one grouping set whose group-by objects are Country alone.
        cube.addGroupingSets(query, Collections.<String>emptyList(), Collections.singletonList(id("Customer\\Country")));
        assertEquals(Collections.singletonList(id("Customer\\Country")),
                cube.getGroupingSets(query).get(0).getGroupByObjectsIdentifiers());
        // Updating index 0 to City and back to Country leaves one set, so an update replaces the
        // set in place instead of adding one.
        cube.updateGroupingSet(query, 0, Collections.<String>emptyList(), Collections.singletonList(id("Customer\\City")));
        cube.updateGroupingSet(query, 0, Collections.<String>emptyList(), Collections.singletonList(id("Customer\\Country")));
        assertEquals(1, cube.getGroupingSets(query).size());

        // The SQL is a UNION in parentheses: the grouping set selects Country with NULL in place
        // of City, and the full query selects both objects.
        QueryExecutionPlan plan = cube.getQueryExecutionPlan(query, null, info, null, "dp");
        assertEquals("(\nSELECT\n  CUSTOMER.COUNTRY,\n  NULL\nFROM\n  CUSTOMER\nUNION  \n"
                + "SELECT\n  CUSTOMER.COUNTRY,\n  CUSTOMER.CITY\nFROM\n  CUSTOMER\n)\n",
                ((NativeQueryNode) plan.getQueryExecPlanTree()).getNativeQueryString());
    }

    /** The captions of the members, sorted: the lists keep the order of the database. */
    private static List<String> captions(List<Member> members) {
        List<String> captions = new ArrayList<String>();
        for (Member member : members) {
            // String.valueOf turns a null caption into the text null, so the sort still runs.
            captions.add(String.valueOf(member.getCaptionField().getObject()));
        }
        Collections.sort(captions);
        return captions;
    }

    /**
     * XMI text of an identifier wrapping info, which is the form LovInfo takes as its source ID.
     */
    private String sourceID() throws Exception {
        DataSourceIdentifier identifier = DatasourceFactory.eINSTANCE.createDataSourceIdentifier();
        identifier.setDataSourceInfo(info);
        return EObjectSerializer.toXMI(identifier);
    }

    private String id(String path) {
        // Identifiers are generated when the universe is created, so the tests look them up by
        // path instead of writing them out.
        return UniverseHelper.getBusinessItemByPath(universe, path).getIdentifier();
    }
}
