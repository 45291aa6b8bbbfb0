/*
 * Builds data providers over OLAP cubes from an inline connection string and a cube name, then
 * checks the rows their queries return. One XMLA server holds the STOCK cube and is shared by the
 * whole class. The BICS tests instead register their info provider in the same call that uses it.
 * createDataProvider opens a memory session, lets the factory build the provider from a
 * direct-access data source info, forces the universe to be generated, and then sets a single
 * query on the given result objects. rows flattens the resulting table into one string that the
 * tests compare.
 */
package com.sap.sl.edp.dataprovider.olap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.dataprovider.impl.AbstractDataProviderWithUniverse;
import com.torvevia.dsl.services.dataprovider.impl.DataProviderFactory;
import com.torvevia.mds.repository.memory.MemorySessionManager;
import com.torvevia.olapstandin.XmlaServer;
import com.sap.ip.bi.bics.dataaccess.consumer.impl.queryview.InfoProvider;
import com.sap.sl.datasourceinfo.DatasourceinfoFactory;
import com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfo;
import com.sap.sl.member.Member;
import com.sap.sl.olap.ConnectionSpecificationFactory;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.util.factories.BoQueryFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactory;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A data provider over an OLAP connection, as the platform builds it for a direct access data
 * source: its universe is generated from the cube of the XMLA server stand-in, and its query runs
 * there as MDX; or, on a BW connection, from a cube of the BW stand-in, where its query runs as a
 * BICS statement.
 */
public class DirectOlapAccessDataProviderTest {

    /**
     * Static, so every test in the class shares it: it is started once before the first test and
     * stopped after the last one.
     */
    private static XmlaServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // DB_CLOSE_DELAY=-1 keeps the H2 in-memory database alive while no connection is open, so
        // the scripts' data outlives each single connection of the server; NON_KEYWORDS=VALUE lets
        // H2 accept VALUE as an identifier.
        server = new XmlaServer("jdbc:h2:mem:edpolap;DB_CLOSE_DELAY=-1;NON_KEYWORDS=VALUE", XmlaServer.SCRIPTS);
        // The contributions seen by this test's class loader are added once, before any session is
        // opened in createDataProvider.
        OsgiPlatform.addContributions(DirectOlapAccessDataProviderTest.class.getClassLoader());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        // Runs after every test of the class, so the server is released even when a test fails.
        server.stop();
    }

    @Test
    public void refreshesAQueryOnTheCube() throws Exception {
        AbstractDataProviderWithUniverse dataProvider = createDataProviderOfProductQuantities("DP0");

        // The table is fetched before the expression is checked. The assertion message is the
        // expression itself, so a failure prints the whole generated MDX.
        DataTable table = dataProvider.getDataTable(0);
        assertTrue(dataProvider.getExpression(), dataProvider.getExpression().contains("{[Measures].[QUANTITY]} ON COLUMNS"));
        // Each product member has no parent, so no angle brackets appear, and its quantity comes
        // back as a double, for example Bolt=500.0.
        assertEquals("[Bolt=500.0, Nut=1000.0, Screw=300.0]", rows(table));
        assertFalse(dataProvider.isPartialResult());
        dataProvider.close();
    }

    @Test
    public void rowsPastTheSamplingSizeAreLeftOutOfAPartialResult() throws Exception {
        AbstractDataProviderWithUniverse dataProvider = createDataProviderOfProductQuantities("DP1");
        // Sampling size 2 against three products: Bolt and Nut are kept, Screw is dropped, and the
        // result is flagged as partial.
        dataProvider.setSamplingSize(2);

        assertEquals("[Bolt=500.0, Nut=1000.0]", rows(dataProvider.getDataTable(0)));
        assertTrue(dataProvider.isPartialResult());
        dataProvider.close();
    }

    @Test
    public void refreshesAQueryOnABwCube() throws Exception {
        // Registered under EDPSALES before the data provider is created, because the cube name
        // override refers to it by that name. The query leaves out the year, so each country sums
        // over both years: Germany 10 + 12 = 22, France 3.
        InfoProvider.register(new InfoProvider("EDPSALES", "Sales")
                .characteristic("0COUNTRY", "Country", true, "DE", "Germany", "FR", "France")
                .characteristic("0CALYEAR", "Year", false, "2023", "2023", "2024", "2024")
                .keyFigure("0AMOUNT", "Amount")
                .fact(new String[] {"FR", "2024"}, 3)
                .fact(new String[] {"DE", "2023"}, 10)
                .fact(new String[] {"DE", "2024"}, 12));
        // The BICS connection carries no server URL of the test; the cube comes from the info
        // provider registered above.
        AbstractDataProviderWithUniverse dataProvider = createDataProvider("DP2",
                "NetworkLayer=SAPBW_BICS;TargetProvider=SAPNETWEAVER7X;JCO_ASHOST=bwhost;JCO_SYSNR=00", "EDPSALES",
                "A0COUNTRY", "M0AMOUNT");

        // Germany comes before France, which is the order in which the characteristic's members
        // were declared, not alphabetical order.
        assertEquals("[Germany=22.0, France=3.0]", rows(dataProvider.getDataTable(0)));
        dataProvider.close();
    }

    /** A query on a characteristic that the info provider does not drill down by default sums by its members. */
    @Test
    public void refreshesAQueryOnACharacteristicLeftFreeByTheBwCube() throws Exception {
        // Only the season is queried, so each season sums over both farms: Summer 4 + 5 = 9,
        // Winter 2.
        InfoProvider.register(new InfoProvider("EDPHARVEST", "Harvest")
                .characteristic("0FARM", "Farm", true, "F1", "Hill farm", "F2", "Lake farm")
                .characteristic("0SEASON", "Season", false, "S", "Summer", "W", "Winter")
                .keyFigure("0TONS", "Tons")
                .fact(new String[] {"F1", "S"}, 4)
                .fact(new String[] {"F2", "S"}, 5)
                .fact(new String[] {"F2", "W"}, 2));
        AbstractDataProviderWithUniverse dataProvider = createDataProvider("DP3",
                "NetworkLayer=SAPBW_BICS;TargetProvider=SAPNETWEAVER7X;JCO_ASHOST=bwhost;JCO_SYSNR=00", "EDPHARVEST",
                "A0SEASON", "M0TONS");

        assertEquals("[Summer=9.0, Winter=2.0]", rows(dataProvider.getDataTable(0)));
        dataProvider.close();
    }

    /** A data provider on the STOCK cube, whose query gives the quantity of each product. */
    private static AbstractDataProviderWithUniverse createDataProviderOfProductQuantities(String identifier) throws Exception {
        // The XMLA connection targets the shared server's URL and its sales catalog; the query
        // asks for the product level and the QUANTITY measure.
        return createDataProvider(identifier,
                "NetworkLayer=XMLA;TargetProvider=SSAS2008;Initial Catalog=sales;Data Source=" + server.getUrl()
                        + ";User ID=me;Password=secret", "STOCK",
                "A[PRODUCT].[PRODUCT]", "M[Measures].[QUANTITY]");
    }

    /** A data provider on the cube of the connection, whose query gives the result objects. */
    private static AbstractDataProviderWithUniverse createDataProvider(String identifier, String connectionString, String cube,
            String... resultObjects) throws Exception {
        // Each call opens a session on the same memory URI and builds its own data provider, named
        // by the identifier passed in.
        ManagedSession session = SessionManagerFactory.retrieveSessionManager(MemorySessionManager.MEMORY_SCHEME)
                .createByUri(new URI("memory:/edpolap"), Locale.ENGLISH);
        DirectOlapAccessDataSourceInfo dataSourceInfo = DatasourceinfoFactory.eINSTANCE.createDirectOlapAccessDataSourceInfo();
        // The connection lives inline in the data source info, and the cube name override selects
        // which cube the universe is generated from.
        dataSourceInfo.setInlineConnection(ConnectionSpecificationFactory.INSTANCE.createConnectionSpecification(connectionString));
        dataSourceInfo.setCubeNameOverride(cube);

        AbstractDataProviderWithUniverse dataProvider =
                DataProviderFactory.createDataProviderWithUniverse(session, null, dataSourceInfo, identifier);
        // the universe is generated from the cube: its dimensions and measures
        dataProvider.getDataSource();
        // The one query takes the result objects in the order given, which sets the table's column
        // order: rows reads column 0 as a member and column 1 as its value.
        QuerySpec querySpec = QuerySpecFactory.createQuerySpec();
        BOQuery query = BoQueryFactory.createBoQuery(querySpec);
        for (String resultObject : resultObjects) {
            query.getResultObjects().add(ResultObjectFactory.createResultObject(resultObject));
        }
        dataProvider.setQuerySpec(querySpec);
        return dataProvider;
    }

    /** The rows of the table: the caption of the first column's member, its parent's in angle brackets, then the other columns. */
    static String rows(DataTable table) {
        List<String> rows = new ArrayList<String>();
        for (int row = 0; row < table.getRowCount(); row++) {
            // Column 0 must hold Member values, because rows casts each of them.
            Member product = (Member) table.getColumn(0).getValue(row);
            StringBuilder text = new StringBuilder(product.getCaptionField().getValue_2());
            // Only a member that has a parent gets the parent's caption appended. For example,
            // member Tom under Liz with value 3 gives "Tom<Liz>=3".
            if (product.getParent() != null) {
                text.append('<').append(product.getParent().getCaptionField().getValue_2()).append('>');
            }
            text.append('=').append(table.getColumn(1).getValue(row));
            // Columns beyond the second are appended with a single space between them; a table
            // with no rows gives "[]".
            for (int column = 2; column < table.getColumnsCount(); column++) {
                text.append(' ').append(table.getColumn(column).getValue(row));
            }
            rows.add(text.toString());
        }
        return rows.toString();
    }
}
