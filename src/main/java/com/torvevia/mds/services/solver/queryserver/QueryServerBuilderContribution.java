package com.torvevia.mds.services.solver.queryserver;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.commons.platform.PlatformContribution;

import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;

/**
 * Query server builder contribution
 */
public class QueryServerBuilderContribution implements PlatformContribution {

    /**
     * Builder type that createQueryServerBuilder always looks up; a contributed builder must
     * declare this value as its type attribute.
     */
    public static String DEFAULT_QUERY_SERVER = "defaultQueryServer";
    /**
     * contributor identifier
     */
    private static final String CONTRIBUTOR_IDENTIFIER = "com.torvevia.mds.services"; //$NON-NLS-1$

    /**
     * extension point identifier
     */
    private static final String EXTENSION_POINT_IDENTIFIER = "queryServerBuilder"; //$NON-NLS-1$

    /**
     * bussiness objects mds services query server builder extension point name
     */
    public static final String QUERY_SERVER_BUILDER_EXTENSION_POINT_NAME =
        CONTRIBUTOR_IDENTIFIER + '.' + EXTENSION_POINT_IDENTIFIER;

    /**
     * XML contribution
     */
    private static final String XML_CONTRIBUTION =
        "<plugin id=\"" + CONTRIBUTOR_IDENTIFIER + "\">" + //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
        "  <extension-point id=\"" + //$NON-NLS-1$
        EXTENSION_POINT_IDENTIFIER + "\" name=\"" + //$NON-NLS-1$
        QUERY_SERVER_BUILDER_EXTENSION_POINT_NAME + "\"/>" + //$NON-NLS-1$
        "</plugin>"; //$NON-NLS-1$

    /**
     * The single contribution that register() adds to the platform.
     */
    private static final QueryServerBuilderContribution SINGLETON =
        new QueryServerBuilderContribution();

    /**
     * Private constructor
     */
    private QueryServerBuilderContribution() {
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.dsl.commons.platform.PlatformContribution#getContributionDefinition()
     */
    @Override
    public String getContributionDefinition() {
        return XML_CONTRIBUTION;
    }

    /**
     * Register Business Objects Model Driven Services query server builder
     * contribution
     */
    public static void register() {
        // Declares the extension point. The factory calls this before looking the point up, since
        // the point must be declared first.
        OsgiPlatform.getInstance().addContribution(CONTRIBUTOR_IDENTIFIER,
            SINGLETON);
    }

    /**
     * Add a platform contribution
     * 
     * @param platformContribution platform contribution to add
     */
    public static void addContribution(
        PlatformContribution platformContribution) {
        // The extension point declaration is added before the given contribution, so the
        // contribution always targets a declared point.
        register();
        OsgiPlatform.getInstance().addContribution(CONTRIBUTOR_IDENTIFIER,
            platformContribution);
    }

    /**
     * Return queryServer extension point object
     * 
     * @return queryServer extension point object
     */
    public static IExtensionPoint getQueryServerBuilderExtensionPoint() {
        IExtensionRegistry extensionRegistry =
            OsgiPlatform.getExtensionRegistry();

        // Eclipse returns null for an undeclared extension point, which is why register() must run
        // before this.
        return extensionRegistry.getExtensionPoint(CONTRIBUTOR_IDENTIFIER,
            EXTENSION_POINT_IDENTIFIER);
    }

}
