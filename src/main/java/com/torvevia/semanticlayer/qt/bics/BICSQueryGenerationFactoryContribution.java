/*
 * Registers the BICS query generation factory with the query generation factory extension point.
 * It does so by handing one shared contribution, whose definition is a fixed plugin XML string, to
 * QueryGenerationFactoryContribution.
 */
package com.torvevia.semanticlayer.qt.bics;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.semanticlayer.qt.factory.QueryGenerationFactoryContribution;

/**
 * Contributes the BICS query generation factory (type <code>bics</code>) to the query generation factories; the
 * registry serves it for the universes on BICS connections.
 */
public final class BICSQueryGenerationFactoryContribution implements PlatformContribution {
    private static final String BICS_QUERY_GENERATION_FACTORY_TYPE = "bics"; //$NON-NLS-1$

    /**
     * The XML names the extension point, the factory class by its fully qualified name and the
     * type string; it is built once, when the class loads.
     */
    private static final String XML_CONTRIBUTION = "<plugin>" //$NON-NLS-1$
            + "  <extension point=\"" + QueryGenerationFactoryContribution.QUERY_GENERATION_FACTORY_EXTENSION_POINT_NAME + "\">" //$NON-NLS-1$ //$NON-NLS-2$
            + "    <builder implementation=\"" + BICSQueryGenerationFactory.class.getName() + "\" type=\"" //$NON-NLS-1$ //$NON-NLS-2$
            + BICS_QUERY_GENERATION_FACTORY_TYPE + "\"/>" //$NON-NLS-1$
            + "  </extension>" //$NON-NLS-1$
            + "</plugin>"; //$NON-NLS-1$

    private static final BICSQueryGenerationFactoryContribution SINGLETON = new BICSQueryGenerationFactoryContribution();

    /**
     * Private, so SINGLETON is the only instance and register always adds that same object.
     */
    private BICSQueryGenerationFactoryContribution() {
    }

    @Override
    public String getContributionDefinition() {
        return XML_CONTRIBUTION;
    }

    /** Registers the contribution, with the extension point it extends. */
    public static void register() {
        QueryGenerationFactoryContribution.addContribution(SINGLETON);
    }
}
