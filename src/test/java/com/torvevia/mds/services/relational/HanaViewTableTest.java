/*
 * Reads a column view as a data foundation table through the connection server, then checks its
 * type, its columns and its single variable. The data comes from an in-memory H2 database named by
 * two system properties. Those properties are set before revenueView runs and cleared in finally,
 * so later tests in the same JVM do not see them.
 */
package com.torvevia.mds.services.relational;

import static org.junit.Assert.assertEquals;

import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.hana.HanaView;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.olapstandin.XmlaServer;

import org.junit.Test;

/**
 * A data foundation table on a column view of the column-store stand-in (through the connection server): the
 * view is found among the column views of the catalog and gets the variables of its cube.
 */
public class HanaViewTableTest {

    @Test
    public void calculationViewTableGetsItsVariables() throws Exception {
        // DB_CLOSE_DELAY=-1 keeps the in-memory H2 database alive between connections, and
        // NON_KEYWORDS lets VALUE be used as a plain identifier.
        System.setProperty("com.sap.db.jdbc.target", "jdbc:h2:mem:hdbviews;DB_CLOSE_DELAY=-1;NON_KEYWORDS=VALUE");
        System.setProperty("com.sap.db.jdbc.scripts", XmlaServer.SCRIPTS);
        try {
            SQLTable view = revenueView(ConnectionCatalogTest.createShop("hanaview").getDataSource(), ConnectionCatalogTest.createSolver());
            // The cast to HanaView holds because createSQLTableFromHanaView returned one here; the
            // view has four columns and exactly one variable, VAR_CURRENCY.
            assertEquals("CALC VIEW", view.getType());
            assertEquals(4, view.getColumns().size());
            assertEquals(1, ((HanaView) view).getVariables().size());
            assertEquals("VAR_CURRENCY", ((HanaView) view).getVariables().get(0).getVariableName());
        } finally {
            System.clearProperty("com.sap.db.jdbc.target");
            System.clearProperty("com.sap.db.jdbc.scripts");
        }
    }

    /**
     * The table of the column view sales/REVENUE, read through the connection server once the connection of the
     * data source is pointed at the column-store stand-in.
     */
    public static SQLTable revenueView(SQLDataSource dataSource, DefaultConnectionSolver solver) throws Exception {
        // The connection is changed in place on the data source, so the caller's data source is
        // left pointing at the new database and connection string.
        RelationalConnection connection = (RelationalConnection) dataSource.getConnection();
        connection.setDataBase("NewDB");
        connection.setConnectionString("URL=jdbc:sap://localhost:30015;USER=SYSTEM;PASSWORD=manager");
        SolverCsProvider provider = new SolverCsProvider(solver, dataSource);
        try {
            return DataFoundationHelper.createSQLTableFromHanaView(dataSource, "sales/REVENUE", null, "_SYS_BIC",
                    provider, solver, solver.getCSService().getConnectionInfo(provider));
        } finally {
            // The provider is closed even when reading fails; by the time it closes, the returned
            // table has already been read.
            provider.close();
        }
    }
}
