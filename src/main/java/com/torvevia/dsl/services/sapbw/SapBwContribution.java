/*
 * Registers managed-service definitions with the session framework by handing it a fixed XML
 * plugin description. The XML is built once at class load and declares three services: the
 * browsing service implementation and a no-browsing common-connection implementation, both under
 * the wildcard scheme "*", plus a common-connection implementation bound to the "cms" scheme. One
 * private instance carries the XML; register() passes it to SessionContribution, which later reads
 * the text through getContributionDefinition().
 */
package com.torvevia.dsl.services.sapbw;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.framework.session.SessionContribution;
import com.sap.sl.olap.sapbw.service.SAPCommonConnectionBrowsingService;
import com.sap.sl.olap.sapbw.service.SapBwBrowsingService;

/**
 * This class is used to register the default Managed Services for the SAP BW
 * browsing services.
 */
public class SapBwContribution implements PlatformContribution {

	
	private static final String XML_CONTRIBUTION;
	/**
	 * Used only as the scheme attribute of the third entry; the other two entries use "*".
	 */
	private static final String URI_SCHEME = "cms";
	
	static {
		// Service and type names come from class literals, so renaming a class keeps the XML in
		// step; only the third entry's name uses the simple class name.
		XML_CONTRIBUTION = 
			  "<plugin>" 
			+ "  <extension point=\"com.torvevia.dsl.framework.managedService\">" 
			+ "    <managedService" 
			+ "          description=\"Sap BW browsing service default implementation\""
			+ "          serviceClass=\"" + SapBwBrowsingServiceImpl.class.getName() + "\"" 
			+ "          name=\"com.torvevia.dsl.services.sapbw.SapBwBrowsingService\"" 
			+ "          scheme=\"*\""
			+ "          type=\"" + SapBwBrowsingService.class.getName() + "\">"
			+ "    </managedService>" 
			+ "    <managedService"
			+ "          description=\"SAP BW service default implementation\""
			+ "          serviceClass=\"" + SAPCommonConnectionBrowsingServiceImpl.NoBrowsingService.class.getName() + "\"" 
			+ "          name=\"SAPCommonConnectionBrowsingServiceImpl.NoBrowsingService\"" 
			+ "          scheme=\"*\""
			+ "          type=\"" + SAPCommonConnectionBrowsingService.class.getName() + "\">"
			+ "    </managedService>" 
			+ "    <managedService"
			+ "          description=\"SAP BW service CMS implementation\""
			+ "          serviceClass=\"" + SAPCommonConnectionBrowsingServiceImpl.class.getName() + "\"" 
			+ "          name=\"" + SAPCommonConnectionBrowsingServiceImpl.class.getSimpleName() + "\"" 
			+ "          scheme=\"" + URI_SCHEME + "\""
			+ "          type=\"" + SAPCommonConnectionBrowsingService.class.getName() + "\">"
			+ "    </managedService>" 
			+ "  </extension>" 
			+ "</plugin>";
	}

	/**
	 * The only instance, as the constructor is private; each call to register() passes this same
	 * object.
	 */
	private static final SapBwContribution SINGLETON = new SapBwContribution();

	private SapBwContribution() {
		super();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.torvevia.dsl.commons.platform.PlatformContribution#getContributionDefinition
	 * ()
	 */
	@Override
	public String getContributionDefinition() {
		return XML_CONTRIBUTION;
	}

	/**
	 * Registers the contribution: it will be automatically taken into account
	 * by service session.
	 */
	public static void register() {
		SessionContribution.addContribution(SINGLETON);
	}
}
