/*
 * Declares the ESS_JAPI OLAP client to the OlapClient extension point. The declaration is an XML
 * string that is handed over through a single shared instance when register() is called.
 */
package com.torvevia.mds.olap.protocol.ess_japi;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.mds.olap.OlapClientContribution;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.olap.protocol.ess_japi.internal.EssJapiClient;

/**
 * Contributes the ESS_JAPI OLAP client to the OlapClient extension point.
 */
public class EssJapiClientContribution implements PlatformContribution
{
	/**
	 * The class and name attributes come from EssJapiClient's class name and the ESS_JAPI enum
	 * name, so renaming either one changes what gets declared.
	 */
	private static final String XML_CONTRIBUTION = "<plugin>"
			+ "  <extension point=\"com.torvevia.mds.olap.OlapClient\">"
			+ "    <OlapClient class=\"" + EssJapiClient.class.getName()
			+ "\" name=\"" + NETWORK_LAYER.ESS_JAPI.name() + "\"/>" + "  </extension>" + "</plugin>";

	private static final EssJapiClientContribution SINGLETON = new EssJapiClientContribution();

	private EssJapiClientContribution()
	{
	}

	@Override
	public String getContributionDefinition()
	{
		return XML_CONTRIBUTION;
	}

	public static void register()
	{
		// Each call passes the same singleton instance.
		OlapClientContribution.addContribution(SINGLETON);
	}

}
