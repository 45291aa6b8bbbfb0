package com.torvevia.dsl.services.dataprovider.impl;

import com.torvevia.dsl.services.data.datatable.DataColumn;
import com.torvevia.dsl.services.data.datatable.DataRow;
import com.torvevia.dsl.services.data.datatable.DataTable;

import java.util.Comparator;

/**
 * Orders rows by the key columns in the given order, and the first column whose values differ
 * decides.
 */
public class RowComparator implements Comparator<DataRow> {

	private int[] keyColumnsIndexes = null;
	private boolean ascending = true;

	/**
	 * Creates a ascending comparator
	 * 
	 * @param keyColumnsIndexes
	 */
	public RowComparator(final int[] keyColumnsIndexes) {
		this.keyColumnsIndexes = keyColumnsIndexes;
	}

	/**
	 * Creates a comparator
	 * 
	 * @param keyColumnsIndexes
	 * @param ascending
	 */
	public RowComparator(final int[] keyColumnsIndexes, final boolean ascending) {
		this.keyColumnsIndexes = keyColumnsIndexes;
		this.ascending = ascending;
	}

	/**
	 * Creates a comparator for all columns in dataTable
	 * 
	 * @param dataTable
	 * @param ascending
	 */
	public RowComparator(final DataTable dataTable, final boolean ascending) {
		// Every column in the table becomes a key, in index order.
		this.keyColumnsIndexes = new int[dataTable.getColumnsCount()];
		for (int i = 0; i < this.keyColumnsIndexes.length; i++) {
			this.keyColumnsIndexes[i] = i;
		}
		this.ascending = ascending;
	}

	/**
	 * Creates a ascending comparator for all columns in dataTable
	 * 
	 * @param dataTable
	 */
	public RowComparator(final DataTable dataTable) {
		this(dataTable, true);
	}

	/**
	 * Creates a comparator
	 * 
	 * @param dataTable
	 * @param keyColumns
	 * @param ascending
	 */
	public RowComparator(final DataTable dataTable, final DataColumn[] keyColumns, final boolean ascending) {
		this.keyColumnsIndexes = new int[keyColumns.length];
		for (int i = 0; i < keyColumns.length; i++) {
			this.keyColumnsIndexes[i] = dataTable.getColumns().indexOf(keyColumns[i]);
		}
		this.ascending = ascending;
	}

	/**
	 * Creates a ascending comparator
	 * 
	 * @param dataTable
	 * @param keyColumns
	 */
	public RowComparator(final DataTable dataTable, final DataColumn[] keyColumns) {
		this(dataTable, keyColumns, true);
	}

	@Override
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public int compare(final DataRow r1, final DataRow r2) {
		// Nulls sort first when ascending and last when descending. Values of different classes
		// end the comparison without checking later columns.
		for (int iC : this.keyColumnsIndexes) {
			Object o1 = r1.getValue(iC);
			Object o2 = r2.getValue(iC);
			if (o1 == null) {
				// o1 is null
				if (o2 != null) { return ascending ? -1 : 1; }
			} else {
				// o1 is not null
				if (o2 == null) {
					// o2 is null
					return ascending ? 1 : -1;
				}
				// o1 and o2 are not null, compare types
				if (o1.getClass() != o2.getClass()) {
					int c = o1.getClass().getName().compareTo(o2.getClass().getName());
					return ascending ? c : -c;
				}
				// Values of the same class that are not Comparable count as equal here, and the
				// next key column is checked.
				if (o1 instanceof Comparable && o2 instanceof Comparable) {
					int c = ((Comparable) o1).compareTo(o2);
					// Descending flips the sign: comparing 3 with 5 gives a negative c, so
					// ascending returns it and descending returns its positive negation.
					if (c != 0) { return ascending ? c : -c; }
				}
			}
		}
		// Reached when all key columns are equal or the key list is empty.
		return 0;
	}

	/**
	 * @return Returns the ascending.
	 */
	public boolean isAscending() {
		return this.ascending;
	}

	/**
	 * @param ascending The ascending to set.
	 */
	public void setAscending(final boolean ascending) {
		this.ascending = ascending;
	}

}
