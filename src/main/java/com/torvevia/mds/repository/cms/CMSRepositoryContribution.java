/*
 * Builds one fixed plugin XML text when the class loads and hands it to the session framework. The
 * text holds a managed service entry for the management server repository, one managed service per
 * repository proxy connection mode, and a session provider, all under
 * CMSSessionManager.CMS_SCHEME. register adds the single instance to SessionContribution.
 * getContributionDefinition returns the same prebuilt text every time it is called.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.framework.session.SessionContribution;
import com.torvevia.mds.repository.RepositoryService;
import com.torvevia.mds.repository.repoproxy.RepoProxyRepositoryService;

/**
 * Contributes the repository service of the management server, the repository service of each
 * connection mode served by the repository proxy, and the session manager of its "cms" scheme.
 */
public class CMSRepositoryContribution implements PlatformContribution {

    /**
     * The appended pieces carry no line breaks, so the result is one line of text. The server
     * entry uses a closing tag, while each proxy entry is self-closing.
     */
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
            append(repoProxyService(RepoProxyRepositoryService.Workgroup.class, "WORKGROUP_MODE")).
            append(repoProxyService(RepoProxyRepositoryService.Offline.class, "OFFLINE_MODE")).
            append(repoProxyService(RepoProxyRepositoryService.InprocClient.class, "INPROC_CLIENT_MODE")).
            append(repoProxyService(RepoProxyRepositoryService.InprocServer.class, "INPROC_SERVER_MODE")).
            append(repoProxyService(RepoProxyRepositoryService.Http.class, "HTTP_MODE")).
            append("  </extension>").
            append("  <extension point=\"com.torvevia.dsl.framework.managedSessionProvider\">").
            append("    <managedSessionProvider class=\"").append(CMSSessionManager.class.getName()).
            append("\" scheme=\"").append(CMSSessionManager.CMS_SCHEME).append("\"/>").
            append("  </extension>").
            append("</plugin>").toString();

    /**
     * Declared after XML_CONTRIBUTION, so that text is already built when the instance is created.
     * The private constructor keeps this the only instance.
     */
    private static final CMSRepositoryContribution SINGLETON = new CMSRepositoryContribution();

    private CMSRepositoryContribution() {
    }

    /**
     * For Offline.class and "OFFLINE_MODE" it yields an element named "OFFLINE_MODE
     * RepoProxyRepository" with connectionMode="OFFLINE_MODE", the class name as serviceClass, the
     * CMS scheme, and RepositoryService as the type.
     */
    private static String repoProxyService(Class<? extends RepoProxyRepositoryService> serviceClass, String connectionMode) {
        return "    <managedService description=\"repository proxy repository\" serviceClass=\"" + serviceClass.getName()
                + "\" name=\"" + connectionMode + " RepoProxyRepository\" scheme=\"" + CMSSessionManager.CMS_SCHEME
                + "\" connectionMode=\"" + connectionMode + "\" type=\"" + RepositoryService.class.getName() + "\"/>";
    }

    @Override
    public String getContributionDefinition() {
        return XML_CONTRIBUTION;
    }

    /**
     * The only way to add this contribution, since both the instance and the constructor are
     * private.
     */
    public static void register() {
        SessionContribution.addContribution(SINGLETON);
    }
}
