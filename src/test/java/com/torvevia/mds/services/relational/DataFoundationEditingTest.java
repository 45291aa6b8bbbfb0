/*
 * Builds a data foundation on the shop database from ConnectionCatalogTest, reads CUSTOMER and
 * ORDERS into it through a connection server provider, and checks join detection and join editing
 * on that model. Tables and keys are read while the provider is open, and it is closed before any
 * detector runs, so detection works only on the model already built. Joins found by
 * PrimaryKeyJoinDetector and ColumnNameJoinDetector are compared. One of them is added so that the
 * name detector finds nothing new. A join is then parsed from text, and an alias table is shown to
 * follow its source's columns and to take over a join through swapTable.
 */
package com.torvevia.mds.services.relational;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.JoinOperator;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.alias.AliasHelper;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.JoinHelper;
import com.torvevia.mds.services.join.ColumnNameJoinDetector;
import com.torvevia.mds.services.join.JoinDetector;
import com.torvevia.mds.services.join.PrimaryKeyJoinDetector;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

/**
 * Data foundation editing and join detection: tables read from H2, their keys, joins detected from
 * the keys and from the column names, joins written by hand and moved to an alias table.
 */
public class DataFoundationEditingTest {

    @Test
    public void tablesKeysJoinsAndAliases() throws Exception {
        DataFoundation dataFoundation = ConnectionCatalogTest.createShop("editing");
        SQLDataSource dataSource = dataFoundation.getDataSource();
        DefaultConnectionSolver solver = ConnectionCatalogTest.createSolver();
        SolverCsProvider provider = new SolverCsProvider(solver, dataSource);
        RuntimeConnectionInfo info = solver.getCSService().getConnectionInfo(provider);
        SQLTable customer = DataFoundationHelper.createSQLTable(dataSource, "CUSTOMER", null, "PUBLIC", provider, solver, info);
        SQLTable orders = DataFoundationHelper.createSQLTable(dataSource, "ORDERS", null, "PUBLIC", provider, solver, info);
        dataFoundation.getTables().add(customer);
        dataFoundation.getTables().add(orders);
        // Keys are populated after both tables are in the data foundation and before the provider
        // closes; the key detector below finds its single join from what is read here.
        solver.getDataFoundationService().populateDSKeys(customer, provider);
        solver.getDataFoundationService().populateDSKeys(orders, provider);
        provider.close();

        List<Join> byKeys = new PrimaryKeyJoinDetector(solver).detectJoins(dataFoundation.getTables(),
                new JoinDetector.IProgressNotifier.NullProgressNotifier());
        // One join for the pair, oriented from ORDERS to CUSTOMER; its left column is index 1 of
        // ORDERS, so this depends on the column order that createSQLTable reads.
        assertEquals(1, byKeys.size());
        Join keyJoin = byKeys.get(0);
        assertSame(orders, keyJoin.getLeftTable());
        assertSame(customer, keyJoin.getRightTable());
        assertEquals(JoinOperator.EQUAL, ((SQLJoin) keyJoin).getOperator());
        assertSame(orders.getColumns().get(1), keyJoin.getLeftColumns().get(0));

        // the column names give the same join, once for the pair of tables
        List<Join> byNames = new ColumnNameJoinDetector(false, solver).detectJoins(dataFoundation.getTables(),
                new JoinDetector.IProgressNotifier.NullProgressNotifier());
        assertEquals(1, byNames.size());
        // Adding the key join is what makes the name-detected join count as already existing, and
        // what leaves the second name detection empty.
        dataFoundation.getJoins().add(keyJoin);
        assertTrue(JoinHelper.isJoinAlreadyExistsInDataFoundation(dataFoundation, byNames.get(0)));
        // a join already in the data foundation is not detected again
        assertTrue(new ColumnNameJoinDetector(false, solver).detectJoins(dataFoundation.getTables(),
                new JoinDetector.IProgressNotifier.NullProgressNotifier()).isEmpty());

        // The text is parsed against the tables already in the data foundation; the > sign gives
        // GREATER, and the join is inserted into the model.
        SQLJoin written = DataFoundationHelper.insertJoin(dataFoundation,
                "\"ORDERS\".\"AMOUNT\" > \"CUSTOMER\".\"CUSTOMER_ID\"", solver);
        assertEquals(JoinOperator.GREATER, written.getOperator());
        assertFalse(written.isCustom());
        // Two joins on CUSTOMER: the key join added above and the written one, because the
        // name-detected join was never added.
        assertEquals(2, JoinHelper.getJoins(customer).size());
        // a join on a column that the table does not have is refused
        assertFalse(JoinHelper.setJoinExpression(dataFoundation, DatafoundationFactory.eINSTANCE.createSQLJoin(),
                "\"ORDERS\".\"NOTHING\"=\"CUSTOMER\".\"CUSTOMER_ID\"", solver));

        // createJoin below names BUYER by string, and the alias is among the tables by then; the
        // alias starts with as many columns as CUSTOMER.
        AliasTable buyer = DataFoundationHelper.createAliasTable(customer, "BUYER", dataFoundation, solver);
        dataFoundation.getTables().add(buyer);
        assertEquals(customer.getColumns().size(), buyer.getColumns().size());
        assertTrue(AliasHelper.getAliases(customer).contains(buyer));
        // columns added to the source table at once are added to its alias too
        Column phone = DatafoundationFactory.eINSTANCE.createColumn();
        phone.setBusinessName("PHONE");
        Column email = DatafoundationFactory.eINSTANCE.createColumn();
        email.setBusinessName("EMAIL");
        // Both columns go in with one addAll, and the alias must grow by two as well, so the alias
        // follows a multi-element add and not only single adds.
        customer.getColumns().addAll(Arrays.asList(phone, email));
        assertEquals(customer.getColumns().size(), buyer.getColumns().size());
        SQLJoin toAlias = DataFoundationHelper.createJoin(dataFoundation, "ORDERS", "CUSTOMER_ID", "BUYER", "CUSTOMER_ID",
                solver);
        assertSame(buyer, toAlias.getRightTable());

        // swapTable moves the right side of keyJoin from CUSTOMER to BUYER and rewrites its
        // expression so it names the alias.
        JoinHelper.swapTable(keyJoin, customer, buyer, solver, Locale.ENGLISH);
        assertSame(buyer, keyJoin.getRightTable());
        assertTrue(keyJoin.getExpression(), keyJoin.getExpression().contains("BUYER"));
        // Every join returned for BUYER must be keyJoin itself, so the join made by createJoin is
        // not among them; an empty list would also pass this loop.
        for (Join join : JoinHelper.getJoins((Table) buyer)) {
            assertTrue(join == keyJoin);
        }
    }
}
