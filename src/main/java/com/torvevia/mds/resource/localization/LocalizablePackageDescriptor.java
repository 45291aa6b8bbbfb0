/*
 * Describes a localizable EMF package by namespace URI. The constructor rejects a null or empty
 * URI and looks the package up once in the global registry, which may find none.
 */
package com.torvevia.mds.resource.localization;

import org.eclipse.emf.ecore.EPackage;

public abstract class LocalizablePackageDescriptor implements
		ILocalizablePackageRegistry.ILocalizablePackageDescriptor {
	private String uri;
	private EPackage ePackage;

	protected LocalizablePackageDescriptor(String uri) {
		if (uri == null || uri.length() == 0) {
			throw new IllegalArgumentException();
		}
		this.uri = uri;
		this.ePackage = EPackage.Registry.INSTANCE.getEPackage(uri);
	}

	public String getURI() {
		return uri;
	}

	public EPackage getEPackage() {
		return ePackage;
	}
}
