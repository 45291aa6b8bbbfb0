package com.sap.sl.edp.lov;

import static org.junit.Assert.assertEquals;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.mds.repository.memory.MemorySessionManager;
import com.torvevia.olapstandin.XmlaServer;
import com.sap.ip.bi.bics.dataaccess.consumer.impl.queryview.InfoProvider;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.service.DataProviderService;
import com.sap.sl.datasourceinfo.DatasourceinfoFactory;
import com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfo;
import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProvider;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.service.LovService;
import com.sap.sl.member.Member;
import com.sap.sl.olap.ConnectionSpecificationFactory;
import com.sap.sl.workspace.service.WorkspaceManagerService;
import com.sap.sl.workspace.service.WorkspaceService;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

/**
 * The list of values of a dimension of an OLAP universe, as the LOV service of a session opens it
 * on a data provider over a cube: the members of the dimension, from the cube of the XMLA server
 * stand-in or from an info provider of the BW stand-in.
 */
public class OlapLovTest {

    @Test
    public void valuesOfADimensionOfAnOlapUniverseAreItsMembers() throws Exception {
        XmlaServer server = new XmlaServer("jdbc:h2:mem:olaplov;DB_CLOSE_DELAY=-1;NON_KEYWORDS=VALUE", XmlaServer.SCRIPTS);
        try {
            assertEquals("[Bolt, Nut, Screw]", values("NetworkLayer=XMLA;TargetProvider=SSAS2008;Initial Catalog=sales;Data Source="
                    + server.getUrl() + ";User ID=me;Password=secret", "STOCK", "A[PRODUCT].[PRODUCT]", 0, -1));
        } finally {
            server.stop();
        }
    }

    @Test
    public void valuesOfACharacteristicOfABicsUniverseAreItsMembers() throws Exception {
        InfoProvider.register(new InfoProvider("LOVSALES", "Sales")
                .characteristic("0COUNTRY", "Country", true, "DE", "Germany", "FR", "France", "IT", "Italy")
                .keyFigure("0AMOUNT", "Amount")
                .fact(new String[] {"DE"}, 10)
                .hierarchy("0COUNTRY", "ZEU", "Europe", "EU", "Europe", "", "DE", "", "EU", "FR", "", "EU", "IT", "", "EU"));
        String connectionString = "NetworkLayer=SAPBW_BICS;TargetProvider=SAPNETWEAVER7X;JCO_ASHOST=bwhost;JCO_SYSNR=00";
        assertEquals("[Germany, France, Italy]", values(connectionString, "LOVSALES", "A0COUNTRY", 0, -1));
        // a chunk of size -1 from a later start reads every member from that start on
        assertEquals("[France, Italy]", values(connectionString, "LOVSALES", "A0COUNTRY", 1, -1));
        // a chunk holds as many members as asked for
        assertEquals("[France]", values(connectionString, "LOVSALES", "A0COUNTRY", 1, 1));
        // a chunk of the children of a node of a hierarchy holds as many children as asked for
        assertEquals("[France]", values(connectionString, "LOVSALES", "H0COUNTRY.ZEU", 1, 1));
    }

    /**
     * The captions of a chunk of the values of the object of the universe of a data provider on the cube; of a
     * hierarchy (an object whose identifier starts with H), the values below its first value.
     */
    private static String values(String connectionString, String cube, String objectID, int chunkStart, int chunkSize) throws Exception {
        OsgiPlatform.addContributions(OlapLovTest.class.getClassLoader());
        ManagedSession session = SessionManagerFactory.retrieveSessionManager(MemorySessionManager.MEMORY_SCHEME)
                .createByUri(new URI("memory:/olaplov"), Locale.ENGLISH);
        DirectOlapAccessDataSourceInfo dataSourceInfo = DatasourceinfoFactory.eINSTANCE.createDirectOlapAccessDataSourceInfo();
        dataSourceInfo.setInlineConnection(ConnectionSpecificationFactory.INSTANCE.createConnectionSpecification(connectionString));
        dataSourceInfo.setCubeNameOverride(cube);
        DataProvider dataProvider = session.getService(WorkspaceService.class)
                .addDataProvider(session.getService(WorkspaceManagerService.class).newWorkspace(), dataSourceInfo);
        // the universe is generated from the cube: its dimensions and measures
        session.getService(DataProviderService.class).getDataSource(dataProvider);
        LovInfo lovInfo = LovFactory.eINSTANCE.createLovInfo();
        lovInfo.setObjectID(objectID);
        lovInfo.setSourceID(dataProvider.getDataSourceHeader().getIdentifier());
        // the settings of a client, which always sends its search settings (no pattern here)
        LovProviderSettings settings = LovFactory.eINSTANCE.createLovProviderSettings();
        settings.setSearchSettings(LovFactory.eINSTANCE.createSearchSettings());
        settings.getSearchSettings().setSearchPattern("");
        LovService lovService = session.getService(LovService.class);
        LovProvider provider = lovService.open(dataProvider, lovInfo, settings);
        List<Member> path = new ArrayList<Member>();
        if (objectID.startsWith("H")) {
            path.add(lovService.getLovValues(provider, new ArrayList<Member>(), 0, -1).getMembers().get(0));
        }
        List<String> captions = new ArrayList<String>();
        for (Member member : lovService.getLovValues(provider, path, chunkStart, chunkSize).getMembers()) {
            captions.add(member.getCaptionField().getValue_2());
        }
        session.logoff();
        return captions.toString();
    }
}
