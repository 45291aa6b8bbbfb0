/*
 * Describes one axis of a streamed relational result, reading column metadata and grouping
 * information directly from the fetcher's data table. Each call to createIterator wraps the same
 * fetcher in a new AxisIteratorStreamer. As a result, every iterator made from one node drives one
 * fetcher, and resetting or closing any of them affects the others. Setting strict mode is
 * recorded here and also forwarded to that fetcher.
 */
package com.sap.sl.edp.dataprovider.relational.streaming;

import com.torvevia.dsl.services.resultset.impl.ConfigurableNode;
import com.sap.sl.edp.dataprovider.relational.fetcher.RelationalFetcher;
import com.sap.sl.resultset.AxisIterator;
import com.sap.sl.resultset.AxisNode;
import com.sap.sl.resultset.ColumnDescriptor;
import com.sap.sl.resultset.ResultNode;
import com.sap.sl.resultset.ResultNodeType;

import java.util.List;

public class AxisNodeStreamer implements AxisNode, ConfigurableNode {

    private int ordinal;
    /**
     * A negative value marks a node that stands for several groupings, as tested in
     * hasMultipleGroupings.
     */
    private int groupingId;
    /**
     * Returned by getRowCount; it starts at 0 and nothing in this class changes it.
     */
    private int nbRow = 0;
    private RelationalFetcher fetcher;
    private boolean strict;

    public AxisNodeStreamer(RelationalFetcher fetcher, int ordinal, int groupingId) {
        this.fetcher = fetcher;
        this.ordinal = ordinal;
        this.groupingId = groupingId;
    }

    public AxisIterator createIterator() {
        return new AxisIteratorStreamer(this.fetcher, this);
    }

    public int getAxisOrdinal() {
        return this.ordinal;
    }

    public int getColumnCount() {
        return fetcher.dataTable.getColumnsCount();
    }

    public ColumnDescriptor getColumnDescriptor(int index) {
        return fetcher.dataTable.getColumn(index);
    }

    public int getRowCount() {
        return this.nbRow;
    }

    public boolean hasIncompatibleObjects() {
        return false;
    }

    public List<ResultNode> getChildren() {
        return null;
    }

    public ResultNodeType getNodeType() {
        return ResultNodeType.AXIS;
    }

    // extensions methods
    public boolean hasMultipleGroupings() {
        // True only when the grouping identifier is negative and the data table lists at least one
        // grouping id. For example, groupingId -1 with ids [0, 3] gives true, while groupingId 0
        // gives false whatever the table holds.
        return this.groupingId < 0 &&
               this.fetcher.dataTable.getGroupingIds() != null &&
               this.fetcher.dataTable.getGroupingIds().size() > 0;
    }

    public int getGroupingIdentifier() {
        return this.groupingId;
    }

    public List<Integer> getGroupingIds() {
        return this.fetcher.dataTable.getGroupingIds();
    }

    public int getGroupingIdIndex() {
        return this.fetcher.dataTable.getGroupingIdIndex();
    }

    public int getBaseGroupingId() {
        return this.fetcher.dataTable.getBaseGroupingId();
    }

    public List<Integer> getGroupingValues() {
        return this.fetcher.dataTable.getGroupingValues();
    }

    public boolean isStrict() {
        return this.strict;
    }

    public void setStrict(boolean strict) {
        // The value is kept locally for isStrict and pushed to the fetcher, so row fetching
        // follows the same setting.
        this.strict = strict;
        this.fetcher.setStrict(strict);
    }
}
