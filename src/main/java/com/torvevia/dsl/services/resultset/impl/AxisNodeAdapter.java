/*
 * Exposes a DataTable as a single result-set axis. Every column, row and grouping query is
 * delegated to the table, and each createIterator call builds a new AxisIteratorAdapter that
 * starts at row 0. The node is a leaf with no incompatible objects. It carries an ordinal and a
 * grouping identifier from the constructor, plus a strict flag that is set afterwards.
 */
package com.torvevia.dsl.services.resultset.impl;

import com.torvevia.dsl.services.data.datatable.DataTable;
import com.sap.sl.resultset.AxisIterator;
import com.sap.sl.resultset.AxisNode;
import com.sap.sl.resultset.ColumnDescriptor;
import com.sap.sl.resultset.ResultNode;
import com.sap.sl.resultset.ResultNodeType;

import java.io.Serializable;
import java.util.List;

/**
 * Axis node implementation
 */
public class AxisNodeAdapter implements AxisNode, ConfigurableNode, Serializable {
	
	/**
	 * Serial Id.
	 */
	private static final long serialVersionUID = -2785068769379572315L;
	private DataTable table;
	private int ordinal;
	private int groupingId;
	/**
	 * False until setStrict is called; the constructor does not set it.
	 */
	private boolean strict;

    /**
     * Constructor for the AxisNodeAdapter class.
     * @param table The DataTable to use.
     * @param ordinal The ordinal position of the axis.
     * @param groupingIdentifier A grouping number that allows distinguishing multiple axes from each other.
     */
    public AxisNodeAdapter(DataTable table, int ordinal, int groupingIdentifier) {
        this.table = table;
        this.ordinal = ordinal;
        this.groupingId = groupingIdentifier;
    }

    /**
     * Getter for dataTable.
     * @return The DataTable used by the node.
     */
    public DataTable getTable() {return this.table;}

    @Override
    public AxisIterator createIterator() {
        return new AxisIteratorAdapter(this);
    }

    @Override
    public int getAxisOrdinal() {
        return ordinal;
    }

    @Override
    public int getColumnCount() {
        return this.table.getColumnsCount();
    }

    @Override
    public ColumnDescriptor getColumnDescriptor(int col) {
        return this.table.getColumn(col);
    }

    @Override
    public int getRowCount() {
        return table.getRowCount();
    }

    @Override
    public boolean hasIncompatibleObjects() {
        return false;
    }

    @Override
    public List<ResultNode> getChildren() {
        // Returns null, not an empty list, so callers must test for AxisNode before reading
        // children, as ResultSetServiceImpl does.
        return null;
    }

    @Override
    public ResultNodeType getNodeType() {
        return ResultNodeType.AXIS;
    }

    @Override
	public boolean hasMultipleGroupings() {
		// True only when this node's grouping identifier is negative and the table reports at
		// least one grouping id: groupingId -1 with ids [0, 3] gives true, while groupingId 0
		// gives false.
		return this.groupingId < 0 && table.getGroupingIds() != null && table.getGroupingIds().size()>0;
	}

	@Override
	public int getGroupingIdentifier() {
		return this.groupingId;
	}

	@Override
	public List<Integer> getGroupingIds() {
		return this.table.getGroupingIds();
	}

	@Override
	public int getGroupingIdIndex() {
		return this.table.getGroupingIdIndex();
	}

	@Override
	public int getBaseGroupingId() {
		return this.table.getBaseGroupingId();
	}

	@Override
	public List<Integer> getGroupingValues(){
		return this.table.getGroupingValues();
	}
	
	@Override
	public boolean isStrict() {
		return this.strict;
	}

	@Override
	public void setStrict(boolean isStrict) {
		this.strict = isStrict;
	}

}
