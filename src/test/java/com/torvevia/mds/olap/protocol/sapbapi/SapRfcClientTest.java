package com.torvevia.mds.olap.protocol.sapbapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sap.conn.jco.JCoParameterList;
import com.sap.conn.jco.JCoRepository;
import com.sap.conn.jco.JCoTable;
import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapClientFactory;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.CmsSession;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.query.ICellCursor;
import com.torvevia.mds.olap.query.IQueryResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The BW RFC client, created through the OLAP client factory, reads cubes and runs an MDX
 * statement through the function modules of a BW system played by this test.
 */
public class SapRfcClientTest {

	/** The MDX statement the system received, joined from its COMMAND_TEXT lines. */
	private static String received;

	@BeforeClass
	public static void registerFunctionModules() {
		OsgiPlatform.addContributions(SapRfcClientTest.class.getClassLoader());
		JCoRepository.registerFunction("RSR_MDX_CREATE_OBJECT", (destination, f) -> {
			StringBuilder mdx = new StringBuilder();
			JCoTable lines = f.getTableParameterList().getTable("COMMAND_TEXT");
			for (int i = 0; i < lines.getNumRows(); i++) {
				lines.setRow(i);
				mdx.append(lines.getString("LINE"));
			}
			received = mdx.toString();
			f.getExportParameterList().setValue("DATASETID", "DS1");
		});
		JCoRepository.registerFunction("BAPI_MDDATASET_CHECK_SYNTAX", (destination, f) -> {
			boolean select = received.startsWith("SELECT");
			f.getExportParameterList().getStructure("RETURN").setValue("TYPE", select ? "S" : "E");
			f.getExportParameterList().getStructure("RETURN").setValue("MESSAGE", select ? "" : "Syntax error");
			f.getExportParameterList().getStructure("RETURN").setValue("NUMBER", select ? "000" : "101");
		});
		JCoRepository.registerFunction("RSR_MDX_GET_AXIS_INFO", (destination, f) -> {
			JCoTable axes = f.getTableParameterList().getTable("AXIS_INFO");
			axes.appendRow();
			axes.setValue("AXIS", "0");
			axes.setValue("DIMS", 1);
			axes.setValue("COORDINATES", 2);
			JCoTable dims = f.getTableParameterList().getTable("AXIS_DIMENSIONS");
			dims.appendRow();
			dims.setValue("DIM_UNAM", "[0CALYEAR]");
			dims.setValue("DIM_KEY", "1");
		});
		JCoRepository.registerFunction("RSR_MDX_GET_CELL_DATA", (destination, f) -> {
			JCoParameterList in = f.getImportParameterList();
			JCoTable cells = f.getTableParameterList().getTable("CELL_DATA");
			String[] values = { "120", "80" };
			for (int i = in.getInt("START_CELL"); i <= in.getInt("END_CELL") && i < values.length; i++) {
				cells.appendRow();
				cells.setValue("CELL_ORDINAL", i);
				cells.setValue("VALUE", values[i]);
				cells.setValue("FORMATTED_VALUE", values[i]);
			}
		});
		JCoRepository.registerFunction("BAPI_MDDATASET_DELETE_OBJECT", (destination, f) -> { });
		JCoRepository.registerFunction("BAPI_MDPROVIDER_GET_CATALOGS", (destination, f) -> {
			JCoTable catalogs = f.getTableParameterList().getTable("CATALOGS");
			catalogs.appendRow();
			catalogs.setValue("CAT_NAM", "$INFOCUBE");
		});
		JCoRepository.registerFunction("BAPI_MDPROVIDER_GET_CUBES", (destination, f) -> {
			JCoTable cubes = f.getTableParameterList().getTable("CUBES");
			cubes.appendRow();
			cubes.setValue("CAT_NAM", f.getImportParameterList().getString("CAT_NAM"));
			cubes.setValue("CUBE_NAM", "$0SALES");
			cubes.setValue("CAPTION", "Sales");
		});
	}

	private static IOlapClient connect() throws OlapException {
		return OlapClientFactory.Create(ConnectionManager.createConnectionSpecification(
				"NetworkLayer=SAPBW_BAPI;TargetProvider=SAPNETWEAVER7X;User ID=u;Password=p;Authentication Mode=0;"
						+ "JCO_ASHOST=bw-test;JCO_SYSNR=00;JCO_CLIENT=001"), (CmsSession) null);
	}

	@Test
	public void readsCubesAndRunsMdx() throws OlapException {
		IOlapClient client = connect();
		try {
			ICatalog catalog = client.getCatalogs(client.getDataSources().get(0)).get(0);
			ICube cube = client.getCubes(catalog).get(0);
			assertEquals("$INFOCUBE $0SALES Sales", cube.getStringProperty("CATALOG_NAME") + " " + cube.getName() + " "
					+ cube.getCaption());
			String mdx = "SELECT {[0CALYEAR].[2024], [0CALYEAR].[2025]} ON COLUMNS FROM [$0SALES] "
					+ "WHERE ([Measures].[0AMOUNT], [0COUNTRY].[FR], [0MATERIAL].[M-100], [0DIVISION].[07])";
			IQueryResult result = client.executeStatement(mdx);
			assertEquals(mdx, received);
			List<String> cells = new ArrayList<>();
			for (ICellCursor c = result.getCellCursor(); c.next();)
				cells.add(c.getValue());
			assertEquals("[120, 80]", cells.toString());
			assertEquals(2, result.getAxisSet().get(0).getTuplesCount());
			result.dispose();
		} finally {
			client.dispose();
		}
	}

	@Test
	public void reportsSyntaxErrors() throws OlapException {
		IOlapClient client = connect();
		try {
			client.executeStatement("SELEKT nothing");
			fail("syntax error not reported");
		} catch (OlapException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("Syntax error (101)"));
		} finally {
			client.dispose();
		}
	}
}
