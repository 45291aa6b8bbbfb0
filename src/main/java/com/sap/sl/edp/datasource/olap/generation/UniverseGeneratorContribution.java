/*
 * Declares a single OSGi extension point through an inline XML plugin definition and looks it up
 * again through the extension registry. The class holds one private singleton, which register()
 * adds to the platform under the contributor id. addContribution() always registers that singleton
 * first and then adds the caller's contribution under the same id.
 */
package com.sap.sl.edp.datasource.olap.generation;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.commons.platform.PlatformContribution;

import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;

public class UniverseGeneratorContribution implements PlatformContribution {

	private static final String CONTRIBUTOR_IDENTIFIER = "com.sap.sl.edp.olap";
	private static final String EXTENSION_POINT_IDENTIFIER = "universeGenerator";

	/**
	 * The full point name is the contributor id, a dot, then the point id; it appears only as the
	 * name attribute in the XML below.
	 */
	public static final String UNIVERSE_GENERATOR_EXTENSION_POINT_NAME = CONTRIBUTOR_IDENTIFIER + '.'
			+ EXTENSION_POINT_IDENTIFIER;

	/**
	 * The XML is built once from the constants, so the declared id and name always match the ids
	 * that getUniverseGeneratorExtensionPoint() passes to the registry.
	 */
	private static final String XML_CONTRIBUTION = "<plugin id=\"" + CONTRIBUTOR_IDENTIFIER + "\">" + "  <extension-point id=\""
			+ EXTENSION_POINT_IDENTIFIER + "\" name=\"" + UNIVERSE_GENERATOR_EXTENSION_POINT_NAME + "\"/></plugin>";

	private static final UniverseGeneratorContribution SINGLETON = new UniverseGeneratorContribution();

	private UniverseGeneratorContribution() {
	}

	@Override
	public String getContributionDefinition() {
		return XML_CONTRIBUTION;
	}

	public static void register() {
		OsgiPlatform.getInstance().addContribution(CONTRIBUTOR_IDENTIFIER, SINGLETON);
	}

	/**
	 * The order matters: the singleton's contribution is added before the caller's, and both share
	 * CONTRIBUTOR_IDENTIFIER.
	 */
	public static void addContribution(PlatformContribution platformContribution) {
		register();
		OsgiPlatform.getInstance().addContribution(CONTRIBUTOR_IDENTIFIER, platformContribution);
	}

	/**
	 * Looks the point up by the same contributor id and point id used in XML_CONTRIBUTION, and
	 * returns whatever the registry gives for them.
	 */
	public static IExtensionPoint getUniverseGeneratorExtensionPoint() {
		IExtensionRegistry extensionRegistry = OsgiPlatform.getExtensionRegistry();
		return extensionRegistry.getExtensionPoint(CONTRIBUTOR_IDENTIFIER, EXTENSION_POINT_IDENTIFIER);
	}
}
