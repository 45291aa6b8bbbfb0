package com.torvevia.dsl.services.repository.cesdk;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.framework.session.SessionContribution;
import com.sap.sl.repository.service.RepositoryService;

/**
 * {@link PlatformContribution PlatformContribution} for the CMS {@link RepositoryService}.
 *
 */
public class RepositoryServicesContribution implements
        PlatformContribution {

	/**
	 * Scheme under which this service is registered with the framework.
	 */
	private static final String CMS_SCHEME = "cms";
    /**
     * Declares RepositoryServiceImpl as the managed service for the RepositoryService type. Class
     * names come from getName(), so renaming either class keeps the XML in step.
     */
    private static final String XML_CONTRIBUTION = 
        "<plugin>" +
        "  <extension point=\"com.torvevia.dsl.framework.managedService\">" +
        "    <managedService" +  
        "          serviceClass=\"" + RepositoryServiceImpl.class.getName() + "\"" +
        "          description=\"CMS Repository Service\"" +
        "          name=\"CMS Repository Service\"" + 
        "          scheme=\"" + CMS_SCHEME + "\"" +
        "          type=\"" + RepositoryService.class.getName() + "\">" + 
        "    </managedService>" + 
        "  </extension>" +
        "</plugin>";

	// singleton
	private static final RepositoryServicesContribution SINGLETON = new RepositoryServicesContribution(); 
    
	/**
	 * Default constructor (private)
	 *
	 */
	private RepositoryServicesContribution() {
		super();
	}
	
    /**
     * Static method to register this {@link RepositoryServicesContribution contribution} in the eclipse platform
     */
    public static void register() {
    	// Always adds the same single instance.
    	SessionContribution.addContribution(SINGLETON);
    }

    /**
     *  Returns an Eclipse Plugin in the form of a simple String 
     *  {@link PlatformContribution#getContributionDefinition()}
     */    
	@Override
	public String getContributionDefinition() {
		return XML_CONTRIBUTION;
	}
}
