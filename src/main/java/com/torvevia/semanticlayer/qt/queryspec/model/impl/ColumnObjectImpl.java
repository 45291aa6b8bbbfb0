/*
 * Result object for a column the generated SQL selects without showing it; it is always built with
 * false as the second base-constructor argument.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

/**
 * A column the generated SQL selects for a business object the query does not show, such as the key of
 * an object or a partition column of a rank.
 */
public class ColumnObjectImpl extends ResultObjectImpl {
    public ColumnObjectImpl(String identifier) {
        super(identifier, false);
    }
}
