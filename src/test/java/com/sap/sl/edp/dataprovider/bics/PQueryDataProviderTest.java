/*
 * Adds data providers on pQueries to workspaces of a logged-on session and checks the rows that a
 * refresh returns. An info provider with farms, seasons and a tons key figure is registered first.
 * pQueries are either stored in the repository against a secured connection or given inline, and
 * each carries a query view as XML. The refresh helper opens a new workspace, adds the provider,
 * checks the universe's object names, runs the workspace and formats the rows of the first data
 * table. The two failure cases show that an unknown query or pQuery surfaces as a
 * UniverseGenerationFailedException.
 */
package com.sap.sl.edp.dataprovider.bics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sap.ip.bi.bics.dataaccess.consumer.impl.queryview.InfoProvider;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.service.DataProviderService;
import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasourceinfo.DatasourceinfoFactory;
import com.sap.sl.datasourceinfo.PQueryDataSourceInfo;
import com.sap.sl.member.Member;
import com.sap.sl.olap.ConnectionSpecificationFactory;
import com.sap.sl.olap.sapbw.PQuerySpecification;
import com.sap.sl.olap.sapbw.PQuerySpecificationFactory;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.InfoFactory;
import com.sap.sl.workspace.Workspace;
import com.sap.sl.workspace.service.WorkspaceManagerService;
import com.sap.sl.workspace.service.WorkspaceService;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.dataprovider.TableDataProvider;
import com.torvevia.dsl.services.datasource.impl.DataSourceException.UniverseGenerationFailedException;
import com.torvevia.dsl.services.universe.UniverseService;
import com.torvevia.mds.connection.ConnectionFactory;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.securedconnection.OlapCmsSecuredConnectionTest;
import com.torvevia.mds.securedconnection.RelationalCmsSecuredConnectionTest;
import com.torvevia.mds.securedconnection.helper.SecuredConnectionConverter;
import com.torvevia.mds.securedconnection.services.OlapSecuredConnectionService;
import com.torvevia.mds.universe.UniverseGenerationParameters;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * A data provider on a pQuery of a BW system, added to a workspace of a cms session: the query view that the pQuery
 * stores as XML is opened on the BW stand-in, its universe and query come from that view, and a refresh gives the
 * view's data.
 */
public class PQueryDataProviderTest {

    /**
     * This connection string is used both for the secured connection and for the inline pQuery's
     * connection specification.
     */
    private static final String BICS = "NetworkLayer=SAPBW_BICS;TargetProvider=SAPNETWEAVER7X;JCO_ASHOST=bwhost;JCO_SYSNR=00";

    /** The stand-in's XML form of a view of the query, drilling the characteristic with the key figure 0TONS. */
    private static String view(String query, String row) {
        // For example, view("ZBARSFRM_Q1", "0FARM") gives one row characteristic, 0FARM, and the
        // key figure 0TONS; callers add member filters by inserting them before the closing tag.
        return "<QueryView query=\"" + query + "\"><Row characteristic=\"" + row + "\"/><KeyFigure name=\"0TONS\"/></QueryView>";
    }

    @Test
    public void pQueryOfAStoredOrInlineQueryViewIsRefreshed() throws Exception {
        // Facts are summed per row member. By farm, F1 gives 4 + 6 = 10, F2 gives 11 and F3 gives
        // 2.5; by season, S1 gives 4 + 11 = 15 and S2 gives 6 + 2.5 = 8.5.
        InfoProvider.register(new InfoProvider("ZBARSFRM", "Farms")
                .characteristic("0FARM", "Farm", true, "F1", "Hilltop", "F2", "Riverside", "F3", "Meadow")
                .characteristic("0SEASON", "Season", false, "S1", "Spring", "S2", "Autumn")
                .keyFigure("0TONS", "Tons")
                .fact(new String[] {"F1", "S1"}, 4).fact(new String[] {"F1", "S2"}, 6)
                .fact(new String[] {"F2", "S1"}, 11).fact(new String[] {"F3", "S2"}, 2.5)
                .query("ZBARSFRM_Q1", "Farm yields"));
        ManagedSession session = RelationalCmsSecuredConnectionTest.logon("barn");
        OlapConnection connection = ConnectionFactory.eINSTANCE.createOlapConnection();
        connection.setBusinessName("bw");
        connection.setConnectionString(BICS);
        // The cuid of the created secured connection starts the pQuery's reference, followed by
        // the provider name and the query name.
        String cuid = session.getService(OlapSecuredConnectionService.class).createOlapSecuredConnection(
                SecuredConnectionConverter.createOlapDTOFromOlapConnection(connection, session)).value();
        // the pQuery "Yields" in the Projects folder
        OlapCmsSecuredConnectionTest.storePQuery(session, "AQWf5xHleYhMtArmmG_7YUE", "Yields", cuid + "/ZBARSFRM/ZBARSFRM_Q1",
                view("ZBARSFRM_Q1", "0FARM"));

        PQueryDataSourceInfo dataSourceInfo = DatasourceinfoFactory.eINSTANCE.createPQueryDataSourceInfo();
        // Index 0 is the first pQuery stored and the later lookup uses index 1 for the second, so
        // the test depends on the list keeping the order in which they were stored.
        dataSourceInfo.setResourceInfo(session.getService(PQueryDataProviderService.class).getPQueryRepositoryItemInfoList().get(0));
        assertEquals("[Hilltop=10.0, Riverside=11.0, Meadow=2.5]", refresh(session, dataSourceInfo, "Farm", "Tons"));
        // "Yields 2024" selects the spring season: only its facts are summed
        OlapCmsSecuredConnectionTest.storePQuery(session, "AQWf5xHleYhMtArmmG_7YUE", "Yields 2024", cuid + "/ZBARSFRM/ZBARSFRM_Q1",
                view("ZBARSFRM_Q1", "0FARM").replace("</QueryView>", "<Member characteristic=\"0SEASON\" key=\"S1\"/></QueryView>"));
        dataSourceInfo = DatasourceinfoFactory.eINSTANCE.createPQueryDataSourceInfo();
        dataSourceInfo.setResourceInfo(session.getService(PQueryDataProviderService.class).getPQueryRepositoryItemInfoList().get(1));
        // Only S1 facts count, so Hilltop has 4 and Riverside has 11, while Meadow, which has no
        // S1 fact, gives no row.
        assertEquals("[Hilltop=4.0, Riverside=11.0]", refresh(session, dataSourceInfo, "Farm", "Tons"));

        // Builds an inline pQuery over the same query that drills by season instead of by farm.
        PQuerySpecification inline = PQuerySpecificationFactory.INSTANCE.createPQuerySpecification(null, "ZBARSFRM", "ZBARSFRM_Q1",
                view("ZBARSFRM_Q1", "0SEASON"));
        // The inline pQuery carries its own connection specification, built from the same string.
        inline.setConnectionSpecification(ConnectionSpecificationFactory.INSTANCE.createConnectionSpecification(BICS));
        dataSourceInfo = DatasourceinfoFactory.eINSTANCE.createPQueryDataSourceInfo();
        dataSourceInfo.setInlinePQuery(inline);
        assertEquals("[Spring=15.0, Autumn=8.5]", refresh(session, dataSourceInfo, "Season", "Tons"));

        // Q9 is not a query of the registered provider, so generating the universe fails, and the
        // caption becomes the universe name in the message.
        inline.setNavigationState(view("ZBARSFRM_Q9", "0SEASON"));
        dataSourceInfo.setCaption("Nowhere");
        try {
            refresh(session, dataSourceInfo);
            fail("a view of a query that the server does not hold is not loaded");
        } catch (UniverseGenerationFailedException expected) {
            assertEquals("The universe Nowhere could not be generated.", expected.getMessage());
            assertTrue(expected.getCause().getMessage(), expected.getCause().getMessage()
                    .startsWith("The stored query view could not be loaded: ") && expected.getCause().getMessage().contains("ZBARSFRM_Q9"));
        }
        // Asks the universe service directly for a pQuery cuid that has nothing stored under it.
        CmsItemInfo missing = InfoFactory.eINSTANCE.createCmsItemInfo();
        missing.setCuid("AbsentPQueryCuid");
        dataSourceInfo = DatasourceinfoFactory.eINSTANCE.createPQueryDataSourceInfo();
        dataSourceInfo.setResourceInfo(missing);
        try {
            session.getService(UniverseService.class).getUniverse(dataSourceInfo, null,
                    UniverseGenerationParameters.Literals.DO_NOT_DETECT_AGGREGATION_FUNCTION, "DP");
            fail("a pQuery that the server does not hold is not loaded");
        } catch (UniverseGenerationFailedException expected) {
            // With no caption set, the message names the pQuery by its cuid.
            assertEquals("The universe AbsentPQueryCuid could not be generated.", expected.getMessage());
        }
        session.logoff();
    }

    /** The captions and values of the rows of a data provider on the data source, refreshed with the query of its view. */
    private static String refresh(ManagedSession session, PQueryDataSourceInfo dataSourceInfo, String... objects) throws Exception {
        // A new workspace for each call keeps the providers of earlier refreshes out of this run.
        Workspace workspace = session.getService(WorkspaceManagerService.class).newWorkspace();
        DataProvider dataProvider = session.getService(WorkspaceService.class).addDataProvider(workspace, dataSourceInfo);
        List<String> names = new ArrayList<String>();
        for (BusinessLayerItem item : session.getService(DataProviderService.class).getDataSource(dataProvider)
                .getBusinessLayerItemFlatList()) {
            names.add(item.getName());
        }
        // Every named object must appear in the universe built for the provider.
        assertTrue(names.toString(), names.containsAll(List.of(objects)));
        // Runs the workspace so that the provider's data table holds the query's rows.
        session.getService(WorkspaceService.class).run(workspace);
        DataTable table = ((TableDataProvider) dataProvider).getDataTable(0);
        List<String> rows = new ArrayList<String>();
        for (int row = 0; row < table.getRowCount(); row++) {
            // Column 0 holds the row's member, labelled by getValue_2 of its caption field. The
            // value comes from the column named by objects[1], so the key figure must be the
            // second name, which gives rows such as Hilltop=10.0.
            rows.add(((Member) table.getColumn(0).getValue(row)).getCaptionField().getValue_2() + "="
                    + table.getColumnByName(objects[1]).getValue(row));
        }
        return rows.toString();
    }
}
