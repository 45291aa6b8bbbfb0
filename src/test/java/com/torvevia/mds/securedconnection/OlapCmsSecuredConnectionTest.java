package com.torvevia.mds.securedconnection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.connection.ConnectionFactory;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.securedconnection.dto.OlapSecuredConnectionDTO;
import com.torvevia.mds.securedconnection.dto.enums.olap.DTO_OLAP_CONNECTION_PROPERTY;
import com.torvevia.mds.securedconnection.helper.SecuredConnectionConverter;
import com.torvevia.mds.securedconnection.services.OlapSecuredConnectionService;

import org.junit.Test;

/**
 * An OLAP secured connection of an XMLA server, created on a management server of our own through the OLAP
 * secured connection service of a cms session, read back, updated and removed.
 */
public class OlapCmsSecuredConnectionTest {

    private static ResourceID create(ManagedSession session) throws Exception {
        OlapConnection connection = ConnectionFactory.eINSTANCE.createOlapConnection();
        connection.setBusinessName("garden");
        connection.setConnectionString("NetworkLayer=XMLA;TargetProvider=SSAS2008;Data Source=http://127.0.0.1:1/xmla;"
                + "Initial Catalog=garden;Initial Cube=HARVEST;User ID=me;Password=secret");
        return session.getService(OlapSecuredConnectionService.class).createOlapSecuredConnection(
                SecuredConnectionConverter.createOlapDTOFromOlapConnection(connection, session));
    }

    @Test
    public void createReadUpdateRemove() throws Exception {
        ManagedSession session = RelationalCmsSecuredConnectionTest.logon("greenhouse");
        OlapSecuredConnectionService service = session.getService(OlapSecuredConnectionService.class);
        ResourceID id = create(session);

        OlapSecuredConnectionDTO read = service.getOlapSecuredConnection(id);
        assertEquals("secret", read.getPassword());
        assertEquals("garden", read.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.CATALOG));

        read.setName("orchard");
        read.setPassword("hidden");
        read.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.CATALOG, "orchard");
        service.updateOlapSecuredConnection(id, read);
        OlapSecuredConnectionDTO updated = service.getOlapSecuredConnection(id);
        assertEquals("orchard hidden orchard HARVEST", updated.getName() + " " + updated.getPassword() + " "
                + updated.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.CATALOG) + " "
                + updated.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.CUBE));

        service.deleteSecuredConnection(id);
        try {
            service.getOlapSecuredConnection(id);
            fail("a removed connection is not read");
        } catch (SecuredConnectionException expected) {
            assertEquals("The connection is not found on the management server.", expected.getMessage());
        }
    }
}
