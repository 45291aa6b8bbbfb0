package com.torvevia.mds.datasecurity;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datasecurity.internal.PartialOrderAlgorithm;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Represent a group membership access rule as a disjunction of clauses, each
 * clause being a conjunction of elements.
 * <p>
 * Normalization reduces the set of clauses to its minimal cover with regard
 * to the partial order defined by the clause comparator.
 * 
 * @param <T>
 */
public class GroupMembershipImpl<T> implements GroupMembership<T> {

    private static final ILogger LOGGER = LoggerManager.getLogger(GroupMembershipImpl.class);

    /*-----------------------------------------------
     |             A T T R I B U T E S              |
     ================================================*/

    /**
     * The effective elements of the group membership as a set of clauses. This
     * set of clauses is the key of the expression.
     * <p>
     * A sorted set is used so that clauses are compared with a comparator
     * instead of equals.
     */
    private SortedSet<Clause<T>> branches = new TreeSet<Clause<T>>();

    /**
     * Use for optimization. Allow to prevent to normalize a already normalized
     * group membership.
     */
    private boolean isNormalized = false;

    /**
     * The object for which the group membership is expressed. This object could
     * be transparent if not relevant.
     */
    private T principal;

    /**
     * Comparator
     */
    private final Comparator<T> comparator;

    /**
     * Utility object implementing a algorithm based on partial order.
     */
    private PartialOrderAlgorithm<Clause<T>> partialOrder;

    /*-----------------------------------------------
     |               C O N S T R U C T O R S         |
     ================================================*/
    /**
     * Constructor. Branches must be concatenated once the specific group
     * membership is known.
     * 
     * @param e
     *                    the principal entity for which the group membership will be
     *                    applied
     */
    public GroupMembershipImpl(final T e, final Comparator<T> comp) {
        principal = e;

        /** Order for group membership constraints */
        comparator = comp;

        // Same ordering as ClauseImpl's clause comparator, so clauses with the same elements are
        // stored only once.
        branches = new TreeSet<Clause<T>>(new Comparator<Clause<T>>() {
            public int compare(Clause<T> cl1, Clause<T> cl2) {
                int diff;

                // Partial comparison on cardinality
                if ((diff = cl1.getElements().size() - cl2.getElements().size()) != 0) {
                    return diff;
                } else {
                    // Cardinality is equal so compare component by component.
                    final Iterator<T> itLeft = cl1.getElements().iterator();
                    final Iterator<T> itRight = cl2.getElements().iterator();

                    while (itLeft.hasNext()) {
                        final int result = comparator.compare(itLeft.next(), itRight.next());
                        if (result != 0) {
                            return result;
                        }
                    }

                    return 0;
                }
            }

        });
    }

    /*-----------------------------------------------
     |         P U B L I C   O P E R A T I O N S     |
     ================================================*/
    public void normalize() {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("normalize");
        }

        // Minimize the expression represented by branches
        if (branches.size() == 0) {
            return;
        }

        // addClause clears the flag, so the minimal cover is recomputed only after a change.
        if (!isNormalized) {
            final Clause<T> first = branches.first();
            if (first != null) {
                // The first clause's comparator is used for the whole set, so all clauses must
                // share one element ordering.
                partialOrder = new PartialOrderAlgorithm<Clause<T>>(first.getClauseComparator());

                // branches is reassigned, so a set taken from getClauses before this call may no
                // longer be the stored one.
                branches = partialOrder.minimalCover(branches);
            }
        }

        isNormalized = true;
    }

    public void addClause(final Clause<T> clause) {
        // Clauses equal under the branch ordering are dropped by the TreeSet.
        branches.add(clause);
        isNormalized = false;
    }

    /**
     * @return the clauses of the group membership
     */
    public SortedSet<Clause<T>> getClauses() {
        return branches;
    }

    public String toKey() {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("toKey");
        }

        // The key is built from the minimal cover, so equivalent memberships give the same key.
        normalize();

        final StringBuffer buf = new StringBuffer();

        // Convert each clause to a string code and append them to the key
        if (branches.size() == 0) {
            return "0"; /* an empty set of clauses is represented by zero */
        }

        // Clauses joined by '+', smaller first: {3} and {1, 2} give "3+1.2".
        int k = 1;
        for (Clause<T> c : branches) {
            buf.append(c.toKey());
            if (k < branches.size()) {
                buf.append('+');
            }
            k++;
        }

        return buf.toString();
    }

    public boolean contains(final T element) {
        // Requires a non-null principal. Matching here uses equals, not the comparator.
        if (principal.equals(element)) {
            return true;
        }

        for (Clause<T> clause : branches) {
            for (T e : clause.getElements()) {
                if (element.equals(e)) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public String toString() {
        final StringBuffer buf = new StringBuffer("{");
        boolean toRemove = false;
        for (Clause<T> clause : this.getClauses()) {
            buf.append(clause.toString());
            buf.append(", ");
            toRemove = true;
        }

        if (toRemove) {
            buf.delete(buf.length() - 2, buf.length());
        }
        buf.append("}");

        // Requires a non-null principal.
        buf.append(" principal: " + principal.toString());
        buf.append(": ");

        return buf.toString();
    }

    /*-----------------------------------------------
     |         H E L P E R   O P E R A T I O N S     |
     ================================================*/
    public T getPrincipal() {
        return principal;
    }

    /**
     * @param args
     */
    public static void main(String[] args) {

        // Subtraction is enough for the small values used in this demo.
        Comparator<Integer> comp = new Comparator<Integer>() {
            public int compare(Integer i1, Integer i2) {
                return i1 - i2;
            }
        };

        GroupMembershipImpl<Integer> gm = new GroupMembershipImpl<Integer>(Integer.valueOf(0), comp);
        List<Integer> branch = new ArrayList<Integer>();
        branch.add(Integer.valueOf(1));
        branch.add(Integer.valueOf(2));

        // Adds directly to branches, which bypasses addClause and its reset of isNormalized.
        gm.branches.add(new ClauseImpl<Integer>(branch, gm.comparator));

        branch = new ArrayList<Integer>();

        branch.add(Integer.valueOf(1));
        branch.add(Integer.valueOf(2));
        branch.add(Integer.valueOf(3));

        gm.branches.add(new ClauseImpl<Integer>(branch, gm.comparator));

        gm.normalize();

        for (Clause<Integer> c : gm.branches) {
            System.out.print("Clause:");
            for (Integer i : c.getElements()) {
                System.out.print(i);
            }
        }
    }

    /*
     * Group the clauses by their first element.
     */
    public Map<T, SortedSet<Clause<T>>> getClauseForest() {
        normalize();
        final Map<T, SortedSet<Clause<T>>> result = new HashMap<T, SortedSet<Clause<T>>>();

        for (Clause<T> clause : getClauses()) {
            // The key is the smallest element of each clause under the comparator; the map itself
            // matches keys with equals and hashCode.
            final T e = clause.getElements().first();
            if (result.containsKey(e)) {
                result.get(e).add(clause);
            } else {
                final SortedSet<Clause<T>> set = new TreeSet<Clause<T>>(clause.getClauseComparator());
                set.add(clause);
                result.put(e, set);
            }
        }

        return result;
    }

    /*
     * All the elements of the clauses plus the principal.
     */
    public Set<T> toList() {
        final Set<T> result = new HashSet<T>();

        for (Clause<T> clause : getClauses()) {
            for (T e : clause.getElements()) {
                result.add(e);
            }
        }

        // The principal is added even when no clause contains it.
        result.add(principal);

        return result;
    }

}
