/*
 * Contributes two fallback managed services, the full-access consumption security service and the
 * user attribute service, as an XML plugin definition. The string is built once at class
 * initialization, with fully qualified class names taken from class literals. register adds the
 * single shared instance to SessionContribution, and getContributionDefinition returns that fixed
 * string.
 */
package com.torvevia.mds.security.internal;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.framework.session.SessionContribution;
import com.torvevia.mds.security.ConsumptionSecurityService;
import com.torvevia.mds.security.UserAttributeService;

/**
 * Provide the contribution definitions for the security module.
 */
public final class SecurityContribution implements PlatformContribution {

	/**
	 * Private so that SINGLETON is the only instance.
	 */
	private SecurityContribution() {
		// Hide
	}
    
    /**
     * Each managedService entry binds a service interface (type) to its implementation
     * (serviceClass) under a name. The class names come from getName(), so they always match the
     * compiled classes.
     */
    private static final String XML_CONTRIBUTION = new StringBuilder()
            .append("<plugin>")
            .append("  <extension point=\"com.torvevia.dsl.framework.managedService\">")
            
            //ConsumptionSecurityServiceFullAccessImpl
            .append("    <managedService")
            .append("         description=\"Default implementation for non-secured consumption\"")
            .append("         serviceClass=\"").append(ConsumptionSecurityServiceFullAccessImpl.class.getName()).append("\"")
            .append("         name=\"ConsumptionSecurityServiceFullAccess\"")
            .append("         scheme=\"*\"")
            .append("         type=\"").append(ConsumptionSecurityService.class.getName()).append("\">")            
            .append("    </managedService>")
           
            //UserAttributeServiceFullAccessImpl
            .append("    <managedService")
            .append("         description=\"Default implementation for non-secured user attributes\"") 
            .append("         serviceClass=\"").append(UserAttributeServiceFullAccessImpl.class.getName()).append("\"")
            .append("         name=\"UserAttributeServiceFullAccess\"")
            .append("         scheme=\"*\"")
            .append("         type=\"").append(UserAttributeService.class.getName()).append("\">")            
            .append("    </managedService>")
            
            .append("  </extension>  ")
            .append("</plugin>")
            .toString();

    /**
     * This shared instance is what register hands to SessionContribution.
     */
    private static final SecurityContribution SINGLETON = new SecurityContribution();

    /* (non-Javadoc)
     * @see com.torvevia.dsl.commons.platform.PlatformContribution#getContributionDefinition()
     */
    public String getContributionDefinition() {
        return XML_CONTRIBUTION;
    }

    /**
     * Register the contribution
     */
    public static void register() {
        // Must be called for these fallback services to be contributed; every call passes the same
        // instance.
        SessionContribution.addContribution(SINGLETON);
    }

}
