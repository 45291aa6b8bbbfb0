package com.torvevia.dsl.services.olap.regular;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.dsl.services.olap.regular.impl.RegularOlapBrowsingServiceImpl;
import com.torvevia.mds.repository.memory.MemorySessionManager;
import com.torvevia.olapstandin.XmlaServer;
import com.sap.sl.olap.ConnectionSpecificationFactory;
import com.sap.sl.olap.regular.RegularFactory;
import com.sap.sl.olap.regular.RegularOlapBrowsingSession;
import com.sap.sl.olap.regular.RegularOlapCatalog;
import com.sap.sl.olap.regular.RegularOlapNode;
import com.sap.sl.olap.regular.RegularOlapSource;
import com.sap.sl.olap.regular.impl.RegularOlapNodeImpl;
import com.sap.sl.olap.regular.service.RegularOlapBrowsingService;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

/**
 * The regular OLAP browsing service of a session, as the platform registers it, on the XMLA server stand-in: the
 * roots are the catalogs, a catalog lists its cubes, each with a connection narrowed to it; an unknown catalog is
 * refused.
 */
public class RegularOlapBrowsingServiceTest {

    @Test
    public void browsingListsTheCatalogsAndTheirCubes() throws Exception {
        // DB_CLOSE_DELAY=-1 keeps the in-memory database after its last connection closes.
        XmlaServer server = new XmlaServer("jdbc:h2:mem:olapregular;DB_CLOSE_DELAY=-1;NON_KEYWORDS=VALUE", XmlaServer.SCRIPTS);
        try {
            OsgiPlatform.addContributions(RegularOlapBrowsingServiceTest.class.getClassLoader());
            ManagedSession session = SessionManagerFactory.retrieveSessionManager(MemorySessionManager.MEMORY_SCHEME)
                    .createByUri(new URI("memory:/regularolap"), Locale.ENGLISH);
            RegularOlapBrowsingService service = session.getService(RegularOlapBrowsingService.class);
            // This connection has no Initial Catalog, so browsing starts at the catalogs.
            RegularOlapBrowsingSession browsing = service.openSession(ConnectionSpecificationFactory.INSTANCE.createConnectionSpecification(
                    "NetworkLayer=XMLA;TargetProvider=SSAS2008;Data Source=" + server.getUrl() + ";User ID=me;Password=secret"));

            List<RegularOlapNode> roots = service.getRootNodes(browsing);
            assertEquals(1, roots.size());
            assertEquals("sales", ((RegularOlapCatalog) roots.get(0)).getName());
            List<String> cubes = new ArrayList<String>();
            // Each cube is written as its name, "@" and its parent catalog, then the catalog and
            // cube of its own connection, e.g. "STOCK@sales sales/STOCK".
            for (RegularOlapNode node : service.getChildNodes(browsing, roots.get(0))) {
                RegularOlapSource cube = (RegularOlapSource) node;
                cubes.add(cube.getName() + "@" + cube.getParentUniqueName() + " " + cube.getConnectionSpecification().getCatalog()
                        + "/" + cube.getConnectionSpecification().getCube());
            }
            assertEquals("[REVENUE@sales sales/REVENUE, STOCK@sales sales/STOCK]", cubes.toString());

            // A catalog built by hand and absent from the server; the implementation class is used
            // to set its unique name, purchases.
            RegularOlapNodeImpl unknown = (RegularOlapNodeImpl) RegularFactory.eINSTANCE.createRegularOlapCatalog();
            unknown.setUniqueName("purchases");
            try {
                service.getChildNodes(browsing, (RegularOlapCatalog) unknown);
                // Reaching fail means the service threw nothing.
                fail();
            } catch (RegularOlapBrowsingServiceImpl.ParentNodeNotExistException e) {
                // The message names the unique name of the unknown catalog.
                assertEquals("The parent node purchases does not exist.", e.getMessage());
            }
            service.closeSession(browsing);
        } finally {
            server.stop();
        }
    }
}
