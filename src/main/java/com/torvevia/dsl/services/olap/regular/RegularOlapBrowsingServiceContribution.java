/*
 * Holds one shared contribution whose fixed plugin XML declares a managed service, mapping the
 * browsing service type to RegularOlapBrowsingServiceImpl under a fixed service name for the
 * wildcard scheme "*". register() hands that instance to SessionContribution, and the XML is then
 * read back through getContributionDefinition. Both class names in the XML come from getName()
 * when the class loads, so renaming or moving either class keeps the definition in step. The
 * constructor is private, so SINGLETON is the only instance.
 */
package com.torvevia.dsl.services.olap.regular;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.framework.session.SessionContribution;
import com.torvevia.dsl.services.olap.regular.impl.RegularOlapBrowsingServiceImpl;
import com.sap.sl.olap.regular.service.RegularOlapBrowsingService;

/**
 * Describe the contribution of a default SAP OLAP Browsing Service implementation.
 * 
 */
public class RegularOlapBrowsingServiceContribution implements PlatformContribution{
    
    // ----------------------------------------------------------------------
    // Static 
    // ----------------------------------------------------------------------
    /** The single instance of the contribution. */
    private static final RegularOlapBrowsingServiceContribution SINGLETON = new RegularOlapBrowsingServiceContribution();
    
    /** The contribution as xml. */
    private static final String XML_CONTRIBUTION = 
        //
        "<plugin>" +
        //
        "  <extension point=\"com.torvevia.dsl.framework.managedService\">" +
        //
        "    <managedService" +
        //
        "          description=\"Generic olap browsing service default implementation\"" +
        //
             "          serviceClass=\"" + RegularOlapBrowsingServiceImpl.class.getName() + "\"" +
        //
             "          name=\"com.sap.sl.olap.regular.RegularOlapBrowsingService\"" +
        //
             "          scheme=\"*\"" +
        //
             "          type=\"" + RegularOlapBrowsingService.class.getName() + "\">" +
        //
        "    </managedService>" +
        //
        "  </extension>" +
        //
        "</plugin>";
    
    /**
     * Registration function.
     */
    public static void register() {
        // Every call passes the same shared instance, so every registration carries identical XML
        // text.
        SessionContribution.addContribution(SINGLETON);
    }
    
    // ----------------------------------------------------------------------
    // Constructor
    // ----------------------------------------------------------------------    
    /** 
     * Private constructor.
     */
    private RegularOlapBrowsingServiceContribution() {}

    // ----------------------------------------------------------------------
    // Methods
    // ----------------------------------------------------------------------
    /*(non-Javadoc)
     * @see com.torvevia.dsl.commons.platform.PlatformContribution#getContributionDefinition()
     */
    public String getContributionDefinition() {
        // Returns the constant built once at class load, so every caller gets the same text and no
        // work is done per call.
        return XML_CONTRIBUTION;
    }
}
