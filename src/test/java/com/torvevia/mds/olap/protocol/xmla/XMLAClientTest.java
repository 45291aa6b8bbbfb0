/*
 * Starts an XMLA server over an H2 in-memory database, points the XMLA client at its URL, browses
 * the STOCK cube and runs MDX through it. A second test feeds XMLACellCursor a cut-off cell
 * document directly. The first test releases client and server in its finally block, client first.
 */
package com.torvevia.mds.olap.protocol.xmla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.framework.session.ISessionProvider;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapClientFactory;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.IMember;
import com.torvevia.mds.olap.protocol.xmla.internal.XMLACellCursor;
import com.torvevia.mds.olap.query.ICellCursor;
import com.torvevia.mds.olap.query.IQueryResult;
import com.torvevia.mds.olap.query.ITuple;
import com.torvevia.mds.olap.xml.XmlTextReader;
import com.torvevia.olapstandin.XmlaServer;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The XMLA OLAP client over HTTP against the XMLA server stand-in on the loopback address.
 */
public class XMLAClientTest {

    @Test
    public void browsesAndExecutesOverXmla() throws Exception {
        // The server fills the named H2 database from XmlaServer.SCRIPTS, and getUrl supplies the
        // Data Source below.
        XmlaServer server = new XmlaServer("jdbc:h2:mem:olapxmla;DB_CLOSE_DELAY=-1;NON_KEYWORDS=VALUE", XmlaServer.SCRIPTS);
        OsgiPlatform.addContributions(XMLAClientTest.class.getClassLoader());
        IOlapClient client = OlapClientFactory.Create(ConnectionManager.createConnectionSpecification(
                "NetworkLayer=XMLA;TargetProvider=SSAS2008;Data Source=" + server.getUrl() + ";User ID=me;Password=secret;Initial Catalog=sales"),
                (ISessionProvider) null);
        try {
            ICatalog catalog = client.getDataSources().get(0).getCatalogs().get(0);
            assertEquals("sales", catalog.getName());
            ICube stock = catalog.getCubes().get("STOCK");
            IHierarchy products = stock.getDimensions().get("[PRODUCT]").getHierarchies().get(0);
            List<String> members = new ArrayList<String>();
            // Level index 1 of the product hierarchy holds the products, listed by caption.
            for (IMember member : products.getLevels().get(1).getMembers()) members.add(member.getCaption());
            assertEquals("[Bolt, Nut, Screw]", members.toString());

            IQueryResult result = client.executeStatement(
                    "SELECT {[Measures].[QUANTITY]} ON COLUMNS, [PRODUCT].[PRODUCT].[PRODUCT].Members ON ROWS FROM [sales].[STOCK]");
            List<String> rows = new ArrayList<String>();
            // tuple.get(0) is the product of each row, in the same order as the level's members.
            for (ITuple tuple : result.getAxisSet().get(1).getTuples()) rows.add(tuple.get(0).getCaption());
            assertEquals("[Bolt, Nut, Screw]", rows.toString());
            List<String> cells = new ArrayList<String>();
            ICellCursor cursor = result.getCellCursor();
            while (cursor.next()) cells.add(cursor.getOrdinal() + "=" + cursor.getValue());
            assertEquals("[0=500, 1=1000, 2=300]", cells.toString());
            result.dispose();

            try {
                client.executeStatement("SELECT {[Measures].[PRICE]} ON COLUMNS FROM [sales].[STOCK]");
                fail();
            } catch (OlapException e) {
                // The server's error reaches the caller as an OlapException, with
                // XMLAnalysisError: before the server's text.
                assertEquals("XMLAnalysisError: Unknown member: [Measures].[PRICE]", e.getMessage());
            }
        } finally {
            client.dispose();
            server.stop();
        }
    }

    @Test
    public void aCutOffResponseEndsTheCells() throws Exception {
        // The document stops after one Cell and has no closing CellData, so the reader hits the
        // end of input.
        ICellCursor cursor = new XMLACellCursor(XmlTextReader.CreateXmlTextReader(new ByteArrayInputStream(
                "<CellData><Cell CellOrdinal=\"0\"><Value>500</Value></Cell>".getBytes("UTF-8"))));
        List<String> cells = new ArrayList<String>();
        while (cursor.next() && cells.size() < 5) cells.add(cursor.getOrdinal() + "=" + cursor.getValue());
        assertEquals("[0=500]", cells.toString());
    }
}
