/*
 * Sets up a named in-memory H2 table and publishes a relational universe on it from a memory
 * session. It creates a workspace whose data provider queries two of the universe's columns, then
 * runs the workspace on the server side. Next it builds the SDK's workspace and data provider
 * objects around the key that WorkspaceServer.serve returns. It reads the rows through the
 * contextual result-set service and checks the values and the flow count. The order matters: the
 * query must be set and the workspace run before the SDK side asks for results.
 */
package com.sap.sl.sdk.resultset.service;

import static org.junit.Assert.assertEquals;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.dsl.services.datasource.DataSourceFactory;
import com.torvevia.mds.publishing.PublishingService;
import com.torvevia.mds.repository.memory.MemorySessionManager;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.Universe;
import com.torvevia.sdk.core.server.internal.WorkspaceServer;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.impl.SdkDataProviderImpl;
import com.sap.sl.dataprovider.service.DataProviderService;
import com.sap.sl.edp.dataprovider.relational.RelationalDataProviderTest;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.util.factories.BoQueryFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactory;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;
import com.sap.sl.resultset.AxisIterator;
import com.sap.sl.resultset.AxisNode;
import com.sap.sl.resultset.Row;
import com.sap.sl.resultset.service.ResultSetService;
import com.sap.sl.sdk.services.util.ContextualServiceProvider;
import com.sap.sl.workspace.Workspace;
import com.sap.sl.workspace.impl.WorkspaceImpl;
import com.sap.sl.workspace.service.WorkspaceManagerService;
import com.sap.sl.workspace.service.WorkspaceService;

import java.net.URI;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

/**
 * The SDK's result-set service, as its provider gives it for a context, reads the results of a data
 * provider from the server of its workspace: a query on a relational universe of an H2 database,
 * run in the server's session, comes back as a result node with its rows.
 */
public class RemoteResultSetServiceTest {

    @Test
    public void resultsOfARelationalQueryFromTheWorkspaceServer() throws Exception {
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive after the connection below closes,
        // so the universe's later connections still see the table.
        String url = "jdbc:h2:mem:sdkres;DB_CLOSE_DELAY=-1";
        // The property name ends in sdkres, the same name given to createUniverse below, which
        // lets that data source resolve to this H2 URL.
        System.setProperty("com.torvevia.connectionserver.url.sdkres", url);
        try (Connection c = DriverManager.getConnection(url); Statement s = c.createStatement()) {
            // IF NOT EXISTS and MERGE keep this setup repeatable if the same in-memory database
            // has been used before in the JVM: the table is made once and the three rows are
            // upserted by key.
            s.execute("CREATE TABLE IF NOT EXISTS CUSTOMER (CUSTOMER_ID INT PRIMARY KEY, NAME VARCHAR(40), CITY VARCHAR(40))");
            s.execute("MERGE INTO CUSTOMER VALUES (1, 'Ann', 'Oslo'), (2, 'Bob', 'Rome'), (3, 'Cid', 'Oslo')");
        }
        OsgiPlatform.addContributions(getClass().getClassLoader());
        ManagedSession session = SessionManagerFactory.retrieveSessionManager(MemorySessionManager.MEMORY_SCHEME)
            .createByUri(new URI("memory:/sdkres"), Locale.ENGLISH);
        Universe universe = RelationalDataProviderTest.createUniverse(session, "sdkres", "CUSTOMER");
        // The identifier sdkshop is the one the data source info below names, so it must be set
        // before publishing.
        universe.setIdentifier("sdkshop");
        session.getService(PublishingService.class).publishToRepository(universe);

        Workspace workspace = session.getService(WorkspaceManagerService.class).newWorkspace();
        DataProvider dataProvider = session.getService(WorkspaceService.class)
            .addDataProvider(workspace, DataSourceFactory.createDataSourceInfo("Shop", "sdkshop"));
        QuerySpec querySpec = QuerySpecFactory.createQuerySpec();
        BOQuery query = BoQueryFactory.createBoQuery(querySpec);
        // Paths use a backslash between folder and item, so Customer\Name is the Name item in the
        // Customer folder.
        for (String path : new String[] { "Customer\\Name", "Customer\\City" }) {
            query.getResultObjects().add(ResultObjectFactory.createResultObject(
                UniverseHelper.getBusinessItemByPath(universe, path).getIdentifier()));
        }
        session.getService(DataProviderService.class).setQuerySpec(dataProvider, querySpec);
        session.getService(WorkspaceService.class).run(workspace);

        // the SDK's side of the workspace and its data provider, joined to the server by its key
        WorkspaceImpl remoteWorkspace = new WorkspaceImpl(workspace.getIdentifier(), workspace.getName(),
            WorkspaceServer.serve(session, workspace));
        SdkDataProviderImpl remoteDataProvider = new SdkDataProviderImpl(dataProvider.getID(), dataProvider.getName(),
            null, remoteWorkspace);
        // The context gives a null token because the data provider is reached through the
        // workspace server key, not through a logon.
        ResultSetService service = ContextualServiceProvider.of(() -> null).getManagedService(ResultSetService.class);
        AxisNode node = (AxisNode) service.getResults(remoteDataProvider, 0, null);
        assertEquals(2, node.getColumnCount());
        assertEquals(3, node.getRowCount());
        List<String> values = new ArrayList<String>();
        AxisIterator rows = node.createIterator();
        while (rows.hasNext()) {
            Row row = rows.next();
            values.add(row.getValue(0) + "/" + row.getValue(1));
        }
        // Sorting makes the check independent of the order in which rows come back.
        Collections.sort(values);
        assertEquals("[Ann/Oslo, Bob/Rome, Cid/Oslo]", values.toString());
        // One flow is expected for the data provider: the query has a single BOQuery.
        assertEquals(1, ((RemoteResultSetService) service).getFlowCount(remoteDataProvider));
        session.logoff();
    }
}
