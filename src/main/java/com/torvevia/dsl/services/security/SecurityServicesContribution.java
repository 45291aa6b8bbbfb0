/*
 * Registers the security services with the session framework by handing it a fixed XML plugin
 * definition. The definition declares four managed services, two for each service type. For
 * QuerySecurityService and for DataProviderSecurityService, the fine-grained implementation is
 * bound to the cms scheme and the full-access implementation to the * scheme, under the same
 * service name. One instance carries the definition, and register adds that instance to
 * SessionContribution.
 */
package com.torvevia.dsl.services.security;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.framework.session.SessionContribution;
import com.torvevia.dsl.services.security.impl.DataProviderSecurityServiceFullAccessImpl;
import com.torvevia.dsl.services.security.impl.DataProviderSecurityServiceImpl;
import com.torvevia.dsl.services.security.impl.QuerySecurityServiceFullAccessImpl;
import com.torvevia.dsl.services.security.impl.QuerySecurityServiceImpl;
import com.sap.sl.dataprovider.service.DataProviderSecurityService;
import com.sap.sl.security.service.QuerySecurityService;

/**
 * Security services contribution. For both the {@link QuerySecurityService}
 * and the {@link DataProviderSecurityService}, this contribution adds
 * <ul>
 * <li>a full access service that grants all the rights, used for any
 * scheme (non-secured repository)</li>
 * <li>a service that implements fine access rights, used for the "cms"
 * scheme</li>
 * </ul>
 */
public class SecurityServicesContribution implements PlatformContribution {
	/**
	 * Implementation and interface names are inserted with getName, so the serviceClass and type
	 * attributes follow these classes if they are renamed or moved. Only the name, description and
	 * scheme attributes are literal text.
	 */
	private static final String XML_CONTRIBUTION = ""
			+ "<plugin> "
			+ " <extension point=\"com.torvevia.dsl.framework.managedService\"> "
			+ "   <managedService "
			+ "         description=\"Query security service\" "
			+ "         serviceClass=\""
			+ QuerySecurityServiceImpl.class.getName()
			+ "\" "
			+ "         name=\"com.torvevia.dsl.services.security.QuerySecurityService\" "
			+ "         scheme=\"cms\" "
			+ "         type=\""
			+ QuerySecurityService.class.getName()
			+ "\">"
			+ "    </managedService> "
			+ ""
			+ "   <managedService "
			+ "         description=\"Query security service for non-secured repository\" "
			+ "         serviceClass=\"" //$NON-NLS-1$
			+ QuerySecurityServiceFullAccessImpl.class.getName()
			+ "\" "
			+ "         name=\"com.torvevia.dsl.services.security.QuerySecurityService\" "
			+ "         scheme=\"*\" "
			+ "         type=\""
			+ QuerySecurityService.class.getName()
			+ "\">"
			+ "    </managedService> "
			+ ""
			+ "   <managedService "
			+ "         description=\"DataProvider security service\" "
			+ "         serviceClass=\""
			+ DataProviderSecurityServiceImpl.class.getName()
			+ "\" "
			+ "         name=\"com.torvevia.dsl.services.security.DataProviderSecurityService\" "
			+ "         scheme=\"cms\" "
			+ "         type=\""
			+ DataProviderSecurityService.class.getName()
			+ "\">"
			+ "    </managedService> "
			+ ""
			+ "   <managedService "
			+ "         description=\"DataProvider security service for non-secured repository\" "
			+ "         serviceClass=\""
			+ DataProviderSecurityServiceFullAccessImpl.class.getName()
			+ "\" "
			+ "         name=\"com.torvevia.dsl.services.security.DataProviderSecurityService\" "
			+ "         scheme=\"*\" "
			+ "         type=\""
			+ DataProviderSecurityService.class.getName()
			+ "\">"
			+ "    </managedService> "
			+ " </extension>"
			+ "</plugin>"
	;
	
	/**
	 * Built once when the class loads; the constructor is private, so this is the only instance
	 * and the one that register hands over.
	 */
	private static final SecurityServicesContribution SINGLETON = new SecurityServicesContribution();

	private SecurityServicesContribution() {
	}

	@Override
	public String getContributionDefinition() {
		// The string is a constant, so every call returns the same definition.
		return XML_CONTRIBUTION;
	}

	/**
	 * Method called to register this contribution to the {@link SessionContribution}
	 */
	public static void register() {
		// Each call passes the same instance again.
		SessionContribution.addContribution(SINGLETON);
	}
}
