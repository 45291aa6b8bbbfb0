package com.torvevia.mds.olap.protocol.xmla;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.mds.olap.OlapClientContribution;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.olap.protocol.xmla.internal.XMLAClient;

/**
 * Entry point for contribution of the XMLAClient {@link IOlapClient} implementation.
 * 
 */
public class XMLAClientContribution implements PlatformContribution
{
    // The metadata description of our contribution.
    private static final String XML_CONTRIBUTION = 
                                                 "<plugin>" +
                                                 "  <extension point=\"com.torvevia.mds.olap.OlapClient\">" +
                                                 "    <OlapClient class=\"" + XMLAClient.class.getName() + "\" name=\"" + NETWORK_LAYER.XMLA.name() + "\"/>" +
                                                 "  </extension>" +"</plugin>";
    
    
    /**
     * The one instance handed to the OLAP client registry; the private constructor prevents any
     * other.
     */
    private static final XMLAClientContribution SINGLETON = new XMLAClientContribution();
    
    /**
     * Default private constructor.
     */
    private XMLAClientContribution()
    {
    }
    
    /* (non-Javadoc)
     * @see com.torvevia.dsl.commons.platform.PlatformContribution#getContributionDefinition()
     */
    public String getContributionDefinition()
    {
        // The plugin XML registers XMLAClient under NETWORK_LAYER.XMLA.name(), so renaming that
        // enum constant changes the registered name.
        return XMLAClientContribution.XML_CONTRIBUTION;
    }
    
    /**
     * Register and define this implementation to the external world.
     */
    public static void register()
    {
        // Every call passes the same SINGLETON instance.
        OlapClientContribution.addContribution(XMLAClientContribution.SINGLETON);
    }
}
