/*
 * Mutable holder whose public fields callers fill directly: a sorted set of columns, a builder for
 * the WHERE text, and a mapped table name that stays null until it is set.
 */
package com.torvevia.semanticlayer.qt.sql.internal;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.services.parser.decoder.EntityComparator;

import java.util.SortedSet;
import java.util.TreeSet;

/**
 * A table that a query reads through a nested view restricted by the query's own conditions on it: the
 * columns the query uses, the restriction and the name the table is mapped to.
 */
public class BONestedTableInfo {
    /**
     * Ordered by EntityComparator, so two columns that it counts as equal are kept only once.
     */
    public final SortedSet<Column> usedColumns = new TreeSet<Column>(new EntityComparator());
    public final StringBuilder where = new StringBuilder();
    public String mappedTableName = null;
}
