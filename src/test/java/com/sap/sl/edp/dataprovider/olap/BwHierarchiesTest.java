package com.sap.sl.edp.dataprovider.olap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.dsl.services.data.datatable.DataRow;
import com.torvevia.dsl.services.dataprovider.TableDataProvider;
import com.torvevia.dsl.services.workspace.impl.WorkspaceException;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapClientFactory;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.configuration.CmsSession;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.IMember;
import com.torvevia.mds.olap.metadata.enums.TreeOp;
import com.torvevia.mds.repository.memory.MemorySessionManager;
import com.sap.ip.bi.bics.dataaccess.consumer.impl.queryview.InfoProvider;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.service.DataProviderService;
import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.Dimension;
import com.sap.sl.datasourceinfo.DatasourceinfoFactory;
import com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfo;
import com.sap.sl.lov.LovProvider;
import com.sap.sl.lov.service.LovService;
import com.sap.sl.member.Member;
import com.sap.sl.olap.ConnectionSpecificationFactory;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.ParameterHelper;
import com.sap.sl.parameter.ParameterProvider;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.parameter.service.ParameterService;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.MemberSetExpression;
import com.sap.sl.queryspec.QuerySetType;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.util.factories.BoQueryFactory;
import com.sap.sl.queryspec.util.factories.MemberSelectionFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactory;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;
import com.sap.sl.workspace.Workspace;
import com.sap.sl.workspace.service.WorkspaceManagerService;
import com.sap.sl.workspace.service.WorkspaceService;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

/**
 * The hierarchies of a characteristic of a BW query: the BICS OLAP client lists them and their members, the universe
 * of a workspace data provider holds them, and a refresh gives their nodes, each summing the leaves below it; a query's
 * hierarchy variable chooses the hierarchy, its hierarchy node variable the node the rows start from.
 */
public class BwHierarchiesTest {

    private static final String BICS = "NetworkLayer=SAPBW_BICS;TargetProvider=SAPNETWEAVER7X;JCO_ASHOST=bwhost;JCO_SYSNR=01;Initial Catalog=ZBARSCC";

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
                .hierarchyNodeVariable("ZBARSCC_Q3", "ZCCNODE", "Which node?", "0COSTCTR", "ZCCH", false));
        OsgiPlatform.addContributions(BwHierarchiesTest.class.getClassLoader());
    }

    @Test
    public void hierarchiesOfACharacteristicListTheirNodesAndSumTheirLeaves() throws Exception {
        register();
        IOlapClient client = OlapClientFactory.Create(ConnectionManager.createConnectionSpecification(BICS), (CmsSession) null);
        IDimension costCentres = client.getDataSources().get(0).getCatalogs().get(0).getCubes().get("ZBARSCC")
                .getDimensions().get("0COSTCTR");
        List<String> hierarchies = new ArrayList<String>();
        for (IHierarchy hierarchy : costCentres.getHierarchies()) {
            hierarchies.add(hierarchy.getCaption());
        }
        assertTrue(hierarchies.toString(), hierarchies.containsAll(List.of("Company tree", "Site tree")));
        IOlapCollection<IMember> company = client.getRootMembers(costCentres.getHierarchies().get("ZCCH"));
        assertEquals("[Company]", captions(company));
        IOlapCollection<IMember> divisions = client.getMembers(company.get(0), TreeOp.MDTREEOP_CHILDREN);
        assertEquals("[Production, Sales]", captions(divisions));
        assertEquals("[Press shop, Paint shop]", captions(client.getMembers(divisions.get(0), TreeOp.MDTREEOP_CHILDREN)));

        ManagedSession session = session();
        DataProvider dataProvider = dataProvider(session, "ZBARSCC_Q1");
        hierarchies.clear();
        for (BusinessLayerItem item : session.getService(DataProviderService.class).getDataSource(dataProvider).getBusinessLayerItemFlatList()) {
            for (com.sap.sl.datasource.Hierarchy hierarchy : item instanceof Dimension ? ((Dimension) item).getHierarchies()
                    : new ArrayList<com.sap.sl.datasource.Hierarchy>()) {
                hierarchies.add(hierarchy.getName());
            }
        }
        assertTrue(hierarchies.toString(), hierarchies.containsAll(List.of("Company tree", "Site tree")));
        // member selections: a node's children, a node with its subtree, a node alone (its drill state is not kept)
        assertEquals("Press shop<>=11.0 Paint shop<>=20.0 ", tree(session, dataProvider, "H0COSTCTR.ZCCH", "PROD.Children"));
        assertEquals("Sales<>=12.0 Showroom<Sales>=5.0 Web shop<Sales>=7.0 ",
                tree(session, dataProvider, "H0COSTCTR.ZCCH", "SALES", "SALES.DescendantsAll"));
        assertEquals("Sales<>=12.0 ", tree(session, dataProvider, "H0COSTCTR.ZCCH", "SALES"));
        assertEquals("Company<>=43.0 Production<Company>=31.0 Press shop<Production>=11.0 Paint shop<Production>=20.0 "
                + "Sales<Company>=12.0 Showroom<Sales>=5.0 Web shop<Sales>=7.0 ", tree(session, dataProvider, "H0COSTCTR.ZCCH"));
        session.logoff();
    }

    @Test
    public void hierarchyAndHierarchyNodeVariablesChooseTheRowsOfAHierarchy() throws Exception {
        register();
        ManagedSession session = session();
        ParameterService parameterService = session.getService(ParameterService.class);
        LovService lovService = session.getService(LovService.class);
        // the hierarchy variable: its list of values gives the hierarchies of the cost centres
        DataProvider dataProvider = dataProvider(session, "ZBARSCC_Q2");
        session.getService(DataProviderService.class).getDataSource(dataProvider);
        setQuery(session, dataProvider, "H0COSTCTR");
        Parameter hierarchy = parameterService.getNeededParameters((ParameterProvider) dataProvider).get(0);
        assertEquals("Which hierarchy?", hierarchy.getPromptText());
        assertEquals("[Company tree, Site tree]", captions(lovService, lovService.open(dataProvider, hierarchy)));
        parameterService.provideAnswers((ParameterProvider) dataProvider, List.of(answer(hierarchy, "ZSITE")));
        assertEquals("East site<>=16.0 Press shop<East site>=11.0 Showroom<East site>=5.0 "
                + "West site<>=27.0 Paint shop<West site>=20.0 Web shop<West site>=7.0 ", rows(session, dataProvider));

        // the hierarchy node variable: its list of values walks Company tree from its root
        dataProvider = dataProvider(session, "ZBARSCC_Q3");
        session.getService(DataProviderService.class).getDataSource(dataProvider);
        setQuery(session, dataProvider, "H0COSTCTR.ZCCH");
        Parameter node = parameterService.getNeededParameters((ParameterProvider) dataProvider).get(0);
        LovProvider nodes = lovService.open(dataProvider, node);
        assertEquals("[Company]", captions(lovService, nodes));
        assertEquals("[Production, Sales]", captions(lovService, nodes, lovService.getLovValues(nodes, new ArrayList<Member>(), 0, -1).getMembers().get(0)));
        parameterService.provideAnswers((ParameterProvider) dataProvider, List.of(answer(node, "SALES")));
        assertEquals("Sales<>=12.0 Showroom<Sales>=5.0 Web shop<Sales>=7.0 ", rows(session, dataProvider));
        parameterService.provideAnswers((ParameterProvider) dataProvider, List.of(answer(node, "ZZNODE")));
        try {
            fail("rows of a node that the hierarchy does not hold: " + rows(session, dataProvider));
        } catch (WorkspaceException expected) {
            Throwable cause = expected;
            while (cause.getCause() != null && !cause.getMessage().contains("ZZNODE")) {
                cause = cause.getCause();
            }
            assertTrue(cause.getMessage(), cause.getMessage().contains("\"ZZNODE\""));
        }
        session.logoff();
    }

    private static Answer answer(Parameter prompt, String key) {
        SingleValueAnswer answer = ParameterFactory.eINSTANCE.createSingleValueAnswer();
        answer.setParameterId(prompt.getIdentifier());
        answer.setAnswerValue(ParameterHelper.createFlatValue(key, key));
        return answer;
    }

    /** The captions of the values of a list of values, below the members of the path. */
    private static String captions(LovService lovService, LovProvider lovProvider, Member... path) {
        List<String> captions = new ArrayList<String>();
        for (Member member : lovService.getLovValues(lovProvider, new ArrayList<Member>(List.of(path)), 0, -1).getMembers()) {
            captions.add(member.getCaptionField().getValue_2());
        }
        return captions.toString();
    }

    private static ManagedSession session() throws Exception {
        return SessionManagerFactory.retrieveSessionManager(MemorySessionManager.MEMORY_SCHEME)
                .createByUri(new URI("memory:/bwhierarchies"), Locale.ENGLISH);
    }

    /** The workspace of the last data provider. */
    private Workspace workspace;

    private DataProvider dataProvider(ManagedSession session, String query) throws Exception {
        DirectOlapAccessDataSourceInfo dataSourceInfo = DatasourceinfoFactory.eINSTANCE.createDirectOlapAccessDataSourceInfo();
        dataSourceInfo.setInlineConnection(ConnectionSpecificationFactory.INSTANCE.createConnectionSpecification(BICS));
        dataSourceInfo.setCubeNameOverride(query);
        workspace = session.getService(WorkspaceManagerService.class).newWorkspace();
        return session.getService(WorkspaceService.class).addDataProvider(workspace, dataSourceInfo);
    }

    /** The rows of a refresh of the hierarchy object and 0COST, with the members selected (see setQuery). */
    private String tree(ManagedSession session, DataProvider dataProvider, String hierarchy, String... members) throws Exception {
        setQuery(session, dataProvider, hierarchy, members);
        return rows(session, dataProvider);
    }

    /** The rows of a refresh of the workspace: each member's caption, its parent's in angle brackets and its cost. */
    private String rows(ManagedSession session, DataProvider dataProvider) throws Exception {
        session.getService(WorkspaceService.class).run(workspace);
        StringBuilder tree = new StringBuilder();
        for (DataRow row : ((TableDataProvider) dataProvider).getDataTable(0).getRows()) {
            Member member = (Member) row.getValue(0);
            tree.append(member.getCaptionField().getValue_2()).append('<')
                .append(member.getParent() == null ? "" : member.getParent().getCaptionField().getValue_2()).append(">=")
                .append(row.getValue(1)).append(' ');
        }
        return tree.toString();
    }

    /**
     * A query of the hierarchy object and 0COST; the members selected are a node key, and "." and a set type such as
     * "Children" (descendants down to the leaves).
     */
    private static void setQuery(ManagedSession session, DataProvider dataProvider, String hierarchy, String... members) throws Exception {
        QuerySpec querySpec = QuerySpecFactory.createQuerySpec();
        BOQuery query = BoQueryFactory.createBoQuery(querySpec);
        ResultObject costCentres = ResultObjectFactory.createResultObject(hierarchy);
        if (members.length > 0) {
            costCentres.setMemberSelection(MemberSelectionFactory.createMemberSelection(hierarchy));
            for (String member : members) {
                MemberSetExpression set = QueryspecFactory.eINSTANCE.createMemberSetExpression();
                set.setMemberKey(member.split("\\.")[0]);
                set.setQuerySetType(member.contains(".") ? QuerySetType.getByName(member.split("\\.")[1]) : QuerySetType.MEMBER);
                set.setDistance(-1);
                costCentres.getMemberSelection().getSetExpressions().add(set);
            }
        }
        query.getResultObjects().add(costCentres);
        query.getResultObjects().add(ResultObjectFactory.createResultObject("M0COST"));
        session.getService(DataProviderService.class).setQuerySpec(dataProvider, querySpec);
    }

    private static String captions(List<IMember> members) {
        List<String> captions = new ArrayList<String>();
        for (IMember member : members) {
            captions.add(member.getCaption());
        }
        return captions.toString();
    }
}
