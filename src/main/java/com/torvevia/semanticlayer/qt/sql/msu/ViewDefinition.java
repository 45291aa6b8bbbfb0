/*
 * Holds the three parts of a view selected in place of a table: its columns, the table it reads
 * and an optional SQL restriction. Columns are always copied into a set ordered by
 * EntityComparator. Entries that comparator treats as equal are therefore kept only once, and
 * iteration follows the comparator, not the caller's order.
 */
package com.torvevia.semanticlayer.qt.sql.msu;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.parser.decoder.EntityComparator;

import java.util.Collection;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * A view that a query selects from in place of a table: the columns it selects, the table it reads and the
 * restriction it applies.
 */
public class ViewDefinition {
    /**
     * Never null: the constructor adds to this set and the setter replaces it.
     */
    private SortedSet<Column> selectPart = new TreeSet<Column>(new EntityComparator());
    private Table fromPart;
    private String wherePart;

    /**
     * @param selectPart the columns the view selects, may be <code>null</code>
     * @param fromPart the table the view reads
     * @param wherePart the restriction of the view (SQL), <code>null</code> for none
     */
    public ViewDefinition(Collection<Column> selectPart, Table fromPart, String wherePart) {
        if (selectPart != null) {
            this.selectPart.addAll(selectPart);
        }
        this.fromPart = fromPart;
        this.wherePart = wherePart;
    }

    /**
     * Returns the live set, so changes made through it change this view.
     */
    public Collection<Column> getSelectPart() {
        return selectPart;
    }

    public void setSelectPart(Collection<Column> columns) {
        // A fresh set replaces the old one instead of clearing it, so a collection obtained
        // earlier from getSelectPart keeps its old columns.
        selectPart = new TreeSet<Column>(new EntityComparator());
        if (columns != null) {
            selectPart.addAll(columns);
        }
    }

    public Table getFromPart() {
        return fromPart;
    }

    public void setFromPart(Table fromPart) {
        this.fromPart = fromPart;
    }

    public String getWherePart() {
        return wherePart;
    }

    public void setWherePart(String wherePart) {
        this.wherePart = wherePart;
    }
}
