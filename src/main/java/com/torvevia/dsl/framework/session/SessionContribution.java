/*
 * Declares the two extension points of the session framework to the OSGi platform and lets other
 * code add contributions to them. register adds the singleton, whose definition is the XML naming
 * both points, under the framework's contributor identifier. addContribution calls register first,
 * so the points exist before the given contribution is added. ManagedServiceRegistry reads
 * contributions through the same point names.
 */
package com.torvevia.dsl.framework.session;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.commons.platform.PlatformContribution;

/**
 * Declares the extension points of the session framework and takes the contributions to them:
 * <ul>
 * <li><code>com.torvevia.dsl.framework.managedService</code>: <code>managedService</code> elements
 * with a <code>type</code> (the service interface), a <code>scheme</code> (or <code>*</code>), an
 * optional <code>deployment</code> and <code>connectionMode</code>, and a <code>serviceClass</code> or
 * a <code>factoryClass</code>;</li>
 * <li><code>com.torvevia.dsl.framework.managedSessionProvider</code>:
 * <code>managedSessionProvider</code> elements with the <code>class</code> of the session manager of
 * a <code>scheme</code>.</li>
 * </ul>
 */
public final class SessionContribution implements PlatformContribution {

    public static final String CONTRIBUTOR_IDENTIFIER = "com.torvevia.dsl.framework"; //$NON-NLS-1$

    /**
     * The full point names are the contributor identifier plus a suffix; the XML id attributes
     * carry only the suffix.
     */
    public static final String MANAGED_SERVICE_POINT = CONTRIBUTOR_IDENTIFIER + ".managedService"; //$NON-NLS-1$

    public static final String MANAGED_SESSION_PROVIDER_POINT = CONTRIBUTOR_IDENTIFIER + ".managedSessionProvider"; //$NON-NLS-1$

    private static final String XML_CONTRIBUTION = "<plugin id=\"" + CONTRIBUTOR_IDENTIFIER + "\">" //$NON-NLS-1$ //$NON-NLS-2$
            + "  <extension-point id=\"managedService\" name=\"" + MANAGED_SERVICE_POINT + "\"/>" //$NON-NLS-1$ //$NON-NLS-2$
            + "  <extension-point id=\"managedSessionProvider\" name=\"" + MANAGED_SESSION_PROVIDER_POINT + "\"/>" //$NON-NLS-1$ //$NON-NLS-2$
            + "</plugin>"; //$NON-NLS-1$

    /**
     * One shared instance, so every register call adds the same object.
     */
    private static final SessionContribution SINGLETON = new SessionContribution();

    private SessionContribution() {
    }

    @Override
    public String getContributionDefinition() {
        return XML_CONTRIBUTION;
    }

    /**
     * Registers the extension points of the session framework.
     */
    public static void register() {
        OsgiPlatform.getInstance().addContribution(CONTRIBUTOR_IDENTIFIER, SINGLETON);
    }

    /**
     * Registers the extension points, then the given contribution to them.
     */
    public static void addContribution(PlatformContribution contribution) {
        // Called on every addContribution, so callers need not register beforehand.
        register();
        OsgiPlatform.getInstance().addContribution(CONTRIBUTOR_IDENTIFIER, contribution);
    }
}
