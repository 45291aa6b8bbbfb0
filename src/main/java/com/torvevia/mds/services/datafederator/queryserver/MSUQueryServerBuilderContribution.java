package com.torvevia.mds.services.datafederator.queryserver;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.mds.services.solver.queryserver.QueryServerBuilderContribution;

/**
 * Register our default query server builder, MSUQueryServerBuilder, with the following contribution.
 */
public class MSUQueryServerBuilderContribution implements PlatformContribution
{

    /**
     * Binds this builder's class name to the DEFAULT_QUERY_SERVER type. getName() keeps the XML in
     * step if the builder class is renamed or moved.
     */
    private static final String XML_CONTRIBUTION= "<plugin>"
            + "  <extension point=\"com.torvevia.mds.services.queryServerBuilder\">"
            + "    <builder implementation=\"" + MSUQueryServerBuilder.class.getName()
            + "\" type=\""+ QueryServerBuilderContribution.DEFAULT_QUERY_SERVER +"\"/>"
            + "  </extension>" + "</plugin>";

    // Singleton instance for contribution registration
    private static final MSUQueryServerBuilderContribution SINGLETON=
      new MSUQueryServerBuilderContribution();

    /**
     * default constructor is not available
     */
    private MSUQueryServerBuilderContribution()
    {
        // default constructor is not available
    }
    
	
	/**
	 * {@inheritDoc}
	 */
    public String getContributionDefinition()
    {
        return XML_CONTRIBUTION;
    }

    /**
     * Register this contributor in the QueryServerBuilderContribution registry.
     */
    public static void register()
    {
        // Every call adds the same SINGLETON, and the private constructor leaves this as the only
        // route to registration.
        QueryServerBuilderContribution.addContribution(SINGLETON);
    }
}
