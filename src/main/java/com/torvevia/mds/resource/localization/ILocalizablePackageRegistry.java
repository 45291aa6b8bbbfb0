/*
 * Keeps descriptors of localizable model packages keyed by namespace URI. LocExtractor asks
 * isSupportedURI to decide which objects of a resource carry localized texts, and each descriptor
 * pairs its URI with the EPackage it stands for.
 */
package com.torvevia.mds.resource.localization;

import org.eclipse.emf.ecore.EPackage;

/**
 * The model packages whose objects carry localized texts, by namespace URI.
 */
public interface ILocalizablePackageRegistry {

	/**
	 * A model package whose objects carry localized texts.
	 */
	interface ILocalizablePackageDescriptor {

		String getURI();

		EPackage getEPackage();
	}

	boolean isSupportedURI(String uri);

	String[] getSupportedURIs();

	boolean addDescriptor(ILocalizablePackageDescriptor descriptor);

	ILocalizablePackageDescriptor removeDescriptor(String uri);

	ILocalizablePackageDescriptor getDescriptor(String nsURI);
}
