/*
 * Collects, in containment-tree order, every object of a resource whose class belongs to a package
 * registered with the localizable package registry singleton.
 */
package com.torvevia.mds.resource.localization;

import com.torvevia.mds.resource.localization.internal.LocalizablePackageRegistry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Finds the objects of a resource that carry localized texts: those of the packages in the
 * localizable package registry.
 */
public final class LocExtractor {

	private LocExtractor() {
	}

	public static List<EObject> extractLoc(Resource resource) {
		List<EObject> result = new ArrayList<EObject>();
		LocalizablePackageRegistry registry = LocalizablePackageRegistry.getInstance();
		for (Iterator<EObject> i = resource.getAllContents(); i.hasNext();) {
			EObject object = i.next();
			// Only the class's own package is tested, so an object whose class lives in an
			// unregistered package is left out even when a supertype comes from a registered one.
			if (registry.isSupportedURI(object.eClass().getEPackage().getNsURI()))
				result.add(object);
		}
		// An empty resource gives an empty list, never null.
		return result;
	}
}
