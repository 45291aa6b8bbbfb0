/*
 * Supplies the BICS-specific hooks of AbstractUniverseGenerator. It turns a data provider's JCo
 * connection settings into a flat property map. It reads two system properties to decide whether
 * lean and proto universes are generated. It passes prompt answers to BicsClientAnswerSubmitter.
 * The measure aggregation hook is overridden with an empty body.
 */
package com.sap.sl.edp.datasource.bics.generation.impl;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.JCoConnectionSpecification;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.universe.business.Measure;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.edp.dataprovider.olap.AbstractOlapDataProviderWithOlapClient;
import com.sap.sl.edp.datasource.bics.impl.BicsClientAnswerSubmitter;
import com.sap.sl.edp.datasource.olap.generation.impl.AbstractUniverseGenerator;
import com.sap.sl.parameter.Answer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BicsUniverseGenerator extends AbstractUniverseGenerator {

    /**
     * System property to enable/disable Lean universes.<br>
     * Default is TRUE
     */
    private static final String LEAN_UNIVERSE_SETTINGS = "leanUniverse";
    private static final String LEAN_UNIVERSE_DEFAULT_VALUE = Boolean.TRUE.toString();

    /**
     * System property to enable/disable Proto universes.<br>
     * Default is TRUE
     */
    private static final String PROTO_UNIVERSE_SETTINGS = "protoUniverse";
    private static final String PROTO_UNIVERSE_DEFAULT_VALUE = Boolean.TRUE.toString();

    /**
     * Keys of the map built by getDataProviderProperties; each one is filled from a single getter
     * of the JCo connection specification.
     */
    private static final String BICS_USER_KEY = "user";
    private static final String BICS_PASSWORD_KEY = "pass";
    private static final String BICS_LOCALE_KEY = "locale";
    private static final String BICS_CLIENT_NUMBER_KEY = "clientNo";
    private static final String BICS_SERVER_KEY = "server";
    private static final String BICS_SYSTEM_IDENTIFIER_KEY = "sysid";
    private static final String BICS_CATALOG_KEY = "catalog";
    private static final String BICS_CUBE_NAME_KEY = "cubeName";

    @Override
    public Map<String, Object> getDataProviderProperties(DataProvider dataProvider) {
        // The cast requires the provider to be an AbstractOlapDataProviderWithOlapClient; any
        // other DataProvider throws ClassCastException here.
        ConnectionSpecification connectionSpecification =
                ((AbstractOlapDataProviderWithOlapClient) dataProvider).getOlapClient().getConnectionSpecification();

        // Stays null when the connection specification is not a JCo one, so callers receive null
        // rather than an empty map.
        Map<String, Object> dataProviderProperties = null;
        if (connectionSpecification instanceof JCoConnectionSpecification) {
            JCoConnectionSpecification jcoConnectionSpecification =
                    (JCoConnectionSpecification) connectionSpecification;
            dataProviderProperties = new HashMap<>();
            dataProviderProperties.put(BICS_USER_KEY, jcoConnectionSpecification.getUserName());
            dataProviderProperties.put(BICS_PASSWORD_KEY, jcoConnectionSpecification.getPassword());
            dataProviderProperties.put(BICS_LOCALE_KEY, jcoConnectionSpecification.getLanguage());
            dataProviderProperties.put(BICS_CLIENT_NUMBER_KEY, jcoConnectionSpecification.getJcoClient());
            // The server entry takes the JCo application host, and the sysid entry takes the JCo
            // system number.
            dataProviderProperties.put(BICS_SERVER_KEY, jcoConnectionSpecification.getJcoAshost());
            dataProviderProperties.put(BICS_SYSTEM_IDENTIFIER_KEY, jcoConnectionSpecification.getJcoSysnr());
            dataProviderProperties.put(BICS_CATALOG_KEY, jcoConnectionSpecification.getCatalog());
            dataProviderProperties.put(BICS_CUBE_NAME_KEY, jcoConnectionSpecification.getCube());
        }

        return dataProviderProperties;
    }

    @Override
    protected boolean generateLeanUniverse() {
        String leanUniverseProperty = System.getProperty(LEAN_UNIVERSE_SETTINGS, LEAN_UNIVERSE_DEFAULT_VALUE);
        // Boolean.valueOf is true only for "true" in any letter case. An unset property therefore
        // gives true through the default, while text such as "yes" or "1" gives false.
        return Boolean.valueOf(leanUniverseProperty);
    }

    @Override
    protected boolean generateProtoUniverse() {
        // Parsed the same way as the lean setting: -DprotoUniverse=false turns it off, and a
        // missing property leaves it on.
        String protoUniverseProperty = System.getProperty(PROTO_UNIVERSE_SETTINGS, PROTO_UNIVERSE_DEFAULT_VALUE);
        return Boolean.valueOf(protoUniverseProperty);
    }

    /**
     * Measures keep their aggregation unchanged for BICS.
     */
    @Override
    protected void adjustDelegatedAggregationFunction(Measure measure) {
        // nothing
    }

    @Override
    protected void submitAnswersToOlapClient(IOlapClient olapClient, List<Answer> answers) throws OlapException {
        // The cast requires the client to be a BICSClient, because the submitter formats and
        // caches answers through that type.
        BicsClientAnswerSubmitter.submit((BICSClient) olapClient, answers);
    }
}
