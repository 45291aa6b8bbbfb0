/*
 * Creates, reads, updates and deletes a relational secured connection with an H2 JDBC URL through
 * the service of a cms session. logon signs the Administrator on to a named server and is reused
 * by the OLAP tests. create fills a relational DTO and stores it, returning the new id.
 */
package com.torvevia.mds.securedconnection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.cms.CMSRepositoryTest;
import com.torvevia.mds.repository.cms.CMSSessionManager;
import com.torvevia.mds.securedconnection.dto.RelationalSecuredConnectionDTO;
import com.torvevia.mds.securedconnection.dto.SecuredConnectionDTOFactory;
import com.torvevia.mds.securedconnection.services.RelationalSecuredConnectionService;

import org.junit.Test;

/**
 * A secured connection whose connect string is a JDBC URL, created on a management server of our own
 * through the relational secured connection service of a cms session, read back, updated and removed.
 */
public class RelationalCmsSecuredConnectionTest {

    /** A cms session of the Administrator on the server, signed on as a user signs on. */
    public static ManagedSession logon(String cms) throws Exception {
        // Registers the contributions before the manager of the cms scheme is looked up.
        OsgiPlatform.addContributions(RelationalCmsSecuredConnectionTest.class.getClassLoader());
        return CMSRepositoryTest.logon(SessionManagerFactory.retrieveSessionManager(CMSSessionManager.CMS_SCHEME), "Administrator", cms);
    }

    /** A connection to the H2 database of that URL, in the current folder of the session's service. */
    public static ResourceID create(ManagedSession session, String name, String url) throws Exception {
        // The DTO starts from the name; the network layer, database and connect string are then
        // set and stored on the server.
        RelationalSecuredConnectionDTO connection = SecuredConnectionDTOFactory.createRelationalSecuredConnectionDTO(name);
        connection.setNetworkLayer("JDBC");
        connection.setDataBase("H2");
        connection.setConnectString(url);
        return session.getService(RelationalSecuredConnectionService.class).createRelationalSecuredConnection(connection);
    }

    @Test
    public void createReadUpdateRemove() throws Exception {
        ManagedSession session = logon("dockyard");
        RelationalSecuredConnectionService service = session.getService(RelationalSecuredConnectionService.class);
        // created in the server's folder of connections, the service's folder until one is set
        ResourceID id = create(session, "hulls", "jdbc:h2:mem:hulls");
        // With no folder set, the service's current folder is the server's folder of connections,
        // where the new connection was created.
        assertEquals("AZVXOgKIBEdOkiXzUuybja4", service.getCurrentFolder().value());

        RelationalSecuredConnectionDTO read = service.getRelationalSecuredConnection(id);
        assertEquals("jdbc:h2:mem:hulls", read.getConnectString());
        assertEquals("H2", read.getDataBase());
        // A connection built this way uses no single sign-on and is not OLAP.
        assertFalse(read.usesSSO());
        assertFalse(read.isOlap());

        read.setName("keels");
        read.setConnectString("jdbc:h2:mem:keels");
        service.updateRelationalSecuredConnection(id, read);
        // Each read after the update returns the stored name and connect string.
        assertEquals("keels", service.getRelationalSecuredConnection(id).getName());
        assertEquals("jdbc:h2:mem:keels", service.getRelationalSecuredConnection(id).getConnectString());

        service.deleteSecuredConnection(id);
        try {
            service.getRelationalSecuredConnection(id);
            fail("a removed connection is not read");
        } catch (SecuredConnectionException expected) {
            // The message embeds the id through its string form.
            assertEquals("Cannot retrieve the secured connection " + id + " from the management server.",
                    expected.getMessage());
        }
    }
}
