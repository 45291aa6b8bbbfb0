/*
 * Checks that a GroupMembership keeps only its minimal clauses: a clause that contains another one
 * is dropped. It also checks the key string built from what remains, the text
 * GroupMembershipImpl.main prints, and the normalization of AndOr row restrictions inside an
 * AggregatedDFRestrictionImpl. The two comparators give the elements of clauses and AndOr trees
 * their order, and that order decides how keys are written and where operands appear after
 * normalization.
 */
package com.torvevia.mds.datasecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datasecurity.internal.AggregatedDFRestrictionImpl;
import com.torvevia.mds.universe.securityinfo.AndOr;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Comparator;

import org.junit.Test;

/**
 * The group membership and row restriction normalization: a disjunction of conjunctions keeps
 * only its minimal clauses.
 */
public class GroupMembershipTest {

    /**
     * Orders integers by their difference: a negative result means the first comes before the
     * second.
     */
    private static final Comparator<Integer> INTS = new Comparator<Integer>() {
        public int compare(Integer first, Integer second) {
            return first - second;
        }
    };

    private static final Comparator<String> STRINGS = new Comparator<String>() {
        public int compare(String first, String second) {
            return first.compareTo(second);
        }
    };

    @Test
    public void membershipKeepsTheMinimalBranches() {
        // The first constructor argument is also what toKey returns for a membership with no
        // clauses, as the last assertion shows.
        GroupMembership<Integer> gm = new GroupMembershipImpl<Integer>(0, INTS);
        gm.addClause(new ClauseImpl<Integer>(Arrays.asList(1, 2, 3), INTS));
        // {1,2} is contained in {1,2,3}, so the larger clause is dropped; {4} is then contained in
        // {4,5}, which goes the same way.
        gm.addClause(new ClauseImpl<Integer>(Arrays.asList(2, 1), INTS));
        gm.addClause(new ClauseImpl<Integer>(Arrays.asList(4), INTS));
        gm.addClause(new ClauseImpl<Integer>(Arrays.asList(4, 5), INTS));

        // Two clauses remain, {4} and {1,2}; the key joins clauses with "+" and elements with ".",
        // giving "4+1.2".
        assertEquals("4+1.2", gm.toKey());
        assertEquals(2, gm.getClauses().size());
        assertEquals("0", new GroupMembershipImpl<Integer>(0, INTS).toKey());
    }

    @Test
    public void mainPrintsTheMinimalClause() {
        // System.out is captured and restored in finally, so a failing main cannot leave later
        // output redirected.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            GroupMembershipImpl.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        // The whole captured text is compared, so main must print exactly this, without a trailing
        // line separator.
        assertEquals("Clause:12", printed.toString());
    }

    @Test
    public void rowRestrictionsAreNormalized() {
        // (a and b) or (b and a and c) or (c) becomes c or (a and b)
        AndOr<String> ab = and("a", "b");
        // The operands are given out of order; the STRINGS comparator puts them in order during
        // normalization.
        AndOr<String> abc = and("b", "a", "c");
        AndOr<String> expression = new AndOrImpl<String>(
                Arrays.<AndOr<String>>asList(ab, abc, new AndOrImpl<String>("c", STRINGS)), AndOrImpl.Op.OR, STRINGS);

        AggregatedDFRestrictionImpl restriction = new AggregatedDFRestrictionImpl();
        Table table = DatafoundationFactory.eINSTANCE.createTable();
        restriction.getRowRestrictions().put(table, expression);
        // normalize rewrites the row restriction of each table in the map.
        restriction.normalize();

        AndOr<String> normalized = restriction.getRowRestriction(table);
        assertEquals(2, normalized.getOperands().size());
        // The (b and a and c) branch contains (a and b) and is dropped; c sorts first, followed by
        // the two-operand conjunction.
        assertEquals("c", normalized.getOperands().get(0).getLeafElement());
        assertEquals(2, normalized.getOperands().get(1).getOperands().size());

        // a nested disjunction has no clause form
        AndOr<String> nested = new AndOrImpl<String>(
                Arrays.<AndOr<String>>asList(expression, ab), AndOrImpl.Op.OR, STRINGS);
        // An OR nested inside an OR is not a disjunction of conjunctions, so normalize returns
        // null.
        assertNull(nested.normalize());
    }

    private static AndOr<String> and(String... elements) {
        // The generic array is created from the raw type and filled with one leaf per element.
        AndOr<String>[] leaves = new AndOr[elements.length];
        for (int i = 0; i < elements.length; i++) {
            leaves[i] = new AndOrImpl<String>(elements[i], STRINGS);
        }
        return new AndOrImpl<String>(Arrays.asList(leaves), AndOrImpl.Op.AND, STRINGS);
    }
}
