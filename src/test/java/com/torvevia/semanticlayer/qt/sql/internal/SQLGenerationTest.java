/*
 * Runs SQL generation end to end on an in-memory H2 database. The class setup creates CUSTOMER,
 * ORDERS and STAFF with a few rows and builds a data foundation on them through the connection
 * solver. It then detects the join of ORDERS and CUSTOMER from the keys and generates a universe
 * named Shop with one added measure. Most tests generate SQL for objects found by folder path
 * through the shared service, compare it character for character and run it to count rows. The
 * hierarchy tests add a parent-child and a level-based hierarchy on STAFF, each built once into a
 * static field. Settings are restored in finally blocks, but objects added to the shared universe
 * stay for later tests.
 */
package com.torvevia.semanticlayer.qt.sql.internal;

import static org.junit.Assert.assertEquals;

import com.sap.sl.parameter.ParameterHelper;
import com.sap.sl.queryexecutionplan.DataProviderListType;
import com.sap.sl.queryexecutionplan.DataProviderValues;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.ObjectType;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryexecutionplanFactory;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BOSubQuery;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.ComparisonOperator;
import com.sap.sl.queryspec.ConstantOperand;
import com.sap.sl.queryspec.IntervalSetExpression;
import com.sap.sl.queryspec.MemberSetExpression;
import com.sap.sl.queryspec.QueryDataNode;
import com.sap.sl.queryspec.QueryOperator;
import com.sap.sl.queryspec.QueryOperatorNode;
import com.sap.sl.queryspec.QuerySetType;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.SubQueryOperand;
import com.sap.sl.queryspec.util.factories.BoQueryFactory;
import com.sap.sl.queryspec.util.factories.MemberSelectionFactory;
import com.sap.sl.queryspec.util.factories.OperandFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactoryHelper;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;
import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.mds.connection.ConnectionFactory;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.Cardinality;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.repository.memory.MemorySessionManager;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.RelationalUniverseHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.join.JoinDetector;
import com.torvevia.mds.services.join.PrimaryKeyJoinDetector;
import com.torvevia.mds.services.relational.Job;
import com.torvevia.mds.services.relational.RuntimeConnectionInfo;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.semanticlayer.qt.BOVariables;
import com.torvevia.semanticlayer.qt.CompatibilityAnalyzer;
import com.torvevia.semanticlayer.qt.CompatibilityAnalyzer.CompatibilityState;
import com.torvevia.semanticlayer.qt.QTFactory;
import com.torvevia.semanticlayer.qt.QueryGenerationService;
import com.torvevia.semanticlayer.qt.SessionVariables;
import com.torvevia.semanticlayer.qt.internal.ParameterService;

import java.net.URI;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * SQL generation as the query service runs it: a relational universe on two joined tables (and a
 * table of a parent-child hierarchy), a query with objects of both tables and a filter, through the
 * query generation service of the query technique.
 */
public class SQLGenerationTest {

    /**
     * DB_CLOSE_DELAY=-1 keeps the named in-memory database alive after the setup's connection
     * closes. The tables then survive for the solver and for each later connection that runs
     * generated SQL.
     */
    private static final String URL = "jdbc:h2:mem:qtsql;DB_CLOSE_DELAY=-1";

    /**
     * Built once in createUniverse and shared by every test; staff and staffLevels stay null until
     * the first hierarchy helper creates them.
     */
    private static Universe universe;
    private static DefaultConnectionSolver solver;
    private static DataFoundation dataFoundation;
    private static QueryGenerationService service;
    private static Hierarchy staff;
    private static Hierarchy staffLevels;

    @BeforeClass
    public static void createUniverse() throws Exception {
        // The key ends with qtsql, the same name the connection string below gives as DATASOURCE,
        // and its value is the database URL.
        System.setProperty("com.torvevia.connectionserver.url.qtsql", URL);
        try (Connection c = DriverManager.getConnection(URL); Statement s = c.createStatement()) {
            s.execute("CREATE TABLE CUSTOMER (CUSTOMER_ID INT PRIMARY KEY, NAME VARCHAR(40), CITY VARCHAR(40))");
            s.execute("CREATE TABLE ORDERS (ORDER_ID INT PRIMARY KEY, CUSTOMER_ID INT REFERENCES CUSTOMER(CUSTOMER_ID),"
                    + " AMOUNT DECIMAL(10,2))");
            // Each customer has exactly one order: Ann of Oslo 5.5, Bob of Rome 3 and Cid of Nice
            // 7. The row counts asserted by the tests follow from these rows.
            s.execute("INSERT INTO CUSTOMER VALUES (1, 'Ann', 'Oslo'), (2, 'Bob', 'Rome'), (3, 'Cid', 'Nice')");
            s.execute("INSERT INTO ORDERS VALUES (10, 1, 5.5), (11, 3, 7), (12, 2, 3)");
            s.execute("CREATE TABLE STAFF (ID INT PRIMARY KEY, PARENT_ID INT, NAME VARCHAR(40))");
            // Eve is the root, Max and Liz are her children, and Tom is the child of Max; the
            // tests give Eve depth 0 and Max and Liz depth 1.
            s.execute("INSERT INTO STAFF VALUES (1, NULL, 'Eve'), (2, 1, 'Max'), (3, 1, 'Liz'), (4, 2, 'Tom')");
        }
        RelationalConnection connection = ConnectionFactory.eINSTANCE.createRelationalConnection();
        connection.setNetworkLayer("JDBC");
        connection.setDataBase("H2");
        connection.setConnectionString("DATASOURCE=qtsql");
        dataFoundation = DatafoundationFactory.eINSTANCE.createDataFoundation();
        SQLDataSource dataSource = DatafoundationFactory.eINSTANCE.createSQLDataSource();
        dataSource.setConnection(connection);
        dataFoundation.setDataSource(dataSource);

        OsgiPlatform.addContributions(SQLGenerationTest.class.getClassLoader());
        ManagedSession session = SessionManagerFactory.retrieveSessionManager(MemorySessionManager.MEMORY_SCHEME)
                .createByUri(new URI("memory:/qtsql"), Locale.ENGLISH);
        solver = new DefaultConnectionSolver(session);
        SolverCsProvider provider = new SolverCsProvider(solver, dataSource);
        RuntimeConnectionInfo info = solver.getCSService().getConnectionInfo(provider);
        for (String name : new String[] { "CUSTOMER", "ORDERS", "STAFF" }) {
            SQLTable table = DataFoundationHelper.createSQLTable(dataSource, name, null, "PUBLIC", provider, solver, info);
            dataFoundation.getTables().add(table);
            // Keys are filled for every table before the join detection runs over the tables. The
            // join the expected SQL shows is ORDERS.CUSTOMER_ID=CUSTOMER.CUSTOMER_ID, and no join
            // reaches STAFF from ORDERS, as the compatibility test expects.
            solver.getDataFoundationService().populateDSKeys(table, provider);
        }
        // Closed once the three tables are created and keyed; the join detection after it takes
        // only the tables and the solver.
        provider.close();
        dataFoundation.getJoins().addAll(new PrimaryKeyJoinDetector(solver).detectJoins(dataFoundation.getTables(),
                new JoinDetector.IProgressNotifier.NullProgressNotifier()));
        // The tests find objects of the generated universe by paths in the Customer, Orders and
        // Staff folders. The measure added next sums ORDERS.AMOUNT.
        universe = RelationalUniverseHelper.createUniverse(dataFoundation, "Shop", solver, true);
        ((Folder) UniverseHelper.getBusinessItemByPath(universe, "Orders")).getBusinessItems().add(
                RelationalUniverseHelper.createMeasure(universe, "Total Amount", DataType.NUMERIC, "SUM(ORDERS.AMOUNT)", null, solver));
        // The service is made once, after the measure is added; objects that tests add to the
        // universe later are still generated through it.
        service = QTFactory.newQTInstance().newQueryGenerationService(universe, solver);
    }

    @Test
    public void resultObjectsOfTwoTablesAndAFilter() throws Exception {
        QuerySpec querySpec = query("Customer\\Name", "Orders\\Amount");
        // A null parent makes the condition the whole condition tree of the first query.
        ComparisonCondition condition = QuerySpecFactoryHelper.addComparisonConditionNode(querySpec.getQueries().get(0), null);
        condition.setItemIdentifier(id(universe, "Customer\\City"));
        condition.setComparisonOperator(ComparisonOperator.IN_LIST);
        ConstantOperand operand = OperandFactory.createConstantOperand();
        operand.getMembers().add(ParameterHelper.createFlatValue("Oslo"));
        operand.getMembers().add(ParameterHelper.createFlatValue("Rome"));
        condition.getOperands().add(operand);

        String sql = generate(querySpec);
        // The double spaces around IN and inside the list are part of the generator's output and
        // must match exactly. The filter keeps Oslo and Rome, so the orders of Ann and Bob return,
        // 2 rows.
        assertEquals("SELECT\n  CUSTOMER.NAME,\n  ORDERS.AMOUNT\nFROM\n  CUSTOMER\n"
                + "  INNER JOIN ORDERS ON (ORDERS.CUSTOMER_ID=CUSTOMER.CUSTOMER_ID)\nWHERE\n"
                + "  CUSTOMER.CITY  IN  ( 'Oslo','Rome'  )\n", sql);
        assertEquals(2, rows(sql));
    }

    /** An escaped wildcard of a search pattern is matched as itself: Ni\% finds no city, Nice having no %. */
    @Test
    public void escapedWildcardInASearchPattern() throws Exception {
        QuerySpec querySpec = query("Customer\\Name");
        ComparisonCondition condition = QuerySpecFactoryHelper.addComparisonConditionNode(querySpec.getQueries().get(0), null);
        condition.setItemIdentifier(id(universe, "Customer\\City"));
        condition.setComparisonOperator(ComparisonOperator.LIKE);
        ConstantOperand operand = OperandFactory.createConstantOperand();
        operand.setSearchPattern(true);
        // The Java literal "Ni\\%" is the four characters Ni\%, and the expected SQL names that
        // backslash as its ESCAPE character.
        operand.getMembers().add(ParameterHelper.createFlatValue("Ni\\%"));
        condition.getOperands().add(operand);

        String sql = generate(querySpec);
        assertEquals("SELECT\n  CUSTOMER.NAME\nFROM\n  CUSTOMER\nWHERE\n  CUSTOMER.CITY  LIKE  'Ni\\%' ESCAPE '\\'\n", sql);
        assertEquals(0, rows(sql));
    }

    /** A measure is summed by the other objects of the query: they alone are grouped on. */
    @Test
    public void measureGroupedByTheDimensions() throws Exception {
        String sql = generate(query("Customer\\City", "Orders\\Total Amount"));
        assertEquals("SELECT\n  CUSTOMER.CITY,\n  SUM(ORDERS.AMOUNT)\nFROM\n  CUSTOMER\n"
                + "  INNER JOIN ORDERS ON (ORDERS.CUSTOMER_ID=CUSTOMER.CUSTOMER_ID)\nGROUP BY\n  CUSTOMER.CITY\n", sql);
        // Each of Oslo, Rome and Nice has a single order, so one sum per city gives 3 rows.
        assertEquals(3, rows(sql));
    }

    /**
     * An analytical object adds to the GROUP BY the columns it does not aggregate (its partition), not those
     * it aggregates.
     */
    @Test
    public void analyticalObjectGroupedByItsPartition() throws Exception {
        // The window SUM partitioned by CUSTOMER.CITY wraps the plain SUM(ORDERS.AMOUNT); the
        // measure stays in the Orders folder after this test.
        Measure share = RelationalUniverseHelper.createMeasure(universe, "City Amount", DataType.NUMERIC,
                "SUM(SUM(ORDERS.AMOUNT)) OVER (PARTITION BY CUSTOMER.CITY)", null, solver);
        ((Folder) UniverseHelper.getBusinessItemByPath(universe, "Orders")).getBusinessItems().add(share);

        String sql = generate(query("Customer\\Name", "Orders\\City Amount"));
        // Only the GROUP BY tail is compared. CUSTOMER.CITY comes from the partition and
        // CUSTOMER.NAME from the other result object, while the aggregated ORDERS.AMOUNT is
        // absent; with one order per customer there are 3 rows.
        assertEquals("GROUP BY\n  CUSTOMER.CITY, \n  CUSTOMER.NAME\n", sql.substring(sql.indexOf("GROUP BY")));
        assertEquals(3, rows(sql));
    }

    /**
     * The compatibility analyzer of the service: a measure goes with a dimension of a table joined to its
     * own, not with one of a table that no join reaches.
     */
    @Test
    public void compatibilityOfAMeasureAndDimensions() throws Exception {
        CompatibilityAnalyzer analyzer = service.createCompatibilityAnalyzer();
        BusinessItem amount = UniverseHelper.getBusinessItemByPath(universe, "Orders\\Total Amount");
        // Orders and Customer are joined, so their objects are Compatible; no join reaches STAFF
        // from ORDERS, so Staff\Name gives IncompatibleContexts.
        assertEquals(CompatibilityState.Compatible,
                analyzer.getCompatibilityState(amount, UniverseHelper.getBusinessItemByPath(universe, "Customer\\City"), null));
        assertEquals(CompatibilityState.IncompatibleContexts,
                analyzer.getCompatibilityState(amount, UniverseHelper.getBusinessItemByPath(universe, "Staff\\Name"), null));
    }

    /** The row count of a table of the data foundation, counted by the database. */
    @Test
    public void rowCountOfATable() throws Exception {
        // The job runs on the relational connection solved from the data foundation's data source
        // and is closed in finally even if the count fails.
        Job job = solver.getCSService().createJob(solver.solveRelational(dataFoundation.getDataSource()));
        try {
            // STAFF holds the four rows Eve, Max, Liz and Tom.
            assertEquals(4, QTFactory.newQTInstance().newParseExpressionService(universe, solver)
                    .detectRowCount(job, DataFoundationHelper.getTableByName(dataFoundation, "STAFF", false)));
        } finally {
            job.close();
        }
    }

    /** A filter on the values of a subquery: the subquery gets its own node and is written in the filter. */
    @Test
    public void filterOnASubquery() throws Exception {
        QuerySpec querySpec = QuerySpecFactory.createQuerySpec();
        BOQuery query = BoQueryFactory.createBoQuery(querySpec);
        query.getResultObjects().add(ResultObjectFactory.createResultObject(id(universe, "Customer\\Name")));
        ComparisonCondition condition = QuerySpecFactoryHelper.addComparisonConditionNode(query, null);
        condition.setItemIdentifier(id(universe, "Customer\\City"));
        condition.setComparisonOperator(ComparisonOperator.IN_LIST);
        SubQueryOperand operand = QueryspecFactory.eINSTANCE.createSubQueryOperand();
        BOSubQuery subQuery = QueryspecFactory.eINSTANCE.createBOSubQuery();
        operand.setSubQuery(subQuery);
        condition.getOperands().add(operand);
        subQuery.getResultObjects().add(ResultObjectFactory.createResultObject(id(universe, "Customer\\City")));
        ComparisonCondition amount = QuerySpecFactoryHelper.addComparisonConditionNode(subQuery, null);
        amount.setItemIdentifier(id(universe, "Orders\\Amount"));
        amount.setComparisonOperator(ComparisonOperator.GREATER);
        ConstantOperand four = OperandFactory.createConstantOperand();
        four.getMembers().add(ParameterHelper.createFlatValue("4"));
        amount.getOperands().add(four);

        String sql = generate(querySpec);
        // Amounts above 4 are orders 10 (5.5, Ann of Oslo) and 11 (7, Cid of Nice), so the
        // subquery yields Oslo and Nice and the outer query Ann and Cid, 2 rows. The inner FROM
        // lines keep the shallower indent the generator writes.
        assertEquals("SELECT\n  CUSTOMER.NAME\nFROM\n  CUSTOMER\nWHERE\n  CUSTOMER.CITY  IN  \n     (\n     SELECT\n"
                + "       CUSTOMER.CITY\n     FROM\n  CUSTOMER\n  INNER JOIN ORDERS ON (ORDERS.CUSTOMER_ID=CUSTOMER.CUSTOMER_ID)\n"
                + "     WHERE\n       ORDERS.AMOUNT  >  4\n     )\n", sql);
        assertEquals(2, rows(sql));
    }

    /** An EXISTS filter: the subquery alone follows EXISTS, the filtered object is not compared. */
    @Test
    public void existsFilterOnASubquery() throws Exception {
        QuerySpec querySpec = query("Customer\\Name");
        ComparisonCondition condition = QuerySpecFactoryHelper.addComparisonConditionNode(querySpec.getQueries().get(0), null);
        // Customer Id never appears in the SQL. The subquery has no filter tying it to the outer
        // row, so EXISTS holds for every customer and all 3 return.
        condition.setItemIdentifier(id(universe, "Customer\\Customer Id"));
        condition.setComparisonOperator(ComparisonOperator.EXISTS);
        SubQueryOperand operand = QueryspecFactory.eINSTANCE.createSubQueryOperand();
        operand.setSubQuery(QueryspecFactory.eINSTANCE.createBOSubQuery());
        operand.getSubQuery().getResultObjects().add(ResultObjectFactory.createResultObject(id(universe, "Orders\\Amount")));
        condition.getOperands().add(operand);

        String sql = generate(querySpec);
        assertEquals("SELECT\n  CUSTOMER.NAME\nFROM\n  CUSTOMER\nWHERE\n  EXISTS\n     (\n     SELECT\n       ORDERS.AMOUNT\n"
                + "     FROM\n  ORDERS\n     )\n", sql);
        assertEquals(3, rows(sql));
    }

    /**
     * On a database that groups by the aliases of the columns and not by their positions, each computed
     * dimension is grouped by its own alias, the measure between them having none.
     */
    @Test
    public void dimensionsGroupedByTheirAliases() throws Exception {
        Folder customer = (Folder) UniverseHelper.getBusinessItemByPath(universe, "Customer");
        customer.getBusinessItems().add(RelationalUniverseHelper.createDimension(universe, "Upper City", DataType.STRING,
                "UPPER(CUSTOMER.CITY)", null, solver));
        customer.getBusinessItems().add(RelationalUniverseHelper.createDimension(universe, "Upper Name", DataType.STRING,
                "UPPER(CUSTOMER.NAME)", null, solver));
        // Set before a new session and solver are made below in place of the shared solver, and
        // cleared in finally so later tests generate with the default.
        System.setProperty("com.torvevia.connectionserver.prm.GROUPBY_WITH_ALIAS", "Y");
        try {
            ManagedSession session = SessionManagerFactory.retrieveSessionManager(MemorySessionManager.MEMORY_SCHEME)
                    .createByUri(new URI("memory:/qtsqlalias"), Locale.ENGLISH);
            QueryExecutionPlan plan = QTFactory.newQTInstance().newQueryGenerationService(universe, new DefaultConnectionSolver(session))
                    .generateQueryExecutionPlan(query("Customer\\Upper City", "Orders\\Total Amount", "Customer\\Upper Name"),
                            Collections.emptyList());
            String sql = ((NativeQueryNode) plan.getQueryExecPlanTree()).getNativeQueryString();
            // Column__1 and Column__3 are the aliases of the first and third select items, the two
            // UPPER dimensions; the measure in second place is not grouped on. One row per city
            // and name pair gives 3.
            assertEquals("GROUP BY\n  Column__1, \n  Column__3\n", sql.substring(sql.indexOf("GROUP BY")));
            assertEquals(3, rows(sql));
        } finally {
            System.clearProperty("com.torvevia.connectionserver.prm.GROUPBY_WITH_ALIAS");
        }
    }

    /**
     * With trusted cardinalities, a count of the one side of a one-to-many join gets DISTINCT; a ratio of
     * two counts is left as it is.
     */
    @Test
    public void countsOfTheOneSideOfAJoin() throws Exception {
        Folder customer = (Folder) UniverseHelper.getBusinessItemByPath(universe, "Customer");
        customer.getBusinessItems().add(RelationalUniverseHelper.createMeasure(universe, "Cities", DataType.NUMERIC,
                "count(CUSTOMER.CITY)", null, solver));
        customer.getBusinessItems().add(RelationalUniverseHelper.createMeasure(universe, "Cities By Name", DataType.NUMERIC,
                "count(CUSTOMER.CITY) / count(CUSTOMER.NAME)", null, solver));
        // The original cardinality is saved so that finally can restore it. The same block also
        // removes the TRUST_CARDINALITIES parameter and the SQL control, since the universe and
        // data foundation are shared with other tests.
        Join join = dataFoundation.getJoins().get(0);
        Cardinality cardinality = join.getCardinality();
        universe.getDynamicParameters().getParameters().put(DynamicParametersDictionary.TRUST_CARDINALITIES, "true");
        dataFoundation.setSqlControl(DatafoundationFactory.eINSTANCE.createSQLControl());
        // The first detected join gets the CN_1 cardinality; together with the parameter and an
        // SQL control being present, this is what adds DISTINCT below.
        join.setCardinality(Cardinality.CN_1);
        try {
            String sql = generate(query("Orders\\Amount", "Customer\\Cities", "Customer\\Cities By Name"));
            // Only the select list is compared: count(CUSTOMER.CITY) alone becomes count(DISTINCT
            // CUSTOMER.CITY), while the ratio of two counts keeps its text.
            assertEquals("SELECT\n  ORDERS.AMOUNT,\n  count(DISTINCT CUSTOMER.CITY),\n  count(CUSTOMER.CITY) / count(CUSTOMER.NAME)\n",
                    sql.substring(0, sql.indexOf("FROM")));
        } finally {
            universe.getDynamicParameters().getParameters().removeKey(DynamicParametersDictionary.TRUST_CARDINALITIES);
            dataFoundation.setSqlControl(null);
            join.setCardinality(cardinality);
        }
    }

    /** A user attribute of several values in the multi mode of @Variable: the filter keeps the rows of each value. */
    @Test
    public void userAttributeOfSeveralValuesInAFilter() throws Exception {
        SessionVariables variables = new SessionVariables(solver);
        // The @Variable call names the attribute CITIES and, after S and Multi, the separator ';'.
        // So "Oslo;Nice" is split into two quoted values of the IN list, and each matches one
        // customer, 2 rows.
        variables.userAttributes = Collections.singletonMap("CITIES", "Oslo;Nice");
        String sql = ParameterService.substitute("SELECT CUSTOMER.NAME FROM CUSTOMER WHERE CUSTOMER.CITY IN"
                + " (@Variable('CITIES','S','Multi',';'))", null, null, null, new BOVariables(), variables, null);
        assertEquals("SELECT CUSTOMER.NAME FROM CUSTOMER WHERE CUSTOMER.CITY IN ('Oslo','Nice')", sql);
        assertEquals(2, rows(sql));
    }

    /** A filter equal to the smallest value of another data provider (@dpvalue with MIN). */
    @Test
    public void filterEqualToTheSmallestValueOfAnotherDataProvider() throws Exception {
        DataProviderValues cities = QueryexecutionplanFactory.eINSTANCE.createDataProviderValues();
        // The reference keeps its double quotes, as "DP1" inside the @dpvalue call does. With the
        // MIN list type and the single value Nice, the call becomes the quoted character value
        // 'Nice', which matches Cid alone.
        cities.setDataProviderReference("\"DP1\"");
        cities.setListType(DataProviderListType.MIN);
        cities.setObjectType(ObjectType.CHARACTER);
        cities.getValues().add("Nice");
        String sql = ParameterService.substitute("SELECT CUSTOMER.NAME FROM CUSTOMER WHERE CUSTOMER.CITY = @dpvalue('C', \"DP1\", MIN)",
                null, null, service.getQueryUniverse(), null, null, Collections.singletonList(cities));
        assertEquals("SELECT CUSTOMER.NAME FROM CUSTOMER WHERE CUSTOMER.CITY = 'Nice'", sql);
        assertEquals(1, rows(sql));
    }

    /**
     * A member selection on a parent-child hierarchy: one query per depth of the members, each joined
     * with the view of its members, the depth projected with the members.
     */
    @Test
    public void membersOfAValueBasedHierarchy() throws Exception {
        // Eve (key 1, depth 0) and Liz (key 3, depth 1) are selected by key, and exactly their two
        // rows return.
        assertEquals("Eve null 1 0;Liz 1 3 1;", hierarchyRows(null, new String[] { "1", "Eve", "0" }, new String[] { "3", "Liz", "1" }));
    }

    /** A member function of the query spec on a parent-child hierarchy: the children of a member. */
    @Test
    public void childrenOfAMemberOfAValueBasedHierarchy() throws Exception {
        // The children of Eve are Max and Liz, each with parent 1 and depth 1.
        assertEquals("Max 1 2 1;Liz 1 3 1;", hierarchyRows(QuerySetType.CHILDREN, new String[] { "1", "Eve", "0" }));
    }

    /** The descendants of a member of a parent-child hierarchy but those of an excluded member: their rows are left out. */
    @Test
    public void descendantsOfAMemberOfAValueBasedHierarchyButThoseOfAnExcludedOne() throws Exception {
        // The function applies to both member expressions. Eve's descendants are Max, Liz and Tom,
        // and Tom is left out as the descendant of the excluded Max, keeping Max and Liz; Eve
        // herself is not among the rows.
        assertEquals("Liz 1 3 1;Max 1 2 1;", hierarchyRows(QuerySetType.DESCENDANTS_ALL, new String[] { "1", "Eve", "0" },
                new String[] { "2", "Max", "1", "excluded" }));
    }

    /** An interval of members of a level-based hierarchy: the members of its level between the bounds. */
    @Test
    public void intervalOfMembersOfALevelBasedHierarchy() throws Exception {
        IntervalSetExpression interval = QueryspecFactory.eINSTANCE.createIntervalSetExpression();
        // The interval lies on the Id level with keys 2 to 3, which selects Max and Liz by id.
        interval.setGranularityLevelIdentifier(id(universe, "Staff\\Id"));
        interval.setMemberStartKey("2");
        interval.setMemberStartCaption("2");
        interval.setMemberEndKey("3");
        interval.setMemberEndCaption("3");
        assertEquals("2 3 ", levelRows(interval));
    }

    /** The siblings of a member of a level-based hierarchy: the other members of its parent. */
    @Test
    public void siblingsOfAMemberOfALevelBasedHierarchy() throws Exception {
        // Id 2 has parent 1, whose only other child is Id 3.
        assertEquals("3 ", levelRows(member(QuerySetType.SIBLINGS, "Staff\\Id", "2", 1)));
    }

    /** A member selection with an excluded member on a level-based hierarchy: the excluded member's row is left out. */
    @Test
    public void membersOfALevelBasedHierarchyButAnExcludedOne() throws Exception {
        MemberSetExpression excluded = member(null, "Staff\\Id", "2", 1);
        excluded.setExcluded(true);
        // The children of Parent Id 1 are Ids 2 and 3, and the excluded member, which has no
        // function, removes 2.
        assertEquals("3 ", levelRows(member(QuerySetType.CHILDREN, "Staff\\Parent Id", "1", 0), excluded));
    }

    /** Combined queries on a hierarchy without a member selection: nothing is developed and the union is written. */
    @Test
    public void hierarchyWithoutMemberSelectionInCombinedQueries() throws Exception {
        QuerySpec querySpec = QuerySpecFactory.createQuerySpec();
        QueryOperatorNode union = QueryspecFactory.eINSTANCE.createQueryOperatorNode();
        union.setQueryOperator(QueryOperator.UNION);
        // One query per parent value, both under one UNION node; the hierarchy object carries no
        // member selection.
        for (String parent : new String[] { "1", "2" }) {
            BOQuery query = BoQueryFactory.createBoQuery(querySpec);
            query.getResultObjects().add(ResultObjectFactory.createResultObject(staffLevels().getIdentifier()));
            ComparisonCondition condition = QuerySpecFactoryHelper.addComparisonConditionNode(query, null);
            condition.setItemIdentifier(id(universe, "Staff\\Parent Id"));
            condition.setComparisonOperator(ComparisonOperator.EQUAL);
            ConstantOperand operand = OperandFactory.createConstantOperand();
            operand.getMembers().add(ParameterHelper.createFlatValue(parent));
            condition.getOperands().add(operand);
            QueryDataNode node = QueryspecFactory.eINSTANCE.createQueryDataNode();
            node.setBOQuery(query);
            union.getChildren().add(node);
        }
        querySpec.setQueriesTree(union);
        // Parent 1 gives ids 2 and 3, and parent 2 gives id 4.
        assertEquals("2 3 4 ", captions(generate(querySpec)));
    }

    /** Runs a member selection of a level-based hierarchy of the staff: the sorted captions. */
    private static String levelRows(com.sap.sl.queryspec.SetExpression... sets) throws Exception {
        QuerySpec querySpec = QuerySpecFactory.createQuerySpec();
        // staffLevels() must run before the field is read directly on the next line; it does,
        // since this argument is evaluated first.
        ResultObject result = ResultObjectFactory.createResultObject(staffLevels().getIdentifier());
        result.setMemberSelection(MemberSelectionFactory.createMemberSelection(staffLevels.getIdentifier()));
        result.getMemberSelection().getSetExpressions().addAll(Arrays.asList(sets));
        BoQueryFactory.createBoQuery(querySpec).getResultObjects().add(result);
        return captions(generate(querySpec));
    }

    /** The level-based hierarchy of the staff: the parent id, then the id. */
    private static Hierarchy staffLevels() {
        // Created on the first call and added to the Staff folder, so it stays in the shared
        // universe; the level order is Parent Id, then Id.
        if (staffLevels == null) {
            staffLevels = BusinessFactory.eINSTANCE.createHierarchy();
            staffLevels.setBusinessName("Staff Levels");
            for (String path : new String[] { "Staff\\Parent Id", "Staff\\Id" }) {
                Level level = BusinessFactory.eINSTANCE.createLevel();
                level.setDimension((Dimension) UniverseHelper.getBusinessItemByPath(universe, path));
                staffLevels.getLevels().add(level);
            }
            ((Folder) UniverseHelper.getBusinessItemByPath(universe, "Staff")).getBusinessItems().add(staffLevels);
        }
        return staffLevels;
    }

    /** A member of the level at the path of the level-based hierarchy, with a member function or none. */
    private static MemberSetExpression member(QuerySetType function, String levelPath, String key, int depth) {
        MemberSetExpression set = QueryspecFactory.eINSTANCE.createMemberSetExpression();
        set.setLevelIdentifier(id(universe, levelPath));
        set.setMemberKey(key);
        set.setMemberCaption(key);
        set.setMemberDepth(depth);
        if (function != null) {
            set.setQuerySetType(function);
        }
        return set;
    }

    /** The values of the first column of the rows of the SQL, sorted, each followed by a space. */
    private static String captions(String sql) throws Exception {
        List<String> captions = new ArrayList<String>();
        try (Connection c = DriverManager.getConnection(URL); Statement s = c.createStatement(); ResultSet r = s.executeQuery(sql)) {
            while (r.next()) {
                captions.add(r.getString(1));
            }
        }
        // Sorting makes the result independent of the order in which the database returns rows.
        Collections.sort(captions);
        StringBuilder text = new StringBuilder();
        for (String caption : captions) {
            text.append(caption).append(' ');
        }
        return text.toString();
    }

    /** Runs a member selection of the staff hierarchy (a member with a fourth element excluded): the rows as "name parent id depth;". */
    private static String hierarchyRows(QuerySetType function, String[]... members) throws Exception {
        // Built once with Id as key, Parent Id as parent key, a maximum depth of 3 and a single
        // level on Staff\Name. It is then added to the Staff folder of the shared universe.
        if (staff == null) {
            staff = BusinessFactory.eINSTANCE.createHierarchy();
            staff.setBusinessName("Staff");
            staff.setKeyDimension((Dimension) UniverseHelper.getBusinessItemByPath(universe, "Staff\\Id"));
            staff.setParentKeyDimension((Dimension) UniverseHelper.getBusinessItemByPath(universe, "Staff\\Parent Id"));
            staff.setMaxDepth(3);
            Level level = BusinessFactory.eINSTANCE.createLevel();
            level.setDimension((Dimension) UniverseHelper.getBusinessItemByPath(universe, "Staff\\Name"));
            staff.getLevels().add(level);
            ((Folder) UniverseHelper.getBusinessItemByPath(universe, "Staff")).getBusinessItems().add(staff);
        }
        QuerySpec querySpec = QuerySpecFactory.createQuerySpec();
        ResultObject result = ResultObjectFactory.createResultObject(staff.getIdentifier());
        result.setMemberSelection(MemberSelectionFactory.createMemberSelection(staff.getIdentifier()));
        // Each array is key, caption and depth, and any fourth element marks the member excluded.
        // The same function, if any, is set on every member expression.
        for (String[] member : members) {
            MemberSetExpression set = QueryspecFactory.eINSTANCE.createMemberSetExpression();
            set.setMemberKey(member[0]);
            set.setMemberCaption(member[1]);
            set.setMemberDepth(Integer.parseInt(member[2]));
            set.setExcluded(member.length > 3);
            if (function != null) {
                set.setQuerySetType(function);
            }
            result.getMemberSelection().getSetExpressions().add(set);
        }
        BoQueryFactory.createBoQuery(querySpec).getResultObjects().add(result);

        StringBuilder rows = new StringBuilder();
        try (Connection c = DriverManager.getConnection(URL); Statement s = c.createStatement();
                ResultSet r = s.executeQuery(generate(querySpec))) {
            while (r.next()) {
                // A NULL parent, as Eve's, comes back from getString as null, which StringBuilder
                // writes as the text null.
                rows.append(r.getString(1)).append(' ').append(r.getString(2)).append(' ').append(r.getInt(3)).append(' ')
                        .append(r.getInt(4)).append(';');
            }
        }
        return rows.toString();
    }

    /** A query spec of one query whose result objects are the objects at the paths. */
    private static QuerySpec query(String... paths) {
        QuerySpec querySpec = QuerySpecFactory.createQuerySpec();
        BOQuery query = BoQueryFactory.createBoQuery(querySpec);
        for (String path : paths) {
            query.getResultObjects().add(ResultObjectFactory.createResultObject(id(universe, path)));
        }
        return querySpec;
    }

    private static String generate(QuerySpec querySpec) throws Exception {
        // Uses the shared service. The plan tree is cast to a single native query node, so a plan
        // of any other shape fails with a ClassCastException.
        QueryExecutionPlan plan = service.generateQueryExecutionPlan(querySpec, Collections.emptyList());
        return ((NativeQueryNode) plan.getQueryExecPlanTree()).getNativeQueryString();
    }

    /**
     * Counts the rows the database returns for the SQL, on a new connection closed by
     * try-with-resources.
     */
    private static int rows(String sql) throws Exception {
        int rows = 0;
        try (Connection c = DriverManager.getConnection(URL); Statement s = c.createStatement(); ResultSet r = s.executeQuery(sql)) {
            while (r.next()) {
                rows++;
            }
        }
        return rows;
    }

    /**
     * Resolves a backslash-separated folder path to the business item's identifier, which is what
     * result objects and conditions take.
     */
    private static String id(Universe universe, String path) {
        return UniverseHelper.getBusinessItemByPath(universe, path).getIdentifier();
    }
}
