/*
 * Checks HDBBrowser from outside and the session caches from inside. run starts a separate JVM on
 * this test's own class path, passes the connection settings and script list as system properties,
 * writes the given text to its standard input, returns the merged output and stores the exit
 * status in exitCode, so each check of exitCode must follow the run call it belongs to. The first
 * two tests only inspect that text. The third opens a Session in this JVM through the JDBC driver
 * and clears the properties it set in a finally block, so they cannot reach later tests.
 */
package com.sap.sl.hams.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.sap.sl.hams.api.Attribute;
import com.sap.sl.hams.api.Catalog;
import com.sap.sl.hams.api.Cube;
import com.sap.sl.hams.api.Dimension;
import com.sap.sl.hams.api.Measure;
import com.sap.sl.hams.api.Session;
import com.sap.sl.hams.api.Variable;
import com.sap.sl.hams.api.VariableAssignment;
import com.sap.sl.hams.impl.CachedObject;
import com.sap.sl.hams.jdbc.JDBCQueryRunner;
import com.sap.sl.hams.session.SessionFactory;

/** Runs HDBBrowser as its own program against the stand-in driver and the example catalog (H2 in memory). */
public class HDBBrowserTest {

    /**
     * Exit status of the last process started by run; it is overwritten by every call, so a check
     * reads the status of the run just before it.
     */
    private int exitCode;

    private String run(String input, String... args) throws IOException, InterruptedException {
        // The child uses the java binary of the current runtime and the same class path, so
        // HDBBrowser and the driver resolve as they do here; the -D options carry the URL, user,
        // password and SQL scripts into the child.
        List<String> command = new ArrayList<String>(Arrays.asList(
                System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-cp", System.getProperty("java.class.path"),
                "-Dcom.sap.sl.hams.url=jdbc:sap://localhost:30015", "-Dcom.sap.sl.hams.user=SYSTEM",
                "-Dcom.sap.sl.hams.password=manager",
                "-Dcom.sap.db.jdbc.scripts=com/sap/db/jdbc/catalog.sql,com/sap/db/jdbc/example.sql",
                HDBBrowser.class.getName()));
        // Arguments come after the main class name, so they go to HDBBrowser and not to the JVM.
        command.addAll(Arrays.asList(args));
        // Merging standard error into standard output lets one read capture usage and error
        // messages too, and no unread error pipe is left to fill up.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        OutputStream stdin = process.getOutputStream();
        // The whole input is written and the stream closed before any output is read, so a prompt
        // sees its answer and then end of input; an empty string only closes the stream.
        stdin.write(input.getBytes(StandardCharsets.UTF_8));
        stdin.close();
        // readAllBytes returns only once the child closes its output, so waitFor afterwards just
        // collects the exit status.
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        exitCode = process.waitFor();
        return output;
    }

    @Test
    public void listsCatalogsAndPrintsCubeXmlAndDataPreviewQuery() throws Exception {
        // With no arguments every catalog is listed together with its cubes.
        String all = run("");
        assertEquals(all, 0, exitCode);
        assertTrue(all, all.contains("<Catalog name=\"sales\">"));
        assertTrue(all, all.contains("<Cube name=\"REVENUE\"") && all.contains("<Cube name=\"STOCK\""));

        // The catalog and cube arguments narrow the output to REVENUE; the USD line answers the
        // VAR_CURRENCY prompt, and that answer appears in the PLACEHOLDER clause under
        // IP_CURRENCY, the element named by the variable's assignment.
        String cube = run("USD\n", "-q", "sales", "REVENUE");
        assertEquals(cube, 0, exitCode);
        assertFalse(cube, cube.contains("<Cube name=\"STOCK\""));
        assertTrue(cube, cube.contains("<Dimension defaultHierarchy=\"[YEAR].[YEAR]\""));
        assertTrue(cube, cube.contains("<Measure aggregator=\"SUM\" columnName=\"AMOUNT\""));
        assertTrue(cube, cube.contains("<VariableAssignment elementName=\"IP_CURRENCY\" elementType=\"PARAMETER\""));
        assertTrue(cube, cube.contains("Enter a value for 'VAR_CURRENCY': SELECT REGION, YEAR , SUM(AMOUNT), COUNT(ORDERS)\n"
                + "FROM \"_SYS_BIC\".\"sales/REVENUE\" ( PLACEHOLDER = ('$$IP_CURRENCY$$', 'USD') )\n"
                + "GROUP BY REGION, YEAR"));
    }

    @Test
    public void helpAndUnknownOption() throws Exception {
        // Both -h and an unknown option end with status 1; -h starts its output with the usage
        // line.
        String help = run("", "-h");
        assertEquals(1, exitCode);
        assertTrue(help, help.startsWith("Usage: [catalog [cube] ]"));

        String unknown = run("", "-x");
        assertEquals(1, exitCode);
        assertTrue(unknown, unknown.contains("Run with -h argument for help."));
    }

    @Test
    public void clearingTheCacheKeepsTheListsHandedOut() throws Exception {
        // Here the driver runs inside the test JVM and reads its target and scripts from these
        // properties; the named H2 in-memory database with DB_CLOSE_DELAY=-1 lasts until the JVM
        // exits.
        System.setProperty("com.sap.db.jdbc.target", "jdbc:h2:mem:hamscache;DB_CLOSE_DELAY=-1;NON_KEYWORDS=VALUE");
        System.setProperty("com.sap.db.jdbc.scripts", "com/sap/db/jdbc/catalog.sql,com/sap/db/jdbc/example.sql");
        try {
            // Loading the driver class by name lets it register with DriverManager before the URL
            // below is resolved.
            Class.forName("com.sap.db.jdbc.Driver");
            Session session = new SessionFactory().createSession(
                    new JDBCQueryRunner(DriverManager.getConnection("jdbc:sap://localhost:30015", "SYSTEM", "manager")));
            session.open();
            // Every list is taken before the caches are cleared, so the checks below are on lists
            // already handed out, not on new reads.
            List<Catalog> catalogs = session.getDatabase().getCatalogs();
            List<Cube> cubes = catalogs.get(0).getCubes();
            Cube cube = catalogs.get(0).getCube("REVENUE");
            List<Dimension> dimensions = cube.getDimensions();
            List<Measure> measures = cube.getMeasures();
            List<Variable> variables = cube.getVariables();
            Dimension dimension = cube.getDimension("[YEAR]");
            Variable variable = variables.get(0);
            List<Attribute> attributes = dimension.getAttributes();
            List<VariableAssignment> assignments = variable.getAssignments();
            ((CachedObject) dimension).clearCaching();
            ((CachedObject) variable).clearCaching();
            assertEquals(1, attributes.size());
            assertEquals(1, assignments.size());
            // the assignments are read again from the variable, which still holds them
            assertEquals("IP_CURRENCY", variable.getAssignments().get(0).getElementName());
            // The lists taken earlier are checked after close: one catalog, two cubes in it, two
            // dimensions, two measures and one variable of REVENUE.
            session.close();
            // closing the session drops its caches, not the lists of catalogs, cubes, dimensions,
            // measures and variables handed out before
            assertEquals("[1, 2, 2, 2, 1]", Arrays.asList(catalogs.size(), cubes.size(), dimensions.size(),
                    measures.size(), variables.size()).toString());
        } finally {
            // Cleared even when an assertion fails, so later tests in this JVM do not connect to
            // this target.
            System.clearProperty("com.sap.db.jdbc.target");
            System.clearProperty("com.sap.db.jdbc.scripts");
        }
    }
}
