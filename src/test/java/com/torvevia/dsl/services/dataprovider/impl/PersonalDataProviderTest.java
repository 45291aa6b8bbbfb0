/*
 * Builds a four-row in-memory table with two string dimensions and a double measure. Each test
 * wraps the table in a personal data provider under a memory session and checks what the session's
 * data provider, result-set and list-of-values services give back. Each test turns column
 * identifiers into a query spec with query(), creates the provider, runs it through the data
 * provider service and only then reads results; rows() flattens a result axis into one
 * space-joined string per row for comparison. The @Before method must build the session and table
 * that every test reads, and @After logs that session off.
 */
package com.torvevia.dsl.services.dataprovider.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.dsl.services.data.datatable.impl.DataTableImpl;
import com.torvevia.mds.repository.memory.MemorySessionManager;
import com.sap.sl.dataprovider.service.DataProviderService;
import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProvider;
import com.sap.sl.lov.service.LovService;
import com.sap.sl.member.Member;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.util.factories.BoQueryFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactory;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;
import com.sap.sl.resultset.AxisIterator;
import com.sap.sl.resultset.AxisNode;
import com.sap.sl.resultset.ObjectType;
import com.sap.sl.resultset.Row;
import com.sap.sl.resultset.service.ResultSetService;

import java.io.StringWriter;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * A personal data provider on a data table, run and read through the data provider, result-set
 * and list of values services of a session.
 */
public class PersonalDataProviderTest {

    /**
     * Shared by the fixture and the tests; JUnit recreates it for each test, so no state carries
     * between tests.
     */
    private ManagedSession session;
    private DataTableImpl table;

    @Before
    public void createSessionAndTable() throws Exception {
        // Registered before the session manager is looked up by its scheme on the next line.
        OsgiPlatform.addContributions(getClass().getClassLoader());
        session = SessionManagerFactory.retrieveSessionManager(MemorySessionManager.MEMORY_SCHEME)
            .createByUri(new URI("memory:/pdp"), Locale.ENGLISH);
        table = new DataTableImpl("sales");
        // The lowercase names match the identifiers that the tests pass to query() and to the list
        // of values, such as "city" and "revenue".
        table.newDataColumn(ObjectType.DIMENSION, String.class, "City", "city", "city");
        table.newDataColumn(ObjectType.DIMENSION, String.class, "Country", "country", "country");
        table.newDataColumn(ObjectType.MEASURE, Double.class, "Revenue", "revenue", "revenue");
        // Oslo occurs twice, so the city column holds a duplicate; the list-of-values check relies
        // on it to show that repeated values come back once.
        Object[][] rows = { { "Oslo", "Norway", 10.0 }, { "Rome", "Italy", 20.0 }, { "Oslo", "Norway", 5.0 },
            { "Milan", "Italy", 7.0 } };
        for (Object[] row : rows) {
            table.newDataRow().setValues(row);
        }
    }

    @After
    public void logoff() {
        session.logoff();
    }

    @Test
    public void queryGivesTheAskedColumnsOfTheTableAndTheLovTheValuesOfAColumn() throws Exception {
        // Revenue is asked before country, the reverse of the table's order; the expected "10.0
        // Norway" shows that result columns follow the query's order.
        PersonalDataProvider dataProvider = PersonalDataProvider.createPersonalDataProvider(table, session,
            query("revenue", "country"));
        session.getService(DataProviderService.class).run(dataProvider);

        // Flow 0 is the only flow of a single table.
        AxisNode axis = (AxisNode) session.getService(ResultSetService.class).getResults(dataProvider, 0, null);
        assertEquals(2, axis.getColumnCount());
        // Rows keep table order and are not aggregated: Oslo's 10.0 and 5.0 stay as two separate
        // Norway rows rather than one summed row.
        assertEquals(Arrays.asList("10.0 Norway", "20.0 Italy", "5.0 Norway", "7.0 Italy"), rows(axis));
        // All four table rows came back, so the result is not marked partial.
        assertFalse(dataProvider.isPartialResult());

        LovInfo lovInfo = LovFactory.eINSTANCE.createLovInfo();
        // City is not one of the queried columns, yet its list of values is still built from the
        // table.
        lovInfo.setObjectID("city");
        LovService lovService = session.getService(LovService.class);
        LovProvider provider = lovService.open(dataProvider, lovInfo);
        List<String> cities = new ArrayList<String>();
        // Start 0 with count -1 reads every value; the empty member list asks for values with no
        // parent.
        for (Member member : lovService.getLovValues(provider, new ArrayList<Member>(), 0, -1).getMembers()) {
            cities.add(String.valueOf(member.getCaptionField().getObject()));
        }
        // Four rows give three values: the second Oslo is dropped, and the rest keep the order in
        // which they first occur.
        assertEquals(Arrays.asList("Oslo", "Rome", "Milan"), cities);
        // Start 1 and count 1 skip Oslo and return only the second distinct value, Rome.
        List<Member> chunk = lovService.getLovValues(provider, new ArrayList<Member>(), 1, 1).getMembers();
        assertEquals(1, chunk.size());
        assertEquals("Rome", String.valueOf(chunk.get(0).getCaptionField().getObject()));
    }

    @Test
    public void rowLimitCutsTheResultAndAnUnknownColumnGivesNone() throws Exception {
        PersonalDataProvider dataProvider = PersonalDataProvider.createPersonalDataProvider(table, session,
            query("city"));
        // With a sampling size of 2 only the first two table rows, Oslo and Rome, are read, so the
        // result is flagged partial.
        dataProvider.setSamplingSize(2);
        session.getService(DataProviderService.class).run(dataProvider);
        AxisNode axis = (AxisNode) session.getService(ResultSetService.class).getResults(dataProvider, 0, null);
        assertEquals(Arrays.asList("Oslo", "Rome"), rows(axis));
        assertTrue(dataProvider.isPartialResult());

        // "population" is not a column of the table; the run still completes, and the result set
        // is null rather than an exception.
        PersonalDataProvider unknown = PersonalDataProvider.createPersonalDataProvider(table, session,
            query("city", "population"));
        session.getService(DataProviderService.class).run(unknown);
        assertNull(session.getService(ResultSetService.class).getResults(unknown, 0, null));
    }

    /** The XML of one flow holds that flow alone: a single table is flow 0, and there is no flow 1. */
    @Test
    public void xmlOfAFlowHoldsThatFlowOnly() throws Exception {
        PersonalDataProvider dataProvider = PersonalDataProvider.createPersonalDataProvider(table, session,
            query("city"));
        session.getService(DataProviderService.class).run(dataProvider);
        ResultSetService resultSetService = session.getService(ResultSetService.class);
        StringWriter first = new StringWriter();
        resultSetService.getResultsAsXML(dataProvider, 0, first);
        assertTrue(first.toString().contains("<FLOWDATA ID=\"0\">"));
        // Milan is the fourth and last row, so finding it shows the XML holds the whole flow; F0
        // is the attribute of the first result column.
        assertTrue(first.toString().contains("F0=\"Milan\""));
        StringWriter second = new StringWriter();
        // Asking for flow 1, which does not exist, writes no FLOWDATA element at all.
        resultSetService.getResultsAsXML(dataProvider, 1, second);
        assertFalse(second.toString().contains("FLOWDATA"));
    }

    /**
     * Wraps a single BOQuery whose result objects are the given identifiers, in argument order,
     * and returns the enclosing spec rather than the query.
     */
    private static QuerySpec query(String... columns) {
        QuerySpec querySpec = QuerySpecFactory.createQuerySpec();
        BOQuery query = BoQueryFactory.createBoQuery(querySpec);
        for (String column : columns) {
            query.getResultObjects().add(ResultObjectFactory.createResultObject(column));
        }
        return querySpec;
    }

    /**
     * Joins each row's column values with single spaces and no leading space, so a row holding
     * 10.0 and "Norway" becomes "10.0 Norway".
     */
    private static List<String> rows(AxisNode axis) {
        List<String> values = new ArrayList<String>();
        AxisIterator rows = axis.createIterator();
        while (rows.hasNext()) {
            Row row = rows.next();
            StringBuilder value = new StringBuilder();
            for (int column = 0; column < axis.getColumnCount(); column++) {
                // append(Object) goes through String.valueOf, so a Double 10.0 prints as "10.0".
                value.append(column == 0 ? "" : " ").append(row.getValue(column));
            }
            values.add(value.toString());
        }
        return values;
    }
}
