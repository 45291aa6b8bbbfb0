/*
 * Represents a condition operand whose value is a subquery. The main constructor tags the operand
 * as QUERY. createSubQuery builds a fresh BOSubQueryImpl from the owning request's query, and
 * accept forwards a visitor to that subquery. The copy constructor gives the copy its own
 * BOSubQueryImpl built from the original's, rather than sharing the reference.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.SubQueryOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.enums.InternalOperandType;

/**
 * An operand that is a subquery of the query that holds the condition.
 */
public class SubQueryOperandImpl extends OperandImpl implements SubQueryOperand {
    private BOSubQueryImpl subQuery = null;

    public SubQueryOperandImpl(final BOQueryImpl req) {
        super(req);
        setInternType(InternalOperandType.QUERY);
    }

    public SubQueryOperandImpl(final SubQueryOperandImpl other) {
        super(other);
        // A null subquery stays null in the copy.
        this.subQuery = other.subQuery == null ? null : new BOSubQueryImpl(other.subQuery);
    }

    @Override
    public BOSubQueryImpl getSubQuery() {
        return subQuery;
    }

    public void setSubQuery(BOSubQueryImpl subQuery) {
        this.subQuery = subQuery;
    }

    @Override
    public BOSubQueryImpl createSubQuery() {
        // Replaces any earlier subquery. When there is no request, null is passed to the new
        // subquery.
        subQuery = new BOSubQueryImpl(getRequest() == null ? null : getRequest().getQuery());
        return subQuery;
    }

    @Override
    public Object accept(BOQueryVisitor visitor) {
        // Returns null when no subquery is set, so visitors must cope with a null result.
        return subQuery == null ? null : subQuery.accept(visitor);
    }
}
