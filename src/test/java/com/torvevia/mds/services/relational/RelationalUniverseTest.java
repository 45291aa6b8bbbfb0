/*
 * Reads CUSTOMER and ORDERS from the shop database into a data foundation, populates the keys of
 * ORDERS only, and generates a universe from it. The root folder gets one folder per table, in
 * table order, each holding dimensions for the table's columns. Each dimension's SQL binding
 * starts with a reference to its column.
 */
package com.torvevia.mds.services.relational;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.RelationalUniverseHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.binding.SQLBinding;

import org.junit.Test;

/**
 * Relational universe creation: one folder per table of the data foundation, one dimension per
 * column, bound to its column (without key attributes).
 */
public class RelationalUniverseTest {

    @Test
    public void foldersAndDimensionsFromTables() throws Exception {
        DataFoundation dataFoundation = ConnectionCatalogTest.createShop("universe");
        SQLDataSource dataSource = dataFoundation.getDataSource();
        DefaultConnectionSolver solver = ConnectionCatalogTest.createSolver();
        SolverCsProvider provider = new SolverCsProvider(solver, dataSource);
        RuntimeConnectionInfo info = solver.getCSService().getConnectionInfo(provider);
        dataFoundation.getTables().add(
                DataFoundationHelper.createSQLTable(dataSource, "CUSTOMER", null, "PUBLIC", provider, solver, info));
        SQLTable orders = DataFoundationHelper.createSQLTable(dataSource, "ORDERS", null, "PUBLIC", provider, solver, info);
        dataFoundation.getTables().add(orders);
        // Only ORDERS has its keys read, and even so the Amount dimension checked below ends up
        // with no attributes.
        solver.getDataFoundationService().populateDSKeys(orders, provider);
        provider.close();

        Universe universe = RelationalUniverseHelper.createUniverse(dataFoundation, "Shop", solver, true);
        assertEquals("Shop", universe.getBusinessName());
        assertEquals(2, universe.getRootFolder().getBusinessItems().size());
        // Index 1 is the ORDERS folder because ORDERS was added second; index 0 is the CUSTOMER
        // folder.
        Folder folder = (Folder) universe.getRootFolder().getBusinessItems().get(1);
        assertEquals("Orders", folder.getBusinessName());
        assertEquals(3, folder.getBusinessItems().size());
        // Counted across the whole universe: the three items in Orders plus those under the
        // Customer folder make six dimensions.
        assertEquals(6, UniverseHelper.getBusinessItems(universe, Dimension.class).size());

        // The path joins folder and dimension names with a backslash, and the names are the table
        // and column names in title case, as Orders and Amount show.
        Dimension amount = (Dimension) UniverseHelper.getBusinessItemByPath(universe, "Orders\\Amount");
        SQLBinding binding = BindingHelper.getSQLBinding(amount);
        ParsedReferencePart column = (ParsedReferencePart) binding.getResult().getParsedParts().get(0);
        // The binding's first parsed part refers to the very Column object at index 2 of ORDERS,
        // not to an equal copy.
        assertSame(orders.getColumns().get(2), column.getReferencedObject());
        assertEquals(0, amount.getAttributes().size());
    }
}
