/*
 * Registers the cube data source service with the session framework. The class holds one fixed XML
 * extension definition that names CubeDataSourceServiceImpl as the managed service implementing
 * the CubeDataSourceService type for any scheme. register() hands the single shared instance to
 * SessionContribution, which obtains that definition through getContributionDefinition.
 */
package com.sap.sl.proxyconsumption.services;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.framework.session.SessionContribution;
import com.sap.sl.proxyconsumption.services.datasourceservice.CubeDataSourceService;
import com.sap.sl.proxyconsumption.services.datasourceservice.CubeDataSourceServiceImpl;

@SuppressWarnings("javadoc")
public class ProxyConsumptionContribution implements PlatformContribution
{
    // The contribution definition string.
    private static final String XML_CONTRIBUTION =
        "<plugin>" +
        "  <extension point=\"com.torvevia.dsl.framework.managedService\">" +
        "    <managedService" +
        "          description=\"cube datasource service\"" +
        "          serviceClass=\"" + CubeDataSourceServiceImpl.class.getName() + "\"" +
        "          name=\"CubeDataSourceService\"" +
        "          scheme=\"*\"" +
        "          type=\"" + CubeDataSourceService.class.getName() + "\">" +
        "    </managedService>" +
        "  </extension>" +
        "</plugin>";

    /**
     * The Singleton instance
     */
    private static final ProxyConsumptionContribution SINGLETON =
        new ProxyConsumptionContribution();

    /**
     * Private so that SINGLETON is the only instance that register can hand out.
     */
    private ProxyConsumptionContribution()
    {
    }

    @Override
    public String getContributionDefinition()
    {
        return XML_CONTRIBUTION;
    }

    /**
     * Registers this contribution in the session manager.
     */
    public static void register()
    {
        SessionContribution.addContribution(SINGLETON);
    }
}
