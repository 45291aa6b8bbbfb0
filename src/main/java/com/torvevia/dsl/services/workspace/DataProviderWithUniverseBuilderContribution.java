package com.torvevia.dsl.services.workspace;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.commons.platform.PlatformContribution;

import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;

/**
 * Information about the OSGi contribution to the 'dataProviderWithUniverseBuilder' extension point.
 */
public class DataProviderWithUniverseBuilderContribution implements PlatformContribution
{
	private static final String CONTRIBUTOR_IDENTIFIER = "com.torvevia.dsl.services.impl";
	private static final String EXTENSION_POINT_IDENTIFIER = "dataProviderWithUniverseBuilder";
	/**
	 * Same constant name as in DataProviderBuilderContribution, but here it resolves to
	 * "com.torvevia.dsl.services.impl.dataProviderWithUniverseBuilder".
	 */
	public static final String DATA_PROVIDER_BUILDER_EXTENSION_POINT_NAME =
		CONTRIBUTOR_IDENTIFIER + "." + EXTENSION_POINT_IDENTIFIER;
	/**
	 * Both contribution classes declare under the same plugin id and differ only in the extension
	 * point id.
	 */
	private static final String XML_CONTRIBUTION =
		"<plugin id=\"" + CONTRIBUTOR_IDENTIFIER + "\">" +
		"  <extension-point id=\"" + EXTENSION_POINT_IDENTIFIER + "\"" +
		" name=\"" + DATA_PROVIDER_BUILDER_EXTENSION_POINT_NAME + "\"/>" +
		"</plugin>";

	/**
	 * Singleton.
	 */
	private static final DataProviderWithUniverseBuilderContribution SINGLETON = new DataProviderWithUniverseBuilderContribution(); 
	
	/**
	 * Private constructor for the singleton.
	 */
	private DataProviderWithUniverseBuilderContribution()
	{
	}

	@Override
	public String getContributionDefinition()
	{
		return XML_CONTRIBUTION;
	}

	/**
	 * Registers this contribution with the platform.
	 * Useful to add the 'dataProviderWithUniverseBuilder' extension point without
	 * having any extension contributed to it. 
	 */
	public static void register()
	{
		OsgiPlatform.getInstance().addContribution(CONTRIBUTOR_IDENTIFIER, SINGLETON);
	}

	/**
	 * Adds a contribution to the singleton data provider with universe builder extension point.
	 * 
	 * @param contribution
	 *            Do not add contributions with the same id, e.g.
	 *            "&lt;plugin id="com.torvevia.dsl.services.impl"&gt;"
	 *            as it is already done by the singleton
	 *            {@link DataProviderWithUniverseBuilderContribution}.
	 */
	public static void addContribution(PlatformContribution contribution)
	{
		// Registers the declaring contribution first, so the extension point exists before
		// extending contributions are added. This runs on every call.
		register(); // Good to be sure the contributor has been registered.
		OsgiPlatform.getInstance().addContribution(CONTRIBUTOR_IDENTIFIER, contribution);
	}

	/**
	 * Retrieves this plugin's 'dataProviderWithUniverseBuilder' extension point.
	 */
	public static IExtensionPoint getDataProviderBuilderExtensionPoint()
	{
		IExtensionRegistry extensionRegistry = OsgiPlatform.getExtensionRegistry();
		// The lookup takes the namespace and the simple id separately. It finds only what
		// XML_CONTRIBUTION declared once that contribution has been registered.
		return extensionRegistry.getExtensionPoint(CONTRIBUTOR_IDENTIFIER, EXTENSION_POINT_IDENTIFIER);
	}
}
