/*
 * Fills the period gaps of a result table on a calendar column. The constructor picks the grouping
 * columns: every column except the calendar column, measures and grouping ids. The caller sorts
 * the table on getSortColumns so that each group's rows are adjacent, then calls
 * insertMissingRows. That method walks the groups, tests each period against the group's calendar
 * values as text, and inserts one row for each period no row covers. getOrdinalFromUniqueName is a
 * separate helper that reads the number at the end of a member's unique name.
 */
package com.torvevia.dsl.services.dataprovider.impl;

import com.torvevia.dsl.services.data.datatable.DataColumn;
import com.torvevia.dsl.services.data.datatable.DataRow;
import com.torvevia.dsl.services.data.datatable.impl.DataRowImpl;
import com.torvevia.dsl.services.data.datatable.impl.DataTableImpl;
import com.torvevia.dsl.services.data.helpers.DataTableHelper;
import com.sap.sl.queryexecutionplan.CalendarPeriod;
import com.sap.sl.resultset.ObjectType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Completes a table on a calendar column: the database returns rows only for the periods that
 * have data, and the calendar object asks for every period it lists. Sorted on the other
 * dimension columns and then on the calendar column, each group of rows with the same values in
 * the other dimension columns gets a row for every period that none of its rows falls in, with
 * the start of the period in the calendar column and no value in the measures.
 */
public class CalendarEngine {

	private final DataTableImpl dataTable;
	private final int calendarColumn;
	private final List<CalendarPeriod> calendarPeriods;
	/**
	 * Indexes of every column other than the calendar column, measures and GROUPING_ID columns, in
	 * table order; these columns define a group and are copied into each inserted row.
	 */
	private final int[] groupColumns;

	public CalendarEngine(DataTableImpl dataTable, int calendarColumn, List<CalendarPeriod> calendarPeriods) {
		this.dataTable = dataTable;
		this.calendarColumn = calendarColumn;
		this.calendarPeriods = calendarPeriods;
		List<Integer> columns = new ArrayList<>();
		for (int column = 0; column < dataTable.getColumnsCount(); column++) {
			ObjectType objectType = dataTable.getColumn(column).getObjectType();
			if (column != calendarColumn && objectType != ObjectType.MEASURE && objectType != ObjectType.GROUPING_ID) {
				columns.add(column);
			}
		}
		groupColumns = new int[columns.size()];
		for (int i = 0; i < groupColumns.length; i++) {
			groupColumns[i] = columns.get(i);
		}
	}

	/**
	 * @return the other dimension columns, then the calendar column
	 */
	public int[] getSortColumns() {
		// Builds a new array on each call, one longer than groupColumns; with group columns {0, 2}
		// and calendar column 1 it returns {0, 2, 1}.
		int[] sortColumns = new int[groupColumns.length + 1];
		System.arraycopy(groupColumns, 0, sortColumns, 0, groupColumns.length);
		sortColumns[groupColumns.length] = calendarColumn;
		return sortColumns;
	}

	/**
	 * Adds the rows of the missing periods at the end of each group of the sorted table.
	 */
	public void insertMissingRows() {
		// The rows are copied first because each insertion shifts the table. Group bounds are read
		// from this copy, and index + inserted turns a copy index into a table position. With
		// groups at rows 0-1 and 2-3, one row added to the first group goes in at 2, so the second
		// group ends at 5 in the table, not 4. An empty table runs no iteration and gains no rows.
		List<DataRow> rows = new ArrayList<>(dataTable.getRows());
		int groupStart = 0;
		int inserted = 0;
		for (int index = 1; index <= rows.size(); index++) {
			// A group ends at the last row, or at the first row whose group columns differ from
			// the group's first row, as compared by DataTableHelper.equalsValues.
			if (index == rows.size() || !sameGroup(rows.get(groupStart), rows.get(index))) {
				inserted += insertMissingRows(rows.subList(groupStart, index), index + inserted);
				groupStart = index;
			}
		}
	}

	private int insertMissingRows(List<DataRow> group, int position) {
		int inserted = 0;
		for (CalendarPeriod period : calendarPeriods) {
			boolean found = false;
			for (DataRow row : group) {
				if (isInPeriod(row.getValue(calendarColumn), period)) {
					found = true;
					break;
				}
			}
			if (!found) {
				// Rows are inserted at position + inserted, so the missing periods follow the
				// group's existing rows in the order of calendarPeriods. Group values come from
				// the group's first row, and measure and grouping-id cells stay unset.
				DataRowImpl newRow = dataTable.newDataRow(position + inserted);
				for (int column : groupColumns) {
					newRow.setValue(column, group.get(0).getValue(column));
				}
				newRow.setValue(calendarColumn, toColumnValue(dataTable.getColumn(calendarColumn), period.getStartPeriod()));
				inserted++;
			}
		}
		return inserted;
	}

	private boolean sameGroup(DataRow row1, DataRow row2) {
		for (int column : groupColumns) {
			if (!DataTableHelper.equalsValues(row1.getValue(column), row2.getValue(column))) {
				return false;
			}
		}
		return true;
	}

	/**
	 * A value falls in a period when its text is not before the start and, cut to the length of
	 * the end, not after the end: "2024-03-31 10:00:00.0" falls in 2024-03-01..2024-03-31.
	 */
	private static boolean isInPeriod(Object value, CalendarPeriod period) {
		// A null calendar value lies in no period, so a group whose calendar cells are all null
		// gets a row for every period.
		if (value == null) {
			return false;
		}
		String text = DataTableHelper.getFormattedValue(value.getClass(), value);
		String start = period.getStartPeriod();
		String end = period.getEndPeriod();
		// Both bounds are compared as strings, so the formatted value and the bounds must share
		// one lexical format, and a null bound leaves that side open. For example, "2024-02-29"
		// sorts below the start "2024-03-01" and is out.
		if (start != null && text.compareTo(start) < 0) {
			return false;
		}
		return end == null || text.substring(0, Math.min(text.length(), end.length())).compareTo(end) <= 0;
	}

	private static Object toColumnValue(DataColumn column, String period) {
		Class<?> dataType = column.getDataType();
		try {
			// A date column gets a java.sql.Timestamp when the start is longer than ten
			// characters, otherwise a java.sql.Date. These valueOf calls, Integer.valueOf and
			// Double.valueOf all throw IllegalArgumentException or its subclass
			// NumberFormatException on bad text, which the catch below handles.
			if (dataType != null && Date.class.isAssignableFrom(dataType)) {
				return period.length() > 10 ? java.sql.Timestamp.valueOf(period) : java.sql.Date.valueOf(period);
			}
			if (dataType == Integer.class) {
				return Integer.valueOf(period);
			}
			if (dataType == Double.class) {
				return Double.valueOf(period);
			}
		} catch (IllegalArgumentException e) {
			// a period that is no value of the column's type is kept as text
		}
		// Any other data type, and any start that failed to parse, gives the start text itself.
		return period;
	}

	/**
	 * The ordinal of a calendar member is the number that ends its unique name, the rank of the
	 * period in its parent: 3 for "[2024].[Q1].[3]"; 0 when the name ends with no number.
	 */
	public static int getOrdinalFromUniqueName(String uniqueName) {
		// Trailing non-digits are skipped first, then the digit run before them is taken, wherever
		// it sits. So "[2024].[Q1]" gives 1, and only a name with no digit at all gives 0. A digit
		// run too long for an int throws NumberFormatException and also gives 0.
		int end = uniqueName.length();
		while (end > 0 && !Character.isDigit(uniqueName.charAt(end - 1))) {
			end--;
		}
		int start = end;
		while (start > 0 && Character.isDigit(uniqueName.charAt(start - 1))) {
			start--;
		}
		if (start == end) {
			return 0;
		}
		try {
			return Integer.parseInt(uniqueName.substring(start, end));
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
