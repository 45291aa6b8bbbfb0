/*
 * Static helpers around DataTable. They give the text and ordering of cell values, map business
 * objects to result object types, and create domained columns whose value dictionaries are shared
 * through the data provider. They also provide the union, intersection, difference and join that
 * combine several tables into one new DataTableImpl. The set operations test row identity through
 * DataTableImpl.containsRow, so the tables and rows passed to them must be DataTableImpl and
 * DataRowImpl instances, or the casts fail.
 */
package com.torvevia.dsl.services.data.helpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.torvevia.dsl.services.data.datatable.DataColumn;
import com.torvevia.dsl.services.data.datatable.DataRow;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.data.datatable.impl.DataColumnDomained;
import com.torvevia.dsl.services.data.datatable.impl.DataColumnImpl;
import com.torvevia.dsl.services.data.datatable.impl.DataDomain;
import com.torvevia.dsl.services.data.datatable.impl.DataDomainDoubleImpl;
import com.torvevia.dsl.services.data.datatable.impl.DataDomainMemberImpl;
import com.torvevia.dsl.services.data.datatable.impl.DataDomainStringImpl;
import com.torvevia.dsl.services.data.datatable.impl.DataRowImpl;
import com.torvevia.dsl.services.data.datatable.impl.DataTableImpl;
import com.torvevia.dsl.services.dataprovider.TableDataProvider;
import com.torvevia.dsl.services.dataprovider.impl.RowComparator;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.sap.sl.member.Member;
import com.sap.sl.resultset.ObjectType;
import com.sap.sl.resultset.ResultValueType;

/**
 * Helpers on data tables: value formatting and comparison, and the set operations that merge the
 * tables of the flows of a combined query.
 */
public final class DataTableHelper {

    /**
     * Text returned for a null value instead of an empty string.
     */
    private static final String NULL_VALUE = "[null]"; //$NON-NLS-1$

    private DataTableHelper() {
    }

    /**
     * The text of a value: the caption of a member, the ISO form of a date, else the value's own
     * text.
     */
    public static String getFormattedValue(Class<?> dataType, Object value) {
        if (value == null) {
            return NULL_VALUE;
        }
        if (value instanceof Member) {
            Member member = (Member) value;
            // A member whose caption field exists but holds a null value still falls back to its
            // name.
            return member.getCaptionField() != null && member.getCaptionField().getValue_2() != null
                    ? String.valueOf(member.getCaptionField().getValue_2()) : member.getName();
        }
        if (value instanceof Date) {
            // Timestamp.toString gives the JDBC escape form with fractional seconds, read in the
            // JVM default time zone.
            return new java.sql.Timestamp(((Date) value).getTime()).toString();
        }
        return value.toString();
    }

    public static String formatValue(ResultValueType valueType, Object value) {
        return getFormattedValue(value == null ? null : value.getClass(), value);
    }

    public static boolean equalsValues(Object value1, Object value2) {
        // Two nulls are equal; a null never equals a value.
        return value1 == null ? value2 == null : value1.equals(value2);
    }

    /**
     * Compares two values; null comes first, values of different classes compare by their text.
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public static int compareValues(Object value1, Object value2) {
        if (value1 == null || value2 == null) {
            // Nulls sort first: compareValues(null, 5) is -1, and two nulls compare as 0.
            return value1 == value2 ? 0 : (value1 == null ? -1 : 1);
        }
        // The same-class check keeps compareTo from throwing ClassCastException between, for
        // example, a String and an Integer.
        if (value1 instanceof Comparable && value1.getClass() == value2.getClass()) {
            return ((Comparable) value1).compareTo(value2);
        }
        if (value1 instanceof Number && value2 instanceof Number) {
            // Mixed number classes compare by double value: Integer 2 against Double 1.5 gives a
            // positive result.
            return Double.compare(((Number) value1).doubleValue(), ((Number) value2).doubleValue());
        }
        // Anything else falls back to text order, so the String "10" sorts before the Integer 9
        // because "1" precedes "9".
        return String.valueOf(value1).compareTo(String.valueOf(value2));
    }

    /** @return the result object type of a business object */
    public static ObjectType getObjectType(BusinessObject object) {
        if (object instanceof Measure) {
            return ObjectType.MEASURE;
        }
        if (object instanceof Attribute) {
            return ObjectType.ATTRIBUTE;
        }
        if (object instanceof Hierarchy) {
            return ObjectType.HIERARCHY;
        }
        if (object instanceof Level) {
            return ObjectType.LEVEL;
        }
        // Reached for any other object, null included, since instanceof is false for null.
        return ObjectType.DIMENSION;
    }

    /**
     * Adds to the table a column that keeps its values in the domain of its object, shared by the
     * tables of the data provider (member, double or string values).
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public static DataColumn newDataColumn(TableDataProvider dataProvider, DataTableImpl dataTable, BusinessObject object,
            ObjectType objectType, Class<?> dataType, String columnName, String columnIdentifier, String objectIdentifier) {
        // A primitive double is boxed so that the domain choice and the column value type both
        // compare against Double.
        Class<?> valueType = dataType == double.class ? Double.class : dataType;
        Map<String, DataDomain<?>> domains = dataProvider.getDomainDictionary();
        // Domains are looked up by object identifier in the provider's dictionary, so every column
        // made for the same object across the provider's tables points at one domain.
        DataDomain domain = domains.get(objectIdentifier);
        if (domain == null) {
            // The domain kind is chosen only when the domain is first created. Member values get a
            // member domain, Double a double domain, and every other type, dates and integers
            // included, a string domain. A later call with another data type reuses the existing
            // domain.
            domain = valueType == Member.class ? new DataDomainMemberImpl()
                    : valueType == Double.class ? new DataDomainDoubleImpl() : new DataDomainStringImpl();
            domains.put(objectIdentifier, domain);
        }
        DataColumnImpl column = new DataColumnDomained(dataTable, columnIdentifier, columnName, domain, objectIdentifier, valueType);
        column.setObjectType(objectType);
        return column;
    }

    /** @return the values of the column, each once, in row order */
    public static Object[] getDistinctValues(DataColumn column) {
        // A LinkedHashSet drops repeats by equals while keeping first-seen row order, so a null
        // value appears at most once.
        Set<Object> values = new LinkedHashSet<Object>();
        for (DataRow row : column.getDataTable().getRows()) {
            values.add(row.getValue(column));
        }
        return values.toArray();
    }

    /**
     * The rows of all tables in a table with the columns of the first; without <code>all</code> a
     * row already there is not added again.
     */
    public static DataTable getUnionedTable(List<DataTable> tables, boolean all) {
        if (tables.isEmpty()) {
            return null;
        }
        // The result takes its shape from the first table.
        DataTableImpl result = new DataTableImpl(tables.get(0));
        for (DataTable table : tables) {
            for (DataRow row : table.getRows()) {
                // Without all, containsRow on the growing result also removes repeats inside one
                // table. A first table [x, x, y] and a second [y, z] give x, y, z, while all keeps
                // all five rows.
                if (all || !result.containsRow((DataRowImpl) row)) {
                    result.addRow((DataRowImpl) row);
                }
            }
        }
        return result;
    }

    /** The rows of the first table found in every other table. */
    public static DataTable getIntersectedTable(List<DataTable> tables) {
        if (tables.isEmpty()) {
            return null;
        }
        DataTableImpl result = new DataTableImpl(tables.get(0));
        for (DataRow row : tables.get(0).getRows()) {
            // Starting from whether the result already holds the row makes each row count once: a
            // first table [x, x, y] and a second [x] give x.
            boolean inAll = !result.containsRow((DataRowImpl) row);
            // The loop stops at the first table that lacks the row.
            for (int i = 1; inAll && i < tables.size(); i++) {
                inAll = ((DataTableImpl) tables.get(i)).containsRow((DataRowImpl) row);
            }
            if (inAll) {
                result.addRow((DataRowImpl) row);
            }
        }
        return result;
    }

    /** The rows of the first table found in none of the other tables. */
    public static DataTable removeTableRows(List<DataTable> tables) {
        if (tables.isEmpty()) {
            return null;
        }
        DataTableImpl result = new DataTableImpl(tables.get(0));
        for (DataRow row : tables.get(0).getRows()) {
            // A row already in the result counts as found, so repeats are dropped too: a first
            // table [x, x, y] and a second [y] give x.
            boolean inOther = result.containsRow((DataRowImpl) row);
            for (int i = 1; !inOther && i < tables.size(); i++) {
                inOther = ((DataTableImpl) tables.get(i)).containsRow((DataRowImpl) row);
            }
            if (!inOther) {
                result.addRow((DataRowImpl) row);
            }
        }
        return result;
    }

    /** Sorts the rows on the given columns, in the given order. */
    public static void sortDataTable(DataTable table, int[] keyColumnsIndexes) {
        // Collections.sort is stable, so rows equal on every key column keep their current
        // relative order.
        Collections.sort(table.getRows(), new RowComparator(keyColumnsIndexes));
    }

    /** Sorts the rows on the columns that are not measures, in column order. */
    public static void sortDataTableOnDimensionColumns(DataTable table) {
        if (table == null) {
            return;
        }
        // Key order follows column order: columns [Country, Revenue as a measure, Year] give keys
        // 0 and 2.
        List<Integer> keys = new ArrayList<Integer>();
        for (int i = 0; i < table.getColumnsCount(); i++) {
            if (table.getColumn(i).getObjectType() != ObjectType.MEASURE) {
                keys.add(i);
            }
        }
        int[] keyIndexes = new int[keys.size()];
        for (int i = 0; i < keyIndexes.length; i++) {
            keyIndexes[i] = keys.get(i);
        }
        sortDataTable(table, keyIndexes);
    }

    /**
     * Joins the tables on their common columns (object identifiers). The result has one column per
     * result object identifier, taken from the first table that has it. An inner join keeps the
     * rows found in every table; a full outer join also keeps the others, with null in the columns
     * of the tables that miss them.
     */
    public static DataTable getJoinedResults(List<DataTable> tables, List<String> resultIds,
            List<String> commonColumns, boolean inner) {
        if (tables.isEmpty()) {
            return null;
        }
        // Columns come out in resultIds order, and an id found in no table gets no column.
        DataTableImpl result = new DataTableImpl();
        for (String id : resultIds) {
            for (DataTable table : tables) {
                DataColumn column = findColumn(table, id);
                if (column != null) {
                    result.newDataColumn(column);
                    break;
                }
            }
        }
        // Each Object[] is a row under construction, indexed like the result columns and rebuilt
        // table by table.
        List<Object[]> joined = new ArrayList<Object[]>();
        for (int t = 0; t < tables.size(); t++) {
            List<Object[]> next = new ArrayList<Object[]>();
            // Marks which rows built so far found a partner in the current table, so that outer
            // joins can carry the unmarked ones forward.
            boolean[] used = new boolean[joined.size()];
            for (DataRow row : tables.get(t).getRows()) {
                boolean matched = false;
                // The first table has nothing to match against, so each of its rows starts a row
                // of its own.
                for (int j = 0; t > 0 && j < joined.size(); j++) {
                    if (sameKeys(result, joined.get(j), row, commonColumns)) {
                        matched = true;
                        used[j] = true;
                        // Every match yields its own row, so a row matching two rows of the next
                        // table becomes two. The clone keeps those copies from writing into one
                        // shared array.
                        next.add(merge(result, joined.get(j).clone(), row));
                    }
                }
                // An unmatched row of a later table survives only in an outer join, with null in
                // the columns that no table so far supplied.
                if (!matched && (t == 0 || !inner)) {
                    next.add(merge(result, new Object[result.getColumnsCount()], row));
                }
            }
            // In an outer join, rows that found no partner are carried forward after the rows
            // built for this table. Keys 1 and 2 in the first table and keys 2 and 3 in the second
            // give rows 2, 3, 1, while an inner join keeps only 2.
            for (int j = 0; !inner && j < joined.size(); j++) {
                if (!used[j]) {
                    next.add(joined.get(j));
                }
            }
            // In an inner join, the unmatched rows built so far are dropped here because next
            // never received them.
            joined = next;
        }
        for (Object[] values : joined) {
            result.newDataRow().setValues(values);
        }
        return result;
    }

    /**
     * Matches on object identifier, not column name, and the first match wins.
     */
    private static DataColumn findColumn(DataTable table, String objectIdentifier) {
        for (DataColumn column : table.getColumns()) {
            if (objectIdentifier.equals(column.getObjectIdentifier())) {
                return column;
            }
        }
        return null;
    }

    /**
     * A key absent from either side is skipped and so cannot fail the match; when no key is
     * present on both sides, every pair matches.
     */
    private static boolean sameKeys(DataTable result, Object[] values, DataRow row, List<String> keys) {
        for (String key : keys) {
            DataColumn resultColumn = findColumn(result, key);
            DataColumn rowColumn = findColumn(row.getDataTable(), key);
            if (resultColumn != null && rowColumn != null
                    && !equalsValues(values[result.getColumns().indexOf(resultColumn)], row.getValue(rowColumn))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only empty slots are filled, so the value from the earliest table that has the column wins.
     * A null left there can still be filled by a later table.
     */
    private static Object[] merge(DataTable result, Object[] values, DataRow row) {
        for (int i = 0; i < values.length; i++) {
            DataColumn column = findColumn(row.getDataTable(), result.getColumn(i).getObjectIdentifier());
            if (column != null && values[i] == null) {
                values[i] = row.getValue(column);
            }
        }
        return values;
    }
}
