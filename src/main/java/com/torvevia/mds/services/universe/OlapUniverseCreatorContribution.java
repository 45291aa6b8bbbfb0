package com.torvevia.mds.services.universe;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.mds.services.universe.bapi.BapiOlapUniverseCreator;
import com.torvevia.mds.services.universe.essbase.EssbaseOlapUniverseCreator;
import com.torvevia.mds.services.universe.hana.HanaOlapUniverseCreator;
import com.torvevia.mds.services.universe.regular.RegularOlapUniverseCreator;

import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;

/**
 * Supplies, as an XML string, the olapUniverseCreator extension point and the four built-in
 * creators (regular, bapi, essbase, hana) registered against it under the services plugin id.
 */
public class OlapUniverseCreatorContribution implements PlatformContribution {

    /** Regular query server type */
    private static final String REGULAR_OLAP_UNIVERSE_CREATOR_TYPE = "regular";

    /** bapi query server type */
    private static final String BAPI_OLAP_UNIVERSE_CREATOR_TYPE = "bapi";

    /** essbase query server type */
    private static final String ESSBASE_OLAP_UNIVERSE_CREATOR_TYPE = "essbase";

    /** Hana query server type */
    private static final String HANA_OLAP_UNIVERSE_CREATOR_TYPE = "hana";

    /** Default contributor identifier of the services */
    private static final String CONTRIBUTOR_IDENTIFIER = "com.torvevia.mds.services";

    /** OlapUniverseCreator extension point identifier */
    private static final String EXTENSION_POINT_IDENTIFIER = "olapUniverseCreator";

    /** Fully qualified identifier of the Olap universe creators extension point */
    public static final String OLAP_UNIVERSE_CREATOR_EXTENSION_POINT_NAME = 
        CONTRIBUTOR_IDENTIFIER + '.' + EXTENSION_POINT_IDENTIFIER;

    /** XML contribution definition which provides the built OLAP universe creator extensions */
    private static final String XML_CONTRIBUTION = "<plugin id=\"" + CONTRIBUTOR_IDENTIFIER + "\">" + //$NON-NLS-1$//$NON-NLS-2$
        "  <extension-point id=\"" + EXTENSION_POINT_IDENTIFIER + "\" name=\"" + OLAP_UNIVERSE_CREATOR_EXTENSION_POINT_NAME //$NON-NLS-1$ //$NON-NLS-2$
        + "\"/>" + //$NON-NLS-1$
        "  <extension point=\"" + OLAP_UNIVERSE_CREATOR_EXTENSION_POINT_NAME + "\">" + //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        "    <builder implementation=\"" + RegularOlapUniverseCreator.class.getName() + "\" type=\"" + //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        REGULAR_OLAP_UNIVERSE_CREATOR_TYPE + "\"/>" + //$NON-NLS-1$
        "    <builder implementation=\"" + BapiOlapUniverseCreator.class.getName() + "\" type=\"" + //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        BAPI_OLAP_UNIVERSE_CREATOR_TYPE + "\"/>" + //$NON-NLS-1$
        "    <builder implementation=\"" + EssbaseOlapUniverseCreator.class.getName() + "\" type=\"" + //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        ESSBASE_OLAP_UNIVERSE_CREATOR_TYPE + "\"/>" + //$NON-NLS-1$
        "    <builder implementation=\"" + HanaOlapUniverseCreator.class.getName() + "\" type=\"" + //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        HANA_OLAP_UNIVERSE_CREATOR_TYPE + "\"/>" + //$NON-NLS-1$
        "  </extension>" + //$NON-NLS-1$
        "</plugin>"; //$NON-NLS-1$

    /** Unique instance */
    private static final OlapUniverseCreatorContribution SINGLETON = new OlapUniverseCreatorContribution();

    /**
     * Default constructor
     */
    private OlapUniverseCreatorContribution() {
    }

    /**
     * {@inheritDoc}
     */
    public String getContributionDefinition() {
        // In each builder element, the type attribute becomes the factory's registry key and the
        // implementation attribute names the class it instantiates. Two builders with the same
        // type leave only the last one registered.
        return XML_CONTRIBUTION;
    }

    /**
     * Register the singleton instance of this class into the platform for the plugin id of the services
     */
    public static void register() {
        // The factory calls this before reading the extension point, so that the point and the
        // built-in builders are defined when it looks them up.
        OsgiPlatform.getInstance().addContribution(CONTRIBUTOR_IDENTIFIER, SINGLETON);
    }

    /**
     * Add the specified contribution to the platform for the plugin id of the services
     * 
     * @param platformContribution platform contribution
     */
    public static void addContribution(PlatformContribution platformContribution) {
        // Registers the built-in definition first so the extension point exists before a
        // contribution that extends it is added.
        register();
        OsgiPlatform.getInstance().addContribution(CONTRIBUTOR_IDENTIFIER, platformContribution);
    }

    /**
     * @return the OLAP universe creator extension point
     */
    public static IExtensionPoint getOlapUniverseCreatorExtensionPoint() {
        IExtensionRegistry extensionRegistry = OsgiPlatform.getExtensionRegistry();
        // The plugin id and the simple id together form
        // OLAP_UNIVERSE_CREATOR_EXTENSION_POINT_NAME,
        // "com.torvevia.mds.services.olapUniverseCreator". The registry returns null if
        // that point is not defined.
        return extensionRegistry.getExtensionPoint(CONTRIBUTOR_IDENTIFIER, EXTENSION_POINT_IDENTIFIER);
    }
}
