/*
 * Checks the hierarchies of a cost-centre characteristic from two sides: directly through the OLAP
 * client, which lists them and walks their members, and through a workspace data provider, whose
 * universe carries them and whose refreshes return hierarchy rows. Both tests call register first,
 * so the info provider with its two hierarchies and four queries exists before a client or data
 * provider is opened on it. The shared helpers of BwVariablesTest then add the data provider, set
 * its query spec, read and answer its prompts and refresh the workspace to get the rows as text.
 */
package com.sap.sl.edp.dataprovider.olap;

import static com.sap.sl.edp.dataprovider.olap.BwVariablesTest.answer;
import static com.sap.sl.edp.dataprovider.olap.BwVariablesTest.assertRefused;
import static com.sap.sl.edp.dataprovider.olap.BwVariablesTest.dataProvider;
import static com.sap.sl.edp.dataprovider.olap.BwVariablesTest.prompts;
import static com.sap.sl.edp.dataprovider.olap.BwVariablesTest.rows;
import static com.sap.sl.edp.dataprovider.olap.BwVariablesTest.session;
import static com.sap.sl.edp.dataprovider.olap.BwVariablesTest.setQuery;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapClientFactory;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.configuration.CmsSession;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.IMember;
import com.torvevia.mds.olap.metadata.enums.TreeOp;
import com.sap.ip.bi.bics.dataaccess.consumer.impl.queryview.InfoProvider;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.service.DataProviderService;
import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.Dimension;
import com.sap.sl.lov.LovProvider;
import com.sap.sl.lov.service.LovService;
import com.sap.sl.member.Member;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.workspace.Workspace;
import com.sap.sl.workspace.service.WorkspaceManagerService;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The hierarchies of a characteristic of a BW query: the BICS OLAP client lists them and their members, the universe
 * of a workspace data provider holds them, and a refresh gives their nodes, each summing the leaves below it; a query's
 * hierarchy variable chooses the hierarchy, its hierarchy node variable the node the rows start from.
 */
public class BwHierarchiesTest {

    /**
     * Each hierarchy triple is node key, text and parent key, and the roots COMPANY, EAST and WEST
     * name no parent. In Company tree, COMPANY holds PROD (CC1, CC2) and SALES (CC3, CC4). In Site
     * tree, EAST holds CC1 and CC3 and WEST holds CC2 and CC4. Summed over both years, the leaves
     * cost CC1 11, CC2 20, CC3 5 and CC4 7, so PROD is 31, SALES 12, COMPANY 43, EAST 16 and WEST
     * 27. The last argument of a variable makes it mandatory, as the prompt texts asserted below
     * show.
     */
    private static void register() {
        InfoProvider.register(new InfoProvider("ZBARSCC", "Cost centres")
                .characteristic("0COSTCTR", "Cost centre", true, "CC1", "Press shop", "CC2", "Paint shop", "CC3", "Showroom", "CC4", "Web shop")
                .characteristic("0CALYEAR", "Year", false, "2024", "2024", "2025", "2025")
                .keyFigure("0COST", "Cost")
                .fact(new String[] {"CC1", "2024"}, 10).fact(new String[] {"CC1", "2025"}, 1).fact(new String[] {"CC2", "2024"}, 20)
                .fact(new String[] {"CC3", "2024"}, 5).fact(new String[] {"CC4", "2025"}, 7)
                .hierarchy("0COSTCTR", "ZCCH", "Company tree", "COMPANY", "Company", "", "PROD", "Production", "COMPANY",
                        "CC1", "", "PROD", "CC2", "", "PROD", "SALES", "Sales", "COMPANY", "CC3", "", "SALES", "CC4", "", "SALES")
                .hierarchy("0COSTCTR", "ZSITE", "Site tree", "EAST", "East site", "", "CC1", "", "EAST", "CC3", "", "EAST",
                        "WEST", "West site", "", "CC2", "", "WEST", "CC4", "", "WEST")
                .query("ZBARSCC_Q1", "Costs")
                .query("ZBARSCC_Q2", "Costs by a hierarchy")
                .hierarchyVariable("ZBARSCC_Q2", "ZCCHIER", "Which hierarchy?", "0COSTCTR", true)
                .query("ZBARSCC_Q3", "Costs of a node")
                .hierarchyNodeVariable("ZBARSCC_Q3", "ZCCNODE", "Which node?", "0COSTCTR", "ZCCH", false)
                .query("ZBARSCC_Q4", "Costs of an area")
                .hierarchyNodeVariable("ZBARSCC_Q4", "ZCCAREA", "Which area?", "0COSTCTR", "ZCCH", true));
    }

    /** The rows of Site tree with 0COST. */
    private static final String SITE_TREE = "[East site=16.0, Press shop<East site>=11.0, Showroom<East site>=5.0, "
            + "West site=27.0, Paint shop<West site>=20.0, Web shop<West site>=7.0]";

    /**
     * Checks the same two hierarchies, first in the OLAP client's metadata and then in the
     * universe and rows of a data provider on ZBARSCC_Q1. That query has no variables, so every
     * row comes from the query spec alone.
     */
    @Test
    public void hierarchiesOfACharacteristicListTheirNodesAndSumTheirLeaves() throws Exception {
        // Must run before the client and the data provider are created, since both name ZBARSCC.
        register();
        ManagedSession session = session();
        // The client is opened on the same connection string the data providers use: the shared
        // prefix followed by the info provider's name.
        IOlapClient client = OlapClientFactory.Create(ConnectionManager.createConnectionSpecification(BwVariablesTest.BICS + "ZBARSCC"), (CmsSession) null);
        // Walks from the first data source and its first catalog to the cube named like the info
        // provider, then to its cost-centre dimension.
        IDimension costCentres = client.getDataSources().get(0).getCatalogs().get(0).getCubes().get("ZBARSCC")
                .getDimensions().get("0COSTCTR");
        List<String> hierarchies = new ArrayList<String>();
        for (IHierarchy hierarchy : costCentres.getHierarchies()) {
            hierarchies.add(hierarchy.getCaption());
        }
        // containsAll lets the list hold further hierarchies besides the two registered ones; on
        // failure the message shows the captions found.
        assertTrue(hierarchies.toString(), hierarchies.containsAll(List.of("Company tree", "Site tree")));
        // Company tree has one root, COMPANY, so index 0 below is that node.
        IOlapCollection<IMember> company = client.getRootMembers(costCentres.getHierarchies().get("ZCCH"));
        assertEquals("[Company]", captions(company));
        IOlapCollection<IMember> divisions = client.getMembers(company.get(0), TreeOp.MDTREEOP_CHILDREN);
        assertEquals("[Production, Sales]", captions(divisions));
        // Production is first among the divisions, and its children come in the order the triples
        // gave them.
        assertEquals("[Press shop, Paint shop]", captions(client.getMembers(divisions.get(0), TreeOp.MDTREEOP_CHILDREN)));

        Workspace workspace = session.getService(WorkspaceManagerService.class).newWorkspace();
        DataProvider dataProvider = dataProvider(session, workspace, "ZBARSCC", "ZBARSCC_Q1");
        // The list is reused for the universe's hierarchy names, so it is emptied first.
        hierarchies.clear();
        for (BusinessLayerItem item : session.getService(DataProviderService.class).getDataSource(dataProvider).getBusinessLayerItemFlatList()) {
            // Only Dimension items carry hierarchies; other items get an empty list, so the inner
            // loop does nothing for them.
            for (com.sap.sl.datasource.Hierarchy hierarchy : item instanceof Dimension ? ((Dimension) item).getHierarchies()
                    : new ArrayList<com.sap.sl.datasource.Hierarchy>()) {
                hierarchies.add(hierarchy.getName());
            }
        }
        assertTrue(hierarchies.toString(), hierarchies.containsAll(List.of("Company tree", "Site tree")));
        // member selections: a node's children, a node with its subtree, a node alone (its drill state is not kept)
        setQuery(session, dataProvider, "H0COSTCTR.ZCCH PROD.Children", "M0COST");
        // Gives the children of PROD without PROD itself: CC1 is 11 (10 in 2024 plus 1 in 2025)
        // and CC2 is 20.
        assertEquals("[Press shop=11.0, Paint shop=20.0]", rows(session, workspace, dataProvider));
        setQuery(session, dataProvider, "H0COSTCTR.ZCCH SALES SALES.DescendantsAll", "M0COST");
        // Gives SALES itself plus all its descendants, with the node summing its leaves: 5 + 7 =
        // 12.
        assertEquals("[Sales=12.0, Showroom<Sales>=5.0, Web shop<Sales>=7.0]", rows(session, workspace, dataProvider));
        setQuery(session, dataProvider, "H0COSTCTR.ZCCH SALES", "M0COST");
        assertEquals("[Sales=12.0]", rows(session, workspace, dataProvider));
        setQuery(session, dataProvider, "H0COSTCTR.ZCCH", "M0COST");
        // With no member selection, the whole tree comes back in order, each node the sum of its
        // children: Company 43 = 31 + 12.
        assertEquals("[Company=43.0, Production<Company>=31.0, Press shop<Production>=11.0, Paint shop<Production>=20.0, "
                + "Sales<Company>=12.0, Showroom<Sales>=5.0, Web shop<Sales>=7.0]", rows(session, workspace, dataProvider));
        // a flat refresh between two refreshes of Site tree reads the cost centres in their own order
        setQuery(session, dataProvider, "H0COSTCTR.ZSITE", "M0COST");
        // Gives East 16 = 11 + 5 and West 27 = 20 + 7, from the Site tree grouping of the same
        // leaves.
        assertEquals(SITE_TREE, rows(session, workspace, dataProvider));
        setQuery(session, dataProvider, "A0COSTCTR", "M0COST");
        // The flat object has no hierarchy, so only the four leaves come back, in key order.
        assertEquals("[Press shop=11.0, Paint shop=20.0, Showroom=5.0, Web shop=7.0]", rows(session, workspace, dataProvider));
        setQuery(session, dataProvider, "H0COSTCTR.ZSITE", "M0COST");
        // Asserting SITE_TREE again checks that the flat refresh in between does not change the
        // hierarchy's rows.
        assertEquals(SITE_TREE, rows(session, workspace, dataProvider));
        session.logoff();
    }

    /**
     * Each variable gets its own query and workspace: Q2's mandatory hierarchy variable, Q3's
     * optional node variable and Q4's mandatory node variable, both node variables on Company
     * tree.
     */
    @Test
    public void hierarchyAndHierarchyNodeVariablesChooseTheRowsOfAHierarchy() throws Exception {
        register();
        ManagedSession session = session();
        LovService lovService = session.getService(LovService.class);
        // the hierarchy variable: its list of values gives the hierarchies of the cost centres
        Workspace workspace = session.getService(WorkspaceManagerService.class).newWorkspace();
        DataProvider byHierarchy = dataProvider(session, workspace, "ZBARSCC", "ZBARSCC_Q2");
        // The data source is built before the query is set, the same order the variables test
        // follows.
        session.getService(DataProviderService.class).getDataSource(byHierarchy);
        // No hierarchy is named after the characteristic here; the answer to the hierarchy
        // variable picks it.
        setQuery(session, byHierarchy, "H0COSTCTR", "M0COST");
        // The prompt has no optional suffix because the hierarchy variable was registered as
        // mandatory.
        Parameter hierarchy = prompts(session, byHierarchy, "[Which hierarchy?]").get(0);
        assertEquals("[Company tree, Site tree]", BwVariablesTest.captions(lovService, lovService.open(byHierarchy, hierarchy)));
        // Answering with the key ZSITE gives Site tree's rows, the same rows as naming that
        // hierarchy in the first test.
        assertEquals(SITE_TREE, rows(session, workspace, byHierarchy, answer(hierarchy, "ZSITE")));

        // the hierarchy node variable: its list of values walks Company tree from its root
        Workspace nodeWorkspace = session.getService(WorkspaceManagerService.class).newWorkspace();
        DataProvider byNode = dataProvider(session, nodeWorkspace, "ZBARSCC", "ZBARSCC_Q3");
        session.getService(DataProviderService.class).getDataSource(byNode);
        setQuery(session, byNode, "H0COSTCTR.ZCCH", "M0COST");
        // The node variable was registered with false, so its prompt is marked optional.
        Parameter node = prompts(session, byNode, "[Which node? (optional)]").get(0);
        LovProvider nodes = lovService.open(byNode, node);
        assertEquals("[Company]", BwVariablesTest.captions(lovService, nodes));
        // An empty path gives the top level, whose only member is the Company root; that member
        // becomes the path for the next levels.
        Member company = lovService.getLovValues(nodes, new ArrayList<Member>(), 0, -1).getMembers().get(0);
        assertEquals("[Production, Sales]", BwVariablesTest.captions(lovService, nodes, company));
        // its leaves read as the cost centres' texts
        assertEquals("[Press shop, Paint shop]", BwVariablesTest.captions(lovService, nodes, company,
                lovService.getLovValues(nodes, new ArrayList<Member>(List.of(company)), 0, -1).getMembers().get(0)));
        // Answering SALES starts the rows at that node: Sales 12 with its two leaves.
        assertEquals("[Sales=12.0, Showroom<Sales>=5.0, Web shop<Sales>=7.0]", rows(session, nodeWorkspace, byNode, answer(node, "SALES")));
        // A key that is no node of Company tree is refused with a message holding the key in
        // quotes.
        assertRefused("\"ZZNODE\"", () -> rows(session, nodeWorkspace, byNode, answer(node, "ZZNODE")));
        // a mandatory node variable given a node its hierarchy lacks is refused with the server's message naming it
        Workspace areaWorkspace = session.getService(WorkspaceManagerService.class).newWorkspace();
        DataProvider byArea = dataProvider(session, areaWorkspace, "ZBARSCC", "ZBARSCC_Q4");
        session.getService(DataProviderService.class).getDataSource(byArea);
        setQuery(session, byArea, "H0COSTCTR.ZCCH", "M0COST");
        Parameter area = prompts(session, byArea, "[Which area?]").get(0);
        // Q4 differs from Q3 only in being mandatory, and its refusal names the variable with its
        // prompt text rather than the key.
        assertRefused("ZCCAREA (Which area?)", () -> rows(session, areaWorkspace, byArea, answer(area, "ZZNODE")));
        session.logoff();
    }

    /**
     * Joins the captions of OLAP members in the list's bracketed toString form, the same shape as
     * the strings asserted above.
     */
    private static String captions(List<IMember> members) {
        List<String> captions = new ArrayList<String>();
        for (IMember member : members) {
            captions.add(member.getCaption());
        }
        return captions.toString();
    }
}
