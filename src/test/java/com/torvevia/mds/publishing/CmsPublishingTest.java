/*
 * Logs on to a management server named harbour, creates a secured H2 connection there, and wraps
 * it in a data foundation and a universe. The universe is published into the Marine/Tugs folder
 * addressed by a cms URI. It is then read back through UniverseProviderService, first by the
 * file's unique identifier and then by a URI ending in the file name, to check that the connection
 * identifier survived.
 */
package com.torvevia.mds.publishing;

import static org.junit.Assert.assertEquals;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.connection.ConnectionFactory;
import com.torvevia.mds.connection.SecuredRelationalConnectionProxy;
import com.torvevia.mds.consumption.UniverseProviderService;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.repository.RepositoryService;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.securedconnection.RelationalCmsSecuredConnectionTest;
import com.torvevia.mds.services.helpers.RelationalUniverseHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.toolkit.ServerType;
import com.torvevia.mds.universe.Universe;

import java.net.URI;

import org.junit.Test;

/**
 * A universe on a secured connection of a management server of our own, published through the cms
 * session's publishing service into a folder of ours, named by its URI, and read back through the
 * session's universe provider.
 */
public class CmsPublishingTest {

    @Test
    public void publishIntoAFolderAndReadBack() throws Exception {
        ManagedSession session = RelationalCmsSecuredConnectionTest.logon("harbour");
        SecuredRelationalConnectionProxy connection = ConnectionFactory.eINSTANCE.createSecuredRelationalConnectionProxy();
        // create registers the connection on the server and returns an id; its value becomes the
        // proxy's identifier and is what the later check compares against.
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
        // Marine/Tugs is created first, so the publishing URI has a folder to name.
        session.getService(RepositoryService.class).getPublishingRepository().getRootFolder().createFolder("Marine")
                .createFolder("Tugs");

        UniverseFile file = session.getService(PublishingService.class).publishUniverseToRepository(universe,
                new URI("cms://Administrator;authMode=secEnterprise@harbour/Marine/Tugs"));

        assertEquals("Tugs", file.getParentFolder().getName());
        UniverseProviderService provider = session.getService(UniverseProviderService.class);
        Universe read = provider.getUniverse(ResourceID.create(file.getUniqueIdentifier()));
        assertEquals("Fleet", read.getBusinessName());
        // The connection read back keeps the identifier of the secured connection the universe was
        // built on.
        assertEquals(connection.getIdentifier(), UniverseHelper.getDataFoundation(read).getDataSource().getConnection()
                .getIdentifier());
        // the same file by its URI
        assertEquals("Fleet", provider.getUniverse(new URI("cms://Administrator;authMode=secEnterprise@harbour/Marine/Tugs/"
                + file.getName())).getBusinessName());
    }
}
