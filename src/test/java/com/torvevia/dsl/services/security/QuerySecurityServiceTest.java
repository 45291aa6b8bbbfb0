/*
 * Logs on to a "cms" session, creates a universe file in a new folder, and points a data source
 * identifier at that file's nested info object by its CUID. It then asks the session's
 * QuerySecurityService for the rights on that identifier twice: once as created, and again after a
 * right is denied on the object's parent through the in-process InfoStoreServer. Both calls go to
 * the same service instance, so the second assertion holds only if each getRights call reflects
 * what the server grants at that moment.
 */
package com.torvevia.dsl.services.security;

import static org.junit.Assert.assertEquals;

import com.crystaldecisions.sdk.occa.infostore.internal.InfoStoreServer;
import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryService;
import com.torvevia.mds.repository.cms.CMSRepositoryTest;
import com.torvevia.mds.repository.cms.CMSSessionManager;
import com.torvevia.mds.repository.cms.RepositoryFileImpl;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasourceinfo.DatasourceinfoFactory;
import com.sap.sl.datasourceinfo.RepositoryDataSourceInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfoFactory;
import com.sap.sl.security.service.QuerySecurityService.QuerySecurityRight;
import com.sap.sl.security.service.QuerySecurityService;

import java.util.EnumSet;

import org.junit.Test;

/**
 * The query security service of a "cms" session gives the rights of the session user on the
 * universe of a query, as the management server grants them.
 */
public class QuerySecurityServiceTest {

    @Test
    public void rightsOfTheSessionUserOnTheUniverse() throws Exception {
        // Adds the contributions visible to the test class loader before any session manager is
        // looked up.
        OsgiPlatform.addContributions(getClass().getClassLoader());
        ManagedSession session = CMSRepositoryTest.logon(SessionManagerFactory.retrieveSessionManager(CMSSessionManager.CMS_SCHEME),
                "Administrator");
        // The cast to RepositoryFileImpl gives access to the nested info object's CUID and parent
        // ID, which are used below.
        RepositoryFileImpl universe = (RepositoryFileImpl) session.getService(RepositoryService.class)
                .getAuthoringRepository().getRootFolder().createFolder("Queried")
                .createFile("sales.unx", RepositoryFileType.UNIVERSE);

        RepositoryDataSourceInfo info = DatasourceinfoFactory.eINSTANCE.createDslUniverseDataSourceInfo();
        // The item info is built from the CUID of the universe's nested info object, with null as
        // the second argument.
        info.setResourceInfo(RepositoryItemInfoFactory.INSTANCE.createCmsItemInfo(universe.getNestedInfoObjectCUID(), null));
        DataSourceIdentifier identifier = DatasourceFactory.eINSTANCE.createDataSourceIdentifier();
        identifier.setDataSourceInfo(info);

        QuerySecurityService service = session.getService(QuerySecurityService.class);
        // Before any denial, the session user holds every QuerySecurityRight.
        assertEquals(EnumSet.allOf(QuerySecurityRight.class), service.getRights(identifier));
        // the Administrators group (ID 3) loses the right to edit queries (8) on the folder
        InfoStoreServer.get("cmstest").denyRight(universe.getNestedInfoObjectParentID(), 3, 8);
        // The same service instance now returns only refreshQuery, so the denial is seen on this
        // later call.
        assertEquals(EnumSet.of(QuerySecurityRight.refreshQuery), service.getRights(identifier));
    }
}
