package com.sap.sl.edp.dataprovider.olap;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.services.workspace.DataProviderWithUniverseBuilderContribution;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.edp.datasource.olap.generation.impl.RegularOlapUniverseGenerator;
import com.sap.sl.edp.lov.olap.builder.OlapBusinessObjectLovProviderBuilder;

/**
 * Declares a contribution to the point <code>com.torvevia.dsl.services.impl.dataProviderWithUniverseBuilder</code> of the class
 * {@link com.sap.sl.edp.dataprovider.olap.OlapDataProviderBuilder} that builds data provider of type {@link OlapDataProvider}.
 * This class also contributes to the extension point <code>com.torvevia.dsl.services.impl.lovProviderBuilder</code>
 * an instance of {@link OlapBusinessObjectLovProviderBuilder OlapBusinessObjectLovProviderBuilder}.
 * This class also contributes to the extension point <code>com.sap.sl.edp.olap.universeGenerator</code> an instance
 *  {@link RegularOlapUniverseGenerator RegularOlapUniverseGenerator}.
 *
 * <p>This class also registers the contribution.
 * There is no need to add a contribution <code></?xml></code> to the <code>plugin.xml</code> file of the data source plugin.
 */
public class OlapDataProviderBuilderContribution implements PlatformContribution {

    //-------------------------------------------------------------------------------------------


    private static final String OLAP_SUB_TYPE = "OLAP";
    /**
     * Key under which RegularOlapUniverseGenerator is registered; lookups on that extension point
     * must use the same string.
     */
    private static final String UNIVERSE_GENERATOR_REGULAR_TYPE = "regular";
    /**
     * Key under which the OLAP LOV provider builder is registered on the lovProviderBuilder point.
     */
    private static final String OLAP_BUSINESS_OBJECT_LOV_PROVIDER = "olapBusinessObjectLovProvider";


    /**
     * Class names come from the classes themselves, so renaming or moving a builder keeps this XML
     * in step. The DSL builder is keyed by type and the "OLAP" subtype. The direct-access builder
     * is keyed by type alone, with no subtype.
     */
    private static final String XML_CONTRIBUTION =
        "<plugin>" +
        "  <extension point=\"com.torvevia.dsl.services.impl.dataProviderWithUniverseBuilder\">" +
        "    <builder implementation=\"" + OlapDataProviderBuilder.class.getName() + "\"" +
        " type=\"" + DataSourceType.DSL.getName() + "\"" +
        " subtype=\"" + OLAP_SUB_TYPE + "\"/>" +
        "    <builder implementation=\"" + DirectOlapAccessDataProviderBuilder.class.getName() + "\"" +
        " type=\"" + DataSourceType.DIRECT_ACCESS.getName() + "\"/>" +
        "  </extension>" +
        "  <extension point=\"" + "com.sap.sl.edp.olap.universeGenerator" + "\">" +
        "    <builder implementation=\"" + RegularOlapUniverseGenerator.class.getName() + "\"" +
        " type=\"" + UNIVERSE_GENERATOR_REGULAR_TYPE + "\"/>" +
        "  </extension>" +
        "  <extension point=\"" + "com.torvevia.dsl.services.impl.lovProviderBuilder" + "\">" +
        "    <builder implementation=\"" + OlapBusinessObjectLovProviderBuilder.class.getName() + "\"" +
        " type=\"" + OLAP_BUSINESS_OBJECT_LOV_PROVIDER + "\"/>" +
        "  </extension>" +
        "</plugin>";


    /**
     * Created eagerly when the class loads; register() always passes this same instance.
     */
    private static final OlapDataProviderBuilderContribution SINGLETON = new OlapDataProviderBuilderContribution();


    //-------------------------------------------------------------------------------------------


    /**
     * Private constructor so only the singleton can be created.
     */
    private OlapDataProviderBuilderContribution() {
    }


    //-------------------------------------------------------------------------------------------


    @Override
    public String getContributionDefinition() {
        // Always returns the same constant string.
        return XML_CONTRIBUTION;
    }


    /**
     * Registers the contribution with the data provider builder contributions.
     */
    public static void register() {
        // No plugin.xml entry exists for these builders, so none of the XML above takes effect
        // until this is called.
        DataProviderWithUniverseBuilderContribution.addContribution(SINGLETON);
    }

    //-------------------------------------------------------------------------------------------


}
