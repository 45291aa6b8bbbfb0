/*
 * Plugin contribution that registers the file system repository with the platform under the mdsfs
 * scheme. The XML declares a managed service built by FSRepositoryServiceFactory for the
 * RepositoryService type, and a managed session provider backed by FSSessionManager. register has
 * to be called to hand the single instance to SessionContribution.
 */
package com.torvevia.mds.repository.filesystem;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.framework.session.SessionContribution;
import com.torvevia.mds.repository.RepositoryService;

public class FSSessionContribution implements PlatformContribution
{
	public static final String URI_SCHEME = "mdsfs"; //$NON-NLS-1$

	/**
	 * Class names are inserted with getName, so renaming or moving the factory or manager class
	 * keeps the definition in step.
	 */
	private static final String XML_CONTRIBUTION = 
			"<plugin>" 
			+ "  <extension point=\"com.torvevia.dsl.framework.managedService\">" 
			+ "    <managedService " 
			+ "         description=\"file system repository for testing\" "
			+ "         factoryClass=\"" + FSRepositoryServiceFactory.class.getName() + "\"" 
			+ "          name=\"FileBasedRepository\"" 
			+ "          scheme=\"" + URI_SCHEME + "\"" 
			+ "          type=\""  + RepositoryService.class.getName() + "\">" 
			+ "    </managedService>"
			+ "  </extension>"
			+ "  <extension point=\""
			+ "com.torvevia.dsl.framework.managedSessionProvider" + "\">"
			+ "    <managedSessionProvider class=\"" + FSSessionManager.class.getName() + "\" scheme=\"" + URI_SCHEME + "\"/>"
			+ "  </extension>" + "</plugin>";

	private static final FSSessionContribution SINGLETON = new FSSessionContribution();

	private FSSessionContribution() {
	}
	/*
	 * (non-Javadoc)
	 * @see com.torvevia.dsl.commons.platform.PlatformContribution#getContributionDefinition()
	 */
	public String getContributionDefinition() {
		return XML_CONTRIBUTION;
	}

	public static void register() {
		SessionContribution.addContribution(SINGLETON);
	}

}
