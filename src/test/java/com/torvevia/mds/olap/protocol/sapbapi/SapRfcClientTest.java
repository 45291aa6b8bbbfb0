/*
 * Loads a BW sales cube into an H2 database through the properties that BwFunctionModules reads,
 * then connects over the SAPBW_BAPI layer, browses the cube and runs MDX whose cells come from
 * that data. The properties are set before any test and cleared after the last. Each test opens
 * and disposes its own client.
 */
package com.torvevia.mds.olap.protocol.sapbapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapClientFactory;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.configuration.CmsSession;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.query.ICellCursor;
import com.torvevia.mds.olap.query.IQueryResult;
import com.torvevia.mds.olap.query.ITuple;
import com.torvevia.olapstandin.BwFunctionModules;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The BW RFC client, created through the OLAP client factory, browses a cube and runs MDX through the
 * function modules of the BW system stand-in, on the sales cube this test loads (bwsales.sql).
 */
public class SapRfcClientTest {

	@BeforeClass
	public static void loadCube() {
		// DB_CLOSE_DELAY=-1 keeps the in-memory database alive between connections; bwsales.sql
		// comes after the shared catalog and cube scripts.
		System.setProperty(BwFunctionModules.URL_PROPERTY, "jdbc:h2:mem:bwsales;DB_CLOSE_DELAY=-1;NON_KEYWORDS=VALUE");
		System.setProperty(BwFunctionModules.SCRIPTS_PROPERTY, "com/sap/db/jdbc/catalog.sql,com/torvevia/olapstandin/cubes.sql,"
				+ "com/torvevia/mds/olap/protocol/sapbapi/bwsales.sql");
		OsgiPlatform.addContributions(SapRfcClientTest.class.getClassLoader());
	}

	@AfterClass
	public static void clearSettings() {
		System.clearProperty(BwFunctionModules.URL_PROPERTY);
		System.clearProperty(BwFunctionModules.SCRIPTS_PROPERTY);
	}

	private static IOlapClient connect() throws OlapException {
		// No Data Source is given: the BAPI layer is addressed by JCO_ASHOST, JCO_SYSNR and
		// JCO_CLIENT, with user and password sign-on through Authentication Mode=0.
		return OlapClientFactory.Create(ConnectionManager.createConnectionSpecification(
				"NetworkLayer=SAPBW_BAPI;TargetProvider=SAPNETWEAVER7X;User ID=u;Password=p;Authentication Mode=0;"
						+ "JCO_ASHOST=bw-test;JCO_SYSNR=00;JCO_CLIENT=001"), (CmsSession) null);
	}

	@Test
	public void browsesTheCubeAndComputesMdxCells() throws OlapException {
		IOlapClient client = connect();
		try {
			ICatalog catalog = client.getDataSources().get(0).getCatalogs().get(0);
			ICube cube = catalog.getCubes().get(0);
			// The catalog and cube names keep their $ prefix, and the cube's caption is Sales.
			assertEquals("$INFOCUBE $0SALES Sales", catalog.getName() + " " + cube.getName() + " " + cube.getCaption());
			// names adds the caption only where it differs from the name, so here all three
			// dimensions show theirs.
			assertEquals("[[0CALYEAR] Calendar year, [0COUNTRY] Country, [Measures] Key figures]", names(cube.getDimensions()).toString());
			// The first level of the country hierarchy already holds the countries, FR before DE.
			ILevel countries = cube.getDimensions().get("[0COUNTRY]").getHierarchies().get(0).getLevels().get(0);
			assertEquals("[[0COUNTRY].[FR] France, [0COUNTRY].[DE] Germany]", names(countries.getMembers()).toString());

			IQueryResult result = client.executeStatement("SELECT {[0CALYEAR].[2024], [0CALYEAR].[2025]} ON COLUMNS, "
					+ "{[0COUNTRY].[FR], [0COUNTRY].[DE]} ON ROWS FROM [$0SALES] WHERE ([Measures].[0AMOUNT])");
			List<String> rows = new ArrayList<>();
			// Each row tuple holds one country member, in the order the ROWS set gave.
			for (ITuple tuple : result.getAxisSet().get(1).getTuples())
				rows.add(tuple.get(0).getUniqueName());
			assertEquals("[[0COUNTRY].[FR], [0COUNTRY].[DE]]", rows.toString());
			List<String> cells = new ArrayList<>();
			// Ordinals run row by row with the years varying fastest: FR has 100 for 2024 and 150
			// for 2025, DE has 80 and 50, all as 0AMOUNT from the slicer.
			for (ICellCursor c = result.getCellCursor(); c.next();)
				cells.add(c.getOrdinal() + "=" + c.getFormattedValue());
			assertEquals("[0=100, 1=150, 2=80, 3=50]", cells.toString());
			result.dispose();
		} finally {
			client.dispose();
		}
	}

	@Test
	public void reportsAnUnknownMember() throws OlapException {
		IOlapClient client = connect();
		try {
			client.executeStatement("SELECT {[0CALYEAR].[1999]} ON COLUMNS FROM [$0SALES]");
			fail("unknown member not reported");
		} catch (OlapException e) {
			// The year 1999 is not in the cube, and the message must name it with its dimension.
			assertTrue(e.getMessage(), e.getMessage().contains("Unknown member: [0CALYEAR].[1999]"));
		} finally {
			client.dispose();
		}
	}

	/** Unique names, with the caption where it differs. */
	private static List<String> names(List<? extends IOlapEntity> entities) {
		// The caption is compared with getName, while the text printed is getUniqueName.
		List<String> names = new ArrayList<>();
		for (IOlapEntity entity : entities)
			names.add(entity.getUniqueName() + (entity.getCaption().equals(entity.getName()) ? "" : " " + entity.getCaption()));
		return names;
	}
}
