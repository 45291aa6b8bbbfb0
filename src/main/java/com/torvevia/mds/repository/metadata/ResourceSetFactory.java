/*
 * Builds the two kinds of resource set the repository uses: the model resource set from
 * MDResourceSet, and a plain EMF set for the file system.
 */
package com.torvevia.mds.repository.metadata;

import com.torvevia.mds.resource.MDResourceSet;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;

/**
 * Creates the resource sets of the repository's models.
 */
public final class ResourceSetFactory {

	private ResourceSetFactory() {
	}

	/**
	 * @return a resource set making a model resource for each content type
	 */
	public static ResourceSet createOutputMDResourceSet() {
		return MDResourceSet.create();
	}

	/**
	 * @return a resource set reading and writing plain XMI files, with the packages of the mediator
	 */
	public static ResourceSet getFileSystemResourceSet(ModelMediator modelMediator) {
		ResourceSet resourceSet = new ResourceSetImpl();
		// Under the default extension key, every URI gets an XMI resource, whatever its extension.
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap()
				.put(Resource.Factory.Registry.DEFAULT_EXTENSION, new XMIResourceFactoryImpl());
		// Registers the mediator's packages so XMI loading can find the model's classes.
		modelMediator.definePackageRegistry(resourceSet.getPackageRegistry());
		return resourceSet;
	}
}
