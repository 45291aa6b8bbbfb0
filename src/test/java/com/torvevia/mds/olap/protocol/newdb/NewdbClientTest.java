/*
 * Runs the HDB OLAP client against an H2 in-memory database that system properties route the HDB
 * JDBC driver to, filled from three SQL scripts with the sales catalog and its cubes. connect
 * opens one client for the whole class, which the browsing and MDX tests share and disconnect
 * disposes. The single sign-on and credentials-mapping tests build their own specifications, and
 * the mapping test works through a managed session and the browsing service instead of the client.
 */
package com.torvevia.mds.olap.protocol.newdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.security.IUserInfo;
import com.sap.sl.olap.ConnectionSpecificationFactory;
import com.sap.sl.olap.regular.RegularOlapBrowsingSession;
import com.sap.sl.olap.regular.RegularOlapNode;
import com.sap.sl.olap.regular.RegularOlapSource;
import com.sap.sl.olap.regular.service.RegularOlapBrowsingService;
import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.olap.regular.impl.RegularOlapBrowsingServiceImpl;
import com.torvevia.dsl.framework.session.ISessionProvider;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapClientFactory;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IMember;
import com.torvevia.mds.olap.metadata.enums.MemberType;
import com.torvevia.mds.olap.metadata.enums.TreeOp;
import com.torvevia.mds.olap.query.ICellCursor;
import com.torvevia.mds.olap.query.IQueryResult;
import com.torvevia.mds.olap.query.ITuple;
import com.torvevia.mds.securedconnection.RelationalCmsSecuredConnectionTest;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The HDB OLAP client against the HDB driver stand-in, whose H2 database holds the catalog and cells of
 * the example cubes, with the MDX stand-in in between; in a cms session, a connection in credentials-mapping mode
 * signs on with the user's mapped credentials.
 */
public class NewdbClientTest {
    /**
     * Kept for the ping in executesMdxOnTheCellsHeld, which needs the specification the client was
     * made from.
     */
    private static ConnectionSpecification spec;
    private static IOlapClient client;

    @BeforeClass
    public static void connect() throws Exception {
        // The driver is sent to this prefixed H2 URL. DB_CLOSE_DELAY=-1 keeps the in-memory
        // database alive between connections, so the credentials test's own DriverManager
        // connection sees the same data, and NON_KEYWORDS=VALUE lets VALUE serve as an identifier.
        System.setProperty("com.sap.db.jdbc.target",
                "jdbc:olapstandin:jdbc:h2:mem:olaphdb;DB_CLOSE_DELAY=-1;NON_KEYWORDS=VALUE");
        // The comma-separated scripts supply the catalog and the example cubes.
        System.setProperty("com.sap.db.jdbc.scripts",
                "com/sap/db/jdbc/catalog.sql,com/sap/db/jdbc/example.sql,com/torvevia/olapstandin/cubes.sql");
        OsgiPlatform.addContributions(NewdbClientTest.class.getClassLoader());
        spec = ConnectionManager.createConnectionSpecification(
                "NetworkLayer=JDBC_NEWDB;TargetProvider=HANA1_0;Data Source=localhost:30015;User ID=SYSTEM;Password=manager;Initial Catalog=sales");
        // The cast null selects the ISessionProvider overload; without a session provider, single
        // sign-on is refused, as singleSignOnWithoutManagedSessionIsRefused shows.
        client = OlapClientFactory.Create(spec, (ISessionProvider) null);
    }

    @AfterClass
    public static void disconnect() {
        client.dispose();
        // Clearing the properties keeps them from reaching test classes that run later in the same
        // JVM.
        System.clearProperty("com.sap.db.jdbc.target");
        System.clearProperty("com.sap.db.jdbc.scripts");
    }

    @Test
    public void browsesCatalogCubesDimensionsAndMembers() throws Exception {
        ICatalog catalog = client.getDataSources().get(0).getCatalogs().get(0);
        assertEquals("sales", catalog.getName());
        ICube revenue = catalog.getCubes().get("REVENUE");
        // The sales catalog holds two cubes, REVENUE and STOCK, the same two that the
        // credentials-mapping test lists.
        assertEquals(2, catalog.getCubes().size());
        assertEquals("[Measures].[AMOUNT]", revenue.getMeasures().get(0).getUniqueName());
        assertEquals("VAR_CURRENCY", revenue.getVariables().get(0).getName());
        // The middle argument is passed empty; the cube is found by catalog and cube name.
        ICube found = client.getCube("sales", "", "REVENUE");
        assertEquals("REVENUE: Revenue by region and year", found.getCaption() + ": " + found.getDescription());

        IDimension region = revenue.getDimensions().get("[REGION]");
        IHierarchy hierarchy = region.getHierarchies().get(0);
        assertEquals("[REGION].[REGION]", hierarchy.getUniqueName());
        // Level index 1 has level number 1 and holds the three regions, in caption order; the
        // children of the All member below give the same three.
        ILevel level = hierarchy.getLevels().get(1);
        assertEquals(1, level.getLevelNumber());
        assertEquals("[Americas, Asia Pacific Japan, Europe Middle East Africa]", captions(level.getMembers()).toString());

        // A parent of [REGION].[REGION].[All] with MDTREEOP_CHILDREN asks for the All member's
        // children; the other filters are left as empty strings, -1 or Undefined.
        IOlapCollection<IMember> children = client.getMembers("sales", "", "REVENUE", "[REGION]", "[REGION].[REGION]", "",
                -1, "", "[REGION].[REGION].[All]", "", MemberType.Undefined, TreeOp.MDTREEOP_CHILDREN);
        assertEquals(3, children.size());
    }

    @Test
    public void executesMdxOnTheCellsHeld() throws Exception {
        IQueryResult result = client.executeStatement("SELECT NON EMPTY {[Measures].[AMOUNT], [Measures].[ORDERS]} ON COLUMNS, "
                + "NON EMPTY Hierarchize({[REGION].[REGION].[REGION].Members}) DIMENSION PROPERTIES PARENT_UNIQUE_NAME ON ROWS "
                + "FROM [REVENUE] WHERE ([YEAR].[YEAR].&[2022]) CELL PROPERTIES VALUE, FORMATTED_VALUE");
        List<String> rows = new ArrayList<String>();
        // tuple.get(0) is the single REGION member of each row tuple, in hierarchized order.
        for (ITuple tuple : result.getAxisSet().get(1).getTuples()) rows.add(tuple.get(0).getUniqueName());
        assertEquals("[[REGION].[REGION].&[AMER], [REGION].[REGION].&[APJ], [REGION].[REGION].&[EMEA]]", rows.toString());
        List<String> cells = new ArrayList<String>();
        ICellCursor cursor = result.getCellCursor();
        while (cursor.next()) cells.add(cursor.getOrdinal() + "=" + cursor.getFormattedValue());
        assertEquals("[0=90, 1=9, 2=60, 3=6, 4=150, 5=15]", cells.toString());
        result.dispose();

        // pingInfo reports the specification's target provider in a Message element labelled
        // Target Provider.
        assertTrue(OlapClientFactory.pingInfo(spec, (ISessionProvider) null).contains("<Message Label=\"Target Provider\">HANA1_0</Message>"));
    }

    @Test
    public void singleSignOnWithoutManagedSessionIsRefused() throws Exception {
        // Authentication Mode=1 asks for single sign-on, which Create refuses when the session
        // provider is null.
        ConnectionSpecification sso = ConnectionManager.createConnectionSpecification(
                "NetworkLayer=JDBC_NEWDB;TargetProvider=HANA1_0;Data Source=localhost:30015;Authentication Mode=1");
        try {
            OlapClientFactory.Create(sso, (ISessionProvider) null);
            fail();
        } catch (OlapException e) {
            assertEquals("Single sign-on needs a managed session.", e.getMessage());
        }
    }

    @Test
    public void credentialsMappingOpensWithTheUsersMappedCredentials() throws Exception {
        // a database user that only the mapped credentials name
        Connection db = DriverManager.getConnection("jdbc:sap://localhost:30015", "SYSTEM", "manager");
        db.createStatement().execute("CREATE USER IF NOT EXISTS MAPPED_USER PASSWORD 'mapped_pw' ADMIN");
        db.close();
        // The user of this managed session has no secondary credentials yet, so it has no mapped
        // database account.
        ManagedSession session = RelationalCmsSecuredConnectionTest.logon("mapping");
        RegularOlapBrowsingService service = session.getService(RegularOlapBrowsingService.class);
        com.sap.sl.olap.ConnectionSpecification mapped = ConnectionSpecificationFactory.INSTANCE.createConnectionSpecification(
                "NetworkLayer=JDBC_NEWDB;TargetProvider=HANA1_0;Data Source=localhost:30015;Authentication Mode=2;Initial Catalog=sales");
        try {
            service.openSession(mapped);
            fail("a user without mapped credentials is refused by the database");
        } catch (RegularOlapBrowsingServiceImpl.OpenRegularOlapBrowsingSessionFailedException e) {
            // The database's login error arrives as the cause of the service's exception.
            assertTrue(e.getCause().getMessage().contains("Wrong user name or password"));
        }

        IUserInfo user = session.getNativeSession().getSessionHandler(IEnterpriseSession.class).getUserInfo();
        // DBUSER and DBPASS are the secondary credentials the mapping reads; with them the second
        // openSession succeeds.
        user.setSecondaryCredentialEx("DBUSER", "mapped_user");
        user.setSecondaryCredentialEx("DBPASS", "mapped_pw");
        RegularOlapBrowsingSession browsing = service.openSession(mapped);
        // The children of the first root node are the catalog's cubes, REVENUE and then STOCK.
        List<RegularOlapNode> cubes = service.getChildNodes(browsing, service.getRootNodes(browsing).get(0));
        assertEquals("REVENUE STOCK", ((RegularOlapSource) cubes.get(0)).getName() + " " + ((RegularOlapSource) cubes.get(1)).getName());
        service.closeSession(browsing);
    }

    private static List<String> captions(List<IMember> members) {
        List<String> captions = new ArrayList<String>();
        for (IMember member : members) captions.add(member.getCaption());
        return captions;
    }
}
