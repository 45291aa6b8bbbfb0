package com.torvevia.mds.olap.protocol.bics;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.mds.olap.OlapClientContribution;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.olap.protocol.bics.internal.BICSClientImpl;

public final class BICSClientContribution implements PlatformContribution {

    /**
     * Extension definition that registers BICSClientImpl as an OlapClient named after
     * NETWORK_LAYER.SAPBW_BICS. Both values come from code, not literals, so renaming either one
     * keeps the XML in step.
     */
    private static final String XML_CONTRIBUTION = new StringBuilder()
            .append("<plugin>")
            .append("  <extension point=\"com.torvevia.mds.olap.OlapClient\">")
            .append("    <OlapClient class=\"").append(BICSClientImpl.class.getName()).append("\" ")
            .append("name=\"").append(NETWORK_LAYER.SAPBW_BICS.name()).append("\"/>")
            .append("  </extension>")
            .append("</plugin>")
            .toString();

    private static final BICSClientContribution SINGLETON = new BICSClientContribution();

    /**
     * The private constructor leaves SINGLETON as the only instance.
     */
    private BICSClientContribution() {
    }

    /** Method to be implemented by clients.
     * 
     * This method shall return a string representation of a Platform Extension
     * Point.
     * 
     * @return definition of the contribution as a string */
    @Override
    public String getContributionDefinition() {
        return XML_CONTRIBUTION;
    }

    /** Register this contribution definition of the olap client. */
    public static void register() {
        // Registration happens only when this method is called, not when the class loads.
        OlapClientContribution.addContribution(SINGLETON);
    }

}
