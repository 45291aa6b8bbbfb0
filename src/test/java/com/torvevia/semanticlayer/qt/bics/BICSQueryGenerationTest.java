/*
 * Registers a cube with InfoProvider, generates an OLAP universe on it in a memory session, builds
 * a query spec from object identifiers, and runs query generation to get a plan. The plan's native
 * query strings are either decoded with StatementEncoder to check the statement, or passed as view
 * state to BICSExecuteServer to check the computed cells. BICSExecuteServer runs on the client
 * that the session holds for the data provider. openUniverseOn must run after the cube is
 * registered, because it sets the session, solver and universe that generation and execute use.
 * The data provider name given to createQueryUniverse must match the one later passed to execute.
 */
package com.torvevia.semanticlayer.qt.bics;

import static org.junit.Assert.assertEquals;

import com.sap.ip.bi.bics.dataaccess.consumer.impl.queryview.InfoProvider;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.AxisWindow;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.DataAccessRequest;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.DataAccessResult;
import com.sap.sl.proxyconsumption.services.olapaccessservice.BICSExecuteServer;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.ComparisonOperator;
import com.sap.sl.queryspec.ConditionOperatorNode;
import com.sap.sl.queryspec.ConstantOperand;
import com.sap.sl.edp.universe.bics.BicsOlapUniverseCreator;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.OperatorNode;
import com.sap.sl.queryexecutionplan.OperatorType;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.GroupingSet;
import com.sap.sl.queryspec.LogicalOperator;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.util.factories.BoQueryFactory;
import com.sap.sl.queryspec.util.factories.OperandFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactoryHelper;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;
import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.mds.connection.ConnectionFactory;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement.ResultObject.ResultObjectKind;
import com.torvevia.mds.olap.protocol.bics.protobuf.StatementEncoder;
import com.torvevia.mds.repository.memory.MemorySessionManager;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.semanticlayer.qt.QTFactory;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.sap.sl.parameter.ParameterHelper;

import java.net.URI;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

import org.junit.Test;

/**
 * BICS generation as the query service runs it: a universe generated from a cube of the BW stand-in, a query on its
 * objects, and the BICS statement of the plan.
 */
public class BICSQueryGenerationTest {

    /**
     * Set together by openUniverseOn and shared by each test's generation and execution; all three
     * are null until it runs.
     */
    private ManagedSession session;
    private DefaultConnectionSolver solver;
    private Universe universe;

    /** A universe generated from the BW stand-in's cube, in a memory session. */
    private void openUniverseOn(String cube) throws Exception {
        OsgiPlatform.addContributions(BICSQueryGenerationTest.class.getClassLoader());
        session = SessionManagerFactory.retrieveSessionManager(MemorySessionManager.MEMORY_SCHEME)
                .createByUri(new URI("memory:/bics"), Locale.ENGLISH);
        OlapConnection connection = ConnectionFactory.eINSTANCE.createOlapConnection();
        connection.setNetworkLayer("SAPBW_BICS");
        // The Initial Cube entry names the cube the test just registered, which ties the generated
        // universe to that cube.
        connection.setConnectionString("NetworkLayer=SAPBW_BICS;TargetProvider=SAPNETWEAVER7X;JCO_ASHOST=bwhost;JCO_SYSNR=00;Initial Cube=" + cube);
        solver = new DefaultConnectionSolver(session);
        // The generated universe's object identifiers carry the registered cube's technical names,
        // such as 0PLANT, which the queries below use.
        universe = new BicsOlapUniverseCreator().createOlapUniverse(connection, solver);
    }

    @Test
    public void statementHoldsTheCharacteristicWithItsPresentationAndTheMeasure() throws Exception {
        // One characteristic with two members, one key figure and a single fact for P1; only the
        // statement is checked, so no cells are read.
        InfoProvider.register(new InfoProvider("STOCK", "Stock")
                .characteristic("0PLANT", "Plant", true, "P1", "Lyon", "P2", "Porto")
                .keyFigure("0QUANTITY", "Quantity")
                .fact(new String[] {"P1"}, 4));
        openUniverseOn("STOCK");

        QuerySpec querySpec = QuerySpecFactory.createQuerySpec();
        BOQuery query = BoQueryFactory.createBoQuery(querySpec);
        // Three result objects: the key figure, the characteristic, and PA0PLANT.10PLANT, which
        // becomes the second result object of the same dimension with kind PRESENTATION and name
        // TEXT.
        query.getResultObjects().add(ResultObjectFactory.createResultObject("M0QUANTITY"));
        query.getResultObjects().add(ResultObjectFactory.createResultObject("A0PLANT"));
        query.getResultObjects().add(ResultObjectFactory.createResultObject("PA0PLANT.10PLANT"));
        // This generation takes the universe and solver directly, without a query universe, and
        // its result is only decoded, never executed.
        QueryExecutionPlan plan = QTFactory.newQTInstance().newQueryGenerationService(universe, solver)
                .generateQueryExecutionPlan(querySpec, Collections.emptyList());

        // With no grouping sets, the plan root is itself a NativeQueryNode, and its string decodes
        // to the statement.
        BICSStatement.Statement statement = StatementEncoder.create()
                .decodeFromString(((NativeQueryNode) plan.getQueryExecPlanTree()).getNativeQueryString());
        // The characteristic and its text presentation share one dimension entry rather than
        // taking two.
        assertEquals(1, statement.getDimensionCount());
        assertEquals("0PLANT", statement.getDimension(0).getCharacteristicName());
        assertEquals(ResultObjectKind.DIMENSION, statement.getDimension(0).getResultObject(0).getKind());
        assertEquals(ResultObjectKind.PRESENTATION, statement.getDimension(0).getResultObject(1).getKind());
        assertEquals("TEXT", statement.getDimension(0).getResultObject(1).getPresentationName());
        assertEquals("0QUANTITY", statement.getMeasure(0).getMeasureName());
        assertEquals(ResultObjectKind.MEASURE, statement.getMeasure(0).getResultObject(0).getKind());
    }

    /**
     * A query of a data provider with two filters on members of a characteristic: its generation selects the members
     * that both name on the working view of the data provider's client, on which the OLAP access service runs the
     * statement.
     */
    @Test
    public void filterOnMembersRestrictsTheSumsOfTheStatementToThem() throws Exception {
        // Facts: DE 10, FR 3, IT 5 and FR again 1; FR appears twice, so its sum, 4, differs from
        // any single fact.
        InfoProvider.register(new InfoProvider("REVENUE", "Revenue")
                .characteristic("0COUNTRY", "Country", true, "DE", "Germany", "FR", "France", "IT", "Italy")
                .keyFigure("0AMOUNT", "Amount")
                .fact(new String[] {"DE"}, 10).fact(new String[] {"FR"}, 3).fact(new String[] {"IT"}, 5).fact(new String[] {"FR"}, 1));
        openUniverseOn("REVENUE");

        QuerySpec querySpec = QuerySpecFactory.createQuerySpec();
        BOQuery query = BoQueryFactory.createBoQuery(querySpec);
        query.getResultObjects().add(ResultObjectFactory.createResultObject("A0COUNTRY"));
        query.getResultObjects().add(ResultObjectFactory.createResultObject("M0AMOUNT"));
        // The first condition is added at the root (null parent) and lists FR and IT.
        ComparisonCondition condition = QuerySpecFactoryHelper.addComparisonConditionNode(query, null);
        condition.setItemIdentifier("A0COUNTRY");
        condition.setComparisonOperator(ComparisonOperator.IN_LIST);
        ConstantOperand operand = OperandFactory.createConstantOperand();
        operand.getMembers().add(ParameterHelper.createFlatValue("France", "FR"));
        operand.getMembers().add(ParameterHelper.createFlatValue("Italy", "IT"));
        condition.getOperands().add(operand);
        // insertParentNode puts an AND node above the existing tree, and that node must be set as
        // the new root before the second condition is added under it.
        ConditionOperatorNode and = QuerySpecFactoryHelper.insertParentNode(query.getConditionPart().getConditionTree(), LogicalOperator.AND);
        query.getConditionPart().setConditionTree(and);
        ComparisonCondition second = QuerySpecFactoryHelper.addComparisonConditionNode(query, and);
        second.setItemIdentifier("A0COUNTRY");
        second.setComparisonOperator(ComparisonOperator.IN_LIST);
        ConstantOperand secondOperand = OperandFactory.createConstantOperand();
        secondOperand.getMembers().add(ParameterHelper.createFlatValue("Germany", "DE"));
        secondOperand.getMembers().add(ParameterHelper.createFlatValue("France", "FR"));
        second.getOperands().add(secondOperand);
        // Generation goes through a query universe named revenue in the session, the same name
        // execute uses to fetch the client.
        QueryExecutionPlan plan = QTFactory.newQTInstance()
                .newQueryGenerationService(QueryUniverseImpl.createQueryUniverse(universe, session, "revenue"))
                .generateQueryExecutionPlan(querySpec, Collections.emptyList());

        DataAccessResult result = execute(plan.getQueryExecPlanTree(), "revenue");
        // Only members in both lists remain: {FR, IT} and {DE, FR} share only FR, whose facts sum
        // to 3 + 1 = 4, so there is one cell, 4.0, and axis 1 holds FR.
        assertEquals(Arrays.asList("4.0"), result.getChunk().getCellValueList());
        assertEquals("FR", result.getChunk().getAxisData(1).getTuplePosition(0).getMember(0).getUniqueName());
    }

    /** A chunk of the second of two measure columns keeps, in every row, the ordinal of its cells in the whole table. */
    @Test
    public void chunkOfALaterColumnKeepsTheOrdinalsOfItsCells() throws Exception {
        // Two regions with two key figures per fact: N has quantity 1 and price 10, and S has
        // quantity 2 and price 20.
        InfoProvider.register(new InfoProvider("ORDERS", "Orders")
                .characteristic("0REGION", "Region", true, "N", "North", "S", "South")
                .keyFigure("0QUANTITY", "Quantity").keyFigure("0PRICE", "Price")
                .fact(new String[] {"N"}, 1, 10).fact(new String[] {"S"}, 2, 20));
        openUniverseOn("ORDERS");
        QuerySpec querySpec = QuerySpecFactory.createQuerySpec();
        BOQuery query = BoQueryFactory.createBoQuery(querySpec);
        for (String identifier : new String[] {"A0REGION", "M0QUANTITY", "M0PRICE"}) {
            query.getResultObjects().add(ResultObjectFactory.createResultObject(identifier));
        }
        QueryExecutionPlan plan = QTFactory.newQTInstance()
                .newQueryGenerationService(QueryUniverseImpl.createQueryUniverse(universe, session, "orders"))
                .generateQueryExecutionPlan(querySpec, Collections.emptyList());

        // The axis 0 window starts at 1 with size 1, so only the second measure column, price,
        // comes back, over up to ten rows of axis 1.
        DataAccessRequest request = DataAccessRequest.newBuilder().setRequestId("r2")
                .setViewState(((NativeQueryNode) plan.getQueryExecPlanTree()).getNativeQueryString())
                .addAxisWindow(AxisWindow.newBuilder().setAxisIndex(0).setChunkStart(1).setChunkSize(1))
                .addAxisWindow(AxisWindow.newBuilder().setAxisIndex(1).setChunkStart(0).setChunkSize(10)).build();
        DataAccessResult result = new BICSExecuteServer(
                (BICSClient) OlapClientHelper.getOlapClientFromSession(session, "orders")).getDataSet(request);
        // Laid out row by row, N quantity, N price, S quantity and S price have ordinals 0 to 3;
        // the price cells are 1 and 3, so the first ordinal is 1, with delta 0 for the first cell
        // and 2 to the next.
        assertEquals(Arrays.asList("10.0", "20.0"), result.getChunk().getCellValueList());
        assertEquals(1, result.getChunk().getFirstCellOrdinal());
        assertEquals(Arrays.asList(0, 2), result.getChunk().getCellOrdinalDeltaList());
    }

    /**
     * A query with grouping sets: each set is a statement of its own under a grouping set operator, followed by the
     * query's own statement; the OLAP access execution computes each set on the client's grouping set view.
     */
    @Test
    public void groupingSetsAreStatementsThatTheExecutionGroupsByTheirObjects() throws Exception {
        // Facts DE/P1 10, DE/P2 2 and FR/P1 3, with no fact for FR/P2.
        InfoProvider.register(new InfoProvider("SALES", "Sales")
                .characteristic("0COUNTRY", "Country", true, "DE", "Germany", "FR", "France")
                .characteristic("0PRODUCT", "Product", true, "P1", "Pen", "P2", "Ink")
                .keyFigure("0AMOUNT", "Amount")
                .fact(new String[] {"DE", "P1"}, 10).fact(new String[] {"DE", "P2"}, 2).fact(new String[] {"FR", "P1"}, 3));
        openUniverseOn("SALES");

        QuerySpec querySpec = QuerySpecFactory.createQuerySpec();
        BOQuery query = BoQueryFactory.createBoQuery(querySpec);
        for (String identifier : new String[] {"A0COUNTRY", "A0PRODUCT", "M0AMOUNT"}) {
            query.getResultObjects().add(ResultObjectFactory.createResultObject(identifier));
        }
        // Two grouping sets, both on the amount: one grouped by country, and one with no group-by
        // objects (null skips the add) that yields a total.
        for (String groupBy : new String[] {"A0COUNTRY", null}) {
            GroupingSet groupingSet = QueryspecFactory.eINSTANCE.createGroupingSet();
            if (groupBy != null) {
                groupingSet.getGroupByObjectsIdentifiers().add(groupBy);
            }
            groupingSet.getMeasuresIdentifiers().add("M0AMOUNT");
            querySpec.getGroupingSets().add(groupingSet);
        }
        QueryExecutionPlan plan = QTFactory.newQTInstance()
                .newQueryGenerationService(QueryUniverseImpl.createQueryUniverse(universe, session, "sales"))
                .generateQueryExecutionPlan(querySpec, Collections.emptyList());

        OperatorNode operator = (OperatorNode) plan.getQueryExecPlanTree();
        assertEquals(OperatorType.GROUPING_SET, operator.getOperatorType());
        // Three children: one per grouping set in order, then the query's own statement.
        assertEquals(3, operator.getChildren().size());
        BICSStatement.Statement byCountry = StatementEncoder.create()
                .decodeFromString(((NativeQueryNode) operator.getChildren().get(0)).getNativeQueryString());
        // The first set's statement carries grouping set id 0 and a single dimension, country.
        assertEquals(0, byCountry.getGroupingSetId());
        assertEquals(1, byCountry.getDimensionCount());
        // By country, DE gives 10 + 2 = 12 and FR gives 3; the empty set sums all facts, 10 + 2 +
        // 3 = 15; the query's own statement groups by country and product, so its three cells are
        // the three facts.
        assertEquals(Arrays.asList("12.0", "3.0"), execute(operator.getChildren().get(0), "sales").getChunk().getCellValueList());
        assertEquals(Arrays.asList("15.0"), execute(operator.getChildren().get(1), "sales").getChunk().getCellValueList());
        assertEquals(Arrays.asList("10.0", "2.0", "3.0"),
                execute(operator.getChildren().get(2), "sales").getChunk().getCellValueList());
    }

    /** Runs the statement of a plan node as the OLAP access service does, on the client of the data provider. */
    private DataAccessResult execute(Object planNode, String dataProvider) {
        // Both axes use windows starting at 0 with size 10, enough for every cube in these tests,
        // so the whole result comes back in one chunk.
        DataAccessRequest request = DataAccessRequest.newBuilder().setRequestId("r1")
                .setViewState(((NativeQueryNode) planNode).getNativeQueryString())
                .addAxisWindow(AxisWindow.newBuilder().setAxisIndex(0).setChunkStart(0).setChunkSize(10))
                .addAxisWindow(AxisWindow.newBuilder().setAxisIndex(1).setChunkStart(0).setChunkSize(10))
                .build();
        DataAccessResult result = new BICSExecuteServer(
                (BICSClient) OlapClientHelper.getOlapClientFromSession(session, dataProvider)).getDataSet(request);
        // Fails with the server's error message when the status is not SUCCESS, so callers only
        // receive successful results.
        assertEquals(result.getErrorMessage(), DataAccessResult.Status.SUCCESS, result.getStatus());
        return result;
    }
}
