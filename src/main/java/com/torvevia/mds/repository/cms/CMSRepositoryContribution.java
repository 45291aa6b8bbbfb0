package com.torvevia.mds.repository.cms;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.framework.session.SessionContribution;
import com.torvevia.mds.repository.RepositoryService;

/**
 * Contributes the repository service of the management server and the session manager of its
 * "cms" scheme.
 */
public class CMSRepositoryContribution implements PlatformContribution {

    private static final String XML_CONTRIBUTION = new StringBuilder().
            append("<plugin>").
            append("  <extension point=\"com.torvevia.dsl.framework.managedService\">").
            append("    <managedService").
            append("          description=\"management server repository\"").
            append("          serviceClass=\"").append(CMSRepositoryService.class.getName()).append("\"").
            append("          name=\"CMSRepository\"").
            append("          scheme=\"").append(CMSSessionManager.CMS_SCHEME).append("\"").
            append("          type=\"").append(RepositoryService.class.getName()).append("\">").
            append("    </managedService>").
            append("  </extension>").
            append("  <extension point=\"com.torvevia.dsl.framework.managedSessionProvider\">").
            append("    <managedSessionProvider class=\"").append(CMSSessionManager.class.getName()).
            append("\" scheme=\"").append(CMSSessionManager.CMS_SCHEME).append("\"/>").
            append("  </extension>").
            append("</plugin>").toString();

    private static final CMSRepositoryContribution SINGLETON = new CMSRepositoryContribution();

    private CMSRepositoryContribution() {
    }

    @Override
    public String getContributionDefinition() {
        return XML_CONTRIBUTION;
    }

    public static void register() {
        SessionContribution.addContribution(SINGLETON);
    }
}
