/*
 * Holds the result of an OLAP query and exposes its cells in two interchangeable forms, a
 * forward-only cursor and an iterable of cell objects, each adapted on demand from whichever one
 * the constructor received. Axes live in a list that callers fill through getAxisSet. makeDataSet
 * combines those axes, the axis info from getOlapInfo and the cell stream into a flat header table
 * plus data table, and getDataSet caches the result after the first call. When the result is built
 * from a cursor, every reader of cells advances that one cursor, so its cells can be consumed
 * once.
 */
package com.torvevia.mds.olap.query.internal;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.datatable.IDataSet;
import com.torvevia.mds.olap.datatable.impl.DataRow;
import com.torvevia.mds.olap.datatable.impl.DataSet;
import com.torvevia.mds.olap.datatable.impl.DataTable;
import com.torvevia.mds.olap.query.IAxis;
import com.torvevia.mds.olap.query.IAxisInfo;
import com.torvevia.mds.olap.query.ICellCursor;
import com.torvevia.mds.olap.query.ICellData;
import com.torvevia.mds.olap.query.IHierarchyInfo;
import com.torvevia.mds.olap.query.IOlapDataSet;
import com.torvevia.mds.olap.query.IOlapInfo;
import com.torvevia.mds.olap.query.IQueryResult;
import com.torvevia.mds.olap.query.ITuple;
import com.torvevia.mds.olap.query.ITupleMember;
import com.torvevia.mds.olap.query.enums.CellDataType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class QueryResultImpl implements IQueryResult
{
	private IOlapDataSet olapDataSet = null;
	/**
	 * Starts empty in both constructors; getAxisSet hands out this live list, so the axes callers
	 * add to it are the ones makeDataSet and getNumberOfCells use, index 0 as the column axis and
	 * index 1 as the row axis.
	 */
	private List<IAxis> axisSet = null;
	/**
	 * Each constructor sets only one of cellSet and cellCursor; getCellSet and getCellCursor adapt
	 * the other form from it.
	 */
	private Iterable<ICellData> cellSet = null;
	/**
	 * Built lazily by getDataSet and reused on later calls.
	 */
	private DataSet dataSet = null;
	private ICellCursor cellCursor = null;
	private IOlapInfo olapInfo = null;
	
	public QueryResultImpl(IOlapDataSet dataset, ICellCursor cells)
	{
		olapDataSet =dataset;
		axisSet = new ArrayList<IAxis>();
		cellCursor = cells;
		olapInfo = new OlapInfoImpl(this);
	}
	
	public QueryResultImpl(Iterable<ICellData> cells)
	{
		axisSet = new ArrayList<IAxis>();
		cellSet = cells;
		olapInfo = new OlapInfoImpl(this);
	}
	
	/**
	 * Only the dataset passed to the first constructor is released; a result built from an
	 * Iterable has nothing to dispose here.
	 */
	public void dispose() 
	{
	    if ( olapDataSet != null )
	    {
	        olapDataSet.dispose();
	    }
	}
	
	public List<IAxis> getAxisSet() 
	{
		return axisSet;
	}

	public IDataSet getDataSet()
	{
		if(dataSet == null)
			dataSet = makeDataSet();
			
		return dataSet;
	}

	public IOlapInfo getOlapInfo() 
	{
		return olapInfo;
	}
	
	private DataSet makeDataSet()
	{
		DataSet dataSet = new DataSet("Flat DataSet Result");

		// Headers
		DataTable headerTable = new DataTable("Header");
		dataSet.addTable(headerTable);

		// Data
		DataTable dataTable = new DataTable("Data");
		dataSet.addTable(dataTable);

		// With no axes both tables stay without columns or rows and no cells are read.
		if(getAxisSet().size() == 0)
			return dataSet;

		// 1. Find column axis size and depth
		int colCount = getAxisSet().get(0).getTuplesCount();
		// colDepth is the number of hierarchies on the column axis, which is how many header rows
		// each column needs.
		int colDepth = getOlapInfo().getAxisInfo().get(0).getHierarchyInfos().size();
		
		int rowCount = 0;
		int rowDepth = 0;
		if(getAxisSet().size() > 1) {
			rowCount = getAxisSet().get(1).getTuplesCount();
			rowDepth = getOlapInfo().getAxisInfo().get(1).getHierarchyInfos().size();
		} else {
			// With only a column axis the cells form a single data row and there are no row-header
			// columns.
			rowCount = 1;
			rowDepth = 0;
		}

		// 2. Build column headers of table
		// If we have rows, add additional columns for the row headers
		for(int i = 0; i < rowDepth; i++) {
			headerTable.newDataColumn("rowColumns" + String.valueOf(i + 1), String.class);
			dataTable.newDataColumn("rowColumns" + String.valueOf(i + 1), String.class);
		}

		// Now, our column axis headers.
		for(int j = 0; j < colCount; j++) {
			headerTable.newDataColumn("column" + String.valueOf(j + 1), String.class);
			dataTable.newDataColumn("column" + String.valueOf(j + 1), String.class);
		}

		// 3. Build col header rows. First, cache tuple member list in array according to col ordinal, as the Tuple knows only about row ordinal
		ArrayList<ITuple> columnsTuples = new ArrayList<ITuple>(colCount);
		for(ITuple tuple : getAxisSet().get(0).getTuples()) {
			columnsTuples.add(tuple);
		}

		// 3.1 Create rows 
		// row ordinal represents the depth in column tuples of an ICellData
		for(int rowIndex = 0; rowIndex < colDepth; rowIndex++){
			DataRow headerRow = headerTable.newDataRow();

			// if there are headers for row tuples, put the name of the corresponding hierarchy in a given column
			for(int columnIndex = 0; columnIndex < rowDepth; columnIndex++) {
				// The leading cells of every header row repeat the row axis hierarchy names,
				// labelling the row-header columns.
				IHierarchyInfo hierarchyInfo = getOlapInfo().getAxisInfo().get(1).getHierarchyInfos().get(columnIndex);
				headerRow.set(columnIndex,hierarchyInfo.getName());
			}

			// column ordinal is depth+rowDepth
			for(int columnIndex = rowDepth; columnIndex < (colCount + rowDepth); columnIndex++) {
				// member ordinal (remove rowDepth offset) giving the right tuple
				int num=columnIndex-rowDepth;
				// Header row rowIndex takes the member at that depth from each column tuple, so
				// every column tuple needs at least colDepth members.
				ITupleMember member = columnsTuples.get(num).get(rowIndex);
				headerRow.set(columnIndex, member.getCaption());
			}
		}

		// 4. Build data rows. we need to iterate over cell set and rows tuple set simultaneously
		Iterator<ITuple> rowIterator = getAxisSet().size() > 1 ? getAxisSet().get(1).getTuples().iterator() : null;  
		// Cells are consumed strictly in order, row after row, colCount cells per data row.
		Iterator<ICellData> cellIterator = getCellSet().iterator();  

		for(int rowIndex = colDepth; rowIndex < (rowCount + colDepth); rowIndex++){
			DataRow dataRow = dataTable.newDataRow();
			ITuple rowTuple = null;
			if(rowIterator != null) {
				rowIterator.hasNext();
				rowTuple = rowIterator.next();
			}

			for(int columnIndex = 0; columnIndex < (colCount + rowDepth); columnIndex++) {
				// ROWS PART: member caption
				if((columnIndex < rowDepth) && (rowIndex >= colDepth))
				{
					// Print row tuple member corresponding to the given depth (column ordinal)
					ITupleMember member = rowTuple.get(columnIndex);					
					dataRow.set(columnIndex, member.getCaption());
				}
				// DATA PART: print cell value
				else if((columnIndex >= rowDepth) && (rowIndex >= colDepth))
				{
					// Cells are matched to table positions purely by stream order; their ordinals
					// are not consulted.
					ICellData cellData = cellIterator.next();
					// A null cell becomes an empty string so the slot is still filled.
					if(cellData == null)
						dataRow.set(columnIndex, "");
					else
						dataRow.set(columnIndex, cellData.getValue());
				}
			}
		}
		return dataSet;
	}

	public ICellCursor getCellCursor()
	{
		// A cursor-backed result returns the same cursor on every call, so all callers share its
		// position.
		if ( cellCursor != null ) {
			return cellCursor;
		}
		
		// Now at this point cellSet != null
		final Iterator<ICellData> iterator = cellSet.iterator();

		return new ICellCursor(){

			// Current cell; it stays null until next returns true, and every getter below reads
			// it, so next must succeed before any getter is used.
			ICellData cell = null;
			
			@Override
			public boolean next() {
				if(iterator.hasNext()) {
					cell = iterator.next();
					return true;
				} else {
					return false;
				}
			}

			@Override
			public String getCurrency()  {
				return cell.getCurrency();
			}

			@Override
			public String getUnit()  {
				return cell.getUnit();
			}

			@Override
			public String getStringDataType() {
				return cell.getStringDataType();
			}

			@Override
			public CellDataType getDataType()  {
				return cell.getDataType();
			}

			@Override
			public String getFormattedValue()  {
				return cell.getFormattedValue();
			}

			@Override
			public int getOrdinal() {
				return cell.getOrdinal();
			}

			@Override
			public String getValue() {
				return cell.getValue();
			}

			@Override
			public boolean isEmptyCell()  {
				return cell.isEmptyCell();
			}

			@Override
			public long getErrorCode() {
				return cell.getErrorCode();
			}

			@Override
			public String getErrorDescription() {
				return cell.getErrorDescription();
			}

			@Override
			public boolean hasError() {
				return cell.hasError();
			}

			@Override
			public List<IOlapProperty> getProperties() {
				return cell.getProperties();
			}

			@Override
			public String getStringProperty(String key) {
				return cell.getStringProperty(key);
			}

			@Override
			public boolean supportsNativeTypes() {
				return false;
			}

			@Override
			public int getIntValue() {
				// Values travel as strings here, so the numeric getters parse them and throw
				// NumberFormatException on non-numeric text.
				return Integer.parseInt(getValue());
			}

			@Override
			public double getDoubleValue() {		
				return Double.parseDouble(getValue());
			}			
		};
	}
	
	@Deprecated
	public Iterable<ICellData> getCellSet()
	{
		// An Iterable-backed result returns the stored iterable unchanged.
		if ( cellSet != null ) {
			return cellSet;
		}
		

		return new Iterable<ICellData>() {

			@Override
			public Iterator<ICellData> iterator() {
				return new Iterator<ICellData>() {

		    		// checked records that hasNext already advanced the cursor for the element not
		    		// yet returned, so repeated hasNext calls advance it only once.
		    		boolean checked = false;
		    		boolean hasNext = false;

		    		@Override
					public boolean hasNext() {
		    			// Example: hasNext, hasNext, next advances the cursor once, while next on
		    			// its own advances it itself; an OlapException ends the iteration instead
		    			// of propagating.
		    			if ( !checked ) {
		    				try {
								hasNext = cellCursor.next();
							} catch (OlapException e) {
								e.printStackTrace();
								hasNext = false;
							}
		    				checked = true;
		    			}
						return hasNext;
					}

					@Override
					public ICellData next() {
						try {
							if ( !checked && !cellCursor.next() )
								throw new NoSuchElementException();
						} catch (OlapException e) {
							e.printStackTrace();
							throw new NoSuchElementException();
						}
						// the current cursor position is consumed; the next call must advance again
						checked = false;
						// Each element is a new CellDataImpl built from the cursor's current
						// ordinal, values, data type string, currency and unit; error and property
						// fields of the cursor are not passed on.
						return new CellDataImpl(
	                		cellCursor.getOrdinal(),
	                		cellCursor.getFormattedValue(),
	                		cellCursor.getValue(),
	                		cellCursor.getStringDataType(),
	                		cellCursor.getCurrency(),
	                		cellCursor.getUnit()
	                		);
					}

					@Override
					public void remove() {
						throw new UnsupportedOperationException("cell sets are immutable");
					}
		    		
		    	};
			}
	    	
	    };
	}

	/**
	 * Product of the tuple counts of all axes, e.g. 3 column tuples × 4 row tuples = 12, matching
	 * the cells makeDataSet reads; with no axes it returns 1.
	 */
	public int getNumberOfCells() {
		int result = 1;
		for(IAxis axis : axisSet){
			result *= axis.getTuplesCount();
		}
		return result;
	}
}
