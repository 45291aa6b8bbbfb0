/*
 * Registers a managed-service declaration with the session contribution registry. The XML fragment
 * binds UniverseServiceImpl as the service class under the UniverseService interface name for
 * every scheme. register() adds the single shared instance, and the platform then reads the
 * fragment through getContributionDefinition().
 */
package com.torvevia.dsl.services.universe;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.framework.session.SessionContribution;
import com.torvevia.dsl.services.universe.impl.UniverseServiceImpl;

public class UniverseServicesContribution implements PlatformContribution {

	/**
	 * The class names are read from the Class objects when this class loads, so renaming or moving
	 * either type updates the XML without editing the string.
	 */
	private static final String XML_CONTRIBUTION = 
		"<plugin>"+
		"  <extension point=\"com.torvevia.dsl.framework.managedService\">"+
		"    <managedService"+
		"          description=\"Universe service default implementation\""+
		"          serviceClass=\""+UniverseServiceImpl.class.getName()+"\""+
		"          name=\""+UniverseService.class.getName()+"\""+
		"          scheme=\"*\""+
		"          type=\""+UniverseService.class.getName()+"\">"+
		"    </managedService>"+
		"  </extension>"+
		"</plugin>";

	private static final UniverseServicesContribution SINGLETON = new UniverseServicesContribution();
	
	/**
	 * Private constructor, use {@link #register()}.
	 */
	private UniverseServicesContribution() { /* private constructor */ }

	@Override
	public String getContributionDefinition() {	return XML_CONTRIBUTION; }

	/**
	 * Register the contribution into the {@link SessionContribution} that
	 * contributes to the DSL platform.
	 */
	public static void register() {
		SessionContribution.addContribution(SINGLETON);
	}

}
