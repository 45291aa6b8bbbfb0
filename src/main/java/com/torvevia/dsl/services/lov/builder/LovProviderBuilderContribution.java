/*
 * Declares the LOV provider builder extension point to the OSGi platform layer and finds it again
 * in the extension registry. register hands one shared instance, keyed by the contributor id, to
 * OsgiPlatform, and that instance's definition is the plugin XML built from the two identifier
 * constants. addContribution calls register first and then adds the caller's contribution under
 * the same contributor id, so the declaring contribution is always added before the caller's.
 * getLovProviderBuilderExtensionPoint looks the point up by contributor id and simple id.
 */
package com.torvevia.dsl.services.lov.builder;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.commons.platform.PlatformContribution;

import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;

public class LovProviderBuilderContribution implements PlatformContribution {
	private static final String CONTRIBUTOR_IDENTIFIER = "com.torvevia.dsl.services.impl";
	private static final String EXTENSION_POINT_IDENTIFIER = "lovProviderBuilder";
	/**
	 * Full id, com.torvevia.dsl.services.impl.lovProviderBuilder, which the XML also uses as the
	 * extension point name.
	 */
	public static final String LOV_PROVIDER_BUILDER_EXTENSION_POINT_NAME = CONTRIBUTOR_IDENTIFIER
			+ "." + EXTENSION_POINT_IDENTIFIER;
	/**
	 * Plugin-style declaration of the extension point. Its full id is
	 * "com.torvevia.dsl.services.impl.lovProviderBuilder", and extensions must reference
	 * that id.
	 */
	private static final String XML_CONTRIBUTION = "<plugin" + " id=\"" + 
			CONTRIBUTOR_IDENTIFIER
			+ "\">"
			+ "  <extension-point id=\"" + EXTENSION_POINT_IDENTIFIER + "\""
			+ " name=\"" + LOV_PROVIDER_BUILDER_EXTENSION_POINT_NAME + "\"/>"
			+ "</plugin>";
	private static final LovProviderBuilderContribution SINGLETON = new LovProviderBuilderContribution();
	/**
	 * Constructor
	 */
	private LovProviderBuilderContribution() {
	};

	/**
	 * Get the contribution
	 * 
	 * @see com.torvevia.dsl.commons.platform.PlatformContribution#getContributionDefinition()
	 * 
	 */
	@Override
	public String getContributionDefinition() {
		return XML_CONTRIBUTION;
	}

	/**
	 * Register contribution
	 */
	public static void register() {
		OsgiPlatform.getInstance().addContribution(CONTRIBUTOR_IDENTIFIER, SINGLETON);
	}

	/**
	 * Register contribution
	 * 
	 * @param platformContribution
	 */
	public static void addContribution(PlatformContribution platformContribution) {
		// Runs on every call, so the shared declaration is added again each time; what a repeated
		// add does is up to OsgiPlatform.
		register();

		OsgiPlatform.getInstance().addContribution(CONTRIBUTOR_IDENTIFIER, platformContribution);
	}

	/**
	 * Get Extension point for hooking extensions.
	 * 
	 * @return LOV provider builder extension point.
	 */
	public static IExtensionPoint getLovProviderBuilderExtensionPoint() {

		IExtensionRegistry extensionRegistry = OsgiPlatform.getExtensionRegistry();

		// Under the Eclipse registry API this returns null when no point with this id pair is
		// declared.
		return extensionRegistry.getExtensionPoint(CONTRIBUTOR_IDENTIFIER, EXTENSION_POINT_IDENTIFIER);
	}
}
