/*
 * Runs the universe converter end to end. Test universes are built with the XI factory, saved as
 * an XMI file, then converted from that file into a data foundation and a business layer inside an
 * in-memory session. The first test checks the converted tables, columns, joins, contexts,
 * folders, dimensions and measures, plus the object statistics and two further cases. The second
 * sets up an H2 database whose joins form a loop, publishes the converted universe and runs a
 * query. It shows that the migrated contexts raise a context prompt whose answer decides the rows.
 * Private builders create tables, objects, SQL fragments and sessions, and converter does the
 * save-and-convert step.
 */
package com.torvevia.universe.migration.converter.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.service.DataProviderService;
import com.sap.sl.parameter.ContextParameter;
import com.sap.sl.parameter.ExecPlanContext;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.ParameterHelper;
import com.sap.sl.parameter.ParameterProvider;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.parameter.service.ParameterService;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.util.factories.BoQueryFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactory;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;
import com.sap.sl.workspace.Workspace;
import com.sap.sl.workspace.service.WorkspaceManagerService;
import com.sap.sl.workspace.service.WorkspaceService;
import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.dsl.services.dataprovider.TableDataProvider;
import com.torvevia.dsl.services.datasource.DataSourceFactory;
import com.torvevia.mds.datafoundation.Cardinality;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.publishing.PublishingService;
import com.torvevia.mds.repository.memory.MemorySessionManager;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.business.AggregationFunction;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.semanticlayer.qt.tools.IDConverter;
import com.torvevia.universe.migration.converter.ConversionException;
import com.torvevia.universe.migration.converter.XIToDSLConverterHelper;
import com.torvevia.xi.sdk.universe.UniverseFactory;
import com.torvevia.xi.sdk.universe.XIBOClass;
import com.torvevia.xi.sdk.universe.XIBOObject;
import com.torvevia.xi.sdk.universe.XICardinality;
import com.torvevia.xi.sdk.universe.XIColumn;
import com.torvevia.xi.sdk.universe.XIConnection;
import com.torvevia.xi.sdk.universe.XIContext;
import com.torvevia.xi.sdk.universe.XIDataType;
import com.torvevia.xi.sdk.universe.XIJoin;
import com.torvevia.xi.sdk.universe.XISQLFragment;
import com.torvevia.xi.sdk.universe.XITable;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.File;
import java.net.URI;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A universe file with two tables, a join in a context, a dimension and a measure is converted
 * into a data foundation and a business layer on it.
 */
public class XIToDSLUniverseConverterTest {

    /**
     * One shared factory instance builds every XI object in both tests and their helpers.
     */
    private static final UniverseFactory FACTORY = UniverseFactory.eINSTANCE;

    /**
     * Holds the saved .unv files and the statistics file of each test; it is emptied between
     * tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void universeFileBecomesDataFoundationAndBusinessLayer() throws Exception {
        // No H2 URL is registered for the data source "migration", unlike in the loop test,
        // because this test never runs a query.
        XIUniverse universe = universe("shop", "migration");
        // Tables get ids 1 and 2. Joins name their tables by these ids, not by position in the
        // list.
        universe.getTables().add(table(1, "CUSTOMER", "CUSTOMER_ID", "NAME"));
        universe.getTables().add(table(2, "ORDERS", "ORDER_ID", "CUSTOMER_ID", "AMOUNT"));
        XIJoin join = FACTORY.createXIJoin();
        join.setId(7);
        join.setName("orders of customer");
        // The primary table is ORDERS (id 2) and the foreign one CUSTOMER (id 1). The assertions
        // below expect ORDERS as the join's left table and CUSTOMER as its right.
        join.setPrimaryTableId(2);
        join.setForeignTableId(1);
        // CN1 must come out as Cardinality.CN_1 on the converted join.
        join.setCardinality(XICardinality.CN1);
        join.setRegular(true);
        // Names are written unquoted here; the expected expression below has every table and
        // column name in double quotes.
        join.setSqlExpression(sql("ORDERS.CUSTOMER_ID=CUSTOMER.CUSTOMER_ID"));
        universe.getJoins().add(join);
        XIContext context = FACTORY.createXIContext();
        context.setName("Sales");
        // The context refers to the join by its id 7, and the converted context must hold that
        // same converted join instance.
        context.getJoinIds().add(7);
        universe.getContexts().add(context);

        // The root class gives the root folder; Customers, its only child class, must become that
        // folder's first business item.
        XIBOClass root = FACTORY.createXIBOClass();
        universe.setRootClass(root);
        XIBOClass customers = FACTORY.createXIBOClass();
        customers.setName("Customers");
        customers.setParentClass(root);
        // Ids 0x21 and 0x22 are kept so that each object can be found again through
        // IDConverter.getBusinessObjectIdentifier. The qualification decides whether a Dimension
        // or a Measure is produced.
        object(customers, 0x21, "Name", "CUSTOMER.NAME", XIToDSLConverterHelper.DIMENSION, XIDataType.CHARACTER);
        // A select of sum(...) must give a measure whose aggregation function is SUM.
        object(customers, 0x22, "Amount", "sum(ORDERS.AMOUNT)", XIToDSLConverterHelper.MEASURE, XIDataType.NUMERIC);

        ManagedSession session = session("migration");
        DefaultConnectionSolver solver = new DefaultConnectionSolver(session);
        // The universe is saved to shop.unv and converted from that file, so the XMI round trip is
        // part of what is tested.
        XIToDSLUniverseConverter converter = converter(universe, session);
        Universe converted = converter.getDSLUniverse();
        DataFoundation dataFoundation = converter.getDSLDataFoundation();

        assertEquals("shop", dataFoundation.getBusinessName());
        assertEquals(2, dataFoundation.getTables().size());
        // Converted tables keep the order of the XI table list: index 0 is CUSTOMER and index 1 is
        // ORDERS.
        Table customerTable = dataFoundation.getTables().get(0);
        Table ordersTable = dataFoundation.getTables().get(1);
        assertEquals("CUSTOMER", customerTable.getBusinessName());
        // All three ORDERS columns are kept in order, so index 1 is CUSTOMER_ID, which must be the
        // join's left column.
        assertEquals(3, ordersTable.getColumns().size());
        assertEquals(1, dataFoundation.getJoins().size());
        Join dslJoin = dataFoundation.getJoins().get(0);
        assertSame(ordersTable, dslJoin.getLeftTable());
        assertSame(customerTable, dslJoin.getRightTable());
        assertEquals(Cardinality.CN_1, dslJoin.getCardinality());
        assertEquals("\"ORDERS\".\"CUSTOMER_ID\"=\"CUSTOMER\".\"CUSTOMER_ID\"", ((SQLJoin) dslJoin).getExpression());
        assertSame(ordersTable.getColumns().get(1), dslJoin.getLeftColumns().get(0));
        // The joins map is keyed by the XI join id and must return the very join placed in the
        // data foundation.
        assertSame(dslJoin, converter.getJoinsMap().get(7));
        assertEquals("Sales", dataFoundation.getContexts().get(0).getBusinessName());
        assertSame(dslJoin, dataFoundation.getContexts().get(0).getJoins().get(0));

        // The universe's first binding set must be an SQL binding set on this same data foundation
        // instance, not a copy.
        assertSame(dataFoundation, ((SQLBindingSet) converted.getBindingSets().get(0)).getDataFoundation());
        Folder customersFolder = (Folder) converted.getRootFolder().getBusinessItems().get(0);
        assertEquals("Customers", customersFolder.getBusinessName());
        // The dimension is looked up by the identifier built from its XI id, not by name or
        // position.
        Dimension name = (Dimension) converted.getBusinessObjectFromIdentifier(IDConverter.getBusinessObjectIdentifier(0x21));
        assertEquals("Name", name.getBusinessName());
        assertSame(customersFolder, name.getParentFolder());
        // The object's select is quoted just like the join expression.
        assertEquals("\"CUSTOMER\".\"NAME\"", ((SQLBinding) name.getBindings().get(0)).getResult().getExpression());
        // Amount is the folder's second item because its object was added after Name.
        Measure amount = (Measure) customersFolder.getBusinessItems().get(1);
        assertEquals(AggregationFunction.SUM, amount.getAggregationFunction());
        // Both objects were converted out of two; line writes the statistics and returns the first
        // line starting with "Converted Object".
        assertEquals("Converted Object : 2\\2", line(converter, folder.newFile("stats.txt"), "Object"));

        // a universe given already loaded, with no localizer, is converted as well
        assertEquals(2, new XIToDSLUniverseConverter(universe, false, session, solver).getDSLDataFoundation().getTables().size());

        // a universe protected by a password is refused
        universe.setPasswordProtected(true);
        // Both the construction and getDSLUniverse sit inside the try, so the refusal may come
        // from either.
        try {
            new XIToDSLUniverseConverter(universe, false, session, solver).getDSLUniverse();
            fail();
        } catch (ConversionException e) {
            // Only the status message is compared, and it must match exactly.
            assertEquals("The universe is protected by a password.", e.getStatus().getMessage());
        }
    }

    /**
     * A former context is the set of joins a query may use: a migrated universe whose loop is resolved by two
     * contexts prompts for one of them when a query crosses the loop, and the chosen one gives the rows.
     */
    @Test
    public void migratedContextsResolveALoop() throws Exception {
        // A named in-memory H2 database; DB_CLOSE_DELAY=-1 keeps it alive after the setup
        // connection closes, so its tables and rows are still there when the query runs.
        String url = "jdbc:h2:mem:migrationloop;DB_CLOSE_DELAY=-1";
        // The property name ends with the data source name "migrationloop", matching the
        // DATASOURCE=migrationloop connection string that universe builds below.
        System.setProperty("com.torvevia.connectionserver.url.migrationloop", url);
        // Try-with-resources closes the setup connection and statement; the data survives because
        // of the close delay in the URL.
        try (java.sql.Connection connection = DriverManager.getConnection(url); Statement statement = connection.createStatement()) {
            statement.execute("CREATE TABLE CUSTOMER (CUSTOMER_ID INT PRIMARY KEY, NAME VARCHAR(9))");
            statement.execute("CREATE TABLE PRODUCT (PRODUCT_ID INT PRIMARY KEY, LABEL VARCHAR(9))");
            statement.execute("CREATE TABLE SALES (CUSTOMER_ID INT, PRODUCT_ID INT)");
            statement.execute("CREATE TABLE RETURNS (CUSTOMER_ID INT, PRODUCT_ID INT)");
            statement.execute("INSERT INTO CUSTOMER VALUES (1, 'Ann'), (2, 'Bob')");
            statement.execute("INSERT INTO PRODUCT VALUES (1, 'Pen'), (2, 'Ink')");
            // Sales pair Ann with Pen and Bob with Ink; the one return pairs Ann with Ink, so the
            // two paths give different rows.
            statement.execute("INSERT INTO SALES VALUES (1, 1), (2, 2)");
            statement.execute("INSERT INTO RETURNS VALUES (1, 2)");
        }
        XIUniverse universe = universe("loop", "migrationloop");
        universe.getTables().add(table(1, "CUSTOMER", "CUSTOMER_ID", "NAME"));
        universe.getTables().add(table(2, "PRODUCT", "PRODUCT_ID", "LABEL"));
        universe.getTables().add(table(3, "SALES", "CUSTOMER_ID", "PRODUCT_ID"));
        universe.getTables().add(table(4, "RETURNS", "CUSTOMER_ID", "PRODUCT_ID"));
        // Four joins close a loop CUSTOMER-SALES-PRODUCT-RETURNS-CUSTOMER, so without a context a
        // query has two ways from CUSTOMER to PRODUCT.
        String[] joins = { "SALES.CUSTOMER_ID=CUSTOMER.CUSTOMER_ID", "SALES.PRODUCT_ID=PRODUCT.PRODUCT_ID",
            "RETURNS.CUSTOMER_ID=CUSTOMER.CUSTOMER_ID", "RETURNS.PRODUCT_ID=PRODUCT.PRODUCT_ID" };
        for (int i = 0; i < joins.length; i++) {
            XIJoin join = FACTORY.createXIJoin();
            join.setId(i);
            // The integer arithmetic spreads the tables: i=0 gives SALES (3) to CUSTOMER (1), i=1
            // SALES to PRODUCT (2), i=2 RETURNS (4) to CUSTOMER, i=3 RETURNS to PRODUCT. These
            // match the expressions in the array above.
            join.setPrimaryTableId(3 + i / 2);
            join.setForeignTableId(1 + i % 2);
            join.setCardinality(XICardinality.CN1);
            join.setRegular(true);
            join.setSqlExpression(sql(joins[i]));
            universe.getJoins().add(join);
        }
        String[] contexts = { "Sales", "Returns" };
        for (int i = 0; i < contexts.length; i++) {
            XIContext context = FACTORY.createXIContext();
            context.setName(contexts[i]);
            // Context i takes join ids 2i and 2i+1, so Sales holds joins 0 and 1 and Returns holds
            // 2 and 3; each is one path through the loop without a cycle.
            context.getJoinIds().addAll(Arrays.asList(2 * i, 2 * i + 1));
            universe.getContexts().add(context);
        }
        XIBOClass root = FACTORY.createXIBOClass();
        universe.setRootClass(root);
        // Both objects sit directly under the root class, so no folder other than the root is
        // made.
        object(root, 0x21, "Name", "CUSTOMER.NAME", XIToDSLConverterHelper.DIMENSION, XIDataType.CHARACTER);
        object(root, 0x22, "Label", "PRODUCT.LABEL", XIToDSLConverterHelper.DIMENSION, XIDataType.CHARACTER);
        ManagedSession session = session("migrationloop");
        Universe converted = converter(universe, session).getDSLUniverse();
        // The converted universe is published so that the data source below can refer to it by its
        // identifier.
        session.getService(PublishingService.class).publishToRepository(converted);
        Workspace workspace = session.getService(WorkspaceManagerService.class).newWorkspace();
        DataProvider dataProvider = session.getService(WorkspaceService.class)
                .addDataProvider(workspace, DataSourceFactory.createDataSourceInfo("Loop", converted.getIdentifier()));
        // The query asks for Name and Label together, which links CUSTOMER to PRODUCT and so must
        // cross the loop.
        QuerySpec querySpec = QuerySpecFactory.createQuerySpec();
        BOQuery query = BoQueryFactory.createBoQuery(querySpec);
        for (int id : new int[] { 0x21, 0x22 })
            query.getResultObjects().add(ResultObjectFactory.createResultObject(IDConverter.getBusinessObjectIdentifier(id)));
        session.getService(DataProviderService.class).setQuerySpec(dataProvider, querySpec);

        ParameterService parameterService = session.getService(ParameterService.class);
        // The first needed parameter is cast to ContextParameter; the test expects the context
        // prompt to come first.
        ContextParameter prompt = (ContextParameter) parameterService.getNeededParameters((ParameterProvider) dataProvider).get(0);
        // The useful contexts are expected in this order, Returns first and Sales second.
        assertEquals("Returns", prompt.getUsefulContexts().get(0).getName());
        ExecPlanContext sales = prompt.getUsefulContexts().get(1);
        assertEquals("Sales", sales.getName());
        SingleValueAnswer answer = ParameterFactory.eINSTANCE.createSingleValueAnswer();
        answer.setParameterId(prompt.getIdentifier());
        // The answer pairs the context's name with its identifier as one flat value.
        answer.setAnswerValue(ParameterHelper.createFlatValue(sales.getName(), sales.getIdentifier()));
        parameterService.provideAnswers((ParameterProvider) dataProvider, Collections.singletonList(answer));
        session.getService(WorkspaceService.class).run(workspace);
        // Choosing Sales joins through SALES only, giving rows (Ann, Pen) and (Bob, Ink),
        // flattened to this text. Had Returns been chosen, the result would be [Ann, Ink].
        assertEquals("[Ann, Pen, Bob, Ink]", ((TableDataProvider) dataProvider).getDataTable(0).getRows().toString());
    }

    /** A universe on a JDBC connection to the H2 database whose URL is set under the data source name. */
    private static XIUniverse universe(String name, String dataSource) {
        // The connection is named "<name> connection" and its connection string is "DATASOURCE="
        // followed by the data source name.
        XIUniverse universe = FACTORY.createXIUniverse();
        universe.setName(name);
        XIConnection connection = FACTORY.createXIConnection();
        connection.setConnectionName(name + " connection");
        connection.setNetworkLayer("JDBC");
        connection.setDatabase("H2");
        connection.setConnectionString("DATASOURCE=" + dataSource);
        universe.setConnection(connection);
        return universe;
    }

    /**
     * Registers the contributions on every call, then opens an English session at memory:/<name>;
     * each test passes its own name.
     */
    private static ManagedSession session(String name) throws Exception {
        OsgiPlatform.addContributions(XIToDSLUniverseConverterTest.class.getClassLoader());
        return SessionManagerFactory.retrieveSessionManager(MemorySessionManager.MEMORY_SCHEME)
                .createByUri(new URI("memory:/" + name), Locale.ENGLISH);
    }

    /** The converter of the universe written to a file, as a universe is read. */
    private XIToDSLUniverseConverter converter(XIUniverse universe, ManagedSession session) throws Exception {
        // The file is named after the universe with a .unv extension although it holds XMI.
        // TemporaryFolder.newFile throws if the file already exists, so one test cannot convert
        // two universes of the same name.
        File file = folder.newFile(universe.getName() + ".unv");
        Resource resource = new XMIResourceImpl(org.eclipse.emf.common.util.URI.createFileURI(file.getAbsolutePath()));
        resource.getContents().add(universe);
        // Saves with default options, as null asks for none.
        resource.save(null);
        // The converter reads the saved file, so it never works on the in-memory universe object
        // itself.
        return new XIToDSLUniverseConverter(file, false, session, new DefaultConnectionSolver(session));
    }

    /**
     * Returns null when no line begins with "Converted <topic>", so the assertion then fails and
     * shows null.
     */
    private static String line(XIToDSLUniverseConverter converter, File file, String topic) throws Exception {
        converter.getStatLogger().write(file);
        for (String line : new String(java.nio.file.Files.readAllBytes(file.toPath()), "UTF-8").split("\n")) {
            if (line.startsWith("Converted " + topic))
                return line;
        }
        return null;
    }

    /**
     * Every column is NUMERIC whatever its name; the tests never check column types.
     */
    private static XITable table(int id, String name, String... columns) {
        XITable table = FACTORY.createXITable();
        table.setId(id);
        table.setName(name);
        for (String columnName : columns) {
            XIColumn column = FACTORY.createXIColumn();
            column.setName(columnName);
            column.setDataType(XIDataType.NUMERIC);
            table.getColumns().add(column);
        }
        return table;
    }

    /**
     * Nothing is returned: the object is reached only through the parent class set on it.
     */
    private static void object(XIBOClass parent, int id, String name, String select, int qualification, XIDataType type) {
        XIBOObject object = FACTORY.createXIBOObject();
        object.setId(id);
        object.setName(name);
        object.setQualification(qualification);
        object.setDataType(type);
        object.setSelectFragment(sql(select));
        object.setParentClass(parent);
    }

    private static XISQLFragment sql(String text) {
        XISQLFragment fragment = FACTORY.createXISQLFragment();
        // The text is stored as given through setEncodedSQL, with no encoding applied in these
        // tests.
        fragment.setEncodedSQL(text);
        return fragment;
    }
}
