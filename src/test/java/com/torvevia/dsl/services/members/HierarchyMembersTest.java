package com.torvevia.dsl.services.members;

import static org.junit.Assert.assertEquals;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.dsl.services.data.datatable.DataRow;
import com.torvevia.dsl.services.dataprovider.TableDataProvider;
import com.torvevia.mds.repository.memory.MemorySessionManager;
import com.torvevia.olapstandin.XmlaServer;
import com.torvevia.semanticlayer.qt.mdx.internal.MDXGenerationTest;

import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.service.DataProviderService;
import com.sap.sl.datasourceinfo.DatasourceinfoFactory;
import com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfo;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberProvider;
import com.sap.sl.olap.ConnectionSpecificationFactory;
import com.sap.sl.parameter.ParameterHelper;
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
import com.sap.sl.queryspec.util.factories.QuerySpecFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactoryHelper;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;
import com.sap.sl.workspace.Workspace;
import com.sap.sl.workspace.service.WorkspaceManagerService;
import com.sap.sl.workspace.service.WorkspaceService;

import java.net.URI;
import java.util.Locale;

import org.junit.Test;

/**
 * The members of a hierarchy of an OLAP cube (the STOCK cube of the HDB or XMLA stand-in), as a query through
 * the workspace and data provider services of a session gives them: once the refresh is committed,
 * each member knows its parent among the rows and holds its children.
 */
public class HierarchyMembersTest {

    /** When set, tree shows each row's quantity after its children. */
    private boolean quantities;

    @Test
    public void membersOfAHierarchyKnowTheirParentAndChildren() throws Exception {
        Class.forName("com.torvevia.olapstandin.HdbMdxDriver");
        System.setProperty("com.sap.db.jdbc.target", "jdbc:olapstandin:jdbc:h2:mem:members;DB_CLOSE_DELAY=-1;NON_KEYWORDS=VALUE");
        // the cube without its variable, whose prompt would have to be answered
        System.setProperty("com.sap.db.jdbc.scripts",
                XmlaServer.SCRIPTS + ",com/torvevia/mds/services/helpers/olapbuilder/novariables.sql");
        // The properties are cleared in finally, so later tests in the same JVM don't get this
        // target or these scripts.
        try {
            // The rows follow the selection order, All then Screw, Bolt, Nut, while All's children
            // come in caption order Bolt, Nut, Screw. All has no parent, hence its empty brackets.
            assertEquals("All<>Bolt,Nut,Screw, Screw<All> Bolt<All> Nut<All> ", tree(
                    "NetworkLayer=JDBC_NEWDB;TargetProvider=HANA1_0;Data Source=localhost:30015;User ID=SYSTEM;Password=manager;"
                            + "Initial Catalog=sales", QuerySpecFactory.createQuerySpec(), "[All]", "&[SCREW]", "&[BOLT]", "&[NUT]"));
        } finally {
            System.clearProperty("com.sap.db.jdbc.target");
            System.clearProperty("com.sap.db.jdbc.scripts");
        }
    }

    /** On an XMLA server, the parents come from the member properties that the MDX asks for. */
    @Test
    public void membersOfAnXmlaHierarchyKnowTheirParentAndChildren() throws Exception {
        assertEquals("All<>Bolt,Nut,Screw, Screw<All> Bolt<All> Nut<All> ", xmlaTree("[All]", "&[SCREW]", "&[BOLT]", "&[NUT]"));
    }

    /** A selection of several sets is their UNION in the MDX: All, then its children not already there. */
    @Test
    public void membersOfAMemberAndItsChildren() throws Exception {
        // All is selected first and its children follow in caption order, so Screw comes last
        // here, unlike the first test.
        assertEquals("All<>Bolt,Nut,Screw, Bolt<All> Nut<All> Screw<All> ", xmlaTree("[All]", "[All].Children"));
    }

    /** The descendants of a member, not the member itself: EXCEPT(DESCENDANTS(member), {member}) in the MDX. */
    @Test
    public void descendantsOfAMember() throws Exception {
        assertEquals("Bolt<All> Nut<All> Screw<All> ", xmlaTree("[All].DescendantsAll"));
    }

    /** The parent of a member is {member.Parent} in the MDX, its siblings member.Siblings (itself among them). */
    @Test
    public void parentAndSiblingsOfAMember() throws Exception {
        // Nut's parent is All, the only row; All has no parent, and none of its children is a row,
        // so no children follow it.
        assertEquals("All<> ", xmlaTree("&[NUT].Parent"));
        assertEquals("Bolt<All> Nut<All> Screw<All> ", xmlaTree("&[NUT].Siblings"));
    }

    /** An excluded member is taken out of the members of the hierarchy: EXCEPT(hierarchy.Members, {member}). */
    @Test
    public void membersOfAHierarchyButAnExcludedOne() throws Exception {
        // Bolt is left out, so All lists only Nut and Screw.
        assertEquals("All<>Nut,Screw, Nut<All> Screw<All> ", xmlaTree("-&[BOLT]"));
    }

    /** Without duplicated rows the rows are DISTINCT(...): a member picked twice comes once. */
    @Test
    public void aMemberPickedTwiceWithoutDuplicatedRows() throws Exception {
        QuerySpec querySpec = QuerySpecFactory.createQuerySpec();
        // The duplicated rows property is turned off, so the second pick of Bolt gives no second
        // row.
        querySpec.getQueryParameters().getDuplicatedRowsProperty().setValue(false);
        assertEquals("Bolt<All> Nut<All> ", xmlaTree(querySpec, "&[BOLT]", "&[NUT]", "&[BOLT]"));
    }

    /** At most two rows: SUBSET(rows, 0, 3) in the MDX, one more than the rows kept. */
    @Test
    public void atMostTwoRows() throws Exception {
        // The limit value and its activation are both set on the query parameters.
        QuerySpec querySpec = QuerySpecFactory.createQuerySpec();
        querySpec.getQueryParameters().getMaxRowsRetrievedProperty().setValue(2);
        querySpec.getQueryParameters().getMaxRowsRetrievedProperty().setActivated(true);
        // With two rows kept, the result holds All and its first child Bolt, and All lists only
        // that child.
        assertEquals("All<>Bolt, Bolt<All> ", xmlaTree(querySpec));
    }

    /** Conditions on the measure and on the caption of a member filter the rows: FILTER(rows, condition). */
    @Test
    public void rowsFilteredByConditions() throws Exception {
        // Above 400, Bolt (500) and Nut (1000) stay and Screw (300) goes; All, with 500 + 1000 +
        // 300 = 1800, stays too.
        assertEquals("All<>Bolt,Nut, Bolt<All> Nut<All> ", xmlaTree(filtered("M[Measures].[QUANTITY]", ComparisonOperator.GREATER, "400")));
        // Only Bolt's caption matches B*, and its parent All is no row here, so Bolt's brackets
        // are empty.
        assertEquals("Bolt<> ", xmlaTree(filtered("H[PRODUCT].[PRODUCT]", ComparisonOperator.LIKE, "B*")));
    }

    /**
     * The ascendants of a member, not the member itself: EXCEPT(ASCENDANTS(member), {member}) in the MDX, or
     * those up to a distance, {member.Parent, ...}.
     */
    @Test
    public void ascendantsOfAMember() throws Exception {
        assertEquals("All<> ", xmlaTree("&[NUT].Ascendants"));
        assertEquals("All<> ", xmlaTree("&[NUT].Ascendants:1"));
    }

    /** The ancestor of a member at a distance is the parent of its parent... as often: {member.Parent} for 1. */
    @Test
    public void ancestorOfAMemberAtADistance() throws Exception {
        assertEquals("All<> ", xmlaTree("&[NUT].Ancestor:1"));
        // Nut is one level below All, which has no parent, so no ancestor two levels up exists and
        // the result is empty.
        assertEquals("", xmlaTree("&[NUT].Ancestor:2"));
    }

    /**
     * The descendants of a member by distance or by level are those down to the distance, not the member itself:
     * EXCEPT(DESCENDANTS(member, distance, SELF_AND_BEFORE), {member}) in the MDX; the exclusive ones (SELF) only those at it.
     */
    @Test
    public void descendantsOfAMemberAtADistance() throws Exception {
        assertEquals("Bolt<All> Nut<All> Screw<All> ", xmlaTree("[All].DescendantsByDistance:1"));
        assertEquals("Bolt<All> Nut<All> Screw<All> ", xmlaTree("[All].DescendantsByLevel:1"));
        assertEquals("Bolt<All> Nut<All> Screw<All> ", xmlaTree("[All].ExclusiveDescendants:1"));
    }

    /** The members of a hierarchy down to a distance from its roots: DESCENDANTS(hierarchy.Levels(0).Members, distance, SELF_AND_BEFORE). */
    @Test
    public void membersOfAHierarchyByDistance() throws Exception {
        // Distance 0 from the roots keeps the roots alone, here the All member.
        assertEquals("All<> ", xmlaTree("&[NUT].HierarchyMembersByDistance:0"));
    }

    /**
     * Builds a query spec with one comparison condition, with no parent node, on the object by the
     * operator against one flat value. Its query has no result objects yet; tree adds them.
     */
    private static QuerySpec filtered(String object, ComparisonOperator operator, String value) {
        QuerySpec querySpec = QuerySpecFactory.createQuerySpec();
        MDXGenerationTest.condition(QuerySpecFactoryHelper.addComparisonConditionNode(BoQueryFactory.createBoQuery(querySpec), null),
                object, operator, ParameterHelper.createFlatValue(value));
        return querySpec;
    }

    /**
     * Uses a fresh, empty query spec.
     */
    private String xmlaTree(String... members) throws Exception {
        return xmlaTree(QuerySpecFactory.createQuerySpec(), members);
    }

    /**
     * Each call serves from a new XMLA server on its own in-memory database; it is stopped in
     * finally, so a failing query does not leave it running.
     */
    private String xmlaTree(QuerySpec querySpec, String... members) throws Exception {
        XmlaServer server = new XmlaServer("jdbc:h2:mem:xmlamembers;NON_KEYWORDS=VALUE", XmlaServer.SCRIPTS);
        try {
            return tree("NetworkLayer=XMLA;TargetProvider=SSAS2008;Initial Catalog=sales;Data Source=" + server.getUrl()
                    + ";User ID=me;Password=secret", querySpec, members);
        } finally {
            server.stop();
        }
    }

    /**
     * Each member of a query on the products of the STOCK cube with its parent in angle brackets and its
     * children after it: the members selected (a member key, or a key and "." and a set type such as
     * "Children" for its children, and ":" and a distance for a set type that takes one; "-" before it
     * for an excluded one), which stay in this order while
     * the children of a member come in caption order.
     */
    private String tree(String connectionString, QuerySpec querySpec, String... members) throws Exception {
        // Platform contributions are added before the session manager is looked up; each call
        // opens and logs off its own memory session.
        OsgiPlatform.addContributions(getClass().getClassLoader());
        ManagedSession session = SessionManagerFactory.retrieveSessionManager(MemorySessionManager.MEMORY_SCHEME)
                .createByUri(new URI("memory:/members"), Locale.ENGLISH);
        DirectOlapAccessDataSourceInfo dataSourceInfo = DatasourceinfoFactory.eINSTANCE.createDirectOlapAccessDataSourceInfo();
        dataSourceInfo.setInlineConnection(ConnectionSpecificationFactory.INSTANCE.createConnectionSpecification(connectionString));
        // The connection strings name only the catalog sales, so the cube STOCK is set here.
        dataSourceInfo.setCubeNameOverride("STOCK");
        Workspace workspace = session.getService(WorkspaceManagerService.class).newWorkspace();
        DataProvider dataProvider = session.getService(WorkspaceService.class).addDataProvider(workspace, dataSourceInfo);

        // A query spec built with conditions already holds its query. That query is reused, so the
        // result objects join those conditions; otherwise a new query is created.
        BOQuery query = querySpec.getQueries().isEmpty() ? BoQueryFactory.createBoQuery(querySpec) : querySpec.getQueries().get(0);
        ResultObject products = ResultObjectFactory.createResultObject("H[PRODUCT].[PRODUCT]");
        // The member selection is on the same hierarchy as the result object; the set expressions
        // below are added to it.
        products.setMemberSelection(MemberSelectionFactory.createMemberSelection("H[PRODUCT].[PRODUCT]"));
        for (String member : members) {
            MemberSetExpression set = QueryspecFactory.eINSTANCE.createMemberSetExpression();
            // type is the index just past the last "]." (0 when there is none). For
            // "&[NUT].Siblings" it is 6, so the key is "&[NUT]" and the set type "Siblings";
            // "&[NUT].Ancestor:2" also splits off distance 2. For "&[SCREW]" it is 0, so the whole
            // string is the key and the type is MEMBER. A leading "-" marks the set excluded and
            // is cut from the key.
            int type = member.lastIndexOf("].") + 1;
            set.setExcluded(member.startsWith("-"));
            set.setMemberKey("[PRODUCT].[PRODUCT]." + member.substring(set.isExcluded() ? 1 : 0, type > 0 ? type : member.length()));
            String[] setType = member.substring(type + 1).split(":");
            set.setQuerySetType(type > 0 ? QuerySetType.getByName(setType[0]) : QuerySetType.MEMBER);
            // Without a ":" the distance stays what the new set expression already holds.
            set.setDistance(setType.length > 1 ? Integer.parseInt(setType[1]) : set.getDistance());
            products.getMemberSelection().getSetExpressions().add(set);
        }
        // Products come first and the measure second, so in each row value 0 is the member and
        // value 1 the quantity.
        query.getResultObjects().add(products);
        query.getResultObjects().add(ResultObjectFactory.createResultObject("M[Measures].[QUANTITY]"));
        // The query spec is set on the data provider before the workspace runs it.
        session.getService(DataProviderService.class).setQuerySpec(dataProvider, querySpec);
        session.getService(WorkspaceService.class).run(workspace);

        StringBuilder tree = new StringBuilder();
        // Only the first data table is read.
        for (DataRow row : ((TableDataProvider) dataProvider).getDataTable(0).getRows()) {
            Member member = (Member) row.getValue(0);
            // A member with no parent gives empty brackets, as All does.
            tree.append(member.getCaptionField().getValue_2()).append('<')
                .append(member.getParent() == null ? "" : member.getParent().getCaptionField().getValue_2()).append('>');
            // Each child is followed by a comma, so All with three children prints
            // "Bolt,Nut,Screw,".
            for (Member child : ((MemberProvider) member).getMembers()) {
                tree.append(child.getCaptionField().getValue_2()).append(',');
            }
            // With quantities set, Bolt's row ends in "=500.0".
            if (quantities) tree.append('=').append(row.getValue(1));
            tree.append(' ');
        }
        session.logoff();
        return tree.toString();
    }

    /**
     * A filter on members of the hierarchy restricts the cube: FROM (SELECT {members} ON COLUMNS FROM [STOCK]).
     * The rows keep those members and the All member, whose total sums theirs alone.
     */
    @Test
    public void rowsOfMembersInAFilter() throws Exception {
        // Filtering on Bolt alone leaves All at 500.0, Bolt's total only; Screw and Bolt together
        // give 300 + 500 = 800.
        quantities = true;
        assertEquals("All<>Bolt,=500.0 Bolt<All>=500.0 ", xmlaTree(productsFiltered(ComparisonOperator.EQUAL, "BOLT")));
        assertEquals("All<>Bolt,Screw,=800.0 Bolt<All>=500.0 Screw<All>=300.0 ",
                xmlaTree(productsFiltered(ComparisonOperator.IN_LIST, "SCREW", "BOLT")));
    }

    /**
     * A filter keeping members out restricts the cube to the others: EXCEPT(hierarchy.Members, {members}) in the
     * sub-select, where the All member stands for its selected children alone.
     */
    @Test
    public void rowsOfMembersOutOfAFilter() throws Exception {
        quantities = true;
        // Keeping Bolt out leaves Nut 1000 and Screw 300, so All totals 1300; keeping Bolt and Nut
        // out leaves Screw, and All totals 300.
        assertEquals("All<>Nut,Screw,=1300.0 Nut<All>=1000.0 Screw<All>=300.0 ", xmlaTree(productsFiltered(ComparisonOperator.NOT_EQUAL, "BOLT")));
        assertEquals("All<>Screw,=300.0 Screw<All>=300.0 ", xmlaTree(productsFiltered(ComparisonOperator.NOT_IN_LIST, "BOLT", "NUT")));
    }

    /** Two filters on the hierarchy are two axes of the sub-select: the cube keeps the members in both. */
    @Test
    public void rowsOfMembersInTwoFilters() throws Exception {
        quantities = true;
        // The first filter keeps Nut and Screw, the second Bolt and Nut, so only Nut, with 1000,
        // is in both.
        QuerySpec querySpec = productsFiltered(ComparisonOperator.NOT_EQUAL, "BOLT");
        BOQuery query = querySpec.getQueries().get(0);
        // The existing condition is wrapped under a new AND node. That node is made the root of
        // the condition part, so the second condition can be added under it.
        ConditionOperatorNode and = QuerySpecFactoryHelper.insertParentNode(query.getConditionPart().getConditionTree(), LogicalOperator.AND);
        query.getConditionPart().setConditionTree(and);
        filterProducts(query, and, ComparisonOperator.IN_LIST, "BOLT", "NUT");
        assertEquals("All<>Nut,=1000.0 Nut<All>=1000.0 ", xmlaTree(querySpec));
    }

    /** A query spec whose products are filtered by the operator on members given by their keys. */
    private static QuerySpec productsFiltered(ComparisonOperator operator, String... keys) {
        // The condition sits at the top of the new query's condition tree.
        QuerySpec querySpec = QuerySpecFactory.createQuerySpec();
        filterProducts(BoQueryFactory.createBoQuery(querySpec), null, operator, keys);
        return querySpec;
    }

    /** Adds to the query, under the parent node, a condition on products by the operator on members given by their keys, the caption being the key. */
    private static void filterProducts(BOQuery query, ConditionOperatorNode parent, ComparisonOperator operator, String... keys) {
        // keys must hold at least one key: the first fills the condition through the helper, and
        // the others are added to its first operand's members. Each flat value has the key as
        // caption and the unique name as value; for example, BOLT gives
        // "[PRODUCT].[PRODUCT].&[BOLT]".
        ComparisonCondition condition = QuerySpecFactoryHelper.addComparisonConditionNode(query, parent);
        MDXGenerationTest.condition(condition, "H[PRODUCT].[PRODUCT]", operator, ParameterHelper.createFlatValue(keys[0], "[PRODUCT].[PRODUCT].&[" + keys[0] + "]"));
        for (int i = 1; i < keys.length; i++) {
            ((ConstantOperand) condition.getOperands().get(0)).getMembers().add(ParameterHelper.createFlatValue(keys[i], "[PRODUCT].[PRODUCT].&[" + keys[i] + "]"));
        }
    }
}
