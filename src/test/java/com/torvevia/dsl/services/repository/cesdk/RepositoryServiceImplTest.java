package com.torvevia.dsl.services.repository.cesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.cms.CMSRepositoryTest;
import com.torvevia.mds.repository.cms.CMSSessionManager;
import com.sap.sl.repository.item.DslUniverseItem;
import com.sap.sl.repository.item.RepoItemType;
import com.sap.sl.repository.item.RepositoryNode;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.service.RepositoryService;

import java.util.List;

import org.junit.Test;

/**
 * The repository service that the platform registers for the "cms" scheme lists the universes
 * published on the management server and loads one by its CUID.
 */
public class RepositoryServiceImplTest {

    @Test
    public void browseAndGetPublishedUniverse() throws Exception {
        OsgiPlatform.addContributions(getClass().getClassLoader());
        ManagedSession session = CMSRepositoryTest.logon(SessionManagerFactory.retrieveSessionManager(CMSSessionManager.CMS_SCHEME),
                "Administrator");

        RepositoryFolder folder = session.getService(com.torvevia.mds.repository.RepositoryService.class)
                .getPublishingRepository().getRootFolder().createFolder("Browsed");
        RepositoryFile universe = folder.createFile("efashion.unx", RepositoryFileType.UNIVERSE);
        universe.setData("<universe name='efashion'/>");

        RepositoryService service = session.getService(RepositoryService.class);
        List<RepositoryNode> roots = service.browse(RepoItemType.DSL_UNIVERSE);
        assertEquals(1, roots.size());
        DslUniverseItem found = null;
        for (RepositoryNode node : ((com.sap.sl.repository.item.RepositoryFolder) roots.get(0)).getChildren()) {
            if ("Browsed".equals(node.getName())) {
                found = (DslUniverseItem) ((com.sap.sl.repository.item.RepositoryFolder) node).getChildren().get(0);
            }
        }
        assertEquals("efashion.unx", found.getName());
        String cuid = ((CmsItemInfo) found.getRepositoryItemInfo()).getCuid();
        assertEquals(universe.getUniqueIdentifier(), cuid);
        assertEquals("efashion.unx", service.getDslUniverseItem(found.getRepositoryItemInfo()).getName());
        assertTrue(service.getItem(found.getRepositoryItemInfo()) instanceof DslUniverseItem);
    }
}
