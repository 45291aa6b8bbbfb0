/*
 * Runs two tests on the repository service of a logged-on session. The first creates a folder and
 * a universe file in the publishing repository and browses for universes. It then checks that the
 * item found in that folder carries the file's CUID and can be fetched again from its item info.
 * The second stores a pQuery under a new public folder on a fresh OLAP connection. It then checks
 * the three pQuery roots and the first child of the OLAP connection browse.
 */
package com.torvevia.dsl.services.repository.cesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.cms.CMSRepositoryTest;
import com.torvevia.mds.repository.cmsbrowser.CMSRepositoryFactory;
import com.torvevia.mds.repository.cmsbrowser.CMSRepositoryFactory.ROOT_FOLDER;
import com.torvevia.mds.securedconnection.OlapCmsSecuredConnectionTest;
import com.torvevia.mds.securedconnection.RelationalCmsSecuredConnectionTest;
import com.torvevia.mds.repository.cms.CMSSessionManager;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.sap.sl.repository.item.DslUniverseItem;
import com.sap.sl.repository.item.PQueryItem;
import com.sap.sl.repository.item.RepoItemType;
import com.sap.sl.repository.item.RepositoryNode;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.service.RepositoryService;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;

/**
 * The repository service that the platform registers for the "cms" scheme lists the universes
 * published on the management server and loads one by its CUID, its connections, and the pQueries under the
 * public folders, favorites and inbox of the user.
 */
public class RepositoryServiceImplTest {

    @Test
    public void browseAndGetPublishedUniverse() throws Exception {
        // Contributions are added before the session manager is looked up by the cms scheme.
        OsgiPlatform.addContributions(getClass().getClassLoader());
        ManagedSession session = CMSRepositoryTest.logon(SessionManagerFactory.retrieveSessionManager(CMSSessionManager.CMS_SCHEME),
                "Administrator");

        // The folder and file are created through the publishing repository's own API rather than
        // through the service under test, so the browse shows what that service sees of them.
        RepositoryFolder folder = session.getService(com.torvevia.mds.repository.RepositoryService.class)
                .getPublishingRepository().getRootFolder().createFolder("Browsed");
        RepositoryFile universe = folder.createFile("efashion.unx", RepositoryFileType.UNIVERSE);
        universe.setData("<universe name='efashion'/>");

        RepositoryService service = session.getService(RepositoryService.class);
        List<RepositoryNode> roots = service.browse(RepoItemType.DSL_UNIVERSE);
        // Browsing universes yields one root folder; the created folder is then looked up among
        // its children by name.
        assertEquals(1, roots.size());
        DslUniverseItem found = null;
        for (RepositoryNode node : ((com.sap.sl.repository.item.RepositoryFolder) roots.get(0)).getChildren()) {
            if ("Browsed".equals(node.getName())) {
                // Takes the first child of the Browsed folder, which holds only the one file. If
                // no child is named Browsed, found stays null and the next assertion throws.
                found = (DslUniverseItem) ((com.sap.sl.repository.item.RepositoryFolder) node).getChildren().get(0);
            }
        }
        assertEquals("efashion.unx", found.getName());
        String cuid = ((CmsItemInfo) found.getRepositoryItemInfo()).getCuid();
        // The CUID in the item info must equal the repository file's unique identifier, which ties
        // the browsed item to the file created above.
        assertEquals(universe.getUniqueIdentifier(), cuid);
        // Both lookups by the same item info must resolve to the universe item.
        assertEquals("efashion.unx", service.getDslUniverseItem(found.getRepositoryItemInfo()).getName());
        assertTrue(service.getItem(found.getRepositoryItemInfo()) instanceof DslUniverseItem);
    }

    @Test
    public void browsePQueriesOfThePublicFolders() throws Exception {
        ManagedSession session = RelationalCmsSecuredConnectionTest.logon("harbour");
        ResourceID connection = OlapCmsSecuredConnectionTest.create(session);
        // The native enterprise session is needed to open the public pQueries repository directly.
        IEnterpriseSession enterpriseSession = session.getNativeSession().getSessionHandler(IEnterpriseSession.class);
        RepositoryFolder tides = CMSRepositoryFactory.createPQueriesRepository(enterpriseSession, ROOT_FOLDER.PUBLIC)
                .getRootFolder().createFolder("Tides");
        // The pQuery path is the connection's id followed by /garden/HARVEST; "garden" is the name
        // expected later as the first child under the OLAP connections.
        OlapCmsSecuredConnectionTest.storePQuery(session, tides.getUniqueIdentifier(), "ebb",
                connection.value() + "/garden/HARVEST", "<state/>");

        RepositoryService service = session.getService(RepositoryService.class);
        // A TreeMap orders the roots by name, so the expected string does not depend on the order
        // of the browse.
        Map<String, String> found = new TreeMap<String, String>();
        for (RepositoryNode root : service.browse(RepoItemType.PQUERY)) {
            // For each root, concatenates each child folder's name, then "/name" for each of its
            // items, adding " pQuery" for PQueryItem instances. A root with no children maps to an
            // empty string.
            StringBuilder children = new StringBuilder();
            for (RepositoryNode node : ((com.sap.sl.repository.item.RepositoryFolder) root).getChildren()) {
                children.append(node.getName());
                for (RepositoryNode item : ((com.sap.sl.repository.item.RepositoryFolder) node).getChildren()) {
                    children.append("/").append(item.getName()).append(item instanceof PQueryItem ? " pQuery" : "");
                }
            }
            found.put(root.getName(), children.toString());
        }
        // Favorites and Inbox are empty, and Public Folders holds Tides, which holds the pQuery
        // ebb.
        assertEquals("{Favorites=, Inbox=, Public Folders=Tides/ebb pQuery}", found.toString());
        RepositoryNode connections = service.browse(RepoItemType.OLAP_CONNECTION).get(0);
        assertEquals("garden", ((com.sap.sl.repository.item.RepositoryFolder) connections).getChildren().get(0).getName());
    }
}
