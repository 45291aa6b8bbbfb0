/*
 * Tests the completion service in two ways. The first test loads a driver class, points the JDBC
 * target at an H2 in-memory database filled by the XmlaServer scripts, builds an OLAP universe
 * from the REVENUE cube through the session's solver, removes the levels of the region hierarchy
 * and marks it value-based, then lets the CompletionService registered in the session fill them in
 * from the server. The second saves a CompletedElement that refers to a dimension in another
 * resource and loads it back, checking that the reference resolves to the same object. clearTarget
 * removes the two driver properties after each test.
 */
package com.torvevia.dsl.services.completion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.mds.connection.ConnectionFactory;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.repository.memory.MemorySessionManager;
import com.torvevia.mds.services.helpers.OlapUniverseHelper;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.HierarchyType;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.olapstandin.XmlaServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.junit.After;
import org.junit.Test;

/**
 * The completion service of a session, as the platform registers it: it gives a level-less value-based
 * hierarchy of an OLAP universe the levels of its hierarchy on the OLAP server (the REVENUE cube of
 * the HDB stand-in).
 */
public class CompletionServiceTest {

    /**
     * Runs after every test, including failing ones, so the driver target never leaks into other
     * tests.
     */
    @After
    public void clearTarget() {
        System.clearProperty("com.sap.db.jdbc.target");
        System.clearProperty("com.sap.db.jdbc.scripts");
    }

    @Test
    public void levelLessHierarchyGetsTheLevelsOfTheServer() throws Exception {
        // The driver class is loaded before the target is set, so it is registered by the time the
        // universe opens the connection.
        Class.forName("com.torvevia.olapstandin.HdbMdxDriver");
        System.setProperty("com.sap.db.jdbc.target", "jdbc:olapstandin:jdbc:h2:mem:completion;DB_CLOSE_DELAY=-1;NON_KEYWORDS=VALUE");
        System.setProperty("com.sap.db.jdbc.scripts", XmlaServer.SCRIPTS);
        OsgiPlatform.addContributions(getClass().getClassLoader());
        ManagedSession session = SessionManagerFactory.retrieveSessionManager(MemorySessionManager.MEMORY_SCHEME)
                .createByUri(new URI("memory:/completion"), Locale.ENGLISH);
        OlapConnection connection = ConnectionFactory.eINSTANCE.createOlapConnection();
        // Network layer, database, catalog and cube are given both in the connection string and as
        // separate fields of the connection.
        connection.setConnectionString("NetworkLayer=JDBC_NEWDB;TargetProvider=HANA1_0;Data Source=localhost:30015;"
                + "User ID=SYSTEM;Password=manager;Initial Catalog=sales;Initial Cube=REVENUE");
        connection.setNetworkLayer("JDBC_NEWDB");
        connection.setDataBase("HANA1_0");
        connection.setCatalog("sales");
        connection.setCube("REVENUE");
        Universe universe = OlapUniverseHelper.createOlapUniverse(connection, new DefaultConnectionSolver(session), false,
                UniverseGenerationParameters.Literals.DETECT_AGGREGATION_FUNCTION);
        // the region hierarchy as a universe keeps a value-based one: without its levels
        Hierarchy region = OlapUniverseHelper.getHierarchy(universe, "[REGION].[REGION]");
        // Setting the type and then clearing the levels produces exactly the case the service
        // completes: a value-based hierarchy with no levels.
        region.setType(HierarchyType.VALUE_BASED);
        region.getLevels().clear();

        // The universe is changed in place, so the region reference taken earlier sees the levels
        // added here.
        session.getService(CompletionService.class).processCompletion(universe, "DP0");

        List<String> levels = new ArrayList<String>();
        for (Level level : region.getLevels()) {
            levels.add(level.getBusinessName());
        }
        // Two levels come back from the server: the all level first, then Region.
        assertEquals("[(all), Region]", levels.toString());
        session.logoff();
    }

    /** A completed element read back from its resource gives the element it names in another resource. */
    @Test
    public void elementInAnotherResourceIsResolved() throws Exception {
        ResourceSet resources = new ResourceSetImpl();
        // The XMI factory is registered only for this resource set, so both resources can be
        // created and saved under the xmi extension.
        resources.getResourceFactoryRegistry().getExtensionToFactoryMap().put("xmi", new XMIResourceFactoryImpl());
        Dimension city = BusinessFactory.eINSTANCE.createDimension();
        // The dimension belongs to universe.xmi, so saving completion.xmi writes a reference into
        // that resource instead of containing the dimension.
        resources.createResource(org.eclipse.emf.common.util.URI.createURI("universe.xmi")).getContents().add(city);
        CompletedElement<Dimension> completed = CompletionFactory.eINSTANCE.createCompletedElement();
        completed.setElement(city);
        Resource saved = resources.createResource(org.eclipse.emf.common.util.URI.createURI("completion.xmi"));
        saved.getContents().add(completed);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        saved.save(bytes, null);
        // Removing the saved resource lets a fresh resource be created with the same URI;
        // universe.xmi stays in the set, so the reference can resolve to the dimension already
        // there.
        resources.getResources().remove(saved);

        Resource loaded = resources.createResource(saved.getURI());
        loaded.load(new ByteArrayInputStream(bytes.toByteArray()), null);
        @SuppressWarnings("unchecked")
        CompletedElement<Dimension> read = (CompletedElement<Dimension>) loaded.getContents().get(0);
        // assertSame shows the reference resolved to the very object in universe.xmi, not to a
        // copy.
        assertSame(city, read.getElement());
    }
}
