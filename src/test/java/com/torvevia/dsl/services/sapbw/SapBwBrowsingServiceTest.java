/*
 * Registers two info providers, one of them with a query, then opens a browsing session on a
 * connection string through the session's BW browsing service. Each test calls browse first, which
 * sets the service and browsing fields that later calls depend on. Without an initial catalog and
 * cube, the root is one info area that lists the providers. With them, the roots are the queries
 * of that one provider, and sources are searched by description or technical name.
 */
package com.torvevia.dsl.services.sapbw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.mds.repository.memory.MemorySessionManager;
import com.sap.ip.bi.bics.dataaccess.consumer.impl.queryview.InfoProvider;
import com.sap.sl.olap.ConnectionSpecificationFactory;
import com.sap.sl.olap.sapbw.InfoQuery;
import com.sap.sl.olap.sapbw.SapBwBrowsingFindMethod;
import com.sap.sl.olap.sapbw.SapBwBrowsingSession;
import com.sap.sl.olap.sapbw.SapBwFolder;
import com.sap.sl.olap.sapbw.SapBwFolderType;
import com.sap.sl.olap.sapbw.SapBwNode;
import com.sap.sl.olap.sapbw.SapBwSource;
import com.sap.sl.olap.sapbw.SapBwSourceType;
import com.sap.sl.olap.sapbw.service.SapBwBrowsingService;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

/**
 * The BW browsing service of a session, as the platform registers it, on a system of the BW stand-in: its info area
 * lists the info providers, a search by title finds one; an info provider lists its queries.
 */
public class SapBwBrowsingServiceTest {

    /**
     * The connection string shared by both tests; the second test appends a catalog and a cube to
     * narrow browsing to one info provider.
     */
    private static final String BW = "NetworkLayer=SAPBW_BICS;TargetProvider=SAPNETWEAVER7X;JCO_ASHOST=bwhost;JCO_SYSNR=00";

    private SapBwBrowsingService service;
    private SapBwBrowsingSession browsing;

    /** The browsing service of a memory session, and a browsing session on the connection. */
    private void browse(String connectionString) throws Exception {
        // BWBPLANTS has one query, BWBPLANTS_Q1; BWBORDERS has none. Both are registered on every
        // call to browse.
        InfoProvider.register(new InfoProvider("BWBPLANTS", "Plants browsed")
                .characteristic("0PLANT", "Plant", true, "P1", "Lyon").keyFigure("0QUANTITY", "Quantity")
                .query("BWBPLANTS_Q1", "Stock by plant"));
        InfoProvider.register(new InfoProvider("BWBORDERS", "Orders browsed")
                .characteristic("0PLANT", "Plant", true, "P1", "Lyon").keyFigure("0AMOUNT", "Amount"));
        // Contributions are added before the session manager is looked up by the memory scheme.
        OsgiPlatform.addContributions(SapBwBrowsingServiceTest.class.getClassLoader());
        ManagedSession session = SessionManagerFactory.retrieveSessionManager(MemorySessionManager.MEMORY_SCHEME)
                .createByUri(new URI("memory:/sapbw"), Locale.ENGLISH);
        service = session.getService(SapBwBrowsingService.class);
        // The browsing session comes from the service and is passed to every later call on it.
        browsing = service.openSession(ConnectionSpecificationFactory.INSTANCE.createConnectionSpecification(connectionString));
    }

    @Test
    public void browsingListsTheInfoProvidersAndASearchFindsOne() throws Exception {
        browse(BW);

        List<SapBwNode> roots = service.getRootNodes(browsing);
        assertEquals(1, roots.size());
        assertEquals(SapBwFolderType.INFO_AREA, ((SapBwFolder) roots.get(0)).getSapBwFolderType());
        List<String> providers = new ArrayList<String>();
        // Each child is recorded as technicalName=name so that both parts are checked at once.
        for (SapBwNode node : service.getChildNodes(browsing, roots.get(0))) {
            providers.add(node.getTechnicalName() + "=" + node.getName());
        }
        // indexOf returns -1 for a missing entry. A missing BWBORDERS fails the first clause, and
        // a missing BWBPLANTS fails the second, because no index is below -1. The message prints
        // the whole list on failure.
        assertTrue(providers.toString(), providers.indexOf("BWBORDERS=Orders browsed") >= 0
                && providers.indexOf("BWBORDERS=Orders browsed") < providers.indexOf("BWBPLANTS=Plants browsed"));

        // A search by description matches the provider's title, and only BWBPLANTS has the title
        // "Plants browsed".
        List<SapBwSource> found = service.findSource(browsing, "Plants browsed", SapBwSourceType.INFO_PROVIDER,
                SapBwBrowsingFindMethod.BY_DESCRIPTION);
        assertEquals(1, found.size());
        assertEquals("BWBPLANTS", found.get(0).getTechnicalName());
        // Closes the browsing session that browse opened.
        service.closeSession(browsing);
    }

    /** A connection on an info provider (catalog and cube) has its queries for roots; a query is found by name. */
    @Test
    public void connectionOnAnInfoProviderListsItsQueries() throws Exception {
        browse(BW + ";Initial Catalog=BWBPLANTS;Initial Cube=BWBPLANTS");

        List<SapBwNode> roots = service.getRootNodes(browsing);
        assertEquals(1, roots.size());
        // The single root must be the query registered with BWBPLANTS; the cast throws if it is
        // anything else.
        InfoQuery query = (InfoQuery) roots.get(0);
        assertEquals("Stock by plant", query.getName());
        assertFalse(query.isMdxCompliant());

        // A search by technical name finds the query and returns its descriptive name.
        List<SapBwSource> found = service.findSource(browsing, "BWBPLANTS_Q1", SapBwSourceType.INFO_QUERY,
                SapBwBrowsingFindMethod.BY_TECHNICAL_NAME);
        assertEquals(1, found.size());
        assertEquals("Stock by plant", found.get(0).getName());
    }
}
