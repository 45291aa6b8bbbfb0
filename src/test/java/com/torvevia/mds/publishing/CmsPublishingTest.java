/*
 * Covers the publishing round trip against a management server session in a single test, where
 * each step builds on the one before. The test creates a secured connection, a data foundation and
 * a universe on it. It makes a folder path and publishes the universe there by URI, then reads it
 * back by unique identifier and by URI. After that it moves the universe onto a second connection
 * and publishes and reloads business and data foundation security profiles. Every later step
 * addresses the universe through the unique identifier of the file that publishing returned.
 * principal() and single() build and unpack principals by their numeric IDs.
 */
package com.torvevia.mds.publishing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessFactory;
import com.torvevia.mds.connection.ConnectionFactory;
import com.torvevia.mds.connection.SecuredRelationalConnectionProxy;
import com.torvevia.mds.consumption.UniverseProviderService;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessFactory;
import com.torvevia.mds.repository.RepositoryService;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.securedconnection.RelationalCmsSecuredConnectionTest;
import com.torvevia.mds.services.helpers.RelationalUniverseHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.toolkit.ServerType;
import com.torvevia.mds.toolkit.security.DataPrincipal;
import com.torvevia.mds.toolkit.security.SecurityFactory;
import com.torvevia.mds.universe.Universe;

import java.net.URI;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * A universe on a secured connection of a management server of our own, published through the cms
 * session's publishing service into a folder of ours, named by its URI, and read back through the
 * session's universe provider.
 */
public class CmsPublishingTest {

    @Test
    public void publishIntoAFolderAndReadBack() throws Exception {
        // The server name "harbour" is the host part of every cms URI below.
        ManagedSession session = RelationalCmsSecuredConnectionTest.logon("harbour");
        SecuredRelationalConnectionProxy connection = ConnectionFactory.eINSTANCE.createSecuredRelationalConnectionProxy();
        // create returns the ResourceID of a new secured connection on the server; its value
        // becomes this proxy's identifier, which the read-back checks compare against.
        connection.setIdentifier(RelationalCmsSecuredConnectionTest.create(session, "ships", "jdbc:h2:mem:ships").value());
        connection.setBusinessName("ships");
        connection.setServerType(ServerType.CMS);
        DataFoundation dataFoundation = DatafoundationFactory.eINSTANCE.createDataFoundation();
        dataFoundation.setBusinessName("Fleet");
        SQLDataSource dataSource = DatafoundationFactory.eINSTANCE.createSQLDataSource();
        dataSource.setConnection(connection);
        dataFoundation.setDataSource(dataSource);
        Universe universe = RelationalUniverseHelper.createUniverse(dataFoundation, "Fleet",
                new DefaultConnectionSolver(session), true);
        // Creates the Marine/Tugs path that the publishing URI names before anything is published
        // into it.
        session.getService(RepositoryService.class).getPublishingRepository().getRootFolder().createFolder("Marine")
                .createFolder("Tugs");

        // The URI carries the user and authentication mode before the "@", the server name, then
        // the folder path.
        UniverseFile file = session.getService(PublishingService.class).publishUniverseToRepository(universe,
                new URI("cms://Administrator;authMode=secEnterprise@harbour/Marine/Tugs"));

        assertEquals("Tugs", file.getParentFolder().getName());
        UniverseProviderService provider = session.getService(UniverseProviderService.class);
        Universe read = provider.getUniverse(ResourceID.create(file.getUniqueIdentifier()));
        assertEquals("Fleet", read.getBusinessName());
        // The published universe keeps its link to the connection made above.
        assertEquals(connection.getIdentifier(), UniverseHelper.getDataFoundation(read).getDataSource().getConnection()
                .getIdentifier());
        // the same file by its URI
        assertEquals("Fleet", provider.getUniverse(new URI("cms://Administrator;authMode=secEnterprise@harbour/Marine/Tugs/"
                + file.getName())).getBusinessName());

        // the universe moved onto another connection reads back on the new one
        ResourceID barges = RelationalCmsSecuredConnectionTest.create(session, "barges", "jdbc:h2:mem:barges");
        // The map sends the old connection's ID to the new one, and the change is made on the
        // already published universe.
        session.getService(PublishingService.class).changeConnectionFromUniverse(ResourceID.create(file.getUniqueIdentifier()),
                Collections.singletonMap(ResourceID.create(connection.getIdentifier()), barges));
        // Read again, this time with the extra true argument, and the connection is now the barges
        // one.
        assertEquals(barges.value(), UniverseHelper.getDataFoundation(provider.getUniverse(ResourceID.create(
                file.getUniqueIdentifier()), true)).getDataSource().getConnection().getIdentifier());

        // no security options yet; two profiles each given a principal that is no user or group
        // of the server keep each their own hidden principal when the security is loaded
        PublishingService publishing = session.getService(PublishingService.class);
        ResourceID universeId = ResourceID.create(file.getUniqueIdentifier());
        // A newly published universe starts with no business or data security options.
        assertTrue(publishing.getBusinessSecurityOptionsInfo(universeId).isEmpty());
        assertTrue(publishing.getDataSecurityOptionsInfo(universeId).isEmpty());
        URI profiles = new URI("cms://Administrator;authMode=secEnterprise@harbour/Marine/Tugs");
        BusinessSecurityAccess crew = BusinessSecurityAccessFactory.eINSTANCE.createBusinessSecurityAccess();
        BusinessSecurityAccess pilots = BusinessSecurityAccessFactory.eINSTANCE.createBusinessSecurityAccess();
        DataFoundationSecurityAccess docks = DatafoundationSecurityAccessFactory.eINSTANCE.createDataFoundationSecurityAccess();
        DataFoundationSecurityAccess piers = DatafoundationSecurityAccessFactory.eINSTANCE.createDataFoundationSecurityAccess();
        crew.setBusinessName("Crew");
        pilots.setBusinessName("Pilots");
        docks.setBusinessName("Docks");
        piers.setBusinessName("Piers");
        // IDs 9001 to 9004 are taken to be neither users nor groups of the server, so the loaded
        // security lists each one as the profile's single invisible principal.
        crew.getPrincipals().add(principal(9001));
        pilots.getPrincipals().add(principal(9002));
        docks.getPrincipals().add(principal(9003));
        piers.getPrincipals().add(principal(9004));
        // Both lists are published against the same universe and the same folder URI.
        publishing.publishBusinessSecurityAccessList(Arrays.asList(crew, pilots), universeId, profiles);
        publishing.publishDataFoundationSecurityAccessList(Arrays.asList(docks, piers), universeId, profiles);
        UniverseSecurity security = publishing.loadUniverseSecurity(universeId);
        assertEquals(2, security.getBusinessSecurityAccess().size());
        assertEquals(2, security.getDataFoundationSecurityAccessList().size());
        for (BusinessSecurityAccess bsa : security.getBusinessSecurityAccess()) {
            // The profile name serves as the failure message, and the ternary picks its expected
            // ID: Crew gets 9001 and any other name gets 9002.
            assertEquals(bsa.getBusinessName(), "Crew".equals(bsa.getBusinessName()) ? 9001 : 9002,
                    single(bsa.getInvisiblePrincipals()));
        }
        for (DataFoundationSecurityAccess dsa : security.getDataFoundationSecurityAccessList()) {
            assertEquals(dsa.getBusinessName(), "Docks".equals(dsa.getBusinessName()) ? 9003 : 9004,
                    single(dsa.getInvisiblePrincipals()));
        }
    }

    /**
     * Only the principal ID is set; no name or type.
     */
    private static DataPrincipal principal(int id) {
        DataPrincipal principal = SecurityFactory.eINSTANCE.createDataPrincipal();
        principal.setPrincipalId(id);
        return principal;
    }

    /**
     * Fails unless exactly one principal is present, then returns that principal's ID.
     */
    private static int single(List<DataPrincipal> principals) {
        assertEquals(1, principals.size());
        return principals.get(0).getPrincipalId();
    }
}
