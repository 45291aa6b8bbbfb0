/*
 * Tests GraphAnalyser on small data foundations built in memory. The table() and join() helpers
 * add integer-keyed tables and C1_N joins to a data foundation. Each test then gets an analyser
 * from GraphFactory and checks one of four things: table compatibility, path finding, one-to-many
 * detection along a walk, or context completion. Path finding also takes a Universe whose SQL
 * binding set points at the same data foundation, which universe() builds.
 */
package com.torvevia.semanticlayer.qt.tools.graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.torvevia.mds.datafoundation.Cardinality;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.SQLDataType;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseFactory;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser.PathFinder;
import com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser.PathFinderState;
import com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser.ShortcutApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

/**
 * The join graph of a data foundation: tables joined through a third one are compatible and the
 * path between them goes through it; a table without joins is compatible with none.
 */
public class GraphAnalyserTest {

    /**
     * Shared factory singleton that creates every data foundation object used by the tests and
     * helpers.
     */
    private static final DatafoundationFactory DF = DatafoundationFactory.eINSTANCE;

    @Test
    public void pathJoinsTablesThroughTheTableBetweenThem() throws Exception {
        DataFoundation df = DF.createDataFoundation();
        // Every test sets this flag off before it adds joins; loop() sets it for the tests that
        // call it.
        df.setCreateContextsFromCardinalities(false);
        SQLTable customer = table(df, "CUSTOMER", "ID");
        SQLTable orders = table(df, "ORDERS", "CUSTOMER_ID", "PRODUCT_ID");
        SQLTable product = table(df, "PRODUCT", "ID");
        SQLTable region = table(df, "REGION", "ID");
        SQLJoin customerOrders = join(df, customer, 0, orders, 0);
        // Product is passed as the left table and ORDERS column 1 (PRODUCT_ID) as the right key,
        // so the expression is PRODUCT.ID=ORDERS.PRODUCT_ID.
        SQLJoin ordersProduct = join(df, product, 0, orders, 1);

        GraphAnalyser analyser = GraphFactory.newGraphAnalyser(df);
        assertTrue(analyser.areCompatibleTables(customer, product));
        // REGION takes part in no join, so no path reaches it.
        assertFalse(analyser.areCompatibleTables(customer, region));

        List<Table> tables = new ArrayList<Table>(Arrays.asList(customer, product));
        // The second list is empty, shortcuts are off, and the universe binds this same data
        // foundation.
        PathFinder finder = analyser.newPathFinder(tables, new ArrayList<Table>(), ShortcutApplication.Off, universe(df));
        assertEquals(PathFinderState.HappyEnd, finder.findPath());
        // ORDERS is in the result even though only CUSTOMER and PRODUCT were asked for; sets are
        // compared so the order of the result does not matter.
        assertEquals(new HashSet<Object>(Arrays.asList(customer, orders, product)), new HashSet<Object>(finder.getFinalTables()));
        assertEquals(new HashSet<Object>(Arrays.asList(customerOrders, ordersProduct)), new HashSet<Object>(finder.getFinalJoins()));
    }

    /** Walking orders, customer, region takes each join once and meets no one-to-many step. */
    @Test
    public void oneToManyJoinFollowsTheWalkDirection() throws Exception {
        DataFoundation df = DF.createDataFoundation();
        df.setCreateContextsFromCardinalities(false);
        SQLTable region = table(df, "REGION", "ID");
        SQLTable customer = table(df, "CUSTOMER", "ID", "REGION_ID");
        SQLTable orders = table(df, "ORDERS", "CUSTOMER_ID");
        // REGION.ID joins CUSTOMER column 1 (REGION_ID), and CUSTOMER.ID joins ORDERS.CUSTOMER_ID;
        // both joins are C1_N with the first table as left.
        join(df, region, 0, customer, 1);
        join(df, customer, 0, orders, 0);

        GraphAnalyser analyser = GraphFactory.newGraphAnalyser(df);
        // Walking from ORDERS to REGION runs both joins right to left; the reverse walk runs them
        // left to right and is expected to report a one-to-many join.
        assertFalse(analyser.isAny_1_N_Join(orders, region, null, ShortcutApplication.Off, universe(df)));
        assertTrue(analyser.isAny_1_N_Join(region, orders, null, ShortcutApplication.Off, universe(df)));
    }

    /** A sole context that leaves the loop open cannot join the tables. */
    @Test
    public void contextThatKeepsTheLoopIsAnIncompatibleCombination() throws Exception {
        DataFoundation df = DF.createDataFoundation();
        Context context = DF.createContext();
        // subList(0, 2) takes the joins A-B and B-C.
        context.getJoins().addAll(loop(df).subList(0, 2));
        df.getContexts().add(context);

        // Indexes 0 and 2 are A and C, because loop() adds them to an empty data foundation in
        // that order.
        List<Table> tables = new ArrayList<Table>(Arrays.asList(df.getTables().get(0), df.getTables().get(2)));
        PathFinder finder = GraphFactory.newGraphAnalyser(df).newPathFinder(tables, new ArrayList<Table>(), ShortcutApplication.Off,
                universe(df));
        // findPath must throw here; fail() catches the case where it returns normally.
        try {
            finder.findPath();
            fail();
        } catch (GraphException e) {
            assertEquals(GraphError.IncompatibleCombination, e.getError());
        }
    }

    /** A join the context already excludes does not join its tables, so the last join of the loop is required. */
    @Test
    public void completedContextRequiresTheJoinThatClosesNoLoop() throws Exception {
        DataFoundation df = DF.createDataFoundation();
        List<SQLJoin> joins = loop(df);
        Context context = DF.createContext();
        context.getJoins().add(joins.get(0));
        context.getExcludedJoins().add(joins.get(1));
        // The context now holds A-B and C-D and excludes B-C, leaving only D-A undecided; it is
        // never added to the data foundation.
        context.getJoins().add(joins.get(2));

        GraphAnalyser analyser = GraphFactory.newGraphAnalyser(df);
        List<Join> mandatory = new ArrayList<Join>();
        List<Join> excluded = new ArrayList<Join>();
        // The four joins form one loop, which is expected to be the first ambiguous group.
        assertTrue(analyser.completeContext(context, analyser.detectAmbiguousGroups().get(0), mandatory, excluded));
        assertEquals(Arrays.asList(joins.get(3)), mandatory);
        assertEquals(new ArrayList<Join>(), excluded);
    }

    /** Four tables A, B, C, D in a loop: the joins A-B, B-C, C-D and D-A. */
    private static List<SQLJoin> loop(DataFoundation df) {
        df.setCreateContextsFromCardinalities(false);
        SQLTable a = table(df, "A", "ID");
        SQLTable b = table(df, "B", "ID");
        SQLTable c = table(df, "C", "ID");
        SQLTable d = table(df, "D", "ID");
        // Every join uses column 0 (ID) on both sides, e.g. A.ID=B.ID, and the list order A-B,
        // B-C, C-D, D-A is what the tests index into.
        return Arrays.asList(join(df, a, 0, b, 0), join(df, b, 0, c, 0), join(df, c, 0, d, 0), join(df, d, 0, a, 0));
    }

    /**
     * Path finding receives this universe, and its only binding set refers back to the data
     * foundation under test.
     */
    private static Universe universe(DataFoundation df) {
        Universe universe = UniverseFactory.eINSTANCE.createUniverse();
        SQLBindingSet bindingSet = BindingFactory.eINSTANCE.createSQLBindingSet();
        bindingSet.setDataFoundation(df);
        universe.getBindingSets().add(bindingSet);
        return universe;
    }

    private static SQLTable table(DataFoundation df, String name, String... columns) {
        SQLTable table = DF.createSQLTable();
        table.setBusinessName(name);
        // Columns are created in argument order, each of type INTEGER; join() later picks keys by
        // their index in this order.
        for (String columnName : columns) {
            Column column = DF.createColumn();
            column.setBusinessName(columnName);
            column.setDataType(SQLDataType.INTEGER);
            column.setTable(table);
        }
        df.getTables().add(table);
        return table;
    }

    /**
     * Builds the expression LEFT.COL=RIGHT.COL, e.g. join(df, customer, 0, orders, 0) gives
     * CUSTOMER.ID=ORDERS.CUSTOMER_ID. Every join is C1_N, so which table is passed as left fixes
     * the direction the one-to-many tests check.
     */
    private static SQLJoin join(DataFoundation df, SQLTable left, int leftColumn, SQLTable right, int rightColumn) {
        Column leftKey = left.getColumns().get(leftColumn);
        Column rightKey = right.getColumns().get(rightColumn);
        SQLJoin join = DF.createSQLJoin();
        join.setExpression(left.getBusinessName() + "." + leftKey.getBusinessName() + "=" + right.getBusinessName() + "." + rightKey.getBusinessName());
        join.setCardinality(Cardinality.C1_N);
        join.setLeftTable(left);
        join.setRightTable(right);
        join.getLeftColumns().add(leftKey);
        join.getRightColumns().add(rightKey);
        df.getJoins().add(join);
        return join;
    }
}
