/*
 * Registers the memory repository with the platform by handing a fixed XML plugin definition to
 * SessionContribution. The XML declares two extensions bound to the same URI_SCHEME: a managed
 * service of type RepositoryService created by MemoryRepositoryServiceFactory, and a managed
 * session provider implemented by MemorySessionManager. register() adds the single shared
 * instance, whose getContributionDefinition returns that XML.
 */
package com.torvevia.mds.repository.memory;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.framework.session.SessionContribution;
import com.torvevia.mds.repository.RepositoryService;

/**
 * This class is an implementation needed to contribute our software Memory repository to DSL
 * environnement
 * 
 */
public class MemorySessionContribution implements PlatformContribution {

    /** Provider URI scheme. */
    public static final String                URI_SCHEME = "memory";

    /** XML definition of the contribution. */
    private static final String               XML_CONTRIBUTION = new StringBuilder().
            append("<plugin>").
            append("  <extension point=\"com.torvevia.dsl.framework.managedService\">").
            append("    <managedService").
            append("          description=\"file system repository for testing\"").
            append("          factoryClass=\"").append(MemoryRepositoryServiceFactory.class.getName()).append("\"").
            append("          name=\"MemoryBasedRepository\"").
            append("          scheme=\"").append(URI_SCHEME).append("\"").
            append("          type=\"").append(RepositoryService.class.getName()).append("\">").
            append("    </managedService>").
            append("  </extension>").
            append("  <extension point=\"com.torvevia.dsl.framework.managedSessionProvider").append("\">").
            append("    <managedSessionProvider class=\"").append(MemorySessionManager.class.getName()).append("\" scheme=\"").append(URI_SCHEME).append("\"/>").
            append("  </extension>").
            append("</plugin>").toString();

    /** The singleton instance. */
    private static final MemorySessionContribution SINGLETON = new MemorySessionContribution();

    /**
     * Private constructor, use static register() method instead.
     */
    private MemorySessionContribution() {
        // Nothing to do
    }

    /**
     * The XML is built once at class load, with class names read from the class objects, so
     * renaming those classes keeps the definition in step.
     */
    @Override
    public String getContributionDefinition() {
        return XML_CONTRIBUTION;
    }

    /**
     * Static register method.
     */
    public static void register() {
        // Each call passes the same singleton; register() does not itself check whether it has
        // already run.
        SessionContribution.addContribution(SINGLETON);
    }

}
