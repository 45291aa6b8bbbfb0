package com.torvevia.dsl.services.data.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.data.datatable.impl.DataTableImpl;
import com.sap.sl.resultset.ObjectType;

/**
 * The merge of the flows of a combined query (union, intersection, minus, joins) on data tables.
 */
public class DataTableHelperTest {

    private static DataTableImpl table(Object[]... rows) {
        DataTableImpl table = new DataTableImpl("flow");
        table.newDataColumn(ObjectType.DIMENSION, String.class, "Country", "c", "OBJ_COUNTRY");
        table.newDataColumn(ObjectType.MEASURE, Double.class, "Revenue", "r", "OBJ_REVENUE");
        for (Object[] row : rows) {
            table.newDataRow().setValues(row);
        }
        return table;
    }

    private static String rows(DataTable table) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < table.getRowCount(); i++) {
            text.append(table.getRow(i)).append(';');
        }
        return text.toString();
    }

    @Test
    public void setOperatorsMergeTheFlowsOfACombinedQuery() {
        DataTable first = table(new Object[] { "US", 3.0 }, new Object[] { "FR", 1.0 }, new Object[] { "FR", 1.0 });
        DataTable second = table(new Object[] { "FR", 1.0 }, new Object[] { "DE", 2.0 });

        DataTable union = DataTableHelper.getUnionedTable(Arrays.asList(first, second), false);
        DataTableHelper.sortDataTableOnDimensionColumns(union);
        assertEquals("DE, 2.0;FR, 1.0;US, 3.0;", rows(union));

        DataTable unionAll = DataTableHelper.getUnionedTable(Arrays.asList(first, second), true);
        assertEquals(5, unionAll.getRowCount());

        assertEquals("FR, 1.0;", rows(DataTableHelper.getIntersectedTable(Arrays.asList(first, second))));
        assertEquals("US, 3.0;", rows(DataTableHelper.removeTableRows(Arrays.asList(first, second))));
    }

    @Test
    public void joinsMatchTheRowsOnTheCommonColumns() {
        DataTableImpl revenue = table(new Object[] { "US", 3.0 }, new Object[] { "FR", 1.0 });
        DataTableImpl margin = new DataTableImpl("margin");
        margin.newDataColumn(ObjectType.DIMENSION, String.class, "Country", "c", "OBJ_COUNTRY");
        margin.newDataColumn(ObjectType.MEASURE, Double.class, "Margin", "m", "OBJ_MARGIN");
        margin.newDataRow().setValues(new Object[] { "FR", 0.5 });
        margin.newDataRow().setValues(new Object[] { "DE", 0.7 });

        DataTable inner = DataTableHelper.getJoinedResults(Arrays.<DataTable> asList(revenue, margin),
                Arrays.asList("OBJ_COUNTRY", "OBJ_REVENUE", "OBJ_MARGIN"), Collections.singletonList("OBJ_COUNTRY"), true);
        assertEquals("FR, 1.0, 0.5;", rows(inner));

        DataTable outer = DataTableHelper.getJoinedResults(Arrays.<DataTable> asList(revenue, margin),
                Arrays.asList("OBJ_COUNTRY", "OBJ_REVENUE", "OBJ_MARGIN"), Collections.singletonList("OBJ_COUNTRY"), false);
        assertEquals(3, outer.getRowCount());
        assertNull(outer.getRow(2).getValue(2));
    }
}
