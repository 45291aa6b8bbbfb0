/*
 * Produces a new NoSaveXMIResource for each URI requested; the factory holds no state and passes
 * no options.
 */
package com.torvevia.mds.resource.xmi;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;

/**
 * Creates the extension resources of a model, which are saved with it and never alone.
 */
public class NoSaveXMIResourceFactory extends ResourceFactoryImpl {

	@Override
	public Resource createResource(URI uri) {
		return new NoSaveXMIResource(uri);
	}
}
