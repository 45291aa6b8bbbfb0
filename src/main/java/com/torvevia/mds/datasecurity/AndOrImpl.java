package com.torvevia.mds.datasecurity;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.universe.securityinfo.AndOr;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.SortedSet;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;

/**
 * Implementation of a boolean expression made from a single element, a list of
 * element using the And operator, a list of element using the Or operator.
 * <p>
 * Seen as immutable this class support the following three operations: or, and,
 * copy.
 * <p>
 * A not operation is not supported.
 *
 * @param <T>
 */
public class AndOrImpl<T> implements AndOr<T> {

    /**
     * Used by equals to log a cast failure before rethrowing it.
     */
    private static final ILogger LOGGER = LoggerManager.getLogger(AndOrImpl.class);

    /**
     * The operation.
     */
    public enum Op {
        /**
         * Just a leaf.
         */
        LEAF,

        /**
         * Disjunction of operands.
         */
        OR,

        /**
         * Conjunction of operands.
         */
        AND;

    }

    /*-----------------------------------------------
     |             A T T R I B U T E S              |
     ================================================*/
    /**
     * The operator.
     */
    private Op operator;

    /**
     * The list of operands, maybe null for a leaf..
     */
    private EList<AndOr<T>> operands = null;

    /**
     * The leaf element, not null for a leaf and null otherwise.
     * 
     */
    private T leaf = null;

    /**
     * Comparator
     */
    private final Comparator<T> comparator;

    /*-----------------------------------------------
     |               C O N S T R U C T O R S         |
     ================================================*/

    /**
     * Constructor of an internal node. The operator has to be a not of a leaf.
     * 
     * @param op
     *                    operator to use to combine the operands
     */
    public AndOrImpl(final Op op, final Comparator<T> comp) {
        // An internal node carries no leaf element, so LEAF is refused; use the element
        // constructor for leaves.
        if (op == Op.LEAF) {
            throw new IllegalArgumentException();
        }

        comparator = comp;

        operator = op;
        // Starts with no operands; callers add them after construction.
        operands = new BasicEList<AndOr<T>>();
    }

    /**
     * Constructor of a leaf.
     * 
     * @param element
     *                    the leaf
     */
    public AndOrImpl(final T element, final Comparator<T> comp) {
        // Leaf nodes keep operands null, so any code reading operands must check isLeaf first.
        operator = Op.LEAF;
        leaf = element;
        comparator = comp;
    }

    /**
     * Constructor of an internal node combining the given operands.
     * 
     * @param elements
     *                    the operands
     * @param op
     *                    operator to use to combine the operands
     */
    public AndOrImpl(final List<AndOr<T>> elements, final Op op, final Comparator<T> comp) {
        if (op == Op.LEAF) {
            throw new IllegalArgumentException();
        }

        operator = op;
        // A new list is built from elements, so adding to this node's operands does not change the
        // caller's list.
        operands = new BasicEList<AndOr<T>>(elements);
        comparator = comp;
    }

    /**
     * Add an operand to the operands.
     * 
     * @param operand
     */
    private void addOperand(final T operand) {
        // Leaf nodes have no list yet, so it is created on first use.
        if (operands == null) {
            operands = new BasicEList<AndOr<T>>();
        }

        AndOr<T> leaf = new AndOrImpl<T>(operand, comparator);

        // contains relies on equals below, which matches leaves only when they hold the same
        // element object.
        if (!operands.contains(leaf)) {
            operands.add(leaf);
        }
    }

    /*-----------------------------------------------
     |         P U B L I C   O P E R A T I O N S     |
     ================================================*/
    public T getLeafElement() {
        return leaf;
    }

    /**
     * Returns the live list; changing it changes this node, which the rest of the class treats as
     * immutable.
     */
    public EList<AndOr<T>> getOperands() {
        return operands;
    }

    /**
     * @return true if operator is and and false otherwise;
     */
    public boolean isAnd() {
        return operator == Op.AND;
    }

    public boolean isLeaf() {
        return operator == Op.LEAF;
    }

    /**
     * @return true if operator is or and false otherwise;
     */
    public boolean isOr() {
        return operator == Op.OR;
    }

    /**
     * Compute the and of element with an AndOr. Return a new object representing
     * the new object.
     * <p>
     * Note that AndOr expressions are seen as immutable objects (like String).
     * 
     * @param element
     * @return the and of "this" with the element.
     */
    private AndOrImpl<T> andElement(final AndOrImpl<T> element) {
        // Every caller in this class passes a leaf as element. The result is always a new node and
        // this is left unchanged.
        AndOrImpl<T> result = null;

        switch (operator) {
        // AND[element, result]
        case LEAF:
            // a AND b gives AND(a, b), while a AND a collapses to the single leaf a.
            result = new AndOrImpl<T>(Op.AND, comparator);
            result.addOperand(leaf);
            if (!leaf.equals(element.leaf)) {
                result.operands.add(element);
            } else {
                result = new AndOrImpl<T>(leaf, comparator);
            }
            break;

        // and[this.classes, element]
        case AND:
            // Appending to a copy keeps the AND flat: AND(a, b) AND c gives AND(a, b, c).
            result = new AndOrImpl<T>(this, comparator);
            if (!result.operands.contains(element)) {
                result.operands.add(element);
            }
            break;

        // and[this.classes, element], for each classes.
        case OR:
            // AND distributes over OR: (a OR b) AND c gives OR(a AND c, b AND c), dropping
            // duplicate branches.
            result = new AndOrImpl<T>(Op.OR, comparator);
            for (AndOr<T> operand : operands) {
                final AndOrImpl<T> oper = ((AndOrImpl<T>) operand).andElement(element);
                if (!result.operands.contains(oper)) {
                    result.operands.add(((AndOrImpl<T>) operand).andElement(element));
                }
            }
            break;

        // Only reached if Op gains a value not handled above.
        default:
            throw new IllegalArgumentException(operator.toString());
        }
        return result;
    }

    /**
     * Compute the or of element with an AndOr.
     * 
     * @param element
     * @return the or of "this" with the element.
     */
    private AndOrImpl<T> orElement(final AndOrImpl<T> element) {
        // Every caller in this class passes a leaf as element.
        AndOrImpl<T> result = null;

        switch (operator) {

        // or[this,element]
        case LEAF:
            // a OR b gives OR(b, a); the same leaf object on both sides collapses to a single
            // leaf.
            result = new AndOrImpl<T>(Op.OR, comparator);
            result.addOperand(element.leaf);
            if (leaf != element.leaf) {
                result.operands.add(this);
            } else {
                result = new AndOrImpl<T>(leaf, comparator);
            }
            break;

        // or[this,element]
        case AND:
            // This AND node is shared as an operand, not copied.
            result = new AndOrImpl<T>(Op.OR, comparator);
            result.operands.add(this);
            // Add the element only if it is not already present in the
            // operands
            if (!result.operands.contains(element)) {
                result.operands.add(element);
            }
            break;

        // or[this.classes, element]
        case OR:
            // Appending to a copy keeps the OR flat: OR(a, b) OR c gives OR(a, b, c).
            result = new AndOrImpl<T>(this, comparator);
            // Add the element only if it is not already present in the
            // operands
            if (!result.operands.contains(element)) {
                result.operands.add(element);
            }
            break;

        default:
            throw new IllegalArgumentException(operator.toString());
        }
        return result;
    }

    /**
     * Compute the and of this expression with another one.
     * 
     * @param right
     * @return the and of "this" with right.
     */
    public AndOrImpl<T> and1(final AndOrImpl<T> right) {

        // equals ignores operand order, so AND(a, b) and AND(b, a) return this unchanged.
        if (this.equals(right)) {
            return this;
        }

        AndOrImpl<T> result = null;

        switch (operator) {
        case LEAF:
            // The leaf is appended to right, so right's operands come first in the result.
            result = right.andElement(this);
            break;
        case AND:
            if (right.operator == Op.LEAF) {
                return andElement(right);
            }
            if (right.operator == Op.AND) {
                // Merges two conjunctions into one: AND(a, b) AND AND(b, c) gives AND(a, b, c).
                result = new AndOrImpl<T>(this, comparator);
                for (AndOr<T> operand : right.operands) {
                    if (!operands.contains(operand)) {
                        result.operands.add(operand);
                    }
                }
                break;
            }
            // Swapping the sides lets the OR branch do the distribution.
            result = right.and1(this);
            break;
        case OR:
            if (right.operator == Op.LEAF) {
                result = andElement(right);
                break;
            }

            // Cross product of both disjunctions: (a OR b) AND (c OR d) gives OR(a AND c, a AND d,
            // b AND c, b AND d), so m by n branches before duplicates are dropped.
            if (right.operator == Op.OR) {
                result = new AndOrImpl<T>(Op.OR, comparator);
                for (AndOr<T> operand : operands) {
                    for (AndOr<T> rightOperand : right.operands) {
                        final AndOrImpl<T> oper = ((AndOrImpl<T>) operand).and1((AndOrImpl) rightOperand);
                        if (!result.operands.contains(oper)) {
                            result.operands.add(((AndOrImpl<T>) operand).and1((AndOrImpl) rightOperand));
                        }
                    }
                }
                break;
            }

            else {

                // Right is an AND here; each disjunct is ANDed with it.
                result = new AndOrImpl<T>(Op.OR, comparator);
                for (AndOr<T> operand : operands) {
                    final AndOrImpl<T> oper = ((AndOrImpl) operand).and1(right);
                    if (!result.operands.contains(oper)) {
                        result.operands.add(oper);
                    }
                }
            }
            break;
        default:
            throw new IllegalArgumentException(operator.toString());
        }
        return result;
    }

    /**
     * Compute the or of this expression with another one.
     * 
     * @param right
     * @return the or of "this" with right.
     */
    public AndOrImpl<T> or1(final AndOrImpl<T> right) {

        // Equal expressions return this, so the AND-with-AND case below never adds two equal
        // operands.
        if (this.equals(right)) {
            return this;
        }

        AndOrImpl<T> result = null;

        // the result is an or object
        switch (operator) {
        case LEAF:
            return right.orElement(this);
        case AND:
            // the result is an or of operands
            result = new AndOrImpl<T>(Op.OR, comparator);
            if (right.isLeaf()) {
                return orElement(right);
            } else if (right.isAnd()) {
                result.operands.add(this);
                result.operands.add(right);
                return result;
            } else
            // right is an or: let it absorb this
            {
                // Swapping the sides lets the OR on the right append this as one more disjunct.
                return right.or1(this);
            }
        case OR:
            if (right.isLeaf()) {
                return orElement(right);
            }

            if (right.isOr()) {
                // Both are disjunctions, so right's operands are appended to a copy of this to
                // keep the result flat.
                result = new AndOrImpl<T>(this, comparator);
                for (AndOr<T> roperand : right.getOperands()) {
                    result.operands.add(roperand);
                }
            } else {
                result = new AndOrImpl<T>(this, comparator);
                if (!result.operands.contains(right)) {
                    result.operands.add(right);
                }
            }
            return result;
        default:
            throw new IllegalArgumentException(operator.toString());
        }
    }

    /**
     * Shallow copy of the given expression: the operands list is copied but
     * not the operands themselves.
     */
    private AndOrImpl(final AndOrImpl<T> andOr, final Comparator<T> comp) {
        // Operands are shared with andOr, and the comp argument is used instead of andOr's
        // comparator.
        comparator = comp;
        switch (andOr.operator) {
        case LEAF:
            operator = Op.LEAF;
            leaf = andOr.leaf;
            break;
        case AND:
            operands = new BasicEList<AndOr<T>>(andOr.operands);
            operator = Op.AND;
            break;
        case OR:
            operands = new BasicEList<AndOr<T>>(andOr.operands);
            operator = Op.OR;
            break;
        default:
            throw new IllegalArgumentException(andOr.operator.toString());
        }
    }

    @Override
    public String toString() {

        String result = "";

        if (isLeaf()) {
            // Entities print by business name rather than toString.
            if (leaf instanceof Entity) {
                result += ((Entity) leaf).getBusinessName();
            } else {
                result += leaf.toString();
            }
        } else {

            if (isAnd()) {
                result += "\n AND(";
            } else if (isOr()) {
                result += "\n OR(";
            }

            for (AndOr<T> andor : operands) {
                result += andor.toString() + ", ";
            }

            // Drops the trailing ", " after the last operand; expects at least one operand.
            result = result.substring(0, result.length() - 2);
            result += ")";
        }

        return result;
    }

    public boolean equals(final Object other) {
        if (other == null) {
            return false;
        } else if (!(other instanceof AndOr<?>)) {
            return false;
        } else {
            try {
                // Only AndOrImpl can be compared; any other AndOr implementation ends in
                // IllegalArgumentException instead of false.
                @SuppressWarnings("unchecked")
				final AndOrImpl<T> right = (AndOrImpl<T>) other;
                if (operator != right.operator) {
                    return false;
                } else if (operator == Op.LEAF) {
                    // Leaves are equal only when they hold the same element object.
                    if (leaf == right.leaf) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    // Operand order is ignored: OR(a, b) equals OR(b, a).
                    if (operands.size() != right.operands.size()) {
                        return false;
                    } else {
                        for (AndOr<T> operand : operands) {
                            if (!right.operands.contains(operand)) {
                                return false;
                            }
                        }
                        return true;
                    }
                }
            } catch (ClassCastException e) {
                LOGGER.error(e);
                throw new IllegalArgumentException(e);
            }
        }
    }

    @Override
    public int hashCode() {
        if (this.operator == Op.LEAF) {
            return operator.hashCode() + leaf.hashCode();
        }

        // Summing operand hashes keeps the hash independent of operand order, matching equals.
        int result = operator.hashCode();

        if (operands == null) {
            return result;
        }

        for (AndOr<T> operand : operands) {
            result += operand.hashCode();
        }

        return result;
    }

    /*-----------------------------------------------
     |         H E L P E R   O P E R A T I O N S     |
     ================================================*/

    public AndOr<T> copy() {
        // Deep copy of the tree nodes; the leaf elements themselves are shared, not copied.
        if (isLeaf()) {
            return new AndOrImpl<T>(getLeafElement(), comparator);
        }

        final List<AndOr<T>> newOperands = new ArrayList<AndOr<T>>(getOperands().size());

        for (AndOr<T> oper : getOperands()) {
            newOperands.add(oper.copy());
        }

        if (isAnd()) {
            return new AndOrImpl<T>(newOperands, Op.AND, comparator);
        }

        return new AndOrImpl<T>(newOperands, Op.OR, comparator);

    }

    /**
     * Transform this into a group membership or return null if not possible.
     * 
     * @return the normalized expression, or null
     */
    public AndOr<T> normalize() {
        // Returns this for a leaf, a new node for a flattenable AND or OR, or null when the OR
        // shape cannot be turned into clauses.
        GroupMembership<T> gm = null;

        switch (operator) {
        case LEAF:
            return this;
        case AND: {
            // No principal is needed here; only the clause set is used.
            gm = new GroupMembershipImpl<T>(null, comparator);
            final List<T> elements = new ArrayList<T>();
            // Expects every operand to be a leaf, since only the leaf field is read.
            for (AndOr<T> operand : operands) {
                elements.add(((AndOrImpl<T>) operand).leaf);
            }

            // The clause is a TreeSet under comparator, so elements are sorted and duplicates by
            // comparator are merged, e.g. AND(b, a, b) becomes AND(a, b).
            final Clause<T> clause = new ClauseImpl<T>(elements, comparator);

            gm.addClause(clause);
            gm.normalize();
            final SortedSet<Clause<T>> andClauses = gm.getClauses();
            final Clause<T> normalizedClause = andClauses.first();
            final List<AndOr<T>> normalizedElements = new ArrayList<AndOr<T>>();
            for (T e : normalizedClause.getElements()) {
                normalizedElements.add(new AndOrImpl<T>(e, comparator));
            }

            if (normalizedElements.size() > 1) {
                return new AndOrImpl<T>(normalizedElements, Op.AND, comparator);
            } else {
                // When only one element remains, a leaf is returned instead of a one-operand AND.
                return new AndOrImpl<T>(normalizedElements.get(0).getLeafElement(), comparator);
            }
        }
        case OR: {
            gm = new GroupMembershipImpl<T>(null, comparator);

            // build the group membership
            for (AndOr<T> operand : operands) {
                // A nested OR, or an AND holding a non-leaf, cannot be mapped to a clause, so null
                // is returned.
                if (((AndOrImpl<T>) operand).operator == Op.OR) {
                    return null;
                } else if (((AndOrImpl<T>) operand).operator == Op.LEAF) {
                    // a single leaf is a clause of its own
                    final List<T> elements2 = new ArrayList<T>();
                    elements2.add(((AndOrImpl<T>) operand).leaf);
                    final Clause<T> clause2 = new ClauseImpl<T>(elements2, comparator);
                    gm.addClause(clause2);
                } else if (((AndOrImpl<T>) operand).operator == Op.AND) {
                    final List<T> elements2 = new ArrayList<T>();
                    for (AndOr<T> e : ((AndOrImpl<T>) operand).operands) {
                        if (((AndOrImpl<T>) e).operator != Op.LEAF) {
                            return null;
                        }
                        elements2.add(((AndOrImpl<T>) e).leaf);
                    }
                    final Clause<T> clause2 = new ClauseImpl<T>(elements2, comparator);
                    gm.addClause(clause2);

                }
            }

            gm.normalize();
            final SortedSet<Clause<T>> clauses = gm.getClauses();
            final List<AndOr<T>> orOperands = new ArrayList<AndOr<T>>();

            // Clauses come out ordered by size, then element by element, so smaller conjunctions
            // come first in the result.
            for (Clause<T> clause : clauses) {

                final List<AndOr<T>> clauseOperands = new ArrayList<AndOr<T>>();
                for (T e : clause.getElements()) {
                    clauseOperands.add(new AndOrImpl<T>(e, comparator));
                }

                // if only one leaf then only a leaf
                if (clauseOperands.size() > 1) {
                    orOperands.add(new AndOrImpl<T>(clauseOperands, Op.AND, comparator));
                } else {
                    orOperands.add(new AndOrImpl<T>(clauseOperands.get(0).getLeafElement(), comparator));
                }
            }
            // flatten

            if (orOperands.size() == 1) {
                // A single remaining clause is returned unwrapped rather than as a one-operand OR.
                return orOperands.get(0);
            }

            return new AndOrImpl<T>(orOperands, Op.OR, comparator);
        }
        default:
            // Only reached if Op gains a value not handled above.
            return null;
        }

    }

    /**
     * Structural comparison, taking the order of the operands into account.
     * 
     * @param other
     * @return true if both expressions are identical
     */
    public boolean isIdenticalTo(final AndOrImpl<T> other) {

        // Unlike equals, operand order matters here.
        if (operator != other.operator) {
            return false;
        }

        switch (operator) {
        case LEAF:
            // Leaves are compared with equals here, not by object identity as in equals.
            return this.leaf.equals(other.leaf);
        case AND:
            if (operands.size() != other.operands.size()) {
                return false;
            }

            // List equality compares position by position using equals, so nested operands are
            // matched by equals, not structurally.
            return operands.equals(other.operands);
        case OR:
            if (operands.size() != other.operands.size()) {
                return false;
            }

            // OR operands are compared pairwise and recursively in order.
            for (int i = 0; i < operands.size(); i++) {
                if (!((AndOrImpl<T>) operands.get(i)).isIdenticalTo((AndOrImpl<T>) other.operands.get(i))) {
                    return false;
                }
            }

            return true;
        default:
            throw new IllegalArgumentException(operator.toString());
        }

    }
}
