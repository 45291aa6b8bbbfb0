/*
 * Builds OLAP universes from the REVENUE cube and checks the dimensions, hierarchies, levels and
 * measures they contain. The driver class, a memory-session solver and an OLAP connection are set
 * up once for the class. revenue() sets the target JDBC URL and setup scripts as system properties
 * and then creates an IOlapClient, so each call gets a new database. The first test goes through
 * OlapUniverseHelper.createOlapUniverse, and the second through OlapUniverseBuilder.create, which
 * must return an MDXUniverseBuilder. Clients are collected and disposed after the class, and the
 * properties are cleared.
 */
package com.torvevia.mds.services.helpers.olapbuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.framework.session.ISessionProvider;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.mds.connection.ConnectionFactory;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapClientFactory;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.repository.memory.MemorySessionManager;
import com.torvevia.mds.services.helpers.OlapUniverseHelper;
import com.torvevia.mds.services.helpers.olapbuilder.mdx.MDXUniverseBuilder;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.torvevia.mds.universe.business.AggregationFunction;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.olapstandin.XmlaServer;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * OLAP universes built from the REVENUE cube of the HDB OLAP client, through the HDB driver stand-in: by the
 * universe creator of the connection's network layer, and by the builder that this creator gives.
 */
public class OlapUniverseBuilderTest {
    /**
     * Used as is for the client specification in revenue(); the OlapConnection below appends a
     * Cube key to it.
     */
    private static final String CONNECTION_STRING =
            "NetworkLayer=JDBC_NEWDB;TargetProvider=HANA1_0;Data Source=localhost:30015;User ID=SYSTEM;Password=manager;Initial Catalog=sales";
    /**
     * Static so that disconnect() can dispose every client created by either test.
     */
    private static final List<IOlapClient> clients = new ArrayList<IOlapClient>();
    private static OlapConnection connection;
    private static IConnectionSolver solver;

    @BeforeClass
    public static void connect() throws Exception {
        // Loading the driver class by name makes it available before any client connects.
        Class.forName("com.torvevia.olapstandin.HdbMdxDriver");
        OsgiPlatform.addContributions(OlapUniverseBuilderTest.class.getClassLoader());
        solver = new DefaultConnectionSolver(SessionManagerFactory.retrieveSessionManager(MemorySessionManager.MEMORY_SCHEME)
                .createByUri(new URI("memory:/olapuniverse"), Locale.ENGLISH));
        connection = ConnectionFactory.eINSTANCE.createOlapConnection();
        // The cube is named both in the connection string and through setCube.
        connection.setConnectionString(CONNECTION_STRING + ";Cube=REVENUE");
        connection.setNetworkLayer("JDBC_NEWDB");
        connection.setDataBase("HANA1_0");
        connection.setCatalog("sales");
        connection.setCube("REVENUE");
    }

    @AfterClass
    public static void disconnect() {
        for (IOlapClient client : clients) client.dispose();
        System.clearProperty("com.sap.db.jdbc.target");
        System.clearProperty("com.sap.db.jdbc.scripts");
    }

    /** The REVENUE cube of a client on a new HDB database made by the scripts. */
    private static ICube revenue(String database, String scripts) throws Exception {
        // Both properties must be set before the client is created just below. The database name
        // differs per call, which keeps the two tests apart, and NON_KEYWORDS=VALUE lets H2 accept
        // VALUE as an identifier.
        System.setProperty("com.sap.db.jdbc.target", "jdbc:olapstandin:jdbc:h2:mem:" + database + ";DB_CLOSE_DELAY=-1;NON_KEYWORDS=VALUE");
        System.setProperty("com.sap.db.jdbc.scripts", scripts);
        // The client is created without a session provider.
        IOlapClient client = OlapClientFactory.Create(ConnectionManager.createConnectionSpecification(CONNECTION_STRING), (ISessionProvider) null);
        clients.add(client);
        // Takes the first data source and its first catalog, then looks REVENUE up by name in the
        // cube map.
        return client.getDataSources().get(0).getCatalogs().get(0).getCubes().get("REVENUE");
    }

    @Test
    public void creatorOfTheNetworkLayerBuildsTheBusinessLayerOfTheCube() throws Exception {
        // With DETECT_AGGREGATION_FUNCTION, AMOUNT is expected to get SUM, where the second test,
        // which does not detect, gets DELEGATED.
        Universe universe = OlapUniverseHelper.createOlapUniverse(connection, revenue("olapuniverse", XmlaServer.SCRIPTS), solver, false,
                UniverseGenerationParameters.Literals.DETECT_AGGREGATION_FUNCTION, null);
        assertEquals("REVENUE", universe.getBusinessName());
        assertEquals(AggregationFunction.SUM, find(universe.getRootFolder(), Measure.class, "[Measures].[AMOUNT]").getAggregationFunction());
        // Here the region dimension's technical name is "[REGION].[REGION]", whereas the builder
        // in the second test names it "[REGION]".
        Hierarchy region = find(universe.getRootFolder(), Dimension.class, "[REGION].[REGION]").getHierarchies().get(0);
        assertEquals("H[REGION].[REGION]", region.getIdentifier());
        assertEquals(2, region.getLevels().size());
    }

    @Test
    public void builderOfTheCreatorBuildsDimensionsHierarchiesLevelsAndMeasures() throws Exception {
        // the stand-in's variables lack the VARIABLE_TYPE that prompts are made from: this cube has none
        ICube cube = revenue("olapuniverselean", XmlaServer.SCRIPTS + ",com/torvevia/mds/services/helpers/olapbuilder/novariables.sql");
        OlapUniverseBuilder builder = OlapUniverseBuilder.create(new ConnectionProvider.DefaultConnectionProvider(connection, solver),
                new CubeProvider.DirectCubeProvider(cube));
        assertTrue(builder instanceof MDXUniverseBuilder);
        // This setting must be in place before buildUniverse for AMOUNT to come out DELEGATED.
        builder.getBuildingContext().setDetectAggregationFunction(UniverseGenerationParameters.Literals.DO_NOT_DETECT_AGGREGATION_FUNCTION);
        Universe universe = builder.buildUniverse();

        assertEquals(AggregationFunction.DELEGATED, find(universe.getRootFolder(), Measure.class, "[Measures].[AMOUNT]").getAggregationFunction());
        Dimension region = find(universe.getRootFolder(), Dimension.class, "[REGION]");
        Hierarchy hierarchy = region.getHierarchies().get(0);
        assertEquals("H[REGION].[REGION]", hierarchy.getIdentifier());
        assertEquals(2, hierarchy.getLevels().size());
        // The second level is bound to the region hierarchy by its unique name.
        assertEquals("[REGION].[REGION]", ((com.torvevia.mds.universe.binding.OLAPBinding) hierarchy.getLevels().get(1).getBindings().get(0)).getHierarchyUniqueName());
    }

    /**
     * Depth-first search that tests each item and then searches its sub-folders, returning the
     * first match or null. A folder is tested itself before its content, and items are compared by
     * their TECHNICAL_NAME property.
     */
    private static <T extends BusinessItem> T find(Folder folder, Class<T> type, String technicalName) {
        for (BusinessItem item : folder.getBusinessItems()) {
            if (type.isInstance(item) && technicalName.equals(item.getPropertyBag().getPropertyValue("TECHNICAL_NAME"))) {
                return type.cast(item);
            }
            T found = item instanceof Folder ? find((Folder) item, type, technicalName) : null;
            if (found != null) return found;
        }
        return null;
    }
}
