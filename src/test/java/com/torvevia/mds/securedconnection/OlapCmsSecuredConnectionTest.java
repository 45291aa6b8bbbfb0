/*
 * Drives OLAP secured connections of a cms session against named management servers. The create
 * helper turns an OLAP connection model into a DTO and stores it through the service. The tests
 * read that connection back, update its name, password and catalog, and delete it; a connection
 * whose fetch size cannot be written must leave nothing on the server. storePQuery writes a pQuery
 * info object straight through the info store, so the pQuery data provider service has something
 * to list, load and resolve back to an OLAP connection. Each test logs on to a server name of its
 * own.
 */
package com.torvevia.mds.securedconnection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.crystaldecisions.sdk.properties.IProperties;
import com.sap.sl.edp.dataprovider.bics.PQueryDataProviderService;
import com.sap.sl.edp.dataprovider.bics.PQueryHolder;
import com.sap.sl.repository.item.info.RepositoryItemInfo;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.connection.ConnectionFactory;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.cmsbrowser.RepositoryHelper;
import com.torvevia.mds.securedconnection.dto.OlapSecuredConnectionDTO;
import com.torvevia.mds.securedconnection.dto.enums.olap.DTO_OLAP_CONNECTION_PROPERTY;
import com.torvevia.mds.securedconnection.helper.SecuredConnectionConverter;
import com.torvevia.mds.securedconnection.services.OlapSecuredConnectionService;

import java.util.List;

import org.junit.Test;

/**
 * An OLAP secured connection of an XMLA server, created on a management server of our own through the OLAP
 * secured connection service of a cms session, read back, updated and removed; and a parameterized query stored
 * on that server beside it, read through the session's pQuery service.
 */
public class OlapCmsSecuredConnectionTest {

    /**
     * The connection string carries the catalog garden, the cube HARVEST and the credentials. The
     * converter moves them into the DTO, as the read-back of the password, catalog and cube shows.
     */
    public static ResourceID create(ManagedSession session) throws Exception {
        OlapConnection connection = ConnectionFactory.eINSTANCE.createOlapConnection();
        connection.setBusinessName("garden");
        connection.setConnectionString("NetworkLayer=XMLA;TargetProvider=SSAS2008;Data Source=http://127.0.0.1:1/xmla;"
                + "Initial Catalog=garden;Initial Cube=HARVEST;User ID=me;Password=secret");
        return session.getService(OlapSecuredConnectionService.class).createOlapSecuredConnection(
                SecuredConnectionConverter.createOlapDTOFromOlapConnection(connection, session));
    }

    /** A pQuery stored in the folder of that CUID, with the connection it names and a query view. */
    public static void storePQuery(ManagedSession session, String folderCuid, String name, String connection,
            String queryView) throws Exception {
        IInfoStore infoStore = RepositoryHelper.getInfoStore(session);
        IInfoObjects objects = infoStore.newInfoObjectCollection();
        // The new object of the pQuery kind is only added to a collection; it is stored when the
        // collection is committed at the end.
        IInfoObject pQuery = objects.add(infoStore.getPluginMgr().getPluginInfo("pQuery"));
        pQuery.setTitle(name);
        // The folder is given by CUID and turned into the numeric ID that setParentID takes.
        pQuery.setParentID(RepositoryHelper.getIdForCuid(session, folderCuid));
        IProperties properties = pQuery.properties();
        ((IProperties) properties.add("SI_CONNECTION", null, 0x8000000).getValue()).setProperty("SI_VALUE", connection);
        // SI_QUERIES holds a nested bag, and its entry 1 carries the type and value of the query
        // view.
        IProperties view = (IProperties) ((IProperties) properties.add("SI_QUERIES", null, 0x8000000).getValue())
                .add(1, null, 0x8000000).getValue();
        view.setProperty("SI_TYPE", "QueryView");
        view.setProperty("SI_VALUE", queryView);
        // Commits the whole collection, so the pQuery becomes visible to the service reads that
        // follow.
        infoStore.commit(objects);
    }

    @Test
    public void createReadUpdateRemove() throws Exception {
        ManagedSession session = RelationalCmsSecuredConnectionTest.logon("greenhouse");
        OlapSecuredConnectionService service = session.getService(OlapSecuredConnectionService.class);
        ResourceID id = create(session);

        OlapSecuredConnectionDTO read = service.getOlapSecuredConnection(id);
        // The password comes back as it was given.
        assertEquals("secret", read.getPassword());
        assertEquals("garden", read.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.CATALOG));

        read.setName("orchard");
        read.setPassword("hidden");
        read.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.CATALOG, "orchard");
        service.updateOlapSecuredConnection(id, read);
        OlapSecuredConnectionDTO updated = service.getOlapSecuredConnection(id);
        // Four values are checked in one string. The cube stays HARVEST because only the name,
        // password and catalog were changed.
        assertEquals("orchard hidden orchard HARVEST", updated.getName() + " " + updated.getPassword() + " "
                + updated.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.CATALOG) + " "
                + updated.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.CUBE));

        service.deleteSecuredConnection(id);
        try {
            service.getOlapSecuredConnection(id);
            fail("a removed connection is not read");
        } catch (SecuredConnectionException expected) {
            // The service reports a missing connection with this exception and message, not with
            // null.
            assertEquals("The connection is not found on the management server.", expected.getMessage());
        }
    }

    @Test
    public void connectionWhoseParametersCannotBeWrittenIsNotStored() throws Exception {
        ManagedSession session = RelationalCmsSecuredConnectionTest.logon("hothouse");
        OlapConnection connection = ConnectionFactory.eINSTANCE.createOlapConnection();
        connection.setBusinessName("garden");
        connection.setConnectionString("NetworkLayer=XMLA;TargetProvider=SSAS2008;Data Source=http://127.0.0.1:1/xmla");
        OlapSecuredConnectionDTO dto = SecuredConnectionConverter.createOlapDTOFromOlapConnection(connection, session);
        // "many" is not a usable fetch size, so writing the parameters fails during creation.
        dto.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.FETCHSIZE, "many");
        try {
            session.getService(OlapSecuredConnectionService.class).createOlapSecuredConnection(dto);
            fail("a connection whose parameters cannot be written is not created");
        } catch (SecuredConnectionException expected) {
            // A count of zero CommonConnection objects shows that the failed creation left nothing
            // behind on this server.
            assertEquals(0, RepositoryHelper.getInfoStore(session).query("SELECT SI_ID FROM CI_APPOBJECTS WHERE "
                    + "SI_PROGID = 'CrystalEnterprise.CommonConnection'").size());
        }
    }

    @Test
    public void pQueryServiceReadsAStoredPQuery() throws Exception {
        ManagedSession session = RelationalCmsSecuredConnectionTest.logon("seedbank");
        ResourceID connection = create(session);
        // a pQuery in the Projects folder: its connection narrowed to a catalog and cube, and a query view
        storePQuery(session, "AQWf5xHleYhMtArmmG_7YUE", "crops", connection.value() + "/orchard/APPLES", "<state/>");

        PQueryDataProviderService service = session.getService(PQueryDataProviderService.class);
        // The first child of the root, then its first child, is the Projects folder that holds the
        // stored pQuery.
        RepositoryFolder projects = service.createPQueryRepository().getRootFolder().getChildFolders().get(0)
                .getChildFolders().get(0);
        assertEquals("Projects crops", projects.getName() + " " + projects.getChildFiles().get(0).getName());
        List<RepositoryItemInfo> items = service.getPQueryRepositoryItemInfoList();
        // Only the single pQuery stored above is listed.
        assertEquals(1, items.size());
        PQueryHolder holder = service.loadPQuery(items.get(0));
        // The navigation state is the value of the stored query view.
        assertEquals("<state/>", holder.getNavigationState());
        OlapConnection olap = service.getOlapConnection(holder);
        // Catalog and cube come from the path after the id in SI_CONNECTION, orchard/APPLES, not
        // from the garden/HARVEST of the stored connection.
        assertEquals("orchard/APPLES", olap.getCatalog() + "/" + olap.getCube());
    }
}
