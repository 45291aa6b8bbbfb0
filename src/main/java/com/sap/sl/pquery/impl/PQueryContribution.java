/*
 * Supplies a plugin-style XML definition that declares one managed service. The service is
 * implemented by CmsPQueryServiceImpl, bound to the "cms" URI scheme and typed as
 * PQueryDataProviderService. register hands the single instance to the session contributions, and
 * getContributionDefinition returns the XML when asked.
 */
package com.sap.sl.pquery.impl;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.framework.session.SessionContribution;
import com.sap.sl.edp.dataprovider.bics.PQueryDataProviderService;

/**
 * Registers the managed service that loads the PQuery definitions of the central management
 * server, for the sessions of the "cms" scheme.
 */
public class PQueryContribution implements PlatformContribution {

	private static final String URI_SCHEME = "cms";

	/**
	 * The class and type names come from class literals, so moving or renaming those classes keeps
	 * this definition in step with them.
	 */
	private static final String XML_CONTRIBUTION =
			  "<plugin>"
			+ "  <extension point=\"com.torvevia.dsl.framework.managedService\">"
			+ "    <managedService"
			+ "          description=\"PQuery service CMS implementation\""
			+ "          serviceClass=\"" + CmsPQueryServiceImpl.class.getName() + "\""
			+ "          name=\"" + CmsPQueryServiceImpl.class.getSimpleName() + "\""
			+ "          scheme=\"" + URI_SCHEME + "\""
			+ "          type=\"" + PQueryDataProviderService.class.getName() + "\">"
			+ "    </managedService>"
			+ "  </extension>"
			+ "</plugin>";

	/**
	 * The only instance, since the constructor is private; register always adds this same object.
	 */
	private static final PQueryContribution SINGLETON = new PQueryContribution();

	private PQueryContribution() {
	}

	@Override
	public String getContributionDefinition() {
		return XML_CONTRIBUTION;
	}

	/**
	 * Registers the contribution: sessions take it into account.
	 */
	public static void register() {
		SessionContribution.addContribution(SINGLETON);
	}
}
