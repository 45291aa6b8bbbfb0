/*
 * Supplies an XML plugin definition that registers managed service classes under the framework's
 * managedService extension point with the "cms" URI scheme. It registers thirteen extensions: an
 * authoring service, a consumption service, five repository proxy consumption variants, five
 * repository proxy user attribute variants and a default user attribute service. Only the ten
 * variants carry a connectionMode attribute, one of the five mode constants. Each mode constant
 * tags exactly one consumption variant and one user attribute variant. The one instance returns
 * the XML through getContributionDefinition, and register() hands that instance to
 * SessionContribution.
 */
package com.torvevia.mds.security.cms;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.framework.session.SessionContribution;

/**
 * <p>
 * PlatformContribution for the DSL CMS security service implementation.
 * </p>
 *
 */
public class CMSSecurityContribution implements PlatformContribution {

	/* URI scheme of this security service implementation */
	public static final String URI_SCHEME = "cms";

	/* Connection modes */
	public static final String WORKGROUP_MODE = "WORKGROUP_MODE";
	/**
	 * Tags the two Offline variants. The user attribute one returns 6 from getSessionMode, which
	 * selects the offline logon path.
	 */
	public static final String OFFLINE_MODE = "OFFLINE_MODE";
	/**
	 * Tags the InprocClient consumption and user attribute variants.
	 */
	public static final String INPROC_CLIENT_MODE = "INPROC_CLIENT_MODE";
	/**
	 * Tags the InprocServer consumption and user attribute variants.
	 */
	public static final String INPROC_SERVER_MODE = "INPROC_SERVER_MODE";
	/**
	 * Tags the Http consumption and user attribute variants.
	 */
	public static final String HTTP_MODE = "HTTP_MODE";

	/**
	 * The string is concatenated once, when the class is initialized. Class names come from class
	 * literals, so moving or renaming a registered class changes the XML with it and is checked at
	 * compile time. Attribute values are inserted without escaping, so a new description or name
	 * must avoid double quotes, '<' and '&' or the XML breaks. The mode attributes use the
	 * constants above, so a mode's spelling stays the same wherever it is used.
	 */
	private static final String XML_CONTRIBUTION = ""
			+ "<plugin>"
			+ "  <extension point=\"com.torvevia.dsl.framework.managedService\">"
			+ "    <managedService" 
			+ "         description=\"Implements the authoring security service for CMS repository\""
			+ "         serviceClass=\"" + com.torvevia.mds.security.cms.AuthoringSecuritySrvImpl.class.getName() + "\""
			+ "         name=\"CmsAuthoringSecurityService\"" 
			+ "         scheme=\"" + URI_SCHEME + "\""
			+ "         type=\"" + com.torvevia.mds.security.AuthoringSecurityService.class.getName() + "\">" 
			+ "    </managedService>"
			+ "  </extension>"

			+ "  <extension point=\"" + "com.torvevia.dsl.framework.managedService" + "\">"
			+ "    <managedService" 
			+ "         description=\"Implementation for CMS\""
			+ "         serviceClass=\"" + com.torvevia.mds.security.cms.ConsumptionSecurityServiceImpl.class.getName() + "\""
			+ "         name=\"CmsConsumptionSecurityService\"" 
			+ "         scheme=\"" + URI_SCHEME + "\""
			+ "         type=\"" + com.torvevia.mds.security.ConsumptionSecurityService.class.getName() + "\">" 
			+ "    </managedService>"
			+ "  </extension>  "
			
			+ "  <extension point=\"" + "com.torvevia.dsl.framework.managedService" + "\">"
			+ "    <managedService" 
			+ "          description=\"Workgroup CMS Consumption Security Service for RepoProxy deployment\""
			+ "          name=\"WorkgroupRepoProxyConsumptionSecurityService\""
			+ "          serviceClass=\"" + com.torvevia.mds.security.cms.AbstractRepoProxyConsumptionSecurityService.Workgroup.class.getName() + "\"" 
			+ "          scheme=\"" + URI_SCHEME + "\"" 
			+ "          connectionMode=\"" + WORKGROUP_MODE + "\""
			+ "          type=\"" + com.torvevia.mds.security.ConsumptionSecurityService.class.getName() + "\">" 
			+ "    </managedService>"
			+ "  </extension>"

			+ "  <extension point=\"" + "com.torvevia.dsl.framework.managedService" + "\">"
			+ "    <managedService" 
			+ "          description=\"Offline CMS Consumption Security Service for RepoProxy deployment\""
			+ "          name=\"OfflineRepoProxyConsumptionSecurityService\""
			+ "          serviceClass=\"" + com.torvevia.mds.security.cms.AbstractRepoProxyConsumptionSecurityService.Offline.class.getName() + "\"" 
			+ "          scheme=\"" + URI_SCHEME + "\"" 
			+ "          connectionMode=\"" + OFFLINE_MODE + "\""
			+ "          type=\"" + com.torvevia.mds.security.ConsumptionSecurityService.class.getName() + "\">" 
			+ "    </managedService>"
			+ "  </extension>"

			+ "  <extension point=\"" + "com.torvevia.dsl.framework.managedService" + "\">"
			+ "    <managedService" 
			+ "          description=\"Inproc Client CMS Consumption Security Service for RepoProxy deployment\""
			+ "          name=\"InprocClientRepoProxyConsumptionSecurityService\""
			+ "          serviceClass=\"" + com.torvevia.mds.security.cms.AbstractRepoProxyConsumptionSecurityService.InprocClient.class.getName() + "\"" 
			+ "          scheme=\"" + URI_SCHEME + "\"" 
			+ "          connectionMode=\"" + INPROC_CLIENT_MODE + "\""
			+ "          type=\"" + com.torvevia.mds.security.ConsumptionSecurityService.class.getName() + "\">" 
			+ "    </managedService>"
			+ "  </extension>"

			+ "  <extension point=\"" + "com.torvevia.dsl.framework.managedService" + "\">"
			+ "    <managedService" 
			+ "          description=\"Inproc Server CMS Consumption Security Service for RepoProxy deployment\""
			+ "          name=\"InprocServerRepoProxyConsumptionSecurityService\""
			+ "          serviceClass=\"" + com.torvevia.mds.security.cms.AbstractRepoProxyConsumptionSecurityService.InprocServer.class.getName() + "\""
			+ "          scheme=\"" + URI_SCHEME + "\"" 
			+ "          connectionMode=\"" + INPROC_SERVER_MODE + "\""
			+ "          type=\"" + com.torvevia.mds.security.ConsumptionSecurityService.class.getName() + "\">" 
			+ "    </managedService>"
			+ "  </extension>"

			+ "  <extension point=\"" + "com.torvevia.dsl.framework.managedService" + "\">"
			+ "    <managedService" 
			+ "          description=\"HTTP CMS Consumption Security Service for RepoProxy deployment\""
			+ "          name=\"HttpRepoProxyConsumptionSecurityService\""
			+ "          serviceClass=\"" + com.torvevia.mds.security.cms.AbstractRepoProxyConsumptionSecurityService.Http.class.getName() + "\""
			+ "          scheme=\"" + URI_SCHEME + "\"" 
			+ "          connectionMode=\"" + HTTP_MODE + "\""
			+ "          type=\"" + com.torvevia.mds.security.ConsumptionSecurityService.class.getName() + "\">" 
			+ "    </managedService>"
			+ "  </extension>"
			
			
			
			+ "  <extension point=\"" + "com.torvevia.dsl.framework.managedService" + "\">"
			+ "    <managedService" 
			+ "          description=\"Workgroup  UserAttributeService for RepoProxy deployment\""
			+ "          name=\"WorkgroupRepoProxyUserAttributeService\""
			+ "          serviceClass=\"" + com.torvevia.mds.security.cms.AbstractRepoProxyUserAttributeService.Workgroup.class.getName() + "\"" 
			+ "          scheme=\"" + URI_SCHEME + "\"" 
			+ "          connectionMode=\"" + WORKGROUP_MODE + "\""
			+ "          type=\"" + com.torvevia.mds.security.UserAttributeService.class.getName() + "\">" 
			+ "    </managedService>"
			+ "  </extension>"

			+ "  <extension point=\"" + "com.torvevia.dsl.framework.managedService" + "\">"
			+ "    <managedService" 
			+ "          description=\"Offline  UserAttributeService for RepoProxy deployment\""
			+ "          name=\"OfflineRepoProxyUserAttributeService\""
			+ "          serviceClass=\"" + com.torvevia.mds.security.cms.AbstractRepoProxyUserAttributeService.Offline.class.getName() + "\"" 
			+ "          scheme=\"" + URI_SCHEME + "\"" 
			+ "          connectionMode=\"" + OFFLINE_MODE + "\""
			+ "          type=\"" + com.torvevia.mds.security.UserAttributeService.class.getName() + "\">" 
			+ "    </managedService>"
			+ "  </extension>"

			+ "  <extension point=\"" + "com.torvevia.dsl.framework.managedService" + "\">"
			+ "    <managedService" 
			+ "          description=\"Inproc Client  UserAttributeService for RepoProxy deployment\""
			+ "          name=\"InprocClientRepoProxyUserAttributeService\""
			+ "          serviceClass=\"" + com.torvevia.mds.security.cms.AbstractRepoProxyUserAttributeService.InprocClient.class.getName() + "\"" 
			+ "          scheme=\"" + URI_SCHEME + "\"" 
			+ "          connectionMode=\"" + INPROC_CLIENT_MODE + "\""
			+ "          type=\"" + com.torvevia.mds.security.UserAttributeService.class.getName() + "\">" 
			+ "    </managedService>"
			+ "  </extension>"

			+ "  <extension point=\"" + "com.torvevia.dsl.framework.managedService" + "\">"
			+ "    <managedService" 
			+ "          description=\"Inproc Server  UserAttributeService for RepoProxy deployment\""
			+ "          name=\"InprocServerRepoProxyUserAttributeService\""
			+ "          serviceClass=\"" + com.torvevia.mds.security.cms.AbstractRepoProxyUserAttributeService.InprocServer.class.getName() + "\""
			+ "          scheme=\"" + URI_SCHEME + "\"" 
			+ "          connectionMode=\"" + INPROC_SERVER_MODE + "\""
			+ "          type=\"" + com.torvevia.mds.security.UserAttributeService.class.getName() + "\">" 
			+ "    </managedService>"
			+ "  </extension>"

			+ "  <extension point=\"" + "com.torvevia.dsl.framework.managedService" + "\">"
			+ "    <managedService" 
			+ "          description=\"HTTP  UserAttributeService for RepoProxy deployment\""
			+ "          name=\"HttpRepoProxyUserAttributeService\""
			+ "          serviceClass=\"" + com.torvevia.mds.security.cms.AbstractRepoProxyUserAttributeService.Http.class.getName() + "\""
			+ "          scheme=\"" + URI_SCHEME + "\"" 
			+ "          connectionMode=\"" + HTTP_MODE + "\""
			+ "          type=\"" + com.torvevia.mds.security.UserAttributeService.class.getName() + "\">" 
			+ "    </managedService>"
			+ "  </extension>"
			+
			
			// DefaultUserAttributeService
			"  <extension point=\"" + "com.torvevia.dsl.framework.managedService" + "\">"
			+ "    <managedService" 
			+ "         description=\"Implements the attribute  service for CMS repository\""
			+ "         serviceClass=\"" + com.torvevia.mds.security.cms.CmsUserAttributeService.class.getName() + "\""
			+ "         name=\"CmsUserAttributeService\"" 
			+ "         scheme=\"" + URI_SCHEME + "\""
			+ "         type=\"" + com.torvevia.mds.security.UserAttributeService.class.getName() + "\">" 
			+ "    </managedService>"
			+ "  </extension>"			

			+ "</plugin>";

	/**
	 * Created during class initialization, after XML_CONTRIBUTION above, so the definition is
	 * ready before register() can be called.
	 */
	private static final CMSSecurityContribution SINGLETON = new CMSSecurityContribution();

	/**
	 * Private, so SINGLETON is the only instance that can exist.
	 */
	private CMSSecurityContribution() {
		// prevent instantiation
	}

	/**
	 * Returns the same precomputed string on every call.
	 */
	public String getContributionDefinition() {
		return XML_CONTRIBUTION;
	}

	/**
	 * Passes the same SINGLETON instance on every call. That instance is how the XML definition
	 * above is handed to SessionContribution.
	 */
	public static void register() {
		SessionContribution.addContribution(SINGLETON);
	}
}
