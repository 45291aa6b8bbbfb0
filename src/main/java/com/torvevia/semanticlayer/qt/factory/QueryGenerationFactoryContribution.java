package com.torvevia.semanticlayer.qt.factory;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.semanticlayer.qt.mdx.internal.MDXQueryGenerationFactory;

import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;

/**
 * Repository for all the query generation factories for the server stacks to be supported. This class is registered with
 * the platform.
 */
public final class QueryGenerationFactoryContribution implements PlatformContribution {
    private static final String MDX_QUERY_GENERATION_FACTORY_TYPE = "mdx"; //$NON-NLS-1$

    private static final String CONTRIBUTOR_IDENTIFIER = "com.torvevia.semanticlayer.qt"; //$NON-NLS-1$
    private static final String EXTENSION_POINT_IDENTIFIER = "queryGenerationFactory"; //$NON-NLS-1$
    /**
     * Resolves to "com.torvevia.semanticlayer.qt.queryGenerationFactory", the full name the
     * extension element below targets.
     */
    public static final String QUERY_GENERATION_FACTORY_EXTENSION_POINT_NAME = CONTRIBUTOR_IDENTIFIER
            + '.' + EXTENSION_POINT_IDENTIFIER;

    /**
     * Declares the extension point and, in the same definition, one builder binding type "mdx" to
     * MDXQueryGenerationFactory. The registry reads the "type" and "implementation" attributes by
     * name and looks factories up by "mdx", so these attribute names and that type string must
     * match the registry's constants.
     */
    private static final String XML_CONTRIBUTION =
            "<plugin id=\"" + CONTRIBUTOR_IDENTIFIER + "\">" //$NON-NLS-1$ //$NON-NLS-2$
                    + "  <extension-point id=\"" + EXTENSION_POINT_IDENTIFIER + "\" name=\"" + QUERY_GENERATION_FACTORY_EXTENSION_POINT_NAME + "\"/>" //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
                    + "  <extension point=\"" + QUERY_GENERATION_FACTORY_EXTENSION_POINT_NAME + "\">" //$NON-NLS-1$ //$NON-NLS-2$
                    + "    <builder implementation=\"" + MDXQueryGenerationFactory.class.getName() + "\" type=\"" + MDX_QUERY_GENERATION_FACTORY_TYPE + "\"/>" //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
                    + "  </extension>" //$NON-NLS-1$
                    + "</plugin>"; //$NON-NLS-1$

    private static final QueryGenerationFactoryContribution SINGLETON = new QueryGenerationFactoryContribution();

    private QueryGenerationFactoryContribution() {
    }

    /**
     * Returns the XML definition of this contribution.
     * 
     * @return an XML definition in the Eclipse plug-in syntax.
     */
    @Override
    public String getContributionDefinition() {
        return XML_CONTRIBUTION;
    }

    /**
     * Registers the unique instance of this contribution with the platform.
     */
    public static void register() {
        OsgiPlatform.getInstance().addContribution(CONTRIBUTOR_IDENTIFIER, SINGLETON);
    }

    /**
     * Adds a plugin contribution.
     * 
     * @param contribution
     *            the contribution
     */
    public static void addContribution(PlatformContribution contribution) {
        // Registers this class's own definition before the given one, under the same contributor
        // identifier, so the extension point is declared alongside the added contribution.
        // register() can therefore run more than once.
        register();

        OsgiPlatform.getInstance().addContribution(CONTRIBUTOR_IDENTIFIER, contribution);
    }

    public static IExtensionPoint getQueryGenerationFactoryExtensionPoint() {
        IExtensionRegistry registry = OsgiPlatform.getExtensionRegistry();
        // Looked up by contributor and simple identifier, which together form
        // QUERY_GENERATION_FACTORY_EXTENSION_POINT_NAME.
        return registry.getExtensionPoint(CONTRIBUTOR_IDENTIFIER, EXTENSION_POINT_IDENTIFIER);
    }
}
