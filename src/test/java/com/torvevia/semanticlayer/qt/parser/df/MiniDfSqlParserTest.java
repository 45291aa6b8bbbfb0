/*
 * Parses a federated script, a WITH list of NATIVE declarations followed by a SELECT, into native
 * queries and a select part. The test checks source ids, SQL with its doubled quotes read back as
 * single ones, and that toString writes a script the parser reads again. A declaration without
 * NATIVE must raise ParseException.
 */
package com.torvevia.semanticlayer.qt.parser.df;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;

import org.junit.Test;

public class MiniDfSqlParserTest {

    /**
     * Inside the quoted SQL a quote is doubled: ''x'' is read as 'x', as the first assertion below
     * expects.
     */
    private static final String SCRIPT = "WITH\nDT1 AS NATIVE ( \"sales\",\n'SELECT name FROM t WHERE c = ''x''',\n name VARCHAR(10) ),\n\n"
            + "DT2 AS NATIVE ( \"hr\",\n'SELECT id FROM e',\n id INTEGER )\n\nSELECT DT1.name FROM DT1, DT2";

    @Test
    public void splitsNativeQueriesFromTheFederatedSelect() throws Exception {
        Query query = new MiniDfSqlParser(new StringReader(SCRIPT)).start();
        assertEquals(2, query.getNativeQueries().size());
        assertEquals("sales", query.getNativeQueries().get(0).getSourceId());
        assertEquals("SELECT name FROM t WHERE c = 'x'", query.getNativeQueries().get(0).getSql());
        assertEquals("hr", query.getNativeQueries().get(1).getSourceId());
        assertEquals("SELECT DT1.name FROM DT1, DT2", query.getSelectPart());

        // The new SQL holds quotes, so toString has to double them again for the reparse to return
        // the same text.
        query.getNativeQueries().get(1).setSql("SELECT id FROM e WHERE id = 'a'");
        Query again = new MiniDfSqlParser(new StringReader(query.toString())).start();
        assertEquals("SELECT id FROM e WHERE id = 'a'", again.getNativeQueries().get(1).getSql());
        assertEquals(query.getSelectPart(), again.getSelectPart());
    }

    @Test(expected = ParseException.class)
    public void aDeclarationWithoutNativeIsRefused() throws Exception {
        new MiniDfSqlParser(new StringReader("WITH DT1 AS ( SELECT 1 ) SELECT * FROM DT1")).start();
    }
}
