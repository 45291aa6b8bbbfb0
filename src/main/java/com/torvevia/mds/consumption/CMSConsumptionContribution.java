package com.torvevia.mds.consumption;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.framework.session.SessionContribution;

/**
 * The CMSConsumptionContribution is a contribution to the platform in order to 
 * register the UniverseProvider platform service and the VTS provider
 * service to the platform.
 */
public class CMSConsumptionContribution implements PlatformContribution {

    /**
     * The extension point used for registering the services.
     */
    private static final String EXTENSION_POINT =
          "com.torvevia.dsl.framework.managedService";
    
    /**
     * The XML contribution used for registering the services.
     */
    private static final String XML_CONTRIBUTION = 
        "<plugin>"
        + "  <extension point=\"" + EXTENSION_POINT + "\">"
        + "    <managedService"
        + "          description=\"CMSUniverseProviderService\""
        + "          serviceClass=\"" 
                    + CMSUniverseProviderService.class.getName() + "\""
        + "          name=\"CMSUniverseProviderService\""
        + "          scheme=\"cms\""
        + "          type=\"" 
            + UniverseProviderService.class.getName() + "\">"
        + "    </managedService>"
        + "  </extension>"
        + "  <extension point=\"" + EXTENSION_POINT + "\">"
        +  "    <managedService"
        +  "          description=\"VTS provider service cms implementation\""
        +  "          serviceClass=\"" 
            + CMSSecurityKeyService.class.getName() + "\""
        +  "          name=\"CMSVTSProviderService\""
        +  "          scheme=\"cms\""
        +  "          type=\"" 
            + VTSProviderService.class.getName() + "\">"
        + "    </managedService>"
        + "  </extension>"
        + "</plugin>";

    /**
     * Singleton instance of the contribution.
     */
    private static final CMSConsumptionContribution SINGLETON = 
        new CMSConsumptionContribution();

    /**
     * Default constructor. Private as this class is a singleton.
     */
    private CMSConsumptionContribution() {
    }

    /**
     * The same constant string is returned on every call. It declares two managed services on the
     * same extension point, both with scheme "cms", distinguished by their type and name
     * attributes.
     */
    @Override
    public String getContributionDefinition() {
        return XML_CONTRIBUTION;
    }

    /**
     * Register the UniverseProvider session contribution.
     */
    public static void register() {
        // Every call passes the one shared instance built at class load, so any caller registers
        // the same XML definition.
        SessionContribution.addContribution(SINGLETON);
    }
}
