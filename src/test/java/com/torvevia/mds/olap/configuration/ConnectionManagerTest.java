/*
 * Checks that ConnectionManager reads its declared network layers, target providers and parameter
 * descriptors, turns connection strings into ConnectionSpecification objects and back, and refuses
 * malformed strings with exact OlapException messages. Every test calls the static
 * ConnectionManager methods directly and shares no state with the others.
 */
package com.torvevia.mds.olap.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;

import org.junit.Test;

public class ConnectionManagerTest {

    @Test
    public void configurationDeclaresLayersProvidersAndParameters() {
        NetworkLayer hana = ConnectionManager.getNetworkLayer("JDBC_NEWDB");
        assertTrue(ConnectionManager.isSAPHanaDriver(hana));
        TargetProvider ssas = ConnectionManager.getTargetProvider("XMLA", "SSAS2008");
        assertEquals("Microsoft", ssas.getVendor().getName());
        // The loop keeps the last EnumParameterDescriptor among the provider's descriptors, so the
        // checks below assume that one is the authentication mode.
        EnumParameterDescriptor mode = null;
        for (ParameterDescriptor descriptor : ssas.getParameterDescriptors()) {
            if (descriptor instanceof EnumParameterDescriptor) {
                mode = (EnumParameterDescriptor) descriptor;
            }
        }
        assertEquals("Authentication mode", mode.getCaption());
        // Index 1 of the values is single sign-on; NewdbClientTest sets Authentication Mode=1 and
        // gets the single sign-on refusal.
        assertEquals("SSO", mode.getValues().get(1).getName());
        assertEquals("Single sign-on", mode.getValues().get(1).getCaption());
        assertTrue(ConnectionManager.isSAPDriver(ConnectionManager.getTargetProvider("SAPBW_BICS", "SAPBW3X"),
                ConnectionManager.getNetworkLayer("SAPBW_BICS")));
    }

    @Test
    public void connectionStringIsParsedAndWrittenBack() throws OlapException {
        ConnectionSpecification specification = ConnectionManager.createConnectionSpecification(
                "Provider=HDB;Data Source=hdbhost:30215;NetworkLayer=JDBC_NEWDB;TargetProvider=HANA1_0;User ID=me;Password=secret");
        assertEquals(NETWORK_LAYER.JDBC_NEWDB, specification.getNETWORK_LAYER());
        assertEquals(TARGET_PROVIDER.HANA1_0, specification.getTARGET_PROVIDER());
        // Data Source is split at the colon, so hdbhost becomes the server and 30215 the port; the
        // next assertion pins the instance number that follows from that port to 02.
        assertEquals("hdbhost", specification.getServer());
        assertEquals(30215, specification.getPort());
        assertEquals("02", specification.getPropertyString(ConnectionSpecification.TAG_HANA_INSTANCE_NUMBER));
        // toString masks the password with nine asterisks, not with one per character of the
        // password given.
        assertTrue(specification.toString().contains("<Password>*********</Password>"));

        // The connection string written back from the parsed specification must parse again into
        // an equal property map.
        ConnectionSpecification copy = ConnectionManager.createConnectionSpecification(specification.getConnectionString());
        assertEquals(specification.getProperties(), copy.getProperties());

        // There is no Data Source here: for the BICS layer the specification is a
        // JCoConnectionSpecification and its data source comes from JCO_ASHOST.
        ConnectionSpecification bics = ConnectionManager.createConnectionSpecification(
                "NetworkLayer=SAPBW_BICS;TargetProvider=SAPNETWEAVER7X;JCO_ASHOST=bwhost;JCO_SYSNR=00");
        assertEquals("bwhost", ((JCoConnectionSpecification) bics).getJcoAshost());
        assertEquals("bwhost", bics.getDataSource());
    }

    @Test
    public void badConnectionStringsAreRefused() {
        // Messages are compared exactly. The second string has a Data Source but still gets the
        // missing NetworkLayer message, and the last one has a data source so that the bad
        // Language value is what gets reported.
        assertRefused("", "Empty ConnectionString");
        assertRefused("Provider=HDB;Data Source=hdbhost:30215;TargetProvider=HANA1_0", "Missing NetworkLayer property");
        assertRefused("NetworkLayer=XMLA;TargetProvider=SSAS2008", "[Internal] DataSource cannot be empty.");
        assertRefused("NetworkLayer=XMLA;TargetProvider=SSAS2008;Data Source=http://h/xmla;Language=xx",
                "Invalid Language in ConnectionSpecification");
    }

    /**
     * fail throws an AssertionError, which the OlapException catch does not take, so a string that
     * parses makes the test fail with that string as its message.
     */
    private static void assertRefused(String connectionString, String message) {
        try {
            ConnectionManager.createConnectionSpecification(connectionString);
            fail(connectionString);
        } catch (OlapException e) {
            assertEquals(message, e.getMessage());
        }
    }
}
