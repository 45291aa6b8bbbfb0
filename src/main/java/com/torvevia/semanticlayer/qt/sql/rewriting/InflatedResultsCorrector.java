/*
 * Finds measures of a node's query whose rows are repeated by the path: one of the measure's
 * tables sits on the one side of a useful join whose many side the measure does not use. When such
 * a measure's SELECT SQL is a single count(x), its result is pointed at a new volatile measure
 * computing count(DISTINCT x) under the same business name. Inflated measures with any other SQL
 * are left as they are.
 */
package com.torvevia.semanticlayer.qt.sql.rewriting;

import com.torvevia.mds.datafoundation.Cardinality;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.business.QualificationType;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryTreeNode;
import com.torvevia.semanticlayer.qt.tools.sql.SQLString;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * With trusted cardinalities, finds the measures of a query whose rows are repeated by the path: a
 * table of the measure on the one side of a one-to-many join of the path (a fan trap). A count of
 * such a measure is corrected into a count of its distinct values; the other aggregations are left as
 * they are.
 */
public class InflatedResultsCorrector {

    /**
     * Lower-case prefix, compared against a lower-cased copy of the SQL.
     */
    private static final String COUNT = "count(";

    private final SQLQueryTreeNode node;

    public InflatedResultsCorrector(SQLQueryTreeNode node) {
        this.node = node;
    }

    /** @return <code>true</code> if the query was changed */
    public boolean correctInflatedResults() {
        if (node.getRequest() == null) {
            return false;
        }
        boolean corrected = false;
        // Results are corrected in place by changing their identifier.
        for (ResultObject result : node.getRequest().getResultObjects()) {
            BusinessObject object = node.getQueryUniverse().getBusinessObjectFromIdentifier(result.getIdentifier());
            if (!(object instanceof Measure) || !isInflated(object)) {
                continue;
            }
            String sql = node.getReferenceAnalyzer().getSelectSql(object, node.getAwareContext(), null);
            String distinctCount = toDistinctCount(sql);
            if (distinctCount != null) {
                // A new volatile measure carries the rewritten SQL with the same data type, so the
                // original measure is not changed.
                BusinessObject correctedObject = node.getQueryUniverse().addVolatileBusinessObject(object.getDataType(), QualificationType.MEASURE,
                        distinctCount, "");
                correctedObject.setBusinessName(object.getBusinessName());
                result.setIdentifier(correctedObject.getIdentifier());
                corrected = true;
            }
        }
        return corrected;
    }

    /** @return <code>true</code> if a join of the path goes from a table of the object to many rows */
    private boolean isInflated(BusinessObject object) {
        List<Table> tables = new ArrayList<Table>();
        node.getReferenceAnalyzer().getDownwardTables(object, tables, node.getAwareContext());
        for (Join join : node.getUsefulJoins()) {
            Cardinality cardinality = join.getCardinality();
            // For C1_N the left table is the one side, for CN_1 the right table is; other
            // cardinalities have no one side and are skipped.
            Table one = cardinality == Cardinality.C1_N ? join.getLeftTable() : cardinality == Cardinality.CN_1 ? join.getRightTable() : null;
            Table many = cardinality == Cardinality.C1_N ? join.getRightTable() : join.getLeftTable();
            // For example, a measure reading ORDERS, with a one-to-many join from ORDERS to LINES
            // in the path and LINES not among its tables, is inflated.
            if (one != null && tables.contains(one) && !tables.contains(many)) {
                return true;
            }
        }
        return false;
    }

    /** @return "count(DISTINCT x)" for "count(x)", <code>null</code> for any other expression */
    private static String toDistinctCount(String sql) {
        if (sql == null) {
            return null;
        }
        String trimmed = sql.trim();
        String lower = trimmed.toLowerCase(Locale.ROOT);
        // Rejects anything not shaped as count(...), counts already distinct, count(*) and text
        // whose first count closes before the end, such as "count(a) + count(b)".
        if (!lower.startsWith(COUNT) || !lower.endsWith(")") || lower.substring(COUNT.length()).trim().startsWith("distinct")
                || lower.substring(COUNT.length()).trim().startsWith("*") || !isSingleCount(lower)) {
            return null;
        }
        // The original case is kept and only "DISTINCT " is inserted after the parenthesis:
        // "COUNT(x)" gives "COUNT(DISTINCT x)".
        return trimmed.substring(0, COUNT.length()) + "DISTINCT " + trimmed.substring(COUNT.length());
    }

    /** @return <code>true</code> if the parenthesis opened by the leading count closes at the end */
    private static boolean isSingleCount(String lower) {
        // The count spans the whole text only when skipping the function from the start leaves the
        // position on the last character, the closing parenthesis.
        SQLString text = new SQLString(lower);
        SQLString.Position pos = text.begin();
        text.skipBOFunction(pos);
        return pos.offset() == lower.length() - 1;
    }
}
