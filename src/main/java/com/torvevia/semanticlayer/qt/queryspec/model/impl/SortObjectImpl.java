/*
 * Sort object of a query: a business object identifier plus a sort type. The copy constructor
 * accepts any SortObject and reads it only through interface getters. Visiting reaches the sort
 * object before the base object's own handling.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.SortObject;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.SortType;

/**
 * A sort object of a query.
 */
public class SortObjectImpl extends BOQueryObject implements SortObject {
    private SortType sortType;

    public SortObjectImpl(String uri, SortType sortType) {
        super(uri);
        this.sortType = sortType;
    }

    public SortObjectImpl(SortObject other) {
        super(other.getIdentifier());
        this.sortType = other.getSortType();
    }

    @Override
    public SortType getSortType() {
        return sortType;
    }

    @Override
    public void setSortType(SortType sortType) {
        this.sortType = sortType;
    }

    @Override
    public Object accept(BOQueryVisitor visitor) {
        Object result = visitor.visit(this);
        super.accept(visitor);
        return result;
    }

    @Override
    public String toString() {
        // Reads the base field Identifier directly.
        return Identifier + " " + sortType;
    }

    @Override
    public boolean equals(Object obj) {
        // Adds a sort type match to the base equality check.
        return super.equals(obj) && sortType == ((SortObjectImpl) obj).sortType;
    }

    @Override
    public int hashCode() {
        // A null sort type hashes as 0, so hashing never fails on it.
        return 31 * super.hashCode() + ((sortType == null) ? 0 : sortType.hashCode());
    }
}
