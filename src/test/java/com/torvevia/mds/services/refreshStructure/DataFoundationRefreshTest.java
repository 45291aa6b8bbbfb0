/*
 * Reads CUSTOMER from an H2 database into a data foundation, then alters the table by adding EMAIL
 * and dropping CITY, and reads it again. The identifiers of the second reading are paired with the
 * first, DataFoundationRefreshStructureService.refresh(source, target) is called, and every
 * returned action is run in order. Finally it checks the category and location of each action and
 * the columns that remain in the target.
 */
package com.torvevia.mds.services.refreshStructure;

import static org.junit.Assert.assertEquals;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.mds.connection.ConnectionFactory;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.repository.memory.MemorySessionManager;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.refreshStructure.datafoundation.DataFoundationRefreshStructureService;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;

import java.net.URI;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.junit.Test;

/**
 * The refresh of a data foundation against its H2 database: the columns added to and dropped from a table
 * since the data foundation was made are found, and running the actions brings the data foundation up to date.
 */
public class DataFoundationRefreshTest {

    @Test
    public void columnsChangedInTheDatabaseAreCreatedAndDeleted() throws Exception {
        // DB_CLOSE_DELAY=-1 keeps the table between the separate connections that create and alter
        // it.
        String url = "jdbc:h2:mem:refresh;DB_CLOSE_DELAY=-1";
        // The property suffix "refresh" is the name that the connection string
        // "DATASOURCE=refresh" refers to.
        System.setProperty("com.torvevia.connectionserver.url.refresh", url);
        try (Connection c = DriverManager.getConnection(url); Statement s = c.createStatement()) {
            s.execute("CREATE TABLE CUSTOMER (CUSTOMER_ID INT PRIMARY KEY, NAME VARCHAR(40), CITY VARCHAR(40))");
        }
        OsgiPlatform.addContributions(DataFoundationRefreshTest.class.getClassLoader());
        DefaultConnectionSolver solver = new DefaultConnectionSolver(SessionManagerFactory
                .retrieveSessionManager(MemorySessionManager.MEMORY_SCHEME).createByUri(new URI("memory:/refresh"), Locale.ENGLISH));
        RelationalConnection connection = ConnectionFactory.eINSTANCE.createRelationalConnection();
        connection.setNetworkLayer("JDBC");
        connection.setDataBase("H2");
        connection.setConnectionString("DATASOURCE=refresh");

        DataFoundation target = readCustomer(connection, solver);
        // The target is placed in a resource before being refreshed, and the actions then change
        // it in place.
        new ResourceImpl().getContents().add(target);
        try (Connection c = DriverManager.getConnection(url); Statement s = c.createStatement()) {
            // CUSTOMER_ID and NAME stay unchanged; EMAIL is new and CITY is gone.
            s.execute("ALTER TABLE CUSTOMER ADD COLUMN EMAIL VARCHAR(80)");
            s.execute("ALTER TABLE CUSTOMER DROP COLUMN CITY");
        }
        DataFoundation source = readCustomer(connection, solver);
        // the caller pairs the objects read again with those of the data foundation by their identifiers
        SQLTable targetTable = (SQLTable) target.getTables().get(0);
        SQLTable sourceTable = (SQLTable) source.getTables().get(0);
        // Columns are paired by business name, so CUSTOMER_ID and NAME share the target's
        // identifiers, EMAIL keeps a new one and is treated as created, and CITY, absent from the
        // source, is treated as deleted.
        sourceTable.setIdentifier(targetTable.getIdentifier());
        for (Column column : sourceTable.getColumns()) {
            for (Column targetColumn : targetTable.getColumns()) {
                if (targetColumn.getBusinessName().equals(column.getBusinessName())) column.setIdentifier(targetColumn.getIdentifier());
            }
        }

        List<String> found = new ArrayList<String>();
        // The actions are run one by one, in the order refresh returns them.
        for (RefreshAction action : new DataFoundationRefreshStructureService(solver).refresh(source, target)) {
            found.add(action.getCategory() + " " + action.getLocation());
            action.run();
        }
        // the last action deletes at once the objects that the delete actions selected
        assertEquals("[CREATE /shop/CUSTOMER/EMAIL, DELETE /shop/CUSTOMER/CITY, DELETE ]", found.toString());
        List<String> columns = new ArrayList<String>();
        for (Column column : target.getTables().get(0).getColumns()) columns.add(column.getBusinessName());
        // The created EMAIL column is appended after the remaining columns.
        assertEquals("[CUSTOMER_ID, NAME, EMAIL]", columns.toString());
    }

    /**
     * Each call builds a new data foundation named "shop", which becomes the first segment of the
     * locations such as /shop/CUSTOMER/EMAIL.
     */
    private static DataFoundation readCustomer(RelationalConnection connection, DefaultConnectionSolver solver) throws Exception {
        DataFoundation dataFoundation = DatafoundationFactory.eINSTANCE.createDataFoundation();
        dataFoundation.setBusinessName("shop");
        SQLDataSource dataSource = DatafoundationFactory.eINSTANCE.createSQLDataSource();
        dataSource.setConnection(connection);
        dataFoundation.setDataSource(dataSource);
        SolverCsProvider provider = new SolverCsProvider(solver, dataSource);
        // The table is read from the PUBLIC schema with no catalog, using the connection
        // information of this provider.
        SQLTable customer = DataFoundationHelper.createSQLTable(dataSource, "CUSTOMER", null, "PUBLIC", provider, solver,
                solver.getCSService().getConnectionInfo(provider));
        dataFoundation.getTables().add(customer);
        // The provider is closed once the table has been read.
        provider.close();
        return dataFoundation;
    }
}
