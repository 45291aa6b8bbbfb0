/*
 * Declares an XML plugin contribution that binds SapRfcClient, under the SAPBW_BAPI network-layer
 * name, to the OlapClient extension point; register hands the single shared instance to
 * OlapClientContribution so this client is added to the OLAP client contributions.
 */
package com.torvevia.mds.olap.protocol.sapbapi;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.mds.olap.OlapClientContribution;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.olap.protocol.sapbapi.internal.SapRfcClient;

public class SapRfcClientContribution implements PlatformContribution {

	private static final String XML_CONTRIBUTION = 
		"<plugin>"	
		+ "  <extension point=\"com.torvevia.mds.olap.OlapClient\">"
		+ "    <OlapClient class=\"" + SapRfcClient.class.getName() + "\" name=\"" + NETWORK_LAYER.SAPBW_BAPI.name() + "\"/>"
		+ "  </extension>"
		+ "</plugin>";
	
	private static final SapRfcClientContribution SINGLETON = new SapRfcClientContribution();
	
	private SapRfcClientContribution() {
		super();
	}
	
	@Override
	public String getContributionDefinition() {
		return XML_CONTRIBUTION;
	}
	
	/**
	 * Passes the same instance on every call.
	 */
	public static void register() {
		OlapClientContribution.addContribution(SINGLETON);
	}

}
