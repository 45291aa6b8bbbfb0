/*
 * Defines, as an XML plugin fragment, the cmsSessionBuilder extension point together with one
 * extension that binds the type defaultCmsSessionBuilder to DefaultCmsSessionBuilder, and hands
 * that fragment to the OSGi platform. register has to run before getCmsSessionExtensionPoint can
 * return the point, and CmsSessionFactory calls them in that order while it initializes.
 */
package com.torvevia.mds.olap.configuration;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.commons.platform.PlatformContribution;

import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;

public class CmsSessionBuilderContribution implements PlatformContribution {
	private static final String CONTRIBUTOR_IDENTIFIER = "com.torvevia.mds.olap";

	private static final String EXTENSION_POINT_IDENTIFIER = "cmsSessionBuilder";
	/**
	 * The full name is "com.torvevia.mds.olap.cmsSessionBuilder".
	 */
	public static final String CMS_SESSION_BUILDER_EXTENSION_POINT_NAME = CONTRIBUTOR_IDENTIFIER + "." + EXTENSION_POINT_IDENTIFIER;

	/**
	 * The extension's type attribute is the value CmsSessionFactory asks for, and its
	 * implementation attribute names the class the factory instantiates for that type.
	 */
	private static final String XML_CONTRIBUTION = "<plugin id=\"" + CONTRIBUTOR_IDENTIFIER +
			"\">" +
			"  <extension-point id=\"" + EXTENSION_POINT_IDENTIFIER + "\" name=\"" + CMS_SESSION_BUILDER_EXTENSION_POINT_NAME + "\"/>" +
			"  <extension point=\"" + CMS_SESSION_BUILDER_EXTENSION_POINT_NAME + "\"><cmsSessionBuilder type=\"defaultCmsSessionBuilder\" implementation=\"" +
			DefaultCmsSessionBuilder.class.getName() + "\"/></extension>" +
			"</plugin>";

	private static final CmsSessionBuilderContribution SINGLETON = new CmsSessionBuilderContribution();

	private CmsSessionBuilderContribution() {
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.torvevia.dsl.commons.platform.PlatformContribution#getContributionDefinition()
	 */
	@Override
	public String getContributionDefinition() {
		return XML_CONTRIBUTION;
	}

	public static void register() {
		OsgiPlatform.getInstance().addContribution(CONTRIBUTOR_IDENTIFIER, SINGLETON);
	}

	/**
	 * Adds the singleton definition first and then the caller's fragment, both under the same
	 * contributor identifier.
	 */
	public static void addContribution(PlatformContribution platformContribution) {
		register();
		OsgiPlatform.getInstance().addContribution(CONTRIBUTOR_IDENTIFIER, platformContribution);
	}

	public static IExtensionPoint getCmsSessionExtensionPoint() {
		IExtensionRegistry extensionRegistry = OsgiPlatform.getExtensionRegistry();
		// Looks the point up by namespace and simple identifier, and the Eclipse registry returns
		// null when no such point has been contributed.
		return extensionRegistry.getExtensionPoint(CONTRIBUTOR_IDENTIFIER, EXTENSION_POINT_IDENTIFIER);
	}
}
