package com.torvevia.mds.olap;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.commons.platform.PlatformContribution;

import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;

/**
 * Class used to register an OLAP client OSGi extension point
 * 
 */
public class OlapClientContribution implements PlatformContribution {

    /**
     * Fully qualified name of the OLAP extension-point.
     */
    public static final String OLAP_CLIENT_EXTENSION_POINT_NAME = "com.torvevia.mds.olap.OlapClient"; //$NON-NLS-1$

    /**
     * Identifier of the OLAP extension-point, as used in the XML contribution.
     */
    public static final String OLAP_CLIENT_EXTENSION_POINT_IDENTIFIER = "OlapClient"; //$NON-NLS-1$

    /**
     * Plugin id under which the extension point and the added contributions are registered, and
     * under which getOlapClientExtensionPoint looks the point up.
     */
    private final static String CONTRIBUTOR_IDENTIFIER = "com.torvevia.mds.olap"; //$NON-NLS-1$

    /* OLAP client XML dsl description */
    private final static String XML_CONTRIBUTION = "<plugin id=\"" + CONTRIBUTOR_IDENTIFIER + "\">" + //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            "  <extension-point id=\"" + OLAP_CLIENT_EXTENSION_POINT_IDENTIFIER + "\" name=\"" + //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            OLAP_CLIENT_EXTENSION_POINT_NAME + "\"/>" + "</plugin>"; //$NON-NLS-1$ //$NON-NLS-2$

    /* Unique instance of this class */
    private static final OlapClientContribution SINGLETON = new OlapClientContribution();

    /**
     * Private so that the single instance is the only one ever registered.
     */
    private OlapClientContribution() {
    }

    @Override
    public String getContributionDefinition() {
        return XML_CONTRIBUTION;
    }

    /**
     * To register this extension point contribution, just call this (static) method.
     */
    public static void register() {
        OsgiPlatform.getInstance().addContribution(CONTRIBUTOR_IDENTIFIER, SINGLETON);
    }

    /**
     * Registers this extension point contribution, then the given contribution.
     */
    public static void addContribution(PlatformContribution mdsContribution) {
        // The extension point is registered before the given contribution, under the same
        // contributor id. register runs again on every call.
        register();
        OsgiPlatform.getInstance().addContribution(CONTRIBUTOR_IDENTIFIER, mdsContribution);
    }

    /**
     * IExtensionRegistry returns null when no such point exists. The point exists only once
     * register has run.
     */
    public static IExtensionPoint getOlapClientExtensionPoint() {
        final IExtensionRegistry pluginRegistry = OsgiPlatform.getExtensionRegistry();
        return pluginRegistry.getExtensionPoint(CONTRIBUTOR_IDENTIFIER, OLAP_CLIENT_EXTENSION_POINT_IDENTIFIER);
    }

}
