package com.torvevia.semanticlayer.qt.mdx.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sap.sl.parameter.ParameterHelper;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.ComparisonOperator;
import com.sap.sl.queryspec.ConditionOperatorNode;
import com.sap.sl.queryspec.ConstantOperand;
import com.sap.sl.queryspec.LogicalOperator;
import com.sap.sl.queryspec.MemberSetExpression;
import com.sap.sl.queryspec.QuerySetType;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.util.factories.BoQueryFactory;
import com.sap.sl.queryspec.util.factories.MemberSelectionFactory;
import com.sap.sl.queryspec.util.factories.OperandFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactoryHelper;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;
import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.mds.connection.ConnectionFactory;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.repository.memory.MemorySessionManager;
import com.torvevia.mds.services.helpers.OlapUniverseHelper;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.mds.universe.Universe;
import com.torvevia.olapstandin.XmlaServer;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.QTFactory;

import java.net.URI;
import java.util.Collections;
import java.util.Locale;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * MDX generation as the query service runs it: a universe generated from the REVENUE cube of the XMLA server
 * stand-in, a query of two hierarchies with member selections, a measure and filters, through the query
 * generation service of the query technique.
 */
public class MDXGenerationTest {

    /**
     * Set once by createUniverse and shared by all tests; stopServer stops the server after the
     * last test.
     */
    private static XmlaServer server;
    private static DefaultConnectionSolver solver;
    private static Universe universe;

    @BeforeClass
    public static void createUniverse() throws Exception {
        // DB_CLOSE_DELAY=-1 keeps the named in-memory H2 database alive between connections, and
        // NON_KEYWORDS=VALUE lets VALUE be used as a plain identifier.
        server = new XmlaServer("jdbc:h2:mem:qtmdx;DB_CLOSE_DELAY=-1;NON_KEYWORDS=VALUE", XmlaServer.SCRIPTS);
        OsgiPlatform.addContributions(MDXGenerationTest.class.getClassLoader());
        solver = new DefaultConnectionSolver(SessionManagerFactory
                .retrieveSessionManager(MemorySessionManager.MEMORY_SCHEME).createByUri(new URI("memory:/qtmdx"), Locale.ENGLISH));
        OlapConnection connection = ConnectionFactory.eINSTANCE.createOlapConnection();
        connection.setConnectionString("NetworkLayer=XMLA;TargetProvider=SSAS2008;Data Source=" + server.getUrl()
                + ";User ID=me;Password=secret;Initial Catalog=sales;Initial Cube=REVENUE");
        connection.setNetworkLayer("XMLA");
        connection.setDataBase("SSAS2008");
        connection.setCatalog("sales");
        connection.setCube("REVENUE");
        universe = OlapUniverseHelper.createOlapUniverse(connection, solver);
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
    }

    /** Two member selections, a filter on the measure and one keeping a region out of the cube, at most 100 rows. */
    @Test
    public void memberSelectionsAndFiltersOfAnOlapUniverse() throws Exception {
        QuerySpec querySpec = QuerySpecFactory.createQuerySpec();
        // Removing empty rows gives NON EMPTY on both axes, and the activated limit of 100 gives
        // SUBSET(..., 0, 100) around the row set. childrenOfAMember sets neither and gets neither.
        querySpec.getQueryParameters().getRemoveEmptyRowsProperty().setValue(true);
        querySpec.getQueryParameters().getMaxRowsRetrievedProperty().setValue(100);
        querySpec.getQueryParameters().getMaxRowsRetrievedProperty().setActivated(true);
        BOQuery query = BoQueryFactory.createBoQuery(querySpec);
        query.getResultObjects().add(ResultObjectFactory.createResultObject("M[Measures].[AMOUNT]"));
        query.getResultObjects().add(selection("H[REGION].[REGION]", "[REGION].[REGION].&[AMER]", "[REGION].[REGION].&[EMEA]"));
        query.getResultObjects().add(selection("H[YEAR].[YEAR]", "[YEAR].[YEAR].&[2022]"));
        // With a null parent the new condition becomes the whole condition tree. insertParentNode
        // then builds an AND node above that root, and setConditionTree makes it the root, so the
        // region filter can be added as its second child.
        ComparisonCondition amount = QuerySpecFactoryHelper.addComparisonConditionNode(query, null);
        ConditionOperatorNode and = QuerySpecFactoryHelper.insertParentNode(query.getConditionPart().getConditionTree(), LogicalOperator.AND);
        query.getConditionPart().setConditionTree(and);
        // The measure filter becomes FILTER over the crossjoin of the row members. The NOT_IN_LIST
        // on a hierarchy becomes a subselect of the cube with EXCEPT; of the two strings given for
        // that value, the expected MDX uses the unique name.
        condition(amount, "M[Measures].[AMOUNT]", ComparisonOperator.GREATER, ParameterHelper.createFlatValue("100"));
        condition(QuerySpecFactoryHelper.addComparisonConditionNode(query, and), "H[REGION].[REGION]", ComparisonOperator.NOT_IN_LIST,
                ParameterHelper.createFlatValue("Asia Pacific Japan", "[REGION].[REGION].&[APJ]"));

        assertEquals("SELECT\n"
                + "  NON EMPTY {[Measures].[AMOUNT]} ON COLUMNS,\n"
                + "  NON EMPTY SUBSET(FILTER(CROSSJOIN({[REGION].[REGION].&[AMER], [REGION].[REGION].&[EMEA]}, {[YEAR].[YEAR].&[2022]}),"
                + " [Measures].[AMOUNT] > 100), 0, 100) DIMENSION PROPERTIES MEMBER_CAPTION, MEMBER_UNIQUE_NAME, PARENT_UNIQUE_NAME ON ROWS\n"
                + "FROM (SELECT EXCEPT([REGION].[REGION].Members, {[REGION].[REGION].&[APJ]}) ON COLUMNS FROM [REVENUE])",
                generate(querySpec));
    }

    /** A filter on a query of measures alone has no rows to filter: it is refused, not dropped. */
    @Test
    public void filterOfAQueryOfMeasuresAloneIsRefused() throws Exception {
        QuerySpec querySpec = QuerySpecFactory.createQuerySpec();
        BOQuery query = BoQueryFactory.createBoQuery(querySpec);
        query.getResultObjects().add(ResultObjectFactory.createResultObject("M[Measures].[AMOUNT]"));
        condition(QuerySpecFactoryHelper.addComparisonConditionNode(query, null), "M[Measures].[AMOUNT]", ComparisonOperator.GREATER,
                ParameterHelper.createFlatValue("100"));
        try {
            // If generation returns, fail reports the generated MDX as its message. The
            // AssertionError it throws is not a QTException, so the catch does not swallow it.
            fail(generate(querySpec));
        } catch (QTException expected) {
        }
    }

    /** A member selection by a member function of the query spec: the children of a member. */
    @Test
    public void childrenOfAMember() throws Exception {
        QuerySpec querySpec = QuerySpecFactory.createQuerySpec();
        BOQuery query = BoQueryFactory.createBoQuery(querySpec);
        query.getResultObjects().add(ResultObjectFactory.createResultObject("M[Measures].[AMOUNT]"));
        ResultObject region = selection("H[REGION].[REGION]", "[REGION].[REGION].&[EMEA]");
        ((MemberSetExpression) region.getMemberSelection().getSetExpressions().get(0)).setQuerySetType(QuerySetType.CHILDREN);
        query.getResultObjects().add(region);

        assertEquals("SELECT\n  {[Measures].[AMOUNT]} ON COLUMNS,\n  [REGION].[REGION].&[EMEA].Children"
                + " DIMENSION PROPERTIES MEMBER_CAPTION, MEMBER_UNIQUE_NAME, PARENT_UNIQUE_NAME ON ROWS\nFROM [REVENUE]", generate(querySpec));
    }

    /**
     * A new query generation service is made on each call over the shared universe and solver,
     * with an empty second list. The plan tree is cast to a single native query node, so a plan of
     * any other shape fails with a ClassCastException.
     */
    private static String generate(QuerySpec querySpec) throws Exception {
        QueryExecutionPlan plan = QTFactory.newQTInstance().newQueryGenerationService(universe, solver)
                .generateQueryExecutionPlan(querySpec, Collections.emptyList());
        return ((NativeQueryNode) plan.getQueryExecPlanTree()).getNativeQueryString();
    }

    /**
     * The result object and its member selection both take the hierarchy identifier, and each
     * member key becomes its own member set expression; two keys give a two-member set in the
     * expected MDX.
     */
    private static ResultObject selection(String hierarchy, String... members) {
        ResultObject result = ResultObjectFactory.createResultObject(hierarchy);
        result.setMemberSelection(MemberSelectionFactory.createMemberSelection(hierarchy));
        for (String member : members) {
            MemberSetExpression set = QueryspecFactory.eINSTANCE.createMemberSetExpression();
            set.setMemberKey(member);
            result.getMemberSelection().getSetExpressions().add(set);
        }
        return result;
    }

    /**
     * Fills a condition the caller created: the object identifier, the operator and one new
     * constant operand holding the single value. Calling it twice on one condition leaves two
     * operands.
     */
    public static void condition(ComparisonCondition condition, String object, ComparisonOperator operator,
            com.sap.sl.parameter.AnswerValue value) {
        condition.setItemIdentifier(object);
        condition.setComparisonOperator(operator);
        ConstantOperand operand = OperandFactory.createConstantOperand();
        operand.getMembers().add(value);
        condition.getOperands().add(operand);
    }
}
