/*
 * Stores a table as an ordered list of column objects, which hold the cell values, plus an
 * optional list of row objects. Rows made through newDataRow draw their ids from nextId and
 * register through addRow(int, DataRowImpl); in streaming or store mode that list stays empty, and
 * in streaming mode the row count is the number of ids handed out. The newDataColumn factories
 * choose the column kind from the streaming flag, the data type, a shared domain map or a source
 * column. Grouping ids, values and indexes are only stored and returned here.
 */
package com.torvevia.dsl.services.data.datatable.impl;

import com.torvevia.dsl.services.data.datatable.DataColumn;
import com.torvevia.dsl.services.data.datatable.DataRow;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.members.impl.MemberImpl;
import com.sap.sl.member.Member;
import com.sap.sl.resultset.ColumnDescriptor;
import com.sap.sl.resultset.ObjectType;
import com.sap.sl.resultset.ResultValueType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implementation of a DataTable.
 */
public class DataTableImpl implements DataTable, Serializable
{
    /**
     * Serial version UID.
     */
	private static final long serialVersionUID = -1312449569070050599L;

	/**
	 * Name of this DataTable.
	 */
	private String name = "";
    /**
     * Unique name of this DataTable.
     */
    private String uniqueName = "";

	/**
	 * Collection of DataColumns that have been added to this DataTable.
	 */
	private final List<DataColumn> dataColumns = new ArrayList<>();

	/**
	 * References to the DataRow objects of this table; not filled in
	 * streaming or store mode.
	 */
	private final List<DataRow> dataRows = new ArrayList<>();

	/**
	 * Next available Id of a new row of data to be added to this DataTable.
	 */
	private int nextId = 0;

	/**
	 * list of grouping Ids (key)
	 */
	private List<Integer> groupingIds = null;

	/**
	 * List of grouping values
	 */
	private List<Integer> groupingValues = null;

	
	/**
	 * -1 until set through setGroupingIdIndex.
	 */
	private int groupingIdIndex = -1;
	
    /**
     * Base grouping id; -1 if not set.
     */
  	private int baseGroupingId = -1;
  	
  	/**
  	 * When true, rows are not kept, getRow returns null, getRowCount returns nextId, and the
  	 * column factories taking an ObjectType build single-row columns.
  	 */
  	private boolean streaming = false;
  	
  	/**
  	 * When true, rows are not kept in dataRows either, but getRowCount still counts that list.
  	 */
  	private boolean store = false;

    public DataTableImpl()
	{
	}
  	
	/**
	 * Copies only column definitions through newDataColumn(DataColumn); no rows are copied and the
	 * name stays empty.
	 */
	public DataTableImpl(DataTable source) {
		for (DataColumn cl : source.getColumns()) {
			newDataColumn(cl);
		}
	}

	public DataTableImpl(String name)
	{
		this.name = name;
		// The unique name starts equal to the name until setUniqueName changes it.
		this.uniqueName = name;
	}

	public DataTableImpl(final String name,
                         final boolean streaming) {
		this(name);
		this.streaming = streaming;
	}

	public DataTableImpl(String name, boolean streaming, boolean store) {
		this(name);
		this.streaming = streaming;
		this.store = store;
	}


    @Override
	public String getName()
	{
		return name;
	}

    @Override
	public String getUniqueName()
	{
		return uniqueName;
	}

    @Override
	public List<DataColumn> getColumns()
	{
		// Returns the live list, so changes made by the caller change the table's columns.
		return dataColumns;
	}

	public ColumnDescriptor[] getColumnDescriptors() {
		// Copying into a ColumnDescriptor array needs every column to be a ColumnDescriptor at
		// runtime, or toArray throws ArrayStoreException.
		return dataColumns.toArray(new ColumnDescriptor[dataColumns.size()]);
	}

    @Override
	public DataColumn getColumn(int index)
	{
		return dataColumns.get(index);
	}

    @Override
	public int getColumnsCount()
	{
		return dataColumns.size();
	}

    @Override
	public Class<?> getColumnType(int index) {
		return dataColumns.get(index).getDataType();
	}
	
    @Override
	public List<DataRow> getRows(){
		return dataRows;
	}

    @Override
	public DataRowImpl getRow(int index) {
		return (DataRowImpl) (streaming ? null : dataRows.get(index));
	}

    @Override
	public int getRowCount() {
		// In streaming mode no rows are kept, so the count is the number of ids issued, for
		// example 3 after three newDataRow calls.
		return streaming ? nextId : dataRows.size();
	}

	protected void addColumn(int index, DataColumn dataColumn)
	{
		// -1 appends; any other index inserts there and shifts later columns right.
		if (index != -1)
			dataColumns.add(index, dataColumn);
		else
			dataColumns.add(dataColumn);
	}

	public void removeColumn(DataColumn dataColumn)
	{
		dataColumns.remove(dataColumn);
	}
	
	protected void removeAllColumns() {
		dataColumns.clear();
	}
	
	protected int getNextId()
	{
		// Post-increment: returns the current value and then advances, so ids start at 0.
		return nextId++;
	}

	public void addRow(DataRowImpl dataRow)
	{
		// Copies by column position, so the source row's table needs at least as many columns as
		// this one; each copied cell takes the value, then the formatted value.
		DataRowImpl newRow = newDataRow();
		for (int iC = 0; iC < getColumnsCount(); iC++) {
			newRow.setValue(iC, dataRow.getValue(iC));
			newRow.setFormattedValue(iC, dataRow.getFormattedValue(iC));
		}
	}

	public void addRow(DataRowImpl dataRow, boolean filtered)
	{
		// Matches columns by object identifier instead of position; a column of this table with no
		// matching identifier in the source row's table is left unset in the new row.
		DataRowImpl newRow = newDataRow();
		for (int iC = 0; iC < getColumnsCount(); iC++) {
			String id = getColumn(iC).getObjectIdentifier();
			for (DataColumn col : dataRow.getDataTable().getColumns()) {
				if (col.getObjectIdentifier().equals(id)) {
					newRow.setValue(iC, dataRow.getValue(col));
					newRow.setFormattedValue(iC, dataRow.getFormattedValue(col));
					break;
				}
			}
		}		
	}

	
	public void addRow(int index, DataRowImpl dataRow)
	{
		// Called from the DataRowImpl constructor; in streaming or store mode the row is not kept
		// here, though it still got an id.
		if (!streaming && !store) {
			// An index from 0 to size-1 inserts at that position; anything else, including -1 or
			// an index of size or more, appends. With 3 rows, index 1 inserts second and index 5
			// appends.
			if (index >= 0 && dataRows.size() > index) {
				dataRows.add(index, dataRow);
			} else {
				dataRows.add(dataRow);
			}
		}
	}
	
	void removeRow(DataRow dataRow)
	{
		// List.remove uses equals, which for DataRowImpl compares cell values, so the first row
		// with equal values is the one removed.
		dataRows.remove(dataRow);
	}

	public void removeRow(int index) {
		dataRows.remove(index);
	}
	
	public void removeAllRows() {
		// Only the column data is cleared; the dataRows list and nextId are not changed.
		for(DataColumn col : dataColumns) {
			col.removeAllRows();
		}
	}
	
	public void setName(String name)
	{
		this.name = name;
	}

	public void setUniqueName(String uniqueName)
	{
		this.uniqueName = uniqueName;
	}

	public DataColumnImpl newDataColumn(String name, Class<?> dataType)
	{
		// The name is also used as the identifier and object identifier.
		return new DataColumnValue(this, name, name, dataType, name);
	}

	public DataColumnImpl newDataColumn(String id, String name, Class<?> dataType)
	{
		return new DataColumnValue(this, id, name, dataType, id);
	}

    public DataColumnImpl newDataColumn(String id,
                                        String name,
                                        Map<String, DataDomain<?>> domains,
                                        Class<?> dataType) {
		// The domain map is shared by the caller and keyed by column id, so columns with the same
		// id, even in other tables, share one domain once it is created here.
		if (domains != null) {
			DataDomain domain = domains.get(id);

			// A missing domain is created and stored only for Member, String and Double; other
			// types leave domain null and fall through to a value column.
			if (domain == null) {
				if (dataType == Member.class) {
					domains.put(id, domain = new DataDomainMemberImpl());
				} else if (dataType == String.class) {
					domains.put(id, domain = new DataDomainStringImpl());
                } else if (dataType == Double.class) {
					domains.put(id, domain = new DataDomainDoubleImpl());
				}
			}
			
			if (dataType == Member.class) {
				return new DataColumnDomained<>(this, id, name, domain, id, dataType);
			} else if (dataType == String.class) {
				return new DataColumnDomained<>(this, id, name, domain, id, dataType);
            } else if (dataType == Double.class) {
				return new DataColumnDomained<>(this, id, name, domain, id, dataType);
			}
		}
		
		// Reached when no domain map is given or the data type is not Member, String or Double.
		return new DataColumnValue(this, id, name, dataType, id);
	}

	public DataColumnImpl newDataColumn(DataColumn sourceCol) {
		String identifier = sourceCol.getIdentifier();
		String name = sourceCol.getName();
		Class<?> dataType = sourceCol.getDataType();
        String objectIdentifier = sourceCol
                .getObjectIdentifier();

		DataColumnImpl destCol;

		// Value and single-row columns are copied as the same kind; the remaining branches cast
		// the source to DataColumnDomained and share its domain object with the new column.
		if (sourceCol instanceof DataColumnValue) {
			destCol = new DataColumnValue(this, identifier, name, dataType, objectIdentifier);
		} else if (sourceCol instanceof DataColumnSingleRow) {
			destCol = new DataColumnSingleRow(this, identifier, name, dataType, objectIdentifier);
		} else if ((sourceCol.getObjectType() != null && sourceCol.getObjectType().equals(ObjectType.HIERARCHY))
				|| dataType == Member.class) {
			@SuppressWarnings("unchecked")
			final DataDomain<MemberImpl> domain = ((DataColumnDomained<MemberImpl>) sourceCol).getDomain();
			destCol = new DataColumnDomained<MemberImpl>(this, identifier, name, domain, objectIdentifier, Member.class);
        } else if (dataType == Double.class) {
			@SuppressWarnings("unchecked")
			DataDomain<Double> domain = ((DataColumnDomained<Double>) sourceCol).getDomain();
            destCol = new DataColumnDomained<Double>(this, identifier,
                                                             name, domain,
                                                             objectIdentifier,
                                                             Double.class);
		} else {
			@SuppressWarnings("unchecked")
           DataDomain<String> domain = ((DataColumnDomained<String>) sourceCol).getDomain();
           destCol = new DataColumnDomained<String>(this,
                                                            identifier,
                                                            name, domain,
                                                            objectIdentifier,
                                                            String.class);
		}

		// The object type is copied last so it applies whichever kind of column was made.
		destCol.setObjectType(sourceCol.getObjectType());
		return destCol;
	}

    public DataColumnImpl newDataColumn(ObjectType objectType,
                                        Class<?> dataType,
                                        String columnName,
                                        String columnIdentifier,
                                        String objectIdentifier) {
        // Streaming tables get single-row columns; others get value columns.
        DataColumnImpl dataColumn = streaming ? new DataColumnSingleRow(this, columnIdentifier,
                columnName, dataType, objectIdentifier)
                : new DataColumnValue(this, columnIdentifier,
                columnName, dataType, objectIdentifier);
        dataColumn.setObjectType(objectType);
        return dataColumn;
    }
    
	public DataColumnImpl newDataColumn(
		ObjectType objectType,
		Class<?> dataType,
		String columnName,
		String columnIdentifier,
        String objectIdentifier,
		ResultValueType resultValueType) {
        // The result value type reaches only the value column; single-row columns are built
        // without it.
        DataColumnImpl dataColumn = streaming ? new DataColumnSingleRow(this, columnIdentifier,
				columnName, dataType, objectIdentifier)
				: new DataColumnValue(this, columnIdentifier,
                columnName, dataType, objectIdentifier, resultValueType);
		dataColumn.setObjectType(objectType);
		return dataColumn;
	}
	
    public DataRowImpl newDataRow() {
		return new DataRowImpl(this);
	}

    public DataRowImpl newDataRow(int index) {
		// The index is applied as in addRow(int, DataRowImpl): out-of-range values append.
		return new DataRowImpl(this, index);
	}

    @Override
	public List<Integer> getGroupingIds() {
		return groupingIds;
	}

	public void setGroupingIds(List<Integer> gIds) {
		groupingIds = gIds;
	}

    @Override
	public int getGroupingIdIndex() {
		return groupingIdIndex;
	}

	public void setGroupingIdIndex(int gIdIndex) {
		groupingIdIndex = gIdIndex;
	}

	/**
	 * getBaseGroupingId
	 *
	 * @return base grouping id, or -1 if not set
	 */
    @Override
	public int getBaseGroupingId() {
		return baseGroupingId;
	}

	public void setBaseGroupingId(int gId) {
		baseGroupingId = gId;
	}

    @Override
	public List<Integer> getGroupingValues() {
		return groupingValues;
	}

	public void setGroupingValues(List<Integer> gValues) {
		groupingValues = gValues;
	}

    @Override
	public String toString()
	{
	    // Counts printed rows; the check runs after each row, so at most 102 rows are printed
	    // before the loop stops.
	    int MAX = 0;
		StringBuilder sb = new StringBuilder();
		StringBuilder sbHeader = new StringBuilder();
		StringBuilder sbHeaderLine = new StringBuilder();

		for (DataColumn column : getColumns())
		{
			sbHeader.append(column.getName());
			sbHeader.append("\t");
			// Underlines each header with one dash per character of the column name.
			for (int i = 0; i < column.getName().length(); i++)
			{
				sbHeaderLine.append("-");
			}
			sbHeaderLine.append("\t");
		}
		
		sb.append(sbHeader);
		sb.append("\n");
		sb.append(sbHeaderLine);
		sb.append("\n");
		
		// In streaming or store mode the row list is empty, so only the header and underline are
		// printed.
		for (DataRow row : this.getRows())
		{
			for (DataColumn column : this.getColumns())
			{
				sb.append(row.getFormattedValue(column));
				sb.append("\t");
			}
	        sb.append("\n");
	        if (MAX++ > 100) {
	        	break;
	        }
		}

		return sb.toString();
	}

	public List<String> getIdentifiers() {
		List<String> identifiers = new ArrayList<String>();

		for (int i = 0; i < this.getColumnsCount(); i++) {
			// Object identifiers are listed in column order, so index i matches column i.
			identifiers.add(this.getColumn(i).getObjectIdentifier());
		}

		return identifiers;
	}

    @Override
	public DataColumn getColumnByName(String name) {
		DataColumn col = null;

		for (int i = 0; i < this.getColumnsCount(); i++) {
			DataColumn tmp = this.getColumn(i);

			// Returns the first column whose name matches, or null when none does.
			if (tmp.getName().equals(name)) {
				col = tmp;
				break;
			}
		}

		return col;
	}

	@Override
	public DataColumn getColumnByUniqueName(String uniqueName) {
		DataColumn col = null;

		for (int i = 0; i < this.getColumnsCount(); i++) {
			DataColumn tmp = this.getColumn(i);

			// Matches on the column identifier, not on a separate unique name field.
			if (tmp.getIdentifier().equals(uniqueName)) {
				col = tmp;
				break;
			}
		}

		return col;
	}
	
	public boolean containsRow(DataRowImpl row) {
		boolean found = false;

		for (DataRow testee : this.getRows()) {
			int score = 0;
			for (DataColumn col : testee.getDataTable().getColumns()) {
				// The other row's column is found by name; when no such column exists,
				// getValue(null) returns null, so it matches a null cell here.
				Object rowValue = row.getValue(row.getDataTable().getColumnByName(col.getName()));
				Object testeeValue = testee.getValue(col);

				// A cell scores a match when both values are null or both are non-null and equal;
				// a null against a non-null value scores nothing.
				if (rowValue == null && testeeValue == null) {
					score++;
				} else if (rowValue != null && testeeValue == null) {
				} else if (rowValue == null && testeeValue != null) {
				} else if (rowValue.equals(testeeValue)) {
					score++;
				}
			}

			// A row is found only when every column of this table matched.
			if (score == this.getColumnsCount()) {
				found = true;
				break;
			}
		}

		return found;
	}

    @Override
	public int getColumnIndex(String name) {
		int index = -1;

		for (DataColumn col : this.getColumns()) {
			if (col.getName().equals(name)) {
				// Returns the position of the first column with that name, or -1 when none
				// matches.
				index = this.getColumns().indexOf(col);
				break;
			}
		}

		return index;
	}

    public boolean isStreaming()
    {
        return streaming;
    }

    public void setStreaming(boolean streaming)
    {
        // Changing this after rows exist switches getRowCount between the list size and nextId.
        this.streaming = streaming;
    }


}
