/*
 * Runs against a CMS repository opened as Administrator. The test first publishes a folder holding
 * one universe file through the server's own repository service. It then uses the logon token of
 * that session as the only content of an SDK context to browse and fetch the same item. It ends by
 * showing that a token with no session makes browsing fail.
 */
package com.sap.sl.sdk.repository.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.cms.CMSRepositoryTest;
import com.torvevia.mds.repository.cms.CMSSessionManager;
import com.torvevia.sdk.core.context.IContext;
import com.sap.sl.repository.item.DslUniverseItem;
import com.sap.sl.repository.item.RepoItemType;
import com.sap.sl.repository.item.RepositoryNode;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.service.RepositoryService;
import com.sap.sl.sdk.services.util.ContextualServiceProvider;

import java.util.List;

import org.junit.Test;

/**
 * The SDK's repository service, as its provider gives it for a context, browses and gets items
 * through the server bridge: its DoIt commands reach the bridge's repository proxy, which answers
 * from the CMS session of the context's logon token.
 */
public class RemoteRepositoryServiceTest {

    @Test
    public void browseAndGetItemThroughTheBridge() throws Exception {
        // Contributions from this class loader must be registered before the session manager is
        // looked up by its scheme.
        OsgiPlatform.addContributions(getClass().getClassLoader());
        ManagedSession session = CMSRepositoryTest.logon(SessionManagerFactory.retrieveSessionManager(CMSSessionManager.CMS_SCHEME),
                "Administrator");
        // Created under the publishing root, so the SDK browse below finds it as a child named
        // Remote of the first root.
        RepositoryFolder folder = session.getService(com.torvevia.mds.repository.RepositoryService.class)
                .getPublishingRepository().getRootFolder().createFolder("Remote");
        RepositoryFile universe = folder.createFile("sales.unx", RepositoryFileType.UNIVERSE);
        universe.setData("<universe name='sales'/>");

        final String token = session.getLogonToken();
        // The context's single method returns the token, and that token is all the SDK service
        // gets to find the server session.
        IContext context = () -> token;
        RepositoryService service = ContextualServiceProvider.of(context).getManagedService(RepositoryService.class);
        List<RepositoryNode> roots = service.browse(RepoItemType.DSL_UNIVERSE);
        DslUniverseItem found = null;
        // The first root is taken to be a folder. Only its child named Remote is opened, and that
        // child's first entry is taken to be the universe created above.
        for (RepositoryNode node : ((com.sap.sl.repository.item.RepositoryFolder) roots.get(0)).getChildren()) {
            if ("Remote".equals(node.getName())) {
                found = (DslUniverseItem) ((com.sap.sl.repository.item.RepositoryFolder) node).getChildren().get(0);
            }
        }
        assertEquals("sales.unx", found.getName());
        // The CUID in the item info must equal the repository file's unique identifier, which ties
        // the SDK item to the file created on the server.
        assertEquals(universe.getUniqueIdentifier(), ((CmsItemInfo) found.getRepositoryItemInfo()).getCuid());
        assertEquals("sales.unx", service.getDslUniverseItem(found.getRepositoryItemInfo()).getName());
        // The info of a universe yields no PQuery item, and the service answers with null instead
        // of throwing.
        assertNull(service.getPQueryItem(found.getRepositoryItemInfo()));

        // This token has no session behind it, so the browse must end in an IllegalStateException.
        IContext unknownUser = () -> "no such token";
        try {
            ContextualServiceProvider.of(unknownUser).getManagedService(RepositoryService.class).browse(RepoItemType.DSL_UNIVERSE);
            fail("a logon token without a session browses nothing");
        } catch (IllegalStateException expected) {
            // the bridge failed the command
        }
    }
}
