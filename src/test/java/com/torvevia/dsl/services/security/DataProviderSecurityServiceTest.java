/*
 * Builds an H2 table, a relational connection and a data foundation over it, and publishes a
 * universe from them into a folder of the publishing repository. It then adds a data provider on
 * that universe to a new workspace. The data provider security service first reports every right
 * for the logged-on user. After a right is denied on the folder on the server, editing is refused
 * while refreshing stays allowed.
 */
package com.torvevia.dsl.services.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.crystaldecisions.sdk.occa.infostore.internal.InfoStoreServer;
import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.dsl.services.datasource.DataSourceFactory;
import com.torvevia.mds.connection.ConnectionFactory;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.publishing.DefaultModelMediator;
import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryService;
import com.torvevia.mds.repository.cms.CMSRepositoryTest;
import com.torvevia.mds.repository.cms.CMSSessionManager;
import com.torvevia.mds.repository.cms.RepositoryFileImpl;
import com.torvevia.mds.repository.metadata.MetaDataRepository;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.RelationalUniverseHelper;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.service.DataProviderSecurityService;
import com.sap.sl.dataprovider.service.DataProviderSecurityService.DataProviderSecurityRight;
import com.sap.sl.workspace.Workspace;
import com.sap.sl.workspace.service.WorkspaceManagerService;
import com.sap.sl.workspace.service.WorkspaceService;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.EnumSet;

import org.junit.Test;

/**
 * The data provider security service of a "cms" session gives the rights of the session user on
 * the universe that a data provider of a workspace queries, as the management server grants them.
 */
public class DataProviderSecurityServiceTest {

    @Test
    public void rightsOfTheSessionUserOnTheDataProvider() throws Exception {
        // DB_CLOSE_DELAY=-1 keeps the in-memory database after this connection closes, and IF NOT
        // EXISTS lets the setup run again against a database that already exists.
        String url = "jdbc:h2:mem:dpsecurity;DB_CLOSE_DELAY=-1";
        // The property key ends in dpsecurity, the same name that the connection string's
        // DATASOURCE gives below.
        System.setProperty("com.torvevia.connectionserver.url.dpsecurity", url);
        try (Connection c = DriverManager.getConnection(url); Statement s = c.createStatement()) {
            s.execute("CREATE TABLE IF NOT EXISTS CUSTOMER (CUSTOMER_ID INT PRIMARY KEY, CITY VARCHAR(40))");
        }
        // Contributions are added before the session manager is looked up by the cms scheme.
        OsgiPlatform.addContributions(getClass().getClassLoader());
        ManagedSession session = CMSRepositoryTest.logon(SessionManagerFactory.retrieveSessionManager(CMSSessionManager.CMS_SCHEME),
                "Administrator");

        RelationalConnection connection = ConnectionFactory.eINSTANCE.createRelationalConnection();
        connection.setBusinessName("Shop");
        connection.setNetworkLayer("JDBC");
        connection.setDataBase("H2");
        connection.setConnectionString("DATASOURCE=dpsecurity");
        DataFoundation dataFoundation = DatafoundationFactory.eINSTANCE.createDataFoundation();
        dataFoundation.setBusinessName("Shop");
        SQLDataSource dataSource = DatafoundationFactory.eINSTANCE.createSQLDataSource();
        dataSource.setConnection(connection);
        dataFoundation.setDataSource(dataSource);
        // The provider, built on the solver and the data source, is handed to createSQLTable
        // together with the solver's connection info for CUSTOMER in the PUBLIC schema. It is
        // closed as soon as the table has been added.
        DefaultConnectionSolver solver = new DefaultConnectionSolver(session);
        SolverCsProvider provider = new SolverCsProvider(solver, dataSource);
        dataFoundation.getTables().add(DataFoundationHelper.createSQLTable(dataSource, "CUSTOMER", null, "PUBLIC",
                provider, solver, solver.getCSService().getConnectionInfo(provider)));
        provider.close();
        Universe universe = RelationalUniverseHelper.createUniverse(dataFoundation, "Shop", solver, true);
        Repository repository = session.getService(RepositoryService.class).getPublishingRepository();
        // The file is put in its own Workspaces folder, which gives a parent object that a right
        // can be denied on below.
        RepositoryFileImpl file = (RepositoryFileImpl) repository.getRootFolder().createFolder("Workspaces")
                .createFile("shop.unx", RepositoryFileType.UNIVERSE);
        new MetaDataRepository(repository, new DefaultModelMediator()).publish(universe, file, false, null);

        Workspace workspace = session.getService(WorkspaceManagerService.class).newWorkspace();
        DataProvider dataProvider = session.getService(WorkspaceService.class)
                .addDataProvider(workspace, DataSourceFactory.createDataSourceInfo("Shop", file.getNestedInfoObjectCUID()));

        DataProviderSecurityService service = session.getService(DataProviderSecurityService.class);
        // Before any denial, every DataProviderSecurityRight is granted.
        assertEquals(EnumSet.allOf(DataProviderSecurityRight.class), service.getRights(dataProvider));
        // the Administrators group (ID 3) loses the right to edit queries (8) on the folder
        InfoStoreServer.get("cmstest").denyRight(file.getNestedInfoObjectParentID(), 3, 8);
        // The denial on the parent folder reaches the data provider's universe: creating and
        // editing are refused, while refreshing is still allowed.
        assertFalse(service.canCreateAndEditDataProvider(dataProvider));
        assertTrue(service.canRefreshDataProvider(dataProvider));
    }
}
