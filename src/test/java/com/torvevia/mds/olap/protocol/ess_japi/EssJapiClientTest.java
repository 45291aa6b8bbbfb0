/*
 * Builds a small outline through EssOlapApplication before the tests, connects through
 * OlapClientFactory with a connection string naming that application, catalog and cube, browses it
 * level by level and runs MDX on it. The cube from createCube is shared by both tests. Each test
 * opens its own client and disposes it in a finally block.
 */
package com.torvevia.mds.olap.protocol.ess_japi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.essbase.api.datasource.EssCube;
import com.essbase.api.datasource.EssMember;
import com.essbase.api.datasource.EssOlapApplication;
import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapClientFactory;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.CmsSession;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.query.IAxis;
import com.torvevia.mds.olap.query.ICellCursor;
import com.torvevia.mds.olap.query.IMemberCursor;
import com.torvevia.mds.olap.query.IQueryResult;
import com.torvevia.mds.olap.query.ITupleCursor;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The Essbase client, created through the OLAP client factory, browses the outline of a cube and
 * runs MDX on it.
 */
public class EssJapiClientTest {

	@BeforeClass
	public static void createCube() {
		OsgiPlatform.addContributions(EssJapiClientTest.class.getClassLoader());
		// The API and logger directories point at the temporary directory before the application
		// is created.
		System.setProperty("essbase.api.dir", System.getProperty("java.io.tmpdir"));
		System.setProperty("essbase.logger.dir", System.getProperty("java.io.tmpdir"));
		// The outline has Year with Qtr1 (Jan, Feb) and a childless Qtr2, and Measures with Profit
		// over Sales and COGS; only four cells get values.
		EssCube cube = EssOlapApplication.create("essbase-test", "Sample").addCube("Basic");
		EssMember year = cube.addDimension("Year", false);
		EssMember qtr1 = year.addChild("Qtr1");
		qtr1.addChild("Jan");
		qtr1.addChild("Feb");
		year.addChild("Qtr2");
		EssMember profit = cube.addDimension("Measures", true).addChild("Profit");
		profit.addChild("Sales");
		profit.addChild("COGS");
		cube.setCell(10, "Jan", "Sales");
		cube.setCell(5, "Feb", "Sales");
		cube.setCell(3, "Jan", "COGS");
		cube.setCell(7, "Qtr2", "Sales");
	}

	private static IOlapClient connect() throws OlapException {
		// The cast null selects the CmsSession overload of Create; Data Source, Initial Catalog
		// and Initial Cube match the names used in createCube.
		return OlapClientFactory.Create(ConnectionManager.createConnectionSpecification(
				"NetworkLayer=ESS_JAPI;TargetProvider=ESSBASE11;Data Source=essbase-test;User ID=u;Password=p;"
						+ "Initial Catalog=Sample;Initial Cube=Basic;Authentication Mode=0"), (CmsSession) null);
	}

	@Test
	public void browsesTheOutlineAndRunsMdx() throws OlapException {
		IOlapClient client = connect();
		try {
			ICatalog catalog = client.getCatalogs(client.getDataSources().get(0)).get(0);
			ICube cube = client.getCubes(catalog).get(0);
			assertEquals("Sample.Basic", catalog.getName() + "." + cube.getName());
			// Only Profit, the top member of Measures, counts as a measure; Sales and COGS are its
			// children.
			assertEquals("[Profit]", client.getMeasures(cube).get(0).getUniqueName());
			assertEquals(1, client.getMeasures(cube).size());

			IHierarchy year = client.getHierarchies(client.getDimensions(cube).get(0)).get(0);
			// Levels count down from the root: 0 is Year, 1 the quarters and 2 the months, which
			// hold only Jan and Feb because Qtr2 has no children.
			ILevel months = client.getLevels(year).get(2);
			assertEquals("[Year].Levels(2)", months.getUniqueName());
			assertEquals("[Jan]", client.getMembers(months).get(0).getUniqueName());
			assertEquals(2, client.getMembers(months).size());

			IQueryResult result = client.executeStatement(
					"SELECT {[Measures].[Sales], [COGS]} ON COLUMNS, {[Year].Children} ON ROWS FROM Sample.Basic");
			List<String> cells = new ArrayList<>();
			// Cells come row by row with the columns varying fastest: Qtr1 Sales is 10 + 5 = 15,
			// Qtr1 COGS is 3, Qtr2 Sales is 7, and Qtr2 COGS has no value, so it shows as an empty
			// string.
			for (ICellCursor c = result.getCellCursor(); c.next();)
				cells.add(c.getValue());
			assertEquals("[15, 3, 7, ]", cells.toString());
			IAxis rows = result.getAxisSet().get(1);
			List<String> members = new ArrayList<>();
			for (ITupleCursor t = rows.getTupleCursor(); t.next();)
				for (IMemberCursor m = t.getMemberCursor(); m.next();)
					members.add(m.getUniqueName() + " " + m.getLevelName());
			assertEquals("[[Qtr1] [Year].Levels(1), [Qtr2] [Year].Levels(1)]", members.toString());
		} finally {
			client.dispose();
		}
	}

	@Test
	public void refusesUnknownMembers() throws OlapException {
		IOlapClient client = connect();
		try {
			client.executeStatement("SELECT {[Bonus]} ON COLUMNS FROM Sample.Basic");
			fail("unknown member accepted");
		} catch (OlapException e) {
			// The message is also the assertion text, so a failure shows it; it must name the
			// unknown member.
			assertTrue(e.getMessage(), e.getMessage().contains("Bonus"));
		} finally {
			client.dispose();
		}
	}
}
