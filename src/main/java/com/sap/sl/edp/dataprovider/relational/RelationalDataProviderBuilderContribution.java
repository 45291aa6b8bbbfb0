package com.sap.sl.edp.dataprovider.relational;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.services.workspace.DataProviderWithUniverseBuilderContribution;
import com.sap.sl.datasourceinfo.DataSourceType;

/**
 * Declares a contribution to the point <code>"com.torvevia.dsl.services.impl.dataProviderWithUniverseBuilder"</code> of the class
 * {@link RelationalDataProviderBuilder} that builds data provider of type {@link RelationalDataProvider}.
 *
 * <p>This class also registers the contribution.
 * There is no need to add a contribution <code></?xml></code> to the <code>plugin.xml</code> file of the data source plugin.
 */
public class RelationalDataProviderBuilderContribution implements PlatformContribution {

    //-------------------------------------------------------------------------------------------


    private static final String RELATIONAL_SUB_TYPE = "relational";

    /**
     * Registers only the relational builder, keyed by the DSL type and the "relational" subtype.
     * The class name comes from the class itself, so a rename keeps this XML in step.
     */
    private static final String XML_CONTRIBUTION =
                "<plugin>" +
                "  <extension point=\"com.torvevia.dsl.services.impl.dataProviderWithUniverseBuilder\">" +
                "    <builder implementation=\"" + RelationalDataProviderBuilder.class.getName() + "\"" +
                " type=\"" + DataSourceType.DSL.getName() + "\"" +
                " subtype=\"" + RELATIONAL_SUB_TYPE + "\"/>" +
                "  </extension>" +
                "</plugin>";


    /**
     * Created eagerly; register() always passes this same instance.
     */
    private static final RelationalDataProviderBuilderContribution SINGLETON = new RelationalDataProviderBuilderContribution();


    //-------------------------------------------------------------------------------------------


    /**
     * Private constructor so only the singleton can be created.
     */
    private RelationalDataProviderBuilderContribution() {
    }


    //-------------------------------------------------------------------------------------------


    @Override
    public String getContributionDefinition() {
        return XML_CONTRIBUTION;
    }


    /**
     * Registers the contribution with the data provider builder contributions.
     */
    public static void register() {
        // No plugin.xml entry exists for this builder, so the XML takes effect only once this is
        // called.
        DataProviderWithUniverseBuilderContribution.addContribution(SINGLETON);
    }

    //-------------------------------------------------------------------------------------------



}
