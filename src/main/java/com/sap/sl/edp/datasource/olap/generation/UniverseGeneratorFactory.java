/*
 * Maps a generator type to one UniverseGenerator instance created from the extension registry. The
 * map is built lazily on the first lookup and is then shared by all callers for the life of the
 * class.
 */
package com.sap.sl.edp.datasource.olap.generation;

import com.sap.tracelog.AdminLog;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;

/**
 * Gives the universe generator registered for a type at the extension point
 * {@value UniverseGeneratorContribution#UNIVERSE_GENERATOR_EXTENSION_POINT_NAME}. A
 * <code>builder</code> element names its class (<code>implementation</code>) and its
 * <code>type</code>.
 */
public final class UniverseGeneratorFactory {

	private static final String ATTRIBUTE_IMPLEMENTATION = "implementation"; //$NON-NLS-1$
	private static final String ATTRIBUTE_TYPE = "type"; //$NON-NLS-1$

	/**
	 * Null until the first getRegistry call; after that it is never rebuilt.
	 */
	private static Map<String, UniverseGenerator> registry;

	private UniverseGeneratorFactory() {
	}

	/**
	 * Returns the generator registered for the type, or null when none is.
	 */
	public static UniverseGenerator createUniverseGenerator(String universeGeneratorType) {
		// The lookup runs outside the lock, on the map built under it.
		return getRegistry().get(universeGeneratorType);
	}

	/**
	 * Synchronized so that concurrent first calls build the map only once. register() runs before
	 * the extension point is read.
	 */
	private static synchronized Map<String, UniverseGenerator> getRegistry() {
		if (registry == null) {
			registry = new HashMap<String, UniverseGenerator>();
			UniverseGeneratorContribution.register();
			for (IExtension extension : UniverseGeneratorContribution.getUniverseGeneratorExtensionPoint().getExtensions()) {
				for (IConfigurationElement element : extension.getConfigurationElements()) {
					try {
						// A later element with the same type replaces the earlier one, and a null
						// type is stored as a HashMap key.
						registry.put(element.getAttribute(ATTRIBUTE_TYPE),
								(UniverseGenerator) element.createExecutableExtension(ATTRIBUTE_IMPLEMENTATION));
					} catch (CoreException | RuntimeException e) {
						// a bad generator is logged and skipped, the others still register
						AdminLog.Error(e);
					}
				}
			}
		}
		return registry;
	}
}
