/*
 * Checks that converting the connection of a small in-memory universe gives a relational
 * connection with the same name, network layer and database. It also checks that the statistics
 * object handed to the converter writes that connection, then a converted-against-total count per
 * topic. The same converter is then reused on two faulty universes. Each must throw a
 * ConversionException whose status message is compared word for word.
 */
package com.torvevia.universe.migration.converter.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.repository.memory.MemorySessionManager;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.universe.migration.converter.ConversionException;
import com.torvevia.xi.sdk.universe.UniverseFactory;
import com.torvevia.xi.sdk.universe.XIBOClass;
import com.torvevia.xi.sdk.universe.XIBOObject;
import com.torvevia.xi.sdk.universe.XIConnection;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class XIToDSLConnectionConverterTest {

    /**
     * TemporaryFolder gives each test run a fresh directory and removes it afterwards, so the
     * statistics file needs no cleanup.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void connectionOfUniverseBecomesRelationalConnectionAndStatisticsAreWritten() throws Exception {
        // The universe holds one class under the root, one object in it, one table and one join;
        // these set the totals, the numbers after the backslash, in the statistics lines checked
        // below.
        UniverseFactory factory = UniverseFactory.eINSTANCE;
        XIUniverse universe = factory.createXIUniverse();
        universe.setName("shop");
        XIBOClass root = factory.createXIBOClass();
        universe.setRootClass(root);
        XIBOClass customer = factory.createXIBOClass();
        customer.setParentClass(root);
        XIBOObject name = factory.createXIBOObject();
        name.setParentClass(customer);
        universe.getTables().add(factory.createXITable());
        universe.getJoins().add(factory.createXIJoin());
        XIConnection xiConnection = factory.createXIConnection();
        xiConnection.setConnectionName("shop connection");
        xiConnection.setNetworkLayer("JDBC");
        xiConnection.setDatabase("H2");
        xiConnection.setConnectionString("DATASOURCE=shop");
        universe.setConnection(xiConnection);

        // Registers what the test class loader contributes with the platform before the in-memory
        // session manager is looked up on the next line.
        OsgiPlatform.addContributions(XIToDSLConnectionConverterTest.class.getClassLoader());
        // The solver works on an in-memory session at memory:/migration, so the conversion needs
        // no repository or server.
        DefaultConnectionSolver solver = new DefaultConnectionSolver(SessionManagerFactory
                .retrieveSessionManager(MemorySessionManager.MEMORY_SCHEME).createByUri(new URI("memory:/migration"), Locale.ENGLISH));
        XIStatistics stats = new XIStatistics(universe);
        XIToDSLConnectionConverter converter = new XIToDSLConnectionConverter(solver);
        // The statistics are attached before migrate is called, since the connection line of the
        // written text is expected to come from that migration.
        converter.setStatistics(stats);
        // The false argument leaves JDBC unforced, which is what makes the federation case at the
        // end a refusal.
        RelationalConnection connection = converter.migrate(universe, false);
        assertEquals("shop connection", connection.getBusinessName());
        assertEquals("JDBC", connection.getNetworkLayer());
        assertEquals("H2", connection.getDataBase());

        // Only the table counter is raised by hand, so tables read 1\1 while joins, objects and
        // classes stay at 0 converted against their totals; Join 0\1, for example, means none of
        // one join.
        stats.increment(XIStatistics.Topic.Table);
        File file = folder.newFile("stats.txt");
        stats.write(file);
        // The file is read back as UTF-8 and searched for substrings, so lines that are not
        // checked, and their position, do not matter.
        String text = new String(Files.readAllBytes(file.toPath()), "UTF-8");
        assertEquals(true, text.contains("Connection: shop connection network layer: JDBC Data Base: H2"));
        // In Java source "\\" is one backslash, so the file must hold "Converted Table : 1\1".
        // Lines are split by a bare newline, and Table, Lov and Join must come one after another
        // in that order; Lov totals 0 because the universe has no lists of values.
        assertEquals(true, text.contains("Converted Table : 1\\1\nConverted Lov : 0\\0\nConverted Join : 0\\1"));
        // The class total is 1 although the universe has a root and one child class, so the root
        // class is not counted.
        assertEquals(true, text.contains("Converted Object : 0\\1\nConverted Class : 0\\1"));

        // a universe without a connection, and a federation universe unless JDBC is forced, are refused
        universe.setConnection(null);
        assertRefused(converter, universe, "The universe has no connection.");
        // The same XIConnection is reused and only its connection string changes; that alone must
        // make the converter treat it as federated.
        xiConnection.setConnectionString("Data Federator Server=df");
        universe.setConnection(xiConnection);
        assertRefused(converter, universe, "Universes on a federated connection cannot be converted.");
    }

    /**
     * Fails the test if migrate returns normally. Otherwise the message must match exactly, and an
     * exception of any other type ends the test with an error.
     */
    private static void assertRefused(XIToDSLConnectionConverter converter, XIUniverse universe, String message) {
        try {
            converter.migrate(universe, false);
            fail();
        } catch (ConversionException e) {
            assertEquals(message, e.getStatus().getMessage());
        }
    }
}
